/*
 * Builds a movie-quote question as three lines of text over four answer buttons, using the
 * inherited wrong and correct listeners. Only the fourth button is wired to correct, and the other
 * three share the wrong listener. A fixed 57-pixel vertical gap splits the text from the buttons,
 * and getAuthor reports the credited writer.
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion10 extends QuestionPanel
{
	private static final long serialVersionUID = 4843288568682228533L;
	
	public PanelQuestion10()
	{
		
		
		JLabel lblExcellentWorkI = new JLabel("Excellent work! I was worried!");
		lblExcellentWorkI.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblDesc = new JLabel("Anyway, what is one of Nicholas Cage's most famous");
		lblDesc.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblQuotesFromNation = new JLabel("quotes from Nation Treasure 2? (let's do a fun one)");
		lblQuotesFromNation.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btniAintGot = new JButton("\"I ain't got time to bleed\"");
		btniAintGot.addActionListener(wrong);
		
		JButton btnsayWhaaat = new JButton("\"Say WHAAAT?\"");
		btnsayWhaaat.addActionListener(wrong);
		
		JButton btniWillFind = new JButton("\"I will find you, and I will kill you\"");
		btniWillFind.addActionListener(wrong);
		
		JButton btnnoNotThe = new JButton("\"NO! NOT THE BEES!\"");
		btnnoNotThe.addActionListener(correct);
		
		GroupLayout groupLayout = new GroupLayout(this);
		// lblDesc sits behind an extra 6-pixel gap, which leaves it 454 pixels of its 460-wide
		// column. The parallel group created with false keeps its preferred width instead of
		// growing with the panel, and it stretches the first button and the last text line across
		// that width of at least 454 pixels. The other three buttons are pinned at 454 pixels, so
		// only the first two labels widen with the panel.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(groupLayout.createSequentialGroup()
							.addGap(6)
							.addComponent(lblDesc, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE))
						.addComponent(lblExcellentWorkI, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING, false)
							.addComponent(btniAintGot, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addComponent(lblQuotesFromNation, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 454, Short.MAX_VALUE))
						.addComponent(btnsayWhaaat, GroupLayout.PREFERRED_SIZE, 454, GroupLayout.PREFERRED_SIZE)
						.addComponent(btniWillFind, GroupLayout.PREFERRED_SIZE, 454, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnnoNotThe, GroupLayout.PREFERRED_SIZE, 454, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// UNRELATED gives the larger preferred gap after the first line, which sets the praise
		// apart from the question text. The trailing gap prefers 10 pixels but can grow without
		// limit, so any extra height collects below the last button.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(25)
					.addComponent(lblExcellentWorkI)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(lblDesc)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblQuotesFromNation)
					.addGap(57)
					.addComponent(btniAintGot)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnsayWhaaat)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btniWillFind)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnnoNotThe)
					.addContainerGap(10, Short.MAX_VALUE))
		);
		this.setLayout(groupLayout);
	}
	
	@Override
	public String getAuthor()
	{
		return "QuizWriter";
	}
}
