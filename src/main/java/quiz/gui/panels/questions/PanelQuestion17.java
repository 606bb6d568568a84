/*
 * Asks for a film killer's name in a text field and grades the reply when Enter is pressed, which
 * is the action a JTextField fires. The listener checks the trimmed text against a fixed list and
 * calls correct on the first match, or wrong when nothing matches. onDisplay puts focus in the
 * field so typing goes straight to it.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import quiz.gui.MainWindow;

public class PanelQuestion17 extends QuestionPanel {

	private static final long serialVersionUID = 6275083510903648021L;
	/**
	 * The only answer input, read solely by the Enter listener.
	 */
	private JTextField txtMichaelMyers;

	public PanelQuestion17() {
		JLabel lblHopeThatWas = new JLabel("Hope that was good! Now, what is the killer's name in");
		lblHopeThatWas.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblFridayTheth = new JLabel("Friday the 13th?");
		lblFridayTheth.setHorizontalAlignment(SwingConstants.CENTER);
		
		txtMichaelMyers = new JTextField();
		txtMichaelMyers.setHorizontalAlignment(SwingConstants.CENTER);
		txtMichaelMyers.setColumns(10);
		txtMichaelMyers.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Built anew on each Enter; the order does not change the outcome, because any
				// match leads to the same correct call.
				String[] answers = {"jason", "Jason", "its jason", "it's jason", "thats jason", "that jason"};
				for(String answ : answers) {
					// The first test ignores case but needs the whole text to match; the second is
					// case-sensitive but accepts the entry anywhere. Examples: "JASON" equals
					// "jason" ignoring case and passes; "Jason Voorhees" contains "Jason" and
					// passes; "JASON X" matches neither test for any entry and goes to wrong.
					if(txtMichaelMyers.getText().trim().equalsIgnoreCase(answ) || txtMichaelMyers.getText().trim().contains(answ)) {
						correct.actionPerformed(e);
						// Returning here keeps the wrong call below from also firing after a
						// match.
						return;
					}
				}
				wrong.actionPerformed(e);
			}
		});
		
		JLabel lblpressEnterTo = new JLabel("(Press Enter to confirm)");
		lblpressEnterTo.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblImage = new JLabel("");
		lblImage.setHorizontalAlignment(SwingConstants.CENTER);
		lblImage.setIcon(new ImageIcon(PanelQuestion17.class.getResource("/images/q17_img.jpeg")));
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblImage, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblHopeThatWas, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblFridayTheth, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblpressEnterTo, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(txtMichaelMyers, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(31)
					.addComponent(lblHopeThatWas)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblFridayTheth)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(lblImage, GroupLayout.PREFERRED_SIZE, 118, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, 31, Short.MAX_VALUE)
					.addComponent(txtMichaelMyers, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addGap(18)
					.addComponent(lblpressEnterTo)
					.addGap(29))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "Quizsmith";
	}
	
	@Override
	public void onDisplay(MainWindow window) {
		// Focus lets the player type and press Enter at once, without clicking the field first.
		txtMichaelMyers.requestFocus();
	}
}
