/*
 * Base class for the question panels. It sizes itself from MainWindow, holds the game instance and
 * a pair of correct and wrong actions, and offers no-op hooks for subclasses to override.
 */
package quiz.gui.panels.questions;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import quiz.gui.MainWindow;
import quiz.main.StupidQuiz;

public class QuestionPanel extends JPanel 
{
	public CorrectChoiceAction correct = new CorrectChoiceAction();
	public WrongChoiceAction wrong = new WrongChoiceAction();
	public StupidQuiz game;
	
	public QuestionPanel() 
	{
		super();
		setSize(MainWindow.panelSize());
		game = StupidQuiz.instance();
	}
	
	public void displayAlert(String title, String message) { displayAlert(title, message, JOptionPane.INFORMATION_MESSAGE); }
	public void displayAlert(String title, String message, int type) 
	{
		JOptionPane.showMessageDialog(this, message, title, type);
	}
	
	public String getAuthor() 
	{
		return "Unknown Author";
	}
	
	public void update() {}
	
	/**
	 * By default this focuses the panel itself; PanelQuestion6 overrides it to focus its text
	 * field.
	 */
	public void onDisplay(MainWindow window) 
	{
		requestFocus();
	}
	
	public void onChange(MainWindow window) {}
	
	public void pauseToggled(boolean paused, MainWindow window) {}
}
