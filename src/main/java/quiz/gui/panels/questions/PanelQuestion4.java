/*
 * Shows a fire-themed question on a black background, with three white caption labels, two
 * borderless image buttons and a picture below them. Both buttons carry the same icon and differ
 * only in their tooltip, so the player has to hover to tell them apart. The gasoline button is
 * wired to WrongChoiceAction and the water button to CorrectChoiceAction.
 */
package quiz.gui.panels.questions;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion4 extends QuestionPanel {
	
	private static final long serialVersionUID = -839295586348119469L;

	public PanelQuestion4() {
		// The captions below set a white foreground so their text shows against this black
		// background.
		setBackground(Color.BLACK);
		
		JLabel lblImage = new JLabel("");
		lblImage.setIcon(new ImageIcon(PanelQuestion4.class.getResource("/images/q4_img.gif")));
		
		JLabel lblWowYouAre = new JLabel("Wow! You are on fire!");
		lblWowYouAre.setHorizontalAlignment(SwingConstants.CENTER);
		lblWowYouAre.setForeground(Color.WHITE);
		
		JLabel lblNoLiterallyOn = new JLabel("NO! LITERALLY ON FIRE!");
		lblNoLiterallyOn.setHorizontalAlignment(SwingConstants.CENTER);
		lblNoLiterallyOn.setForeground(Color.WHITE);
		
		JLabel lblPutYourselfOut = new JLabel("Put yourself out!");
		lblPutYourselfOut.setHorizontalAlignment(SwingConstants.CENTER);
		lblPutYourselfOut.setForeground(Color.WHITE);
		
		// Empty text leaves the icon as the whole face of the button, and the empty border removes
		// the button frame so it looks like a plain picture.
		JButton buttonGasoline = new JButton("");
		buttonGasoline.setIcon(new ImageIcon(PanelQuestion4.class.getResource("/images/q4_choices.png")));
		buttonGasoline.setToolTipText("Contains Gasoline");
		buttonGasoline.setBorder(BorderFactory.createEmptyBorder());
		buttonGasoline.addActionListener(new WrongChoiceAction());
		
		JButton buttonWater = new JButton("");
		// Uses the same image as the gasoline button, so swapping the two tooltips or listeners
		// changes which visible position is correct.
		buttonWater.setIcon(new ImageIcon(PanelQuestion4.class.getResource("/images/q4_choices.png")));
		buttonWater.setToolTipText("Contains Water");
		buttonWater.setBorder(BorderFactory.createEmptyBorder());
		buttonWater.addActionListener(new CorrectChoiceAction());
		GroupLayout groupLayout = new GroupLayout(this);
		// At preferred size the button row is 103 + 254 + 103 = 460 pixels. The middle gap may
		// grow without limit, so on a wider panel the two buttons are pushed apart toward opposite
		// edges.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(groupLayout.createSequentialGroup()
							.addComponent(buttonGasoline, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED, 254, Short.MAX_VALUE)
							.addComponent(buttonWater, GroupLayout.PREFERRED_SIZE, 103, GroupLayout.PREFERRED_SIZE))
						.addComponent(lblWowYouAre, GroupLayout.DEFAULT_SIZE, 464, Short.MAX_VALUE)
						.addComponent(lblImage, GroupLayout.PREFERRED_SIZE, 464, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblNoLiterallyOn, GroupLayout.PREFERRED_SIZE, 464, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblPutYourselfOut, GroupLayout.PREFERRED_SIZE, 464, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// The labels and the shared button row sit at the top. A gap that prefers 15 pixels and
		// has no maximum takes any extra height, so the 89-pixel picture stays pinned to the
		// bottom.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.TRAILING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(29)
					.addComponent(lblWowYouAre)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblNoLiterallyOn)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(lblPutYourselfOut)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(buttonGasoline, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE)
						.addComponent(buttonWater, GroupLayout.PREFERRED_SIZE, 87, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.RELATED, 15, Short.MAX_VALUE)
					.addComponent(lblImage, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "Quizwright";
	}
	
}
