/*
 * Runs a timed quiz from one object. The constructor does all startup, then loops on the main
 * thread calling update until closeRequested is set, and then exits the JVM. update shows the
 * panel at questionNumber, keeps the header and countdown timer going, and counts running past the
 * last panel as a win. The Swing timer ticks on the event thread and ends the game as a loss at
 * zero. Any Throwable during startup or the loop shows a crash dialog and exits with -1.
 */
package quiz.main;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.apache.commons.io.FileUtils;

import quiz.api.Mod;
import quiz.api.loader.ModLoader;
import quiz.gui.MainWindow;
import quiz.gui.panels.PanelPaused;
import quiz.gui.panels.PanelWait;
import quiz.gui.panels.PanelWelcome;
import quiz.gui.panels.questions.QuestionPanel;
import quiz.gui.panels.questions.QuestionPanels;
import quiz.util.GameUtil;
import quiz.util.VersionState;

public class StupidQuiz {

	public static final Random rand = new Random();

	private LogAgent logger;

	/**
	 * Assigned first in the constructor, so instance() and getLogger() work while construction is
	 * still running.
	 */
	private static StupidQuiz INSTANCE;

	/**
	 * Zero-based index into questionPanels; the header shows it plus one.
	 */
	public volatile int questionNumber = 0;
	public int best = 0;
	/**
	 * Seconds left; volatile because the timer decrements it on the event thread while the main
	 * loop reads it.
	 */
	public volatile int timeRemaining = 300;
	public final int maxTime = 300;

	/**
	 * started gates update, paused switches to the paused panel, closeRequested ends the main
	 * loop, and resetting makes the loop skip update.
	 */
	public volatile boolean started = false;
	public volatile boolean paused = false;
	public volatile boolean closeRequested = false;
	public volatile boolean resetting = false;

	public volatile Timer timer;

	public MainWindow window;
	public ModLoader modLoader;

	public ArrayList<QuestionPanel> questionPanels = new ArrayList<QuestionPanel>();

	public File workingDirectory = new File(new File(System.getProperty("user.home"), "quizmaker"), "Stupid Quiz");
	public File bestFile;

	public static final String updateURL = "https://updates.quizmaker.example/1.0UptoDate.txt?dl=1&token_hash=YOUR_TOKEN_HASH";

	public StupidQuiz() {

		try {

			INSTANCE = this;

			this.timeRemaining = this.maxTime;

			this.logger = new LogAgent();

			this.getLogger().logInfo("Starting up!");

			// mkdirs returns false when the directory already exists, so exists() separates that
			// case from a real failure.
			if(workingDirectory.mkdirs()) {

				this.getLogger().logInfo("Created working directory at: " + workingDirectory);

			} else if(workingDirectory.exists()) {

				this.getLogger().logInfo("Working directory exists! No need to create it...");

			} else {

				this.getLogger().logError("The working directory cannot be created!");

			}

			this.bestFile = new File(workingDirectory, "best.url");

			if(!this.bestFile.exists()) {

				FileUtils.writeStringToFile(this.bestFile, "0");

			}

			try {

				// parseInt does not trim, so content such as "12" with a trailing newline also
				// throws and resets the best score to 0.
				this.best = Integer.parseInt(FileUtils.readFileToString(this.bestFile));

			} catch(NumberFormatException e) {

				this.best = 0;
				FileUtils.writeStringToFile(this.bestFile, "0");
				this.getLogger().logException("Cannot parse integer from " + this.bestFile + "!", e);

			}

			this.modLoader = new ModLoader(this);

			this.getLogger().logInfo("Loading mods...");
			this.modLoader.loadMods(modLoader.modsDirectory);

			// Built-in panels are added after mods load but before any mod's init runs.
			QuestionPanels.loadPanels(this);

			for(Mod mod:this.modLoader.mods) {

				mod.init();

			}

			// Timing
			timer = new Timer(1000, new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {

					// Each tick, one second apart, takes a second off; at 10 or less the header
					// turns red, and at 0 the game ends as a loss. This timer is created but not
					// started here; update starts its own.
					timeRemaining --;
					window.header.lbl.setText("Question " + (questionNumber + 1) + " | " + timeRemaining);

					if(timeRemaining < 11) {

						window.header.lbl.setForeground(Color.RED);

					}

					if(timeRemaining <= 0) {

						StupidQuiz.getLogger().logInfo("Ran out of time!");
						resetGameBad("Sorry, but it looks like you've run out of time!");

					}

				}
			});
			timer.setRepeats(true);

			// Show the main window and handle game loop
			this.window = new MainWindow();

			// Runs on the main thread until closeRequested is set. update() and resetGame() are
			// synchronized, so a reset on the event thread never lands in the middle of an update.
			while(!this.closeRequested) {

				if(!this.resetting) {

					this.update();

				}

				// The update check is retried on each pass while the state stays UNCHECKED.
				if(VersionState.state == VersionState.UNCHECKED) {

					GameUtil.checkForUpdates();

				}

			}

			// Exiting
			this.exit();

		} catch(Throwable e) {

			this.getLogger().logException("!!! THE GAME HAS CRASHED !!!", e);
			StringBuilder sb = new StringBuilder();
			sb.append("Exception: " + e.toString() + "\n");
			for(StackTraceElement ste : e.getStackTrace()) {

				sb.append("at " + ste.toString() + "\n");

			}
			String stacktrace = sb.toString().trim();

			// showOptionDialog returns the index of the picked option, so Copy, at index 0,
			// matches YES_OPTION; Dismiss or closing the dialog skips the copy.
			int result = JOptionPane.showOptionDialog(null, "Oh noes! The game has crashed!\n\nI'm very sad now...\n\nThankfully, you can send the info to me\nso I can debug it!\n\nJust press copy!", "Game Crashed!", JOptionPane.OK_CANCEL_OPTION, JOptionPane.INFORMATION_MESSAGE, null, new String[] {"Copy", "Dismiss"}, "Dismiss");

			if(result == JOptionPane.YES_OPTION) {

				StringSelection selection = new StringSelection(stacktrace);
				Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, null);
				JOptionPane.showMessageDialog(this.window, "<html><body><p>Thanks! It means a lot to eveyone using this game!\n\nJust go into your emails, start\nsending an email to quizmaker@mail.example and paste for\nme to see it and debug it!", "Thank You!", JOptionPane.INFORMATION_MESSAGE);

			}

