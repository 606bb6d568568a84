/*
 * Presents a question whose four answer buttons all share one CorrectChoiceAction instance, so
 * pressing any of them registers a correct answer; no WrongChoiceAction is attached anywhere on
 * this panel. The layout puts the prompt at the top, then a fixed 93-pixel gap, then the buttons
 * in a column.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion5 extends QuestionPanel {
	
	private static final long serialVersionUID = -8093214357593851407L;

	public PanelQuestion5() {
		JLabel lblWhoCreatedEarth = new JLabel("Good work! Now, who created Earth?");
		lblWhoCreatedEarth.setHorizontalAlignment(SwingConstants.CENTER);
		
		// One listener object is reused for every button. To make a single choice behave
		// differently, that button needs its own listener rather than a change to this one.
		ActionListener al = new CorrectChoiceAction();
		JButton btnGod = new JButton("God");
		btnGod.addActionListener(al);
		
		JButton btnBuddah = new JButton("Buddah");
		btnBuddah.addActionListener(al);
		
		JButton btnAGiantRabbit = new JButton("A giant rabbit floating in space");
		btnAGiantRabbit.addActionListener(al);
		
		JButton btnNoone = new JButton("No-one");
		btnNoone.addActionListener(al);
		GroupLayout groupLayout = new GroupLayout(this);
		// The prompt and "God" stretch with the panel width (DEFAULT_SIZE up to Short.MAX_VALUE),
		// while the other three buttons stay fixed at 460 pixels.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(btnGod, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblWhoCreatedEarth, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnBuddah, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnAGiantRabbit, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnNoone, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// The bottom container gap prefers 28 pixels and can grow, so extra height goes below the
		// last button.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(21)
					.addComponent(lblWhoCreatedEarth)
					.addGap(93)
					.addComponent(btnGod)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnBuddah)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnAGiantRabbit)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnNoone)
					.addContainerGap(28, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "Quizwright";
	}
	
}
