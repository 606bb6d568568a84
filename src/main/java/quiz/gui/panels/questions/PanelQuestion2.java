/*
 * Poses a multiple-choice question with four buttons stacked under a label. Each button gets its
 * own new action object, and only btnNooneCares is wired to CorrectChoiceAction while the other
 * three use WrongChoiceAction. Nothing else in the panel reacts to clicks, so grading rests
 * entirely on which action each button holds.
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion2 extends QuestionPanel {
	
	private static final long serialVersionUID = 477510777193213185L;

	public PanelQuestion2() {
		JLabel lblWhatDoesLaser = new JLabel("What does laser stand for?");
		lblWhatDoesLaser.setHorizontalAlignment(SwingConstants.CENTER);
	
		JButton btnLightAmplificationBy = new JButton("Light Amplification by Stimulated Emission of Radiation");
		// Listed first but wired as a wrong choice; the layout order says nothing about which
		// answer counts.
		btnLightAmplificationBy.addActionListener(new WrongChoiceAction());
		
		JButton btnLightBasedArsenic = new JButton("Light based Arsenic Stupid Erotic device of Radiation");
		btnLightBasedArsenic.addActionListener(new WrongChoiceAction());
		
		JButton btnLithonicASweeping = new JButton("Lithonic A$$ Sweeping Erp Reader");
		btnLithonicASweeping.addActionListener(new WrongChoiceAction());
		
		JButton btnNooneCares = new JButton("No-one cares");
		// To change the counted answer, swap which button is given this action class.
		btnNooneCares.addActionListener(new CorrectChoiceAction());
	
		
		GroupLayout groupLayout = new GroupLayout(this);
		// The label and the first button may grow with the panel, while the other three buttons
		// are held at 460 pixels wide.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(btnLightAmplificationBy, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblWhatDoesLaser, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnLightBasedArsenic, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnLithonicASweeping, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnNooneCares, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// A fixed gap of 108 separates the question from the buttons, and only the bottom
		// container gap, at least 19, stretches when the panel is taller.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(15)
					.addComponent(lblWhatDoesLaser)
					.addGap(108)
					.addComponent(btnLightAmplificationBy)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnLightBasedArsenic)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnLithonicASweeping)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnNooneCares)
					.addContainerGap(19, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "Quizsmith";
	}

}
