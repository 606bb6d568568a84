/*
 * Builds a scenario question with two text lines and four answer buttons. Only the last button is
 * wired to the inherited correct listener, and the other three share wrong. Every component sits
 * in one column with a preferred width of 460, but only the two labels and the first button can
 * grow past it. getAuthor reports the credited writer.
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion11 extends QuestionPanel
{
	private static final long serialVersionUID = 7850322087284971244L;
	
	public PanelQuestion11 ()
	{
		
		
		// The Unicode escape yields a capital E with an acute accent while the source text itself
		// stays ASCII.
		JLabel lblYouJustRecieved = new JLabel("You just recieved a copy of CLICH\u00C9.EXE in the mail from your friend");
		lblYouJustRecieved.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblWhatDoYou = new JLabel("What do you do?");
		lblWhatDoYou.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btnPlayIt = new JButton("Play it");
		btnPlayIt.addActionListener(wrong);
		
		JButton btnMakeYourFriend = new JButton("Make your friend take it back");
		btnMakeYourFriend.addActionListener(wrong);
		
		JButton btnDestroyIt = new JButton("Destroy it");
		btnDestroyIt.addActionListener(wrong);
		
		JButton btnKillYourFriend = new JButton("Kill your friend");
		btnKillYourFriend.addActionListener(correct);
		
		GroupLayout groupLayout = new GroupLayout(this);
		// The two labels and btnPlayIt have a DEFAULT_SIZE minimum and no upper bound, while the
		// lower three buttons are fixed at their 460 preferred width. On a wider panel those three
		// buttons therefore stay narrower than the first one.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblYouJustRecieved, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblWhatDoYou, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnPlayIt, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnMakeYourFriend, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnDestroyIt, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnKillYourFriend, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// An 81-pixel gap separates the question from the buttons. The closing gap prefers 20
		// pixels but can grow, so extra height ends up below the last button.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(19)
					.addComponent(lblYouJustRecieved)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblWhatDoYou)
					.addGap(81)
					.addComponent(btnPlayIt)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnMakeYourFriend)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnDestroyIt)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnKillYourFriend)
					.addContainerGap(20, Short.MAX_VALUE))
		);
		this.setLayout(groupLayout);
	}

	@Override
	public String getAuthor()
	{
		return "QuizWriter";
	}
}
