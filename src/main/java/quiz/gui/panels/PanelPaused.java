/*
 * Shows the pause screen: a title label above Resume and Give up buttons, and the panel itself
 * handles both clicks. Resume clears the shared paused flag on the StupidQuiz singleton and puts
 * back the question panel at its questionNumber, so that index must still be in range of
 * questionPanels. Give up asks for confirmation first, and only a Yes logs the event and resets
 * the game.
 */
package quiz.gui.panels;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import quiz.gui.MainWindow;
import quiz.main.StupidQuiz;

public class PanelPaused extends JPanel implements ActionListener
{
	private static final long serialVersionUID = 5617128418134481107L;
	
	/**
	 * Kept as fields so actionPerformed can tell the two sources apart by identity.
	 */
	JButton btnPlay = new JButton("Resume");
	JButton btnGiveUp = new JButton("Give up");
	
	public PanelPaused ()
	{
		this.setSize(MainWindow.panelSize());
		
		JLabel lblPaused = new JLabel("Paused");
		lblPaused.setFont(new Font("Zapfino", Font.PLAIN, 47));
		lblPaused.setHorizontalAlignment(SwingConstants.CENTER);
		
		btnPlay.addActionListener(this);
		btnGiveUp.addActionListener(this);
		
		GroupLayout groupLayout = new GroupLayout(this);
		// The label and Resume stretch with the panel width (460 preferred, no upper bound), while
		// Give up stays fixed at 460 pixels.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblPaused, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnPlay, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnGiveUp, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(16)
					.addComponent(lblPaused, GroupLayout.PREFERRED_SIZE, 139, GroupLayout.PREFERRED_SIZE)
					.addGap(42)
					.addComponent(btnPlay)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnGiveUp)
					.addContainerGap(31, Short.MAX_VALUE))
		);
		this.setLayout(groupLayout);
	}
	
	@Override
	public void actionPerformed (ActionEvent action)
	{
		Object src = action.getSource();
		
		if(src == btnPlay)
		{
			StupidQuiz.instance().paused = false;
			StupidQuiz.instance().window.setPanel(StupidQuiz.instance().questionPanels.get(StupidQuiz.instance().questionNumber));
		}
		
		if(src == btnGiveUp)
		{
			int result = JOptionPane.showConfirmDialog(this, "Are you sure you want to give up?", "Give up?", JOptionPane.YES_NO_OPTION);
			// A YES_NO_OPTION dialog returns YES_OPTION for Yes, which has the same value as
			// OK_OPTION, so this matches Yes. No or closing the dialog leaves the game as it was.
			if(result == JOptionPane.OK_OPTION)
			{
				StupidQuiz.getLogger().logInfo("Gave up!");
				StupidQuiz.instance().resetGame();
			}
		}
	}
}
