package quiz;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;

import quiz.main.StupidQuiz;

/**
 * Runs the game in a JVM of its own, for the paths that end it with System.exit, and plays one of
 * them: "close" closes the window, "crash" copies the crash report, anything else is an answer to
 * question 13.
 */
public class Child {

	public static void main(String[] args) throws Exception {
		new Thread(() -> StupidQuiz.main(args)).start();
		if (args[0].equals("crash")) {
			Player.dialog("Game Crashed!", "Copy");
			Player.window("Thank You!");
			System.out.println("clipboard: " + Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
			Player.dialog("Thank You!", "OK");
			return;
		}
		Player.waitFor(() -> StupidQuiz.instance() != null && StupidQuiz.instance().window != null && StupidQuiz.instance().window.isShowing());
		StupidQuiz game = StupidQuiz.instance();
		System.out.println("best: " + game.best);
		if (args[0].equals("close")) {
			Player.edt(() -> game.window.dispatchEvent(new WindowEvent(game.window, WindowEvent.WINDOW_CLOSING)));
		} else {
			Player.at(13);
			Player.click(args[0]);
			Player.window("...");
			System.out.println("alert: " + ((JOptionPane) Player.find(JOptionPane.class)).getMessage());
			Player.dialog("...", "OK");
		}
	}
}