			this.exit(-1);

		}

	}

	/**
	 * Rebuilds panels and mods behind a wait panel; unlike startup, built-in panels are loaded
	 * before the mods, then each mod's init runs and the welcome panel returns.
	 */
	public void refreshResources() {

		this.window.setPanel(new PanelWait("Resources are reloading..."));
		this.getLogger().logInfo("Resources are reloading...");
		this.questionPanels.clear();
		this.modLoader.mods.clear();

		QuestionPanels.loadPanels(this);
		this.modLoader.loadMods(modLoader.modsDirectory);
		for(Mod mod:this.modLoader.mods) {

			mod.init();

		}
		this.getLogger().logInfo("Finished resource reload!");
		this.window.setPanel(new PanelWelcome());

	}

	/**
	 * Synchronized with resetGame, so a reset never interleaves with one pass of the loop. Until
	 * started is true, only the header button is touched.
	 */
	public synchronized void update() {

		if(this.started) {

			this.window.header.button.setEnabled(true);

			if(!this.paused) {

				// With 25 panels, questionNumber 24 is the last index and gets the FINAL QUESTION
				// suffix.
				this.window.header.lbl.setText("Question " + (this.questionNumber + 1) + " | " + GameUtil.getTime(this.timeRemaining) + (this.questionNumber == this.questionPanels.size() - 1 ? " FINAL QUESTION!!!" : ""));

				try {

					// setPanel runs only when the shown panel differs, so the loop does not
					// reinstall the same panel on every pass.
					if(this.window.currentPanel != this.questionPanels.get(this.questionNumber)) {

						this.window.setPanel(this.questionPanels.get(this.questionNumber));

					}

				} catch(IndexOutOfBoundsException e) {

					// A questionNumber past the last panel, such as 25 with 25 panels, makes get
					// throw, which counts as finishing the quiz.
					this.resetGameGood();

				}

				// Timing
				if(timer != null) {

					// A stopped timer, as after a pause, is replaced by a new running one;
					// timeRemaining is kept, so the countdown resumes where it stopped.
					if(!timer.isRunning()) {

						timer = new Timer(1000, new ActionListener() {
							@Override
							public void actionPerformed(ActionEvent e) {

								timeRemaining --;
								window.header.lbl.setText("Question " + (questionNumber + 1) + " | " + GameUtil.getTime(timeRemaining) + (questionNumber == questionPanels.size() - 1 ? " FINAL QUESTION!!!" : ""));

								if(timeRemaining < 11) {

									window.header.lbl.setForeground(Color.RED);

								}

								if(timeRemaining <= 0) {

									StupidQuiz.getLogger().logInfo("Ran out of time!");
									resetGameBad("Sorry, but it looks like you've run out of time!");

								}

							}
						});
						timer.setRepeats(true);
						timer.start();

					}

				}

				if(this.window.currentPanel instanceof QuestionPanel) {

					((QuestionPanel) this.window.currentPanel).update();

				}

			} else {

				this.window.header.lbl.setText("Game Paused!");

				// The paused panel is installed once rather than recreated on each pass.
				if(!(this.window.currentPanel instanceof PanelPaused)) {

					this.window.setPanel(new PanelPaused());

				}

				timer.stop();

			}

		} else {

			this.window.header.button.setEnabled(false);

		}

	}

	/**
	 * resetGame runs before the modal dialog, so the game and countdown are halted while it is
	 * shown, and runs again after it closes.
	 */
	public void resetGameBad(String cause) {

		this.resetGame();

		String positiveComment = String.format("But hey, %s", GameUtil.getRandomStringFromFile("/texts/positive_comments.txt"));

		JOptionPane.showMessageDialog(this.window, cause + "\n\n" + positiveComment, "Game Over!", JOptionPane.INFORMATION_MESSAGE);

		this.resetGame();

	}

	/**
	 * Uses the time left as returned by resetGame, read before it restores maxTime, and adds a
	 * random win comment.
	 */
	public void resetGameGood() {

		// Time used is maxTime minus what was left, for example 180 seconds left shows 120.
		int time = this.resetGame();

		String comment = String.format("To celebrate, %s", GameUtil.getRandomStringFromFile("/texts/win_comments.txt"));

		JOptionPane.showMessageDialog(this.window, "WOOO! You just finished the quiz! Congradulations my friend!\n\nHIGH FIVE! You finished in " + GameUtil.getTime(this.maxTime - time) + " minutes!\n\n" + comment + "\n\nThank you so much for playing the game! I hope you enjoyed it!\n- Quizmaker Developement", "You just won the game!", JOptionPane.INFORMATION_MESSAGE);

		this.resetGame();

	}

	/**
	 * Returns timeRemaining as it was on entry, then clears the flags, puts questionNumber back to
	 * 0, restores the full time, shows the welcome panel with a black header and drops the timer.
	 */
	public synchronized int resetGame() {

		int theTimeRemaining = this.timeRemaining;

		this.started = false;
		this.paused = false;
		this.started = false;

		this.questionNumber = 0;
		this.started = false;

		if(this.timer != null) {

			this.timer.stop();

		}

		this.started = false;
		this.timeRemaining = this.maxTime;
		this.started = false;
		this.window.setPanel(new PanelWelcome());
		this.started = false;
		this.window.header.lbl.setText("Press play!");
		this.started = false;
		this.window.header.lbl.setForeground(Color.BLACK);
		this.started = false;
		if(timer != null) {

			timer.stop();

		}
		timer = null;

		return theTimeRemaining;

	}

	public void exit() {
		this.exit(0);
	}

	/**
	 * Logs to standard output for code 0 and to standard error otherwise, then ends the JVM, so a
	 * call to this never returns.
	 */
	public void exit(int exitCode) {
		if(exitCode == 0) {

			this.getLogger().logInfo("Exiting!");

		} else {

			this.getLogger().logError("Exiting!");

		}
		System.exit(exitCode);
	}

	public static void main(String[] args) {

		INSTANCE = new StupidQuiz();

	}

	public static StupidQuiz instance() {

		return INSTANCE;

	}

	public static LogAgent getLogger() {

		return instance().logger;

	}

	/**
	 * Prefixes each message with the current date; info goes to standard output, errors to
	 * standard error.
	 */
	public static class LogAgent {

		public void logInfo(Object message) {

			System.out.println(new Date() + "> " + message.toString());

		}

		public void logError(Object message) {

			System.err.println(new Date() + "> " + message.toString());

		}

		/**
		 * Writes the message, the exception and one error line per stack frame of that exception
		 * only.
		 */
		public void logException(Object message, Throwable exception) {

			this.logError(message);
			this.logError("Caused by " + exception.toString());
			for(StackTraceElement ste : exception.getStackTrace()) {

				this.logError("at " + ste.toString());

			}

		}

	}

}
