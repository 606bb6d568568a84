/*
 * Runs a timed arithmetic challenge. Start draws a random sum from a text resource, shows it,
 * makes the field editable and starts a one-second Swing timer that counts up into the large time
 * label. Pressing Enter in the field checks the answer: the typed number must match the sum and
 * the count must still be under 4, otherwise wrong is fired. Both outcomes call reset first, so
 * the panel is ready for a later attempt. Non-numeric input shows an alert and resets without
 * firing either listener.
 */
package quiz.gui.panels.questions;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import quiz.main.StupidQuiz;
import quiz.util.GameUtil;
import quiz.util.MathSum;

public class PanelQuestion23 extends QuestionPanel implements ActionListener {
	
	private static final long serialVersionUID = 4598456071454066661L;
	
	private JTextField textField;
	
	/**
	 * Holds the whole seconds elapsed since Start. Only the timer advances it, and reset returns
	 * it to 0.
	 */
	public int time = 0;
	public Timer timer;
	/**
	 * Holds the current problem; it is null until Start is pressed and becomes null again after
	 * reset.
	 */
	public MathSum sum;
	
	JLabel lblTime = new JLabel("0");
	JButton btnStart = new JButton("Start");
	JLabel lblPressStart = new JLabel("Press start!");

	/**
	 * Create the panel.
	 */
	public PanelQuestion23() {
		JLabel lblOkLetsGet = new JLabel("OK, let's get serious. How's your math?");
		lblOkLetsGet.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblCompleteThisSum = new JLabel("Complete this sum in under 3 seconds or less to continue");
		lblCompleteThisSum.setHorizontalAlignment(SwingConstants.CENTER);
		
		lblTime.setFont(new Font("Lucida Grande", Font.PLAIN, 80));
		lblTime.setHorizontalAlignment(SwingConstants.CENTER);
		
		// The timer fires every 1000 ms on the event thread. After the fourth tick time is 4, the
		// label turns red, and any answer given from then on fails the time < 4 check in
		// actionPerformed.
		timer = new Timer(1000, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				time ++;
				lblTime.setText(time + "");
				if(time > 3) {
					lblTime.setForeground(Color.RED);
				}
			}
		});
		timer.setRepeats(true);
		// The timer is held stopped at construction so counting begins only when Start is pressed.
		timer.stop();
		
		btnStart.addActionListener(this);
		
		textField = new JTextField();
		textField.setColumns(10);
		// Pressing Enter in the field reaches actionPerformed, and the field stays read-only until
		// Start so no answer can be typed early.
		textField.addActionListener(this);
		textField.setEditable(false);
		
		lblPressStart.setFont(new Font("Lucida Grande", Font.PLAIN, 30));
		lblPressStart.setHorizontalAlignment(SwingConstants.CENTER);

		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.TRAILING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING)
						.addComponent(btnStart, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblOkLetsGet, Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblCompleteThisSum, Alignment.LEADING, GroupLayout.PREFERRED_SIZE, 460, GroupLayout.PREFERRED_SIZE))
					.addContainerGap())
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(22)
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblPressStart, GroupLayout.DEFAULT_SIZE, 346, Short.MAX_VALUE)
						.addComponent(textField, GroupLayout.DEFAULT_SIZE, 346, Short.MAX_VALUE))
					.addGap(18)
					.addComponent(lblTime, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE)
					.addGap(17))
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(30)
					.addComponent(lblOkLetsGet)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblCompleteThisSum)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(btnStart)
					.addGroup(groupLayout.createParallelGroup(Alignment.TRAILING, false)
						.addGroup(Alignment.LEADING, groupLayout.createSequentialGroup()
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lblTime, GroupLayout.PREFERRED_SIZE, 140, GroupLayout.PREFERRED_SIZE))
						.addGroup(groupLayout.createSequentialGroup()
							.addGap(20)
							.addComponent(lblPressStart, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(textField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap(37, Short.MAX_VALUE))
		);
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "QuizWriter";
	}
	
	/**
	 * Parses a random string from the bundled q23_math.txt into the MathSum that is used both for
	 * display and for checking the answer.
	 */
	public void generateMathSum() {
		this.sum = MathSum.parseFromString(GameUtil.getRandomStringFromFileRaw("/texts/q23_math.txt"));
	}
	
	/**
	 * Returns all state and UI to the pre-Start condition. It is called after every answer, right
	 * or wrong, and after a parse failure.
	 */
	public void reset() {
		timer.stop();
		time = 0;
		sum = null;
		lblTime.setText("0");
		lblTime.setForeground(Color.BLACK);
		lblPressStart.setText("Press start!");
		textField.setEditable(false);
		textField.setText("");
		btnStart.setEnabled(true);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if(source == btnStart) {
			btnStart.setEnabled(false);
			textField.requestFocus();
			textField.setEditable(true);
			// The sum must be generated before its text is shown and before the timer starts, or
			// getSum would be called on a null sum.
			this.generateMathSum();
			lblPressStart.setText(this.sum.getSum());
			timer.start();
		}
		// The isRunning check ignores Enter presses before Start or after reset, when sum is null.
		if(source == textField && timer.isRunning()) {
			try {
				int result = Integer.parseInt(textField.getText().trim());
				// For example, a correct answer typed while time is 3 passes, but once the fourth
				// tick has set time to 4 the same answer goes to wrong.
				if(sum.isCorrect(result) && time < 4) {
					reset();
					correct.actionPerformed(e);
				} else {
					reset();
					wrong.actionPerformed(e);
				}
			} catch (Throwable e1) {
				StupidQuiz.getLogger().logException("Cannot parse int from " + textField.getText().trim(), e1);
				this.displayAlert("Error", "The input \"" + textField.getText() + "\" is invalid.\n\nPlease try again!");
				reset();
				return;
			}
		}
	}
}
