/*
 * Presents an editable poem and checks it against a bundled complete version. The template
 * resource fills the text pane; if it cannot be read, the pane instead shows a fallback message
 * followed by the complete text. Done compares the pane's whole text with the complete poem,
 * ignoring case, and forwards to correct on a match or to wrong otherwise.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;

import quiz.util.GameUtil;

public class PanelQuestion25 extends QuestionPanel {

	private static final long serialVersionUID = 3198669513820843172L;
	
	JTextPane textPane = new JTextPane();

	/**
	 * Create the panel.
	 */
	public PanelQuestion25() {
		String poem = GameUtil.readFileToString("/texts/q25_poem_template.txt");
		// A null result is treated as a failed read of the template.
		if(poem != null) {
			textPane.setText(poem);
		} else {
			textPane.setText("Could not read file :(\n\nDelete everything under this line and click Done\n----------------\n" + GameUtil.readFileToString("/texts/q25_poem_complete.txt"));
		}
		
		JLabel lblCompleteThePoem = new JLabel("Complete the poem");
		lblCompleteThePoem.setHorizontalAlignment(SwingConstants.CENTER);
		
		JScrollPane scrollPane = new JScrollPane();
		
		JButton btnDone = new JButton("Done");
		btnDone.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// The complete text is read again on every click, and the whole string must match.
				// Extra spaces or line breaks therefore count as wrong; only letter case is
				// forgiven.
				if(textPane.getText().equalsIgnoreCase(GameUtil.readFileToString("/texts/q25_poem_complete.txt"))) {
					correct.actionPerformed(e);
				} else {
					wrong.actionPerformed(e);
				}
			}
		});
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblCompleteThePoem, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnDone, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(26)
					.addComponent(lblCompleteThePoem)
					.addGap(18)
					.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 184, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(btnDone)
					.addContainerGap(13, Short.MAX_VALUE))
		);
		
		// The pane goes into the scroll pane's viewport, which the vertical group holds at 184 px
		// tall, so longer text scrolls.
		scrollPane.setViewportView(textPane);
		setLayout(groupLayout);

	}

	@Override
	public String getAuthor() {
		return "QuizWriter";
	}
}
