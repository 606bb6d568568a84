/*
 * Tests each question's right and wrong answers through the shared game. A test jumps to a
 * question with at(n), answers it as a player would, then checks either that play moved on or that
 * a Game Over dialog appeared. Questions that keep timers or state expose fields such as time, sum
 * and readFailed, which the tests set directly to force an outcome. Helpers click labels, gather a
 * panel's buttons in order, and wait for the next question to settle before the next jump.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static quiz.Player.at;
import static quiz.Player.click;
import static quiz.Player.dialog;
import static quiz.Player.edt;
import static quiz.Player.find;
import static quiz.Player.game;
import static quiz.Player.type;
import static quiz.Player.waitFor;
import static quiz.Player.window;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

import quiz.gui.panels.PanelWelcome;
import quiz.gui.panels.questions.PanelQuestion14;
import quiz.gui.panels.questions.PanelQuestion15;
import quiz.gui.panels.questions.PanelQuestion23;
import quiz.gui.panels.questions.PanelQuestion24;
import quiz.main.StupidQuiz;
import quiz.util.GameUtil;

public class QuestionsTest {

	private static void movesOn(int n) throws Exception {
		StupidQuiz game = game();
		// questionNumber counts answered questions and the list is 0-based: after question 6 is
		// answered, questionNumber is 6 and questionPanels.get(6) is question 7.
		waitFor(() -> game.questionNumber == n && game.started && game.window.currentPanel == game.questionPanels.get(n) && game.window.currentPanel.isShowing());
		// Waits until the panel switch finishes, so the next at(n) does not run into it.
		Player.settle();
	}

	private static void wrong() throws Exception {
		assertTrue(dialog("Game Over!", "OK").startsWith("Sorry, you got this one wrong!"));
	}

	private static void right(int n, Object answer) throws Exception {
		at(n);
		click(answer);
		movesOn(n);
	}

	private static void wrong(int n, Object answer) throws Exception {
		at(n);
		click(answer);
		wrong();
	}

	/**
	 * Collects only direct children, in the panel's component order, which the tests index to pick
	 * an answer.
	 */
	private static List<JButton> buttons(Container container) {
		List<JButton> buttons = new ArrayList<JButton>();
		for (Component c : container.getComponents())
			if (c instanceof JButton)
				buttons.add((JButton) c);
		return buttons;
	}

	private static void clickLabel(String text) throws Exception {
		JLabel label = find(text);
		// Posts a mouse click at (5,5) straight to the label, because a label has no doClick; it
		// is posted later so a dialog the click opens does not block the test.
		SwingUtilities.invokeLater(() -> label.dispatchEvent(new MouseEvent(label, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)));
	}

	@Test
	public void buttonQuestionsHaveOneRightAnswer() throws Exception {
		// Each row holds a question number, a right answer and a wrong answer.
		Object[][] answers = { { 1, "Miley Cyrus", "Jennifer Lopez" }, { 2, "No-one cares", "Light Amplification by Stimulated Emission of Radiation" },
				{ 3, "Your god", "A fat guy" }, { 4, "Contains Water", "Contains Gasoline" }, { 7, "Extinct", "A bird" },
				{ 9, "iPwn, iSmack!", "iPod, iMac!" }, { 10, "\"NO! NOT THE BEES!\"", "\"Say WHAAAT?\"" }, { 11, "Kill your friend", "Play it" },
				{ 13, "Click \"Shut Down\"", "Push it's power button" }, { 18, "They weigh the same", "The bricks" }, { 20, "Morgan Freeman", "Funny" },
				{ 21, "NO-ONE CARES!!!", "Cupertino, California" } };
		for (Object[] answer : answers) {
			right((Integer) answer[0], answer[1]);
			wrong((Integer) answer[0], answer[2]);
		}
		// Question 5 accepts any of these four answers as right.
		for (String any : new String[] { "God", "Buddah", "A giant rabbit floating in space", "No-one" })
			right(5, any);
	}

	@Test
	public void typedAnswersAreCheckedOnEnter() throws Exception {
		at(6);
		type(find(JTextField.class), "A RUPEE");
		movesOn(6);
		at(6);
		type(find(JTextField.class), "a dollar");
		wrong();
		at(17);
		type(find(JTextField.class), "it's Jason");
		movesOn(17);
		at(17);
		type(find(JTextField.class), "freddy");
		wrong();
	}

	@Test
	public void clickingTheQuestionTextIsRight() throws Exception {
		at(8);
		// The right answer is to click the question text itself; the first button is a wrong
		// choice.
		clickLabel("Which Instagram is the real one?");
		movesOn(8);
		click(buttons(at(8)).get(0));
		wrong();
		at(12);
		clickLabel("Click \"GOOSE\" when it appears");
		movesOn(12);
		wrong(12, "DUCK");
	}

	@Test
	public void questionFourteenWantsTenKeysInThreeSeconds() throws Exception {
		PanelQuestion14 panel = (PanelQuestion14) at(14);
		waitFor(() -> panel.timer.isRunning());
		// Ten key-typed events go straight to the panel's listeners in one event-thread task, well
		// inside the three seconds.
		edt(() -> {
			for (int i = 0; i < 10; i++)
				for (KeyListener listener : panel.getKeyListeners())
					listener.keyTyped(new KeyEvent(panel, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' '));
		});
		movesOn(14);

		at(14);
		waitFor(() -> panel.timer.isRunning());
		// With time set to 1, the next tick runs out.
		panel.time = 1;
		assertEquals("Sorry, you ran out of time!", dialog("Game Over!", "OK").split("\n")[0]);
	}

	@Test
	public void questionFifteenMakesThePlayerWait() throws Exception {
		PanelQuestion15 panel = (PanelQuestion15) at(15);
		waitFor(() -> panel.timer.isRunning());
		JButton cont = find("Continue");
		// Each click flips Continue: on, off, then on again.
		click("I agree to this pointless agreement");
		waitFor(() -> cont.isEnabled());
		click("I agree to this pointless agreement");
		waitFor(() -> !cont.isEnabled());
		click("I agree to this pointless agreement");
		waitFor(() -> cont.isEnabled());
		click(cont);
		// Continuing too soon shows "Hey!" and sets the wait back to 20 seconds, with the timer
		// still running.
		assertTrue(dialog("Hey!", "OK").startsWith("Wow. You just read that whole document in "));
		assertEquals(20, panel.time);
		assertTrue(panel.timer.isRunning());
		// Dropping time to 1 lets the timer end the wait and set quitAllowed.
		panel.time = 1;
		waitFor(() -> panel.quitAllowed);
		click(cont);
		movesOn(15);

		at(15);
		JTextPane text = find(JTextPane.class);
		// While readFailed is set, the pane shows a wait message instead of the document, for
		// example "Please wait for 1 second".
		panel.readFailed = true;
		waitFor(() -> String.valueOf(text.getText()).matches("Cannot read document\n\nPlease wait for \\d+ seconds?"));
		panel.readFailed = false;
	}

	@Test
	public void questionSixteenGivesExtraTimeThenMovesOn() throws Exception {
		StupidQuiz game = game();
		// The bonus seconds each of the three foods gives, in button order.
		int[] seconds = { 30, 80, 120 };
		for (int i = 0; i < 3; i++) {
			List<JButton> foods = buttons(at(16));
			click(foods.get(i));
			find("Look! You got " + GameUtil.getTime(seconds[i]) + " extra minutes of time!");
			// The time must exceed 300 plus the bonus, less 5 seconds for ticks since the click;
			// afterwards all three foods are disabled.
			assertTrue(game.timeRemaining > 300 + seconds[i] - 5);
			assertFalse(foods.get(0).isEnabled() || foods.get(1).isEnabled() || foods.get(2).isEnabled());
			movesOn(16);
		}
	}

	@Test
	public void questionNineteenWantsThePassword() throws Exception {
		at(19);
		// Enter in the field and the Login button both submit the password.
		type(find(JPasswordField.class), " ARE BAD ");
		movesOn(19);
		at(19);
		JPasswordField password = find(JPasswordField.class);
		edt(() -> password.setText("are good"));
		click("Login");
		wrong();
	}

	@Test
	public void everyAnswerToQuestionTwentyTwoIsATrick() throws Exception {
		// Each of the four buttons shows the trick-question dialog and moves on.
		for (int i = 0; i < 4; i++) {
			click(buttons(at(22)).get(i));
			assertTrue(dialog("XD", "OK").startsWith("It's a trick question!"));
			movesOn(22);
		}
	}

	@Test
	public void questionTwentyThreeWantsTheSumInThreeSeconds() throws Exception {
		PanelQuestion23 panel = (PanelQuestion23) at(23);
		JTextField field = find(JTextField.class);
		click("Start");
		waitFor(() -> panel.sum != null);
		// The sum must be showing in a label before the answer is typed.
		find(panel.sum.getSum());
		// A leading space before the right number is still accepted.
		type(field, " " + panel.sum.getAnswer());
		movesOn(23);

		at(23);
		click("Start");
		waitFor(() -> panel.sum != null);
		type(field, "" + (panel.sum.getAnswer() + 1));
		wrong();

		at(23);
		click("Start");
		waitFor(() -> panel.sum != null);
		// With time set to 4, even the right sum is wrong.
		panel.time = 4;
		type(field, "" + panel.sum.getAnswer());
		wrong();

		at(23);
		click("Start");
		waitFor(() -> panel.sum != null);
		type(field, "twelve");
		// Text that is not a number shows an error, clears the sum and re-enables Start without
		// ending the game; questionNumber stays 22 from the jump.
		assertTrue(dialog("Error", "OK").contains("\"twelve\" is invalid"));
		assertNull(panel.sum);
		assertTrue(find("Start").isEnabled());
		assertEquals(22, game().questionNumber);
	}

	@Test
	public void questionTwentyFourDrawsOneToTen() throws Exception {
		// Finds the first seed whose first nextInt(10) is 9; with rand seeded by it, Done gives
		// the game's number as 10, as both dialogs check.
		long seed = 0;
		while (new Random(seed).nextInt(10) != 9)
			seed++;
		long ten = seed;
		PanelQuestion24 panel = (PanelQuestion24) at(24);
		JButton plus = find("+"), minus = find("-"), done = find("Done");
		// Ten presses reach 10, the top of the range, which disables +.
		edt(() -> {
			for (int i = 0; i < 10; i++)
				plus.doClick();
		});
		assertEquals(10, panel.value);
		assertFalse(plus.isEnabled());
		// Seeding and clicking happen in one event-thread task, so no other draw from rand comes
		// between them.
		SwingUtilities.invokeLater(() -> {
			StupidQuiz.rand.setSeed(ten);
			done.doClick();
		});
		assertTrue(dialog("WOO!", "OK").startsWith("YEAH!! My number was 10, and you guessed 10!"));
		movesOn(24);

		at(24);
		click(plus);
		click(minus);
		// Minus becomes disabled at 0, the bottom of the range.
		waitFor(() -> !minus.isEnabled() && panel.value == 0);
		SwingUtilities.invokeLater(() -> {
			StupidQuiz.rand.setSeed(ten);
			done.doClick();
		});
		assertTrue(dialog("Game Over!", "OK").startsWith("NOOOOO! My number was 10!"));
	}

	@Test
	public void questionTwentyFiveWantsThePoemAndIsTheLast() throws Exception {
		StupidQuiz game = game();
		at(25);
		JTextPane poem = find(JTextPane.class);
		// The pane starts with the template text.
		assertEquals(GameUtil.readFileToString("/texts/q25_poem_template.txt"), poem.getText());
		waitFor(() -> game.window.header.lbl.getText().endsWith(" FINAL QUESTION!!!"));
		// The completed poem is accepted even in capitals.
		edt(() -> poem.setText(GameUtil.readFileToString("/texts/q25_poem_complete.txt").toUpperCase()));
		click("Done");
		window("You just won the game!");
		// The panel showing at the win dialog must be replaced by another welcome panel after OK.
		JPanel welcome = game.window.currentPanel;
		assertTrue(dialog("You just won the game!", "OK").matches("(?s).*You finished in \\d+:\\d\\d minutes!\n\nTo celebrate, .+"));
		waitFor(() -> game.window.currentPanel != welcome && game.window.currentPanel instanceof PanelWelcome);
		// Winning stores 24 as best.
		assertEquals(24, game.best);

		at(25);
		// Changing one word of the poem makes the answer wrong.
		edt(() -> poem.setText(poem.getText().replace("RED", "green")));
		click("Done");
		wrong();
	}
}
