/*
 * Builds a trick question: a large DUCK button wired to the wrong listener, and an instruction
 * label that reports a correct answer when clicked. The constructor creates a Swing timer that
 * fires every 500 ms and recolours the button at random. The timer runs from construction onward,
 * whether or not the panel is on screen. getAuthor reports the credited writer.
 */
package quiz.gui.panels.questions;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import quiz.main.StupidQuiz;

public class PanelQuestion12 extends QuestionPanel
{
	private static final long serialVersionUID = -5034053238801946163L;
	
	JButton btnDuck = new JButton("DUCK");
	
	public PanelQuestion12 ()
	{
		
		
		JLabel lblClickGooseWhen = new JLabel("Click \"GOOSE\" when it appears");
		// clicking the instruction label itself (the word "GOOSE" in it) is the right answer
		lblClickGooseWhen.addMouseListener(new MouseListener()
				{
					@Override
					public void mouseClicked(MouseEvent e)
					{
						// This passes a null event, so whatever listener correct holds must not
						// read its argument; the actionPerformed of CorrectChoiceAction does not
						// read it.
						correct.actionPerformed(null);
					}

					// MouseListener requires all five methods, so the unused ones are left empty.
					@Override
					public void mousePressed(MouseEvent e) {}

					@Override
					public void mouseReleased(MouseEvent e) {}

					@Override
					public void mouseEntered(MouseEvent e) {}

					@Override
					public void mouseExited(MouseEvent e) {}
				});
		lblClickGooseWhen.setHorizontalAlignment(SwingConstants.CENTER);
		
		btnDuck.setFont(new Font("Lucida Grande", Font.PLAIN, 50));
		btnDuck.addActionListener(wrong);
		
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
						.addComponent(btnDuck, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblClickGooseWhen, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(25)
					.addComponent(lblClickGooseWhen)
					.addGap(58)
					.addComponent(btnDuck, GroupLayout.PREFERRED_SIZE, 132, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(61, Short.MAX_VALUE))
		);
		this.setLayout(groupLayout);
		
		Timer timer = new Timer(500, new ActionListener()
		{
			@Override
			public void actionPerformed (ActionEvent event)
			{
				changeButtonState();
			}
		});
		timer.setRepeats(true);
		timer.start();
	}
	
	public void changeButtonState ()
	{
		// The array is rebuilt on every tick. nextInt(4) yields 0 to 3, so a draw of 2 paints the
		// text red, and drawing the same index twice in a row leaves the colour unchanged.
		Color[] colors = new Color[] { Color.BLACK, Color.BLUE, Color.RED, Color.GREEN };
		btnDuck.setForeground(colors[StupidQuiz.rand.nextInt(colors.length)]);
	}
	
	@Override
	public String getAuthor()
	{
		return "QuizWriter";
	}
}
