/*
 * End-to-end tests of the main flow against the shared game from Player: the welcome screen and
 * working directory, answering, the countdown clock, the stored furthest question, pausing and
 * giving up, the Jump screen, and the update check. Each test starts with home() or at(n), so it
 * does not depend on where an earlier test left the game. Small helpers read the header label on
 * the event thread and the best file from disk.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static quiz.Player.at;
import static quiz.Player.click;
import static quiz.Player.dialog;
import static quiz.Player.edt;
import static quiz.Player.find;
import static quiz.Player.game;
import static quiz.Player.home;
import static quiz.Player.log;
import static quiz.Player.waitFor;

import java.awt.Color;
import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JLabel;
import javax.swing.JList;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;

import quiz.gui.panels.PanelPaused;
import quiz.gui.panels.PanelWelcome;
import quiz.gui.panels.questions.PanelQuestion1;
import quiz.gui.panels.questions.PanelQuestion2;
import quiz.gui.panels.questions.PanelQuestion3;
import quiz.main.StupidQuiz;
import quiz.util.VersionState;

public class ProgramTest {

	private static String header() throws Exception {
		// The header shows the question number and the clock, for example "Question 1 | 4:59", or
		// "Game Paused!" while paused.
		return edt(() -> game().window.header.lbl.getText());
	}

	private static String best() throws Exception {
		// The file holds the furthest question reached as decimal text, for example "3".
		return FileUtils.readFileToString(game().bestFile, "UTF-8");
	}

	@Test
	public void startOpensTheWelcomeScreenAndTheWorkingDirectory() throws Exception {
		StupidQuiz game = game();
		home();
		find("Play");
		find("Mods");
		find("Jump...");
		// The line is logged when the working directory is created, which happens on the run's
		// first game() call because game() first deletes user.home.
		assertTrue(log().contains("Created working directory at: " + game.workingDirectory));
		assertTrue(game.bestFile.isFile());
		assertTrue(new File(game.workingDirectory, "mods").isDirectory());
	}

	@Test
	public void playShowsQuestionOneAndARightAnswerMovesOn() throws Exception {
		StupidQuiz game = game();
		home();
		click("Play");
		waitFor(() -> game.window.currentPanel instanceof PanelQuestion1);
		// A new game's clock starts in the fourth minute, so the header reads like "Question 1 |
		// 4:59".
		waitFor(() -> header().matches("Question 1 \\| 4:[0-5]\\d"));
		click("Miley Cyrus");
		waitFor(() -> game.window.currentPanel instanceof PanelQuestion2);
		waitFor(() -> header().startsWith("Question 2 | "));
		home();
	}

	@Test
	public void aWrongAnswerEndsTheGame() throws Exception {
		StupidQuiz game = game();
		at(1);
		click("Katy Perry");
		String message = dialog("Game Over!", "OK");
		assertTrue(message.startsWith("Sorry, you got this one wrong!\n\nBut hey, "));
		List<String> comments = IOUtils.readLines(getClass().getResourceAsStream("/texts/positive_comments.txt"), "UTF-8");
		// The comment is the text after "But hey, " (9 characters); it must be a line of
		// positive_comments.txt, allowing one extra trailing character.
		String comment = message.substring(message.indexOf("But hey, ") + 9);
		assertTrue(comments.contains(comment) || comments.contains(comment.substring(0, comment.length() - 1)));
		assertTrue(game.window.currentPanel instanceof PanelWelcome);
		assertEquals(0, game.questionNumber);
		assertFalse(game.started);
	}

	@Test
	public void theClockTurnsRedAndRunsOut() throws Exception {
		StupidQuiz game = game();
		at(1);
		waitFor(() -> game.timer != null && game.timer.isRunning());
		// With the clock set to 12 seconds, the label must turn red while the count keeps falling
		// below 11.
		game.timeRemaining = 12;
		waitFor(() -> game.window.header.lbl.getForeground().equals(Color.RED));
		assertTrue(game.timeRemaining < 11);
		// At 1 second the next tick runs out the time, which shows Game Over and sets the label
		// back to black.
		game.timeRemaining = 1;
		assertTrue(dialog("Game Over!", "OK").startsWith("Sorry, but it looks like you've run out of time!"));
		assertEquals(Color.BLACK, game.window.header.lbl.getForeground());
	}

	@Test
	public void theFurthestQuestionIsStored() throws Exception {
		StupidQuiz game = game();
		at(3);
		// best is lowered to 2 so that answering question 3 raises the file to "3"; a later right
		// answer to question 1 must leave it at 3.
		game.best = 2;
		click("Your god");
		waitFor(() -> best().equals("3"));
		at(1);
		click("Miley Cyrus");
		waitFor(() -> game.questionNumber == 1);
		assertEquals("3", best());
		home();
	}

	@Test
	public void pauseStopsTheClockAndResumeGoesOn() throws Exception {
		StupidQuiz game = game();
		at(2);
		waitFor(() -> game.timer != null && game.timer.isRunning());
		click("||");
		waitFor(() -> game.window.currentPanel instanceof PanelPaused);
		waitFor(() -> !game.timer.isRunning());
		assertEquals("Game Paused!", header());
		int time = game.timeRemaining;
		// 1.2 seconds spans at least one tick, so an unchanged count shows the clock stopped.
		Thread.sleep(1200);
		assertEquals(time, game.timeRemaining);
		click("Resume");
		// Resume brings question 2 (index 1) back, and the clock runs again.
		waitFor(() -> game.window.currentPanel == game.questionPanels.get(1));
		waitFor(() -> game.timeRemaining < time);

		click("||");
		waitFor(() -> game.window.currentPanel instanceof PanelPaused);
		click("Give up");
		// Answering No keeps the game started and on the pause screen.
		dialog("Give up?", "No");
		assertTrue(game.started);
		assertTrue(game.window.currentPanel instanceof PanelPaused);
		// Two busy threads crowd the game loop off the processors, as on a busy machine, so that a
		// give-up can land while the loop is half way through an update.
		AtomicBoolean busy = new AtomicBoolean(true);
		for (int i = 0; i < 2; i++)
			new Thread(() -> {
				while (busy.get())
					Thread.onSpinWait();
			}).start();
		try {
			// Twenty rounds give the race many chances; each round gives up, checks that the
			// welcome screen alone is back, then plays and pauses again.
			for (int round = 0; round < 20; round++) {
				click("Give up");
				dialog("Give up?", "Yes");
				// The loop goes on meanwhile: it must neither crash nor show its own panel again.
				Thread.sleep(100);
				assertFalse(log().contains("THE GAME HAS CRASHED"));
				assertFalse(game.started);
				assertTrue(game.window.currentPanel instanceof PanelWelcome && game.window.currentPanel.isShowing());
				// A count of two rules out a second panel added beside the welcome screen.
				assertEquals(2, game.window.getContentPane().getComponentCount());
				click("Play");
				// The loop enables the button off the event thread, its model last: a click before
				// that is lost.
				waitFor(() -> game.window.header.button.getModel().isEnabled());
				click("||");
				waitFor(() -> game.window.currentPanel instanceof PanelPaused && game.window.currentPanel.isShowing());
			}
		} finally {
			// Stops the spinning threads even when an assertion fails, so they don't run on
			// through later tests.
			busy.set(false);
		}
		home();
	}

	@Test
	public void jumpListsTheReachedQuestionsAndStartsThere() throws Exception {
		StupidQuiz game = game();
		home();
		// A best of 2 makes questions 1 to 3 reachable, so the list has three rows.
		game.best = 2;
		click("Jump...");
		JList<Object> list = find(JList.class);
		assertEquals(3, list.getModel().getSize());
		JLabel row = edt(() -> (JLabel) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(2), 2, false, false));
		assertEquals("Question 3 by Quizwright", row.getText());
		// Play! stays disabled until a row is selected.
		assertFalse(find("Play!").isEnabled());
		edt(() -> list.setSelectedIndex(2));
		assertTrue(find("Play!").isEnabled());
		click("Play!");
		waitFor(() -> game.window.currentPanel instanceof PanelQuestion3);
		waitFor(() -> header().startsWith("Question 3 | "));

		home();
		click("Jump...");
		// Reset sets best to 0 in memory and in the file, leaving only question 1 in the list.
		click("Reset");
		dialog("Reset Game?", "Yes");
		assertEquals(0, game.best);
		assertEquals("0", best());
		assertEquals(1, ((JList<?>) find(JList.class)).getModel().getSize());
		click("<<");
		waitFor(() -> game.window.currentPanel instanceof PanelWelcome);
	}

	@Test
	public void theUpdateCheckReadsTheVersionFileAtTheSetting() throws Exception {
		StupidQuiz game = game();
		home();
		File version = new File("target/version.txt");
		String setting = System.getProperty("quiz.updateURL");
		// The check reads from the quiz.updateURL property, here a file URI; each case writes the
		// file, sets the state to UNCHECKED, and waits for the game to check again.
		System.setProperty("quiz.updateURL", version.toURI().toString());
		try {
			// A file holding "y" must give UP_TO_DATE, and one holding "1.1" must give OUTDATED
			// with a dialog.
			FileUtils.writeStringToFile(version, "y", "UTF-8");
			VersionState.state = VersionState.UNCHECKED;
			waitFor(() -> VersionState.state == VersionState.UP_TO_DATE);
			assertTrue(log().contains("Game up to date!"));

			FileUtils.writeStringToFile(version, "1.1", "UTF-8");
			VersionState.state = VersionState.UNCHECKED;
			assertTrue(dialog("Update Avaliable", "OK").startsWith("A new version is avaliable!"));
			waitFor(() -> VersionState.state == VersionState.OUTDATED);

			// An unreachable local address must give CANT_CHECK and leave no update.txt behind.
			System.setProperty("quiz.updateURL", "http://127.0.0.1:9/version.txt");
			VersionState.state = VersionState.UNCHECKED;
			waitFor(() -> VersionState.state == VersionState.CANT_CHECK);
			assertTrue(log().contains("Can't check for updates!"));
			assertFalse(new File(game.workingDirectory, "update.txt").exists());
		} finally {
			// Restores the property and leaves the state at CANT_CHECK for later tests.
			System.setProperty("quiz.updateURL", setting);
			VersionState.state = VersionState.CANT_CHECK;
		}
	}
}
