/*
 * Handles a correct answer. Before the last question it advances questionNumber, raises best if it
 * was passed and saves best to bestFile as decimal text, logging any write error instead of
 * failing. On the last question it ends the game as won.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import quiz.main.StupidQuiz;

public class CorrectChoiceAction implements ActionListener
{
	@Override
	public void actionPerformed(ActionEvent action)
	{
		// With five panels, indices run from 0 to 4: a correct answer at 3 moves to 4, and one at
		// 4 calls resetGameGood.
		if(StupidQuiz.instance().questionNumber < StupidQuiz.instance().questionPanels.size() - 1)
		{
			StupidQuiz.instance().questionNumber++;
			if(StupidQuiz.instance().best < StupidQuiz.instance().questionNumber) StupidQuiz.instance().best = StupidQuiz.instance().questionNumber;
			try
			{
				FileUtils.writeStringToFile(StupidQuiz.instance().bestFile, StupidQuiz.instance().best+"");
			}
			catch(IOException ex)
			{
				StupidQuiz.getLogger().logException("Cannot record best score!", ex);
			}
		}
		else StupidQuiz.instance().resetGameGood();
	}
}
