/*
 * Multiple-choice question that asks the player to finish a lyric shown in a 25-point label, with
 * four buttons below. It creates no listeners of its own. Three buttons use the inherited wrong
 * action and "iPwn, iSmack!" uses the inherited correct action.
 */
package quiz.gui.panels.questions;

import java.awt.Font;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion9 extends QuestionPanel {
	
	private static final long serialVersionUID = 135710427800664663L;

	public PanelQuestion9() {
		JLabel lblIphoneIpad = new JLabel("iPhone, iPad...");
		// The font is requested by family name. If that family is not installed, Java substitutes
		// a default font, so the label's look and size may change.
		lblIphoneIpad.setFont(new Font("Lucida Grande", Font.PLAIN, 25));
		lblIphoneIpad.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblFinishTheLyrics = new JLabel("Finish the lyrics!");
		lblFinishTheLyrics.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btnIpodImac = new JButton("iPod, iMac!");
		btnIpodImac.addActionListener(wrong);
		
		JButton btnIhateSurface = new JButton("iHate Surface!");
		btnIhateSurface.addActionListener(wrong);
		
		JButton btnIwaitForIphone = new JButton("iWait for iPhone 89");
		btnIwaitForIphone.addActionListener(wrong);
		
		JButton btnIpwnIsmack = new JButton("iPwn, iSmack!");
		// This is the only button on the panel bound to the inherited correct listener.
		btnIpwnIsmack.addActionListener(correct);
		GroupLayout groupLayout = new GroupLayout(this);
		// Only the two labels and the first button stretch with the panel width; the remaining
		// buttons stay at 460 pixels.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblFinishTheLyrics, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblIphoneIpad, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnIpodImac, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnIhateSurface, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnIwaitForIphone, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnIpwnIsmack, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// Fixed gaps of 17, 31 and 50 pixels separate the headings and the buttons. The bottom gap
		// prefers 13 pixels but can grow to take extra height.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(17)
					.addComponent(lblFinishTheLyrics)
					.addGap(31)
					.addComponent(lblIphoneIpad)
					.addGap(50)
					.addComponent(btnIpodImac)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnIhateSurface)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnIwaitForIphone)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnIpwnIsmack)
					.addContainerGap(13, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "Quizwright";
	}
	
}
