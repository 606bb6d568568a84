/*
 * Grades a mock login. Enter in the name field, Enter in the password field or a click on Login
 * all reach the panel's own actionPerformed, which rebuilds the password and compares it with a
 * fixed phrase. A match calls correct and anything else calls wrong; the text in the name field
 * plays no part in grading. A label's tooltip carries the hint.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

public class PanelQuestion19 extends QuestionPanel implements ActionListener {

	private static final long serialVersionUID = -965304812958606084L;
	/**
	 * Prefilled with "Chicken Strips" and used only as an event source.
	 */
	private JTextField txtChickenStrips;
	private JPasswordField passwordField;
	JButton btnLogin = new JButton("Login");
	
	public PanelQuestion19() {
		
		txtChickenStrips = new JTextField();
		txtChickenStrips.setHorizontalAlignment(SwingConstants.CENTER);
		txtChickenStrips.setText("Chicken Strips");
		txtChickenStrips.setColumns(10);
		// Registering the panel on all three components lets any of them trigger the same check.
		txtChickenStrips.addActionListener(this);
		
		passwordField = new JPasswordField();
		passwordField.addActionListener(this);
		passwordField.setHorizontalAlignment(SwingConstants.CENTER);
		btnLogin.addActionListener(this);
		
		JLabel lblHoverOverMe = new JLabel("Hover over me for hint");
		// The tooltip shows only on hover, and the panel offers no other hint.
		lblHoverOverMe.setToolTipText("The password is \"are \" and then, what would a chicken think chicken strips are?");
		lblHoverOverMe.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblHelpThisChicken = new JLabel("Help this chicken log into his computer");
		lblHelpThisChicken.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblImage = new JLabel("");
		lblImage.setIcon(new ImageIcon(PanelQuestion19.class.getResource("/images/q19_img.png")));
		lblImage.setHorizontalAlignment(SwingConstants.CENTER);
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblHelpThisChicken, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnLogin)
						.addComponent(lblHoverOverMe, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(passwordField, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(txtChickenStrips, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblImage, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 458, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(24)
					.addComponent(lblHelpThisChicken)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblImage, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(txtChickenStrips, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(passwordField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblHoverOverMe)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnLogin)
					.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "Quizsmith";
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource();
		// Events from any other source are ignored, with no call to correct or wrong.
		if(src == txtChickenStrips || src == passwordField || src == btnLogin) {
			StringBuilder password = new StringBuilder();
			// getPassword returns a char array, copied here into a StringBuilder so String methods
			// can be used on it.
			for(char character : passwordField.getPassword()) {
				password.append(character);
			}
			// Trims and ignores case: "  ARE BAD " passes, while "arebad" or "are  bad" with two
			// spaces goes to wrong, since the inner spacing must match exactly.
			if(password.toString().trim().equalsIgnoreCase("are bad")) {
				correct.actionPerformed(e);
			}else {
				wrong.actionPerformed(e);
			}
		}
	}
}
