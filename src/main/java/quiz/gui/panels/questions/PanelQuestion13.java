/*
 * Builds a shut-down question whose four buttons are routed three ways. Click "Shut Down" goes to
 * the inherited correct listener, the power button goes to wrong, and btnSmashItWith and
 * btnEatTheMoniter go to this panel's own actionPerformed. That handler shows an alert, then
 * resets the game and exits through the inherited game reference. The buttons are fields so the
 * handler can match event sources by identity.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion13 extends QuestionPanel implements ActionListener
{
	private static final long serialVersionUID = -1617185403032825485L;
	
	JButton btnSmashItWith = new JButton("Smash it with a hammer");
	JButton btnPushItsPower = new JButton("Push it's power button");
	JButton btnClickshutDown = new JButton("Click \"Shut Down\"");
	JButton btnEatTheMoniter = new JButton("Eat the moniter and torch the hard-drive");
	JLabel lblHowDoYou = new JLabel("How do you correctly shut down a computer?");
	
	public PanelQuestion13 ()
	{
		
		btnSmashItWith.addActionListener(this);
		btnEatTheMoniter.addActionListener(this);
		
		btnPushItsPower.addActionListener(wrong);
		btnClickshutDown.addActionListener(correct);
		
		lblHowDoYou.setHorizontalAlignment(SwingConstants.CENTER);
		
		GroupLayout groupLayout = new GroupLayout(this);
		// All five components share one column with a 460 preferred width and no upper bound, so
		// they widen together with the panel.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(btnSmashItWith, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnPushItsPower, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnClickshutDown, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnEatTheMoniter, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblHowDoYou, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(33)
					.addComponent(lblHowDoYou)
					.addGap(89)
					.addComponent(btnSmashItWith)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnPushItsPower)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnClickshutDown)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnEatTheMoniter)
					.addContainerGap(20, Short.MAX_VALUE))
		);
		this.setLayout(groupLayout);
	}

	@Override
	public void actionPerformed(ActionEvent action)
	{
		Object src = action.getSource();
		// Only the two buttons registered with this listener reach this handler, and both take the
		// same path. Any other source falls through without effect.
		if(src == btnSmashItWith || src == btnEatTheMoniter)
		{
			// The order here is fixed: the alert is raised first, then the game is reset, and exit
			// is called last.
			displayAlert("...", "o_o\n\nI don't wanna play with you anymore...");
			game.resetGame();
			game.exit();
		}
	}

	@Override
	public String getAuthor()
	{
		return "QuizWriter";
	}
}
