/*
 * Ends the current game as a loss, with a fixed wrong-answer message, when its control is
 * triggered.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import quiz.main.StupidQuiz;

public class WrongChoiceAction implements ActionListener {
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		StupidQuiz.instance().resetGameBad("Sorry, you got this one wrong!");
		
	}
	
}
