/*
 * Multiple-choice panel with a prompt and four buttons. Only "Extinct" gets a CorrectChoiceAction,
 * and the other three each get their own WrongChoiceAction. The on-screen order of the buttons
 * comes from the vertical group, not from creation order, so "A bird" is placed above "Extinct".
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion7 extends QuestionPanel {
	
	private static final long serialVersionUID = -6797941760583784887L;

	public PanelQuestion7() {
		JLabel lblWhatIsA = new JLabel("What is a dodo?");
		lblWhatIsA.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btnExtinct = new JButton("Extinct");
		btnExtinct.addActionListener(new CorrectChoiceAction());
		
		JButton btnABird = new JButton("A bird");
		btnABird.addActionListener(new WrongChoiceAction());
		
		JButton btnPrehistoricPlant = new JButton("Prehistoric Plant");
		btnPrehistoricPlant.addActionListener(new WrongChoiceAction());
		
		JButton btnYou = new JButton("You");
		btnYou.addActionListener(new WrongChoiceAction());
		GroupLayout groupLayout = new GroupLayout(this);
		// The prompt and "Extinct" stretch with the panel width, while the other three buttons
		// stay fixed at 460 pixels.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblWhatIsA, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnABird, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnExtinct, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnPrehistoricPlant, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnYou, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// The gap under the prompt prefers 102 pixels and has no maximum, while the bottom gap is
		// fixed at 21. Extra height therefore pushes the buttons down toward the bottom edge
		// instead of leaving space below them.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(19)
					.addComponent(lblWhatIsA)
					.addPreferredGap(ComponentPlacement.RELATED, 102, Short.MAX_VALUE)
					.addComponent(btnABird)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnExtinct)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnPrehistoricPlant)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnYou)
					.addGap(21))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "Quizwright";
	}
	
}
