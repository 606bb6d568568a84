/*
 * Shows the start screen, whose Play, Mods and Jump buttons are handled by the panel itself. Play
 * marks the StupidQuiz singleton as started and swaps in the question panel at its current
 * questionNumber. If the singleton has no timer yet, Play also builds the shared one-second
 * countdown timer. Each tick of that timer counts timeRemaining down, rewrites the header text and
 * ends the game once time is up. Mods and Jump build a fresh panel on every click rather than
 * reusing one.
 */
package quiz.gui.panels;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import quiz.gui.panels.questions.QuestionPanel;
import quiz.main.StupidQuiz;
import quiz.util.GameUtil;

public class PanelWelcome extends QuestionPanel implements ActionListener
{
	private static final long serialVersionUID = 5617128418134481107L;
	
	JButton btnPlay = new JButton("Play");
	JButton btnMods = new JButton("Mods");
	JButton btnJump = new JButton("Jump...");
	
	public PanelWelcome ()
	{
		JLabel lblStupidQuiz = new JLabel("Stupid Quiz");
		lblStupidQuiz.setFont(new Font("Zapfino", Font.PLAIN, 47));
		lblStupidQuiz.setHorizontalAlignment(SwingConstants.CENTER);
		
		btnPlay.addActionListener(this);
		btnMods.addActionListener(this);
		btnJump.addActionListener(this);
		
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblStupidQuiz, GroupLayout.DEFAULT_SIZE, 466, Short.MAX_VALUE)
						.addGroup(groupLayout.createSequentialGroup()
							.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(btnPlay, GroupLayout.DEFAULT_SIZE, 466, Short.MAX_VALUE)
								.addComponent(btnMods, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
								.addComponent(btnJump, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
							.addContainerGap())))
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(16)
					.addComponent(lblStupidQuiz, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
					.addGap(32)
					.addComponent(btnPlay)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnMods)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnJump)
					.addContainerGap())
		);
		this.setLayout(groupLayout);
	}
	
	@Override
	public void actionPerformed (ActionEvent action)
	{
		Object src = action.getSource();
		
		if(src == btnPlay)
		{
			StupidQuiz.instance().started = true;
			StupidQuiz.instance().window.setPanel(StupidQuiz.instance().questionPanels.get(StupidQuiz.instance().questionNumber));
			// The null guard means a later Play press reuses the timer already stored on the
			// singleton rather than creating another one with a second countdown listener.
			if(StupidQuiz.instance().timer == null)
			{
				StupidQuiz.instance().timer = new Timer(1000, new ActionListener()
				{
					@Override
					public void actionPerformed (ActionEvent action)
					{
						StupidQuiz.instance().timeRemaining--;
						// questionNumber is zero-based, so index 0 is shown as "Question 1".
						// GameUtil.getTime formats the time part.
						StupidQuiz.instance().window.header.lbl.setText("Question "+(StupidQuiz.instance().questionNumber + 1)+" | "+GameUtil.getTime(StupidQuiz.instance().timeRemaining));
						// The header turns red once ten seconds or fewer remain: the tick that
						// takes timeRemaining from 11 to 10 is the first to pass this check.
						if(StupidQuiz.instance().timeRemaining < 11) StupidQuiz.instance().window.header.lbl.setForeground(Color.RED);
						// The check uses <= rather than ==, so a value already at or below zero
						// still ends the game. A tick from 1 to 0 triggers the reset.
						if(StupidQuiz.instance().timeRemaining <= 0)
						{
							StupidQuiz.getLogger().logInfo("Ran out of time!");
							StupidQuiz.instance().resetGameBad("Sorry, but it looks like you've run out of time!");
						}
					}
				});
			}
		}
		else if(src == btnMods) StupidQuiz.instance().window.setPanel(new PanelMods());
		else if(src == btnJump) StupidQuiz.instance().window.setPanel(new PanelJump()); 
	}
}
