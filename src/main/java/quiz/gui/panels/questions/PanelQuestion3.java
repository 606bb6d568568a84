/*
 * Builds a multiple-choice question panel with a prompt, a picture and four answer buttons stacked
 * vertically in a GroupLayout. Three buttons each get their own WrongChoiceAction and one gets a
 * CorrectChoiceAction. Which answer counts is therefore set by the attached listener, not by
 * button order or text.
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion3 extends QuestionPanel {
	
	private static final long serialVersionUID = 8398656054807026073L;

	public PanelQuestion3() {
		JLabel lblWhoIsThis = new JLabel("Who is this?");
		lblWhoIsThis.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btnMarkusnotchPersson = new JButton("Markus (Notch) Persson");
		btnMarkusnotchPersson.addActionListener(new WrongChoiceAction());
		
		JButton btnGabegabenNewell = new JButton("Gabe (Gaben) Newell");
		btnGabegabenNewell.addActionListener(new WrongChoiceAction());
		
		// This is the only listener on the panel bound to CorrectChoiceAction.
		JButton btnYourGod = new JButton("Your god");
		btnYourGod.addActionListener(new CorrectChoiceAction());
		
		JButton btnAFatGuy = new JButton("A fat guy");
		btnAFatGuy.addActionListener(new WrongChoiceAction());
		
		JLabel lblImage = new JLabel("");
		// The image is looked up on the classpath from its root, so q3_img.jpg must sit in an
		// images folder at the root of the packaged resources.
		lblImage.setIcon(new ImageIcon(PanelQuestion3.class.getResource("/images/q3_img.jpg")));
		lblImage.setHorizontalAlignment(SwingConstants.CENTER);
		GroupLayout groupLayout = new GroupLayout(this);
		// All components share one column between two container gaps. Those with a Short.MAX_VALUE
		// maximum stretch with the panel width, while the PREFERRED_SIZE ones stay fixed at 460
		// pixels.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblImage, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnMarkusnotchPersson, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblWhoIsThis, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnGabegabenNewell, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnYourGod, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnAFatGuy, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// The image row is held at 53 pixels tall. The trailing container gap prefers 30 pixels
		// and has no upper limit, so extra height collects below the last button instead of
		// spreading the rows apart.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(19)
					.addComponent(lblWhoIsThis)
					.addGap(18)
					.addComponent(lblImage, GroupLayout.PREFERRED_SIZE, 53, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnMarkusnotchPersson)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnGabegabenNewell)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnYourGod)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnAFatGuy)
					.addContainerGap(30, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	/**
	 * Overrides the base class default of "Unknown Author".
	 */
	@Override
	public String getAuthor() {
		return "Quizwright";
	}
	
}
