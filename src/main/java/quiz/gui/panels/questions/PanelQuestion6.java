/*
 * Asks the player to type an answer into a text field and confirm with Enter, which fires the
 * field's ActionListener. The listener trims the text and accepts it if it equals one of three
 * phrases ignoring case, or contains one of them exactly as typed. Otherwise it clears the field
 * and forwards the event to the wrong-answer action. onDisplay moves keyboard focus into the field
 * so the player can type at once.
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

public class PanelQuestion6 extends QuestionPanel 
{

	private static final long serialVersionUID = 917563464923239177L;
	private JTextField textField;
	
	/**
	 * These package-private fields hide the public correct and wrong fields inherited from
	 * QuestionPanel, so the text listener below uses these instances.
	 */
	CorrectChoiceAction correct = new CorrectChoiceAction();
	WrongChoiceAction wrong = new WrongChoiceAction();

	public PanelQuestion6() 
	{
		textField = new JTextField();
		textField.setColumns(10);
		textField.setHorizontalAlignment(SwingConstants.CENTER);
		textField.addActionListener(new ActionListener() 
		{	
			@Override
			public void actionPerformed(ActionEvent e) 
			{
				String[] corrects = {"rupee","a rupee", "some rupees"};
				for(String aCorrect : corrects) 
				{
					// The equals check ignores case but the contains check does not. "A RUPEE" is
					// accepted through equalsIgnoreCase and "two rupees" through
					// contains("rupee"), but "RUPEES" matches neither and is rejected. Empty input
					// fails both checks.
					if(textField.getText().trim().equalsIgnoreCase(aCorrect) || textField.getText().trim().contains(aCorrect))
					{
						correct.actionPerformed(e);
						// Returning here keeps the wrong-answer path below from running once a
						// match is found.
						return;
					}
				}
				// Clearing the field first leaves it empty for the next attempt.
				textField.setText("");
				wrong.actionPerformed(e);
			}
		});
		
		JLabel lblpressEnterTo = new JLabel("(Press Enter to confirm)");
		lblpressEnterTo.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblWhatIsThis = new JLabel("What is this?");
		lblWhatIsThis.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblImage = new JLabel("");
		lblImage.setIcon(new ImageIcon(PanelQuestion6.class.getResource("/images/q6_img.png")));
		lblImage.setHorizontalAlignment(SwingConstants.CENTER);
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
						.addComponent(lblImage, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblpressEnterTo, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(textField, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblWhatIsThis, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(22)
					.addComponent(lblWhatIsThis)
					.addGap(18)
					.addComponent(lblImage, GroupLayout.PREFERRED_SIZE, 134, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(textField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblpressEnterTo)
					.addContainerGap(46, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() 
	{
		return "Quizwright";
	}
	
	@Override
	public void onDisplay(MainWindow window) 
	{
		// Replaces the base behaviour of focusing the panel itself, because the field must hold
		// focus for Enter to reach its listener.
		textField.requestFocus();
	}
}
