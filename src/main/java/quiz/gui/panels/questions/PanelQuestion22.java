/*
 * Shows a trick question whose four answer buttons all share one handler, the panel itself. Any
 * choice therefore shows a joke alert and then passes the event on to the inherited correct
 * listener, so no answer can fail. The panel keeps no state between clicks.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

/**
 * The panel implements ActionListener so it can register itself on every button instead of using
 * the inherited correct and wrong listeners.
 */
public class PanelQuestion22 extends QuestionPanel implements ActionListener {
	
	private static final long serialVersionUID = 338595472713346050L;

	/**
	 * Create the panel.
	 */
	public PanelQuestion22() {
		JLabel lblWhatDeoderantShould = new JLabel("What de-oderant should I buy?");
		lblWhatDeoderantShould.setHorizontalAlignment(SwingConstants.CENTER);
		
		JButton btnMensDeorderant = new JButton("Men's De-oderant");
		// Each button registers this same panel, so which one is clicked makes no difference to
		// the result.
		btnMensDeorderant.addActionListener(this);
		
		JButton btnWomansDeorderant = new JButton("Woman's De-oderant\n");
		btnWomansDeorderant.addActionListener(this);
		
		JButton btnFlammableDeoderant = new JButton("Flammable De-oderant");
		btnFlammableDeoderant.addActionListener(this);
		
		JButton btnScentedDeorderant = new JButton("Scented De-oderant");
		btnScentedDeorderant.addActionListener(this);
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(btnMensDeorderant, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblWhatDeoderantShould, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnWomansDeorderant, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnFlammableDeoderant, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnScentedDeorderant, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		// The vertical stack is the label, an 88 px gap, then the four buttons with related
		// spacing. The bottom container gap of at least 30 px absorbs any extra height.
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(24)
					.addComponent(lblWhatDeoderantShould)
					.addGap(88)
					.addComponent(btnMensDeorderant)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnWomansDeorderant)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnFlammableDeoderant)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnScentedDeorderant)
					.addContainerGap(30, Short.MAX_VALUE))
		);
		setLayout(groupLayout);

	}

	@Override
	public String getAuthor() {
		return "QuizWriter";
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The alert comes first and the event is then forwarded unchanged to correct, with the
		// clicked button as its source, so every button counts as right.
		this.displayAlert("XD", "It's a trick question!\n\nI don't need de-oderant, i'm a computer!\n\nXD");
		correct.actionPerformed(e);
	}
}
