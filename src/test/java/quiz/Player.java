package quiz;

import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.tools.ToolProvider;

import org.apache.commons.io.FileUtils;

import quiz.gui.panels.questions.QuestionPanel;
import quiz.main.StupidQuiz;

/**
 * Plays the game as a person would: starts it as main does, finds buttons by their text, clicks
 * them on the Swing event thread and answers the dialogs that they open.
 */
public class Player {

	private static final StringBuffer LOG = new StringBuffer();

	private static Thread loop;

	/** The game, started once for the whole test run with user.home under target/. */
	public static synchronized StupidQuiz game() throws Exception {
		if (StupidQuiz.instance() == null) {
			FileUtils.deleteDirectory(new File(System.getProperty("user.home")));
			System.setOut(tee(System.out));
			System.setErr(tee(System.err));
			loop = new Thread(() -> StupidQuiz.main(new String[0]));
			loop.setDaemon(true);
			loop.start();
			waitFor(() -> StupidQuiz.instance() != null && StupidQuiz.instance().window != null && StupidQuiz.instance().window.isShowing());
		}
		return StupidQuiz.instance();
	}

	private static PrintStream tee(PrintStream original) {
		return new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				original.write(b);
				LOG.append((char) b);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				original.write(b, off, len);
				LOG.append(new String(b, off, len));
			}
		}, true);
	}

	public static String log() {
		return LOG.toString();
	}

	public interface Condition {
		boolean holds() throws Exception;
	}

	public static void waitFor(Condition condition) throws Exception {
		for (long end = System.currentTimeMillis() + 10000; !condition.holds();) {
			if (System.currentTimeMillis() > end)
				fail("Timed out waiting");
			Thread.sleep(20);
		}
	}

	public static void edt(Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
	}

	public static <T> T edt(Callable<T> callable) throws Exception {
		Object[] result = new Object[1];
		edt(() -> {
			try {
				result[0] = callable.call();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		@SuppressWarnings("unchecked")
		T t = (T) result[0];
		return t;
	}

	/**
	 * A showing component in the showing windows: a button with this text or tooltip, a label with
	 * this text, or one of this class.
	 */
	public static <T extends Component> T find(Object what) throws Exception {
		Component found = Player.<Component>edt(() -> {
			for (Window window : Window.getWindows()) {
				Component c = find(window, what);
				if (c != null)
					return c;
			}
			return null;
		});
		if (found == null)
			fail("Not showing: " + what);
		@SuppressWarnings("unchecked")
		T t = (T) found;
		return t;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Component> T find(Component c, Object what) {
		if (!c.isShowing())
			return null;
		if (what instanceof Class ? ((Class<?>) what).isInstance(c)
				: c instanceof AbstractButton && (what.equals(((AbstractButton) c).getText()) || what.equals(((AbstractButton) c).getToolTipText()))
						|| c instanceof JLabel && what.equals(((JLabel) c).getText()))
			return (T) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, what);
				if (found != null)
					return found;
			}
		return null;
	}

	/**
	 * Waits until the game loop has finished showing a panel: it lays the window out off the event
	 * thread, so typing meanwhile can deadlock.
	 */
	public static void settle() throws Exception {
		waitFor(() -> loop == null || !Arrays.toString(loop.getStackTrace()).contains("MainWindow.setPanel"));
	}

	/** Clicks later on the event thread, so a dialog that the click opens does not block the test. */
	public static void click(Object button) throws Exception {
		AbstractButton b = button instanceof AbstractButton ? (AbstractButton) button : find(button);
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Types the text into the field and presses Enter. */
	public static void type(JTextField field, String text) throws Exception {
		edt(() -> field.setText(text));
		SwingUtilities.invokeLater(field::postActionEvent);
	}

	/** Waits for the showing dialog of this title. */
	public static Dialog window(String title) throws Exception {
		Dialog[] dialog = new Dialog[1];
		waitFor(() -> {
			for (Window window : Window.getWindows())
				if (window instanceof Dialog && window.isShowing() && title.equals(((Dialog) window).getTitle()))
					dialog[0] = (Dialog) window;
			return dialog[0] != null;
		});
		return dialog[0];
	}

	/** Waits for the dialog of this title, presses the button and returns the dialog's message. */
	public static String dialog(String title, String button) throws Exception {
		Dialog dialog = window(title);
		// A JOptionPane clears its value when it hears that its dialog is shown, so the click must
		// come after that event.
		edt(() -> {});
		waitFor(() -> Toolkit.getDefaultToolkit().getSystemEventQueue().peekEvent(ComponentEvent.COMPONENT_SHOWN) == null);
		String message = edt(() -> {
			JOptionPane pane = find(dialog, JOptionPane.class);
			((AbstractButton) find(dialog, button)).doClick();
			return String.valueOf(pane.getMessage());
		});
		waitFor(() -> !dialog.isShowing());
		// What the handler does after its dialog runs before the next event.
		edt(() -> {});
		return message;
	}

	/** Back to the welcome screen, as after a reset. */
	public static void home() throws Exception {
		StupidQuiz game = game();
		edt(() -> game.resetGame());
		settle();
	}

	/** Starts a game at question n through the Jump screen and returns its panel. */
	public static QuestionPanel at(int n) throws Exception {
		StupidQuiz game = game();
		home();
		game.best = Math.max(game.best, n - 1);
		click("Jump...");
		JList<Object> list = find(JList.class);
		edt(() -> list.setSelectedIndex(n - 1));
		click("Play!");
		waitFor(() -> game.window.currentPanel == game.questionPanels.get(n - 1) && game.window.currentPanel.isShowing());
		settle();
		return (QuestionPanel) game.window.currentPanel;
	}

	/** Compiles the source of a public class against the game and packs it into a jar. */
	public static File modJar(File jar, String className, String source) throws Exception {
		File dir = new File("target/mod-classes/" + jar.getName());
		File java = new File(dir, className + ".java");
		FileUtils.writeStringToFile(java, source, "UTF-8");
		if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", "target/classes", "-d", dir.getPath(), java.getPath()) != 0)
			fail("The mod did not compile");
		jar.getParentFile().mkdirs();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			for (File c : dir.listFiles((d, name) -> name.endsWith(".class"))) {
				out.putNextEntry(new JarEntry(c.getName()));
				out.write(FileUtils.readFileToByteArray(c));
			}
		}
		return jar;
	}

	/** A mod named name whose init() registers one question by author name, then runs more. */
	public static File modJar(File jar, String className, String name, String more) throws Exception {
		return modJar(jar, className, "public class " + className + " extends quiz.api.Mod {"
				+ " public String getName() { return \"" + name + "\"; }"
				+ " public String getVersion() { return \"v1\"; }"
				+ " public String getAuthor() { return \"Tester\"; }"
				+ " public void init() { registerQuestion(new quiz.gui.panels.questions.QuestionPanel() {"
				+ " public String getAuthor() { return \"" + name + "\"; } }); " + more + " } }");
	}
}
