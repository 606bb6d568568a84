/*
 * Builds one multiple-choice question screen: an intro label, a question label and four full-width
 * buttons stacked beneath them. Exactly one button is wired to the inherited correct listener and
 * the other three to wrong, so the outcome of a click is fixed when the panel is built. No state
 * is kept between clicks.
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion20 extends QuestionPanel {

	private static final long serialVersionUID = 2163336583460565334L;

	/**
	 * Create the panel.
	 */
	public PanelQuestion20() {
		JLabel lblBrilliantWorkThat = new JLabel("Brilliant work! That last one was pretty hard, so here's an easier one!");
		lblBrilliantWorkThat.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btnMorganFreeman = new JButton("Morgan Freeman");
		// Only this button gets the correct listener, so moving the right answer means swapping
		// listeners rather than reordering the layout.
		btnMorganFreeman.addActionListener(correct);
		
		JButton btnFunny = new JButton("Funny");
		// The remaining three answers all share the inherited wrong listener.
		btnFunny.addActionListener(wrong);
		
		JButton btnStupid = new JButton("Stupid");
		btnStupid.addActionListener(wrong);
		
		JButton btnAGod = new JButton("A god");
		btnAGod.addActionListener(wrong);
		
		JLabel lblWhoIsMorgan = new JLabel("Who is Morgan Freeman?");
		lblWhoIsMorgan.setHorizontalAlignment(SwingConstants.CENTER);
		
		// Horizontally, every component shares one column between the container gaps, starting at
		// 460 px and stretching with the panel width.
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(btnMorganFreeman, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblBrilliantWorkThat, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnFunny, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnStupid, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnAGod, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblWhoIsMorgan, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						)
					.addContainerGap())
		);
		// The vertical order is set here, not by creation order: intro, then the question fixed at
		// 26 px tall, a 49 px gap, then the buttons with related spacing. The trailing container
		// gap of at least 18 px takes up any extra height.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(31)
					.addComponent(lblBrilliantWorkThat)
					.addGap(18)
					.addComponent(lblWhoIsMorgan, GroupLayout.PREFERRED_SIZE, 26, GroupLayout.PREFERRED_SIZE)
					.addGap(49)
					.addComponent(btnMorganFreeman)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnFunny)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnStupid)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnAGod)
					.addContainerGap(18, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "QuizWriter";
	}
}
