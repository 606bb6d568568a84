/*
 * Builds a four-button question screen where the joke answer is the only one wired to correct and
 * the three factual-sounding options go to wrong. Clicks carry no state, so the outcome depends
 * only on which inherited listener a button holds.
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion21 extends QuestionPanel {

	private static final long serialVersionUID = -7086783637960543774L;

	/**
	 * Create the panel.
	 */
	public PanelQuestion21() {
		JLabel lblNowWhereIs = new JLabel("Now, where is Apple's main headquaters?");
		lblNowWhereIs.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btnCupertinoCalifornia = new JButton("Cupertino, California");
		btnCupertinoCalifornia.addActionListener(wrong);
		
		JButton btnCanberraAustralia = new JButton("Canberra, Australia");
		btnCanberraAustralia.addActionListener(wrong);
		
		JButton btnYourGrandmothersBasement = new JButton("Your grandmother's basement");
		btnYourGrandmothersBasement.addActionListener(wrong);
		
		JButton btnNooneCares = new JButton("NO-ONE CARES!!!");
		// This is the sole correct answer; the three options created above all lead to wrong.
		btnNooneCares.addActionListener(correct);
		GroupLayout groupLayout = new GroupLayout(this);
		// The label and the first button stretch with the panel, while the other three buttons
		// stay at their fixed 460 px width.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblNowWhereIs, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnCupertinoCalifornia, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnCanberraAustralia, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnYourGrandmothersBasement, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnNooneCares, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// The vertical order differs from creation order, and the correct button sits third. The
		// stretchable gap before the grandmother button pushes it down toward a fixed 38 px bottom
		// margin whenever the panel is taller than it needs to be.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(28)
					.addComponent(lblNowWhereIs)
					.addGap(76)
					.addComponent(btnCupertinoCalifornia)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnCanberraAustralia)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnNooneCares)
					.addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
					.addComponent(btnYourGrandmothersBasement)
					.addGap(38))
		);
		setLayout(groupLayout);

	}

	@Override
	public String getAuthor() {
		return "QuizWriter";
	}
}
