/*
 * Builds an image-identification question: a prompt, a picture, a hint line and three answer
 * buttons. Only the middle button gets a CorrectChoiceAction. Each button gets its own new
 * listener instance here, rather than the shared wrong and correct listeners that PanelQuestion10
 * to 13 use. All components share one column whose width follows the panel, and getAuthor reports
 * the credited writer.
 */
package quiz.gui.panels.questions;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion1 extends QuestionPanel
{
	private static final long serialVersionUID = 1229644841855029608L;
	
	public PanelQuestion1()
	{
		
		
		JLabel lblWhoIsThis = new JLabel("Who is this?");
		lblWhoIsThis.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblIBetMost = new JLabel("I bet most people won't know");
		lblIBetMost.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btnJenniferLopez = new JButton("Jennifer Lopez");
		btnJenniferLopez.addActionListener(new WrongChoiceAction());
		
		JButton btnMileyCyrus = new JButton("Miley Cyrus");
		btnMileyCyrus.addActionListener(new CorrectChoiceAction());
		
		JButton btnKatyPerry = new JButton("Katy Perry");
		btnKatyPerry.addActionListener(new WrongChoiceAction());
		
		JLabel lblNewLabel = new JLabel("");
		// The leading slash makes getResource look the image up from the classpath root, so the
		// file must be packaged under images/ for the icon to load.
		lblNewLabel.setIcon(new ImageIcon(PanelQuestion1.class.getResource("/images/q1_img.jpg")));
		lblNewLabel.setHorizontalAlignment(SwingConstants.CENTER);
		GroupLayout groupLayout = new GroupLayout(this);
		// Every component is leading-aligned with a 460 preferred width and no upper bound, so all
		// of them stretch together to fill the space between the container gaps.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblNewLabel, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblWhoIsThis, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnJenniferLopez, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnMileyCyrus, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnKatyPerry, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblIBetMost, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
					.addContainerGap())
		);
		// This sequence, not the order used in the horizontal group, sets the on-screen order:
		// prompt, a fixed 100-pixel image row, hint, then the three buttons.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(18)
					.addComponent(lblWhoIsThis)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblNewLabel, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblIBetMost)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnJenniferLopez)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnMileyCyrus)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnKatyPerry)
					.addContainerGap(25, Short.MAX_VALUE))
		);
		this.setLayout(groupLayout);
	}

	@Override
	public String getAuthor()
	{
		return "QuizWriter";
	}
}
