/*
 * Shows a question with three image buttons and a clickable prompt label. Each image button is
 * wired to the inherited wrong action, so no button can be the correct choice. The only route to
 * the correct action on this panel is a mouse click on the label, hinted at by its tooltip.
 */
package quiz.gui.panels.questions;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion8 extends QuestionPanel 
{

	private static final long serialVersionUID = -6299792188244079961L;

	public PanelQuestion8() 
	{
		JLabel lblWhichInstagramIs = new JLabel("Which Instagram is the real one?");
		// The tooltip is the only visible hint that the question text itself can be clicked.
		lblWhichInstagramIs.setToolTipText("Click on \"Instagram\"");
		lblWhichInstagramIs.setHorizontalAlignment(SwingConstants.CENTER);
		// Because this implements the full MouseListener interface, the four unused callbacks must
		// still be present as empty methods.
		lblWhichInstagramIs.addMouseListener(new MouseListener()
		{
			// Clicking on the question text counts as the correct answer
			@Override
			public void mouseClicked(MouseEvent e) 
			{
				// A label click has no ActionEvent, so null is passed as the event. For this path
				// to work, CorrectChoiceAction must not rely on the event it receives.
				correct.actionPerformed(null);
			}

			@Override	public void mousePressed(MouseEvent e) {}
			@Override	public void mouseReleased(MouseEvent e) {}
			@Override	public void mouseEntered(MouseEvent e) {}
			@Override	public void mouseExited(MouseEvent e) {}
		});
		
		JButton buttonChoice1 = new JButton("");
		buttonChoice1.setIcon(new ImageIcon(PanelQuestion8.class.getResource("/images/q8_choice_1.png")));
		buttonChoice1.setBorder(BorderFactory.createEmptyBorder());
		// All three buttons register the same inherited wrong instance rather than creating their
		// own.
		buttonChoice1.addActionListener(wrong);
		
		JButton buttonChoice2 = new JButton("");
		buttonChoice2.setIcon(new ImageIcon(PanelQuestion8.class.getResource("/images/q8_choice_2.png")));
		buttonChoice2.setBorder(BorderFactory.createEmptyBorder());
		buttonChoice2.addActionListener(wrong);
		
		JButton buttonChoice3 = new JButton("");
		buttonChoice3.setIcon(new ImageIcon(PanelQuestion8.class.getResource("/images/q8_choice_3.png")));
		buttonChoice3.setBorder(BorderFactory.createEmptyBorder());
		buttonChoice3.addActionListener(wrong);
		GroupLayout groupLayout = new GroupLayout(this);
		// At preferred size the button row is 94 + 86 + 94 + 92 + 94 = 460 pixels, matching the
		// 460-pixel label. Only the 92 gap can grow, so a wider panel pushes the third button to
		// the right.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(groupLayout.createSequentialGroup()
							.addComponent(buttonChoice1, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
							.addGap(86)
							.addComponent(buttonChoice2, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE)
							.addPreferredGap(ComponentPlacement.RELATED, 92, Short.MAX_VALUE)
							.addComponent(buttonChoice3, GroupLayout.PREFERRED_SIZE, 94, GroupLayout.PREFERRED_SIZE))
						.addComponent(lblWhichInstagramIs, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
					.addContainerGap())
		);
		// The button row always sits 78 pixels below the prompt. The bottom gap prefers 84 pixels
		// and can grow, so extra height goes under the buttons.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(25)
					.addComponent(lblWhichInstagramIs)
					.addGap(78)
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(buttonChoice1, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
						.addComponent(buttonChoice2, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE)
						.addComponent(buttonChoice3, GroupLayout.PREFERRED_SIZE, 89, GroupLayout.PREFERRED_SIZE))
					.addContainerGap(84, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() 
	{
		return "Quizwright";
	}
	
}
