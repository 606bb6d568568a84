/*
 * Runs a number-guessing round. The + and − buttons move a guess between 0 and 10, and Done draws
 * a random target from 1 to 10 and accepts any guess within two of it. A hit shows an alert and
 * forwards to correct; a miss calls resetGameBad on the game instance with the target in the
 * message. The buttons' enabled states are what keep value in range, so reset must restore them
 * together with value. The displayed number is refreshed only through update.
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

import quiz.main.StupidQuiz;

public class PanelQuestion24 extends QuestionPanel implements ActionListener {

	private static final long serialVersionUID = -7969457705439391492L;
	/**
	 * Holds the current guess, kept between 0 and 10 by disabling + at 10 and − at 0.
	 */
	public int value;
	
	JButton btnPlus = new JButton("+");
	JButton btnMinus = new JButton("-");
	JLabel lblValue = new JLabel("0");
	JButton btnDone = new JButton("Done");
	
	/**
	 * Create the panel.
	 */
	public PanelQuestion24() {
		JLabel lblOkNiceOne = new JLabel("OK, nice one! I would have beat it by a mile but, still! You did it :D");
		lblOkNiceOne.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblSoNowIll = new JLabel("So now, I'll think of a number between 1 and 10. You guess it.");
		lblSoNowIll.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblIfYourGuess = new JLabel("If your guess is 2 off, you'll still win!");
		lblIfYourGuess.setHorizontalAlignment(SwingConstants.CENTER);
		
		btnPlus.addActionListener(this);
		
		btnMinus.addActionListener(this);
		// The value starts at 0, so − stays disabled until + has been pressed once.
		btnMinus.setEnabled(false);
		
		btnDone.addActionListener(this);
		
		lblValue.setHorizontalAlignment(SwingConstants.CENTER);
		
		JLabel lblReadyTakeYour = new JLabel("Ready? Take your guess!");
		lblReadyTakeYour.setHorizontalAlignment(SwingConstants.CENTER);
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addContainerGap()
					.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
						.addComponent(lblReadyTakeYour, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(btnDone, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblSoNowIll, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblOkNiceOne, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addComponent(lblIfYourGuess, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
						.addGroup(groupLayout.createSequentialGroup()
							.addComponent(btnPlus)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(lblValue, GroupLayout.DEFAULT_SIZE, 298, Short.MAX_VALUE)
							.addPreferredGap(ComponentPlacement.RELATED)
							.addComponent(btnMinus, GroupLayout.PREFERRED_SIZE, 75, GroupLayout.PREFERRED_SIZE)))
					.addContainerGap())
		);
		groupLayout.setVerticalGroup(
			groupLayout.createParallelGroup(Alignment.LEADING)
				.addGroup(groupLayout.createSequentialGroup()
					.addGap(29)
					.addComponent(lblOkNiceOne)
					.addGap(36)
					.addComponent(lblSoNowIll)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblIfYourGuess)
					.addPreferredGap(ComponentPlacement.RELATED, 47, Short.MAX_VALUE)
					.addComponent(lblReadyTakeYour)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(groupLayout.createParallelGroup(Alignment.BASELINE)
						.addComponent(btnPlus)
						.addComponent(btnMinus)
						.addComponent(lblValue))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addComponent(btnDone)
					.addGap(28))
		);
		setLayout(groupLayout);

	}

	@Override
	public String getAuthor() {
		return "QuizWriter";
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if(source == btnPlus) {
			value ++;
			// Disabling + at exactly 10 stops the guess from going past 10; the lower bound works
			// the same way, with − disabled at 0.
			if(value == 10) btnPlus.setEnabled(false);
			if(value > 0 ) btnMinus.setEnabled(true);
		}
		if(source == btnMinus) {
			value --;
			if(value == 0) btnMinus.setEnabled(false);
			if(value < 10) btnPlus.setEnabled(true);
		}
		if(source == btnDone) {
			// nextInt(10) yields 0..9, so real is 1..10.
			int real = StupidQuiz.rand.nextInt(10) + 1;
			// These are the five accepted guesses around the target. For example, real = 1 gives
			// -1..3, so guesses 0 to 3 win, while real = 10 gives 8..12, so guesses 8 to 10 win.
			int[] possibleAnswers = new int[] {real - 2, real - 1, real, real + 1, real + 2};
			boolean playerGuessed = false;
			// The guess is copied before reset clears value, so the alert can still report it.
			int guess = value;
			for(int answer : possibleAnswers) {
				if(value == answer) {
					playerGuessed = true;
					break;
				}
			}
			// Reset runs before either outcome, so the next visit starts from 0 with the buttons
			// restored.
			reset();
			if(playerGuessed) {
				this.displayAlert("WOO!", "YEAH!! My number was " + real + ", and you guessed " + guess + "!\n\nNice job!");
				correct.actionPerformed(e);
			} else {
				StupidQuiz.instance().resetGameBad("NOOOOO! My number was " + real + "!");
			}
		}
	}
	
	@Override
	public void update() {
		this.lblValue.setText(this.value + "");
	}
	
	/**
	 * Leaves the label untouched; it shows 0 again only after update runs.
	 */
	public void reset() {
		btnMinus.setEnabled(false);
		btnPlus.setEnabled(true);
		value = 0;
	}
}
