/*
 * Builds a panel the size of the window's panel area that holds one centred label with the given
 * message. A GroupLayout stretches the label to fill the panel inside the container gaps, so the
 * text stays in the middle however large the panel is.
 */
package quiz.gui.panels;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import quiz.gui.MainWindow;

/**
 * Shows a message while the game is busy, for example while resources reload.
 */
public class PanelWait extends JPanel
{
	private static final long serialVersionUID = -2853307151069421873L;
	
	public PanelWait (String message)
	{
		// Takes its size from MainWindow.panelSize(), so it matches the area the window gives its
		// panels, and the layout then fills that size.
		this.setSize(MainWindow.panelSize());
		
		JLabel lblMessage = new JLabel(message);
		lblMessage.setHorizontalAlignment(SwingConstants.CENTER);
		
		GroupLayout groupLayout = new GroupLayout(this);
		// The label prefers 460 wide and 268 high, but its Short.MAX_VALUE maximum lets it grow
		// with the panel on both axes.
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblMessage, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addComponent(lblMessage, GroupLayout.DEFAULT_SIZE, 268, Short.MAX_VALUE)
					.addContainerGap())
		);
		this.setLayout(groupLayout);
	}
}
