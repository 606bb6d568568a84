/*
 * Question panel that asks whether a kilo of feathers or a kilo of bricks is heavier, with four
 * answer buttons stacked under the question. Each button is wired to one of two listeners
 * inherited from QuestionPanel, correct or wrong, and only the same-weight button gets correct.
 * The tests bear this out: that button moves play on and "The bricks" ends the game. GroupLayout
 * gives the label and all the buttons one shared stretchable width and pushes the button stack
 * towards the bottom.
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

/**
 * Weighing question with "They weigh the same" as the only correct button.
 */
public class PanelQuestion18 extends QuestionPanel {

	private static final long serialVersionUID = 5210847739412853672L;

	public PanelQuestion18() {
		JLabel lblWhichIsHeavier = new JLabel("Which is heavier: a kilo of feathers or a kilo of bricks?");
		lblWhichIsHeavier.setHorizontalAlignment(SwingConstants.CENTER);

		JButton btnFeathers = new JButton("The feathers");
		// Three of the four buttons share the wrong listener, so any of them acts the same as the
		// others.
		btnFeathers.addActionListener(wrong);

		JButton btnBricks = new JButton("The bricks");
		btnBricks.addActionListener(wrong);

		JButton btnTheSame = new JButton("They weigh the same");
		btnTheSame.addActionListener(correct);

		JButton btnMyBackpack = new JButton("My backpack after school");
		btnMyBackpack.addActionListener(wrong);

		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblWhichIsHeavier, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnFeathers, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnBricks, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnTheSame, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnMyBackpack, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
					.addContainerGap())
		);
		// The gap after the label prefers 102 pixels and has no upper bound, so extra height goes
		// there and the buttons keep their 21-pixel bottom margin.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(19)
					.addComponent(lblWhichIsHeavier)
					.addPreferredGap(ComponentPlacement.RELATED, 102, Short.MAX_VALUE)
					.addComponent(btnFeathers)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnBricks)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnTheSame)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnMyBackpack)
					.addGap(21))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		// Returned as this question's author, which the Jump screen shows in rows of the form
		// "Question n by author".
		return "Quizsmith";
	}

}
