package quiz.api;

import java.io.File;
import java.util.ArrayList;

import quiz.gui.panels.questions.QuestionPanel;
import quiz.gui.panels.questions.QuestionPanels;
import quiz.main.StupidQuiz;

/**
 * The main mod class
 * 
 */
public class Mod {

	/** The questions in the mod */
	public ArrayList<QuestionPanel> questions = new ArrayList<QuestionPanel>();

	/** The source file */
	private File file;

	/** Whether or not this mod is enabled */
	public boolean enabled = true;

	/**
	 * Constructor.
	 * 
	 */
	public Mod() {
		// Each construction replaces the static instance, so instance() returns whichever Mod was
		// created last.
		INSTANCE = this;
	}

	/**
	 * @return The name.
	 */
	public String getName() {
		// ModLoader.hasMod compares these names, so subclasses that keep this default are treated
		// as duplicates and only the first one found is kept.
		return "Stupid Quiz Mod";
	}

	/**
	 * @return The version string.
	 */
	public String getVersion() {
		return "v0.0.0";
	}

	/**
	 * @return The name of the mod's author.
	 */
	public String getAuthor() {
		return "Unknown Author";
	}

	/**
	 * Called when the mod loads.
	 * 
	 */
	public void init() {

	}

	/**
	 * Set the source file.
	 * 
	 * @param file
	 *            Source file
	 * @return {@code this}
	 */
	public Mod setSourceFile(final File file) {
		this.file = file;
		// Returns this so the loader can set the file and add the mod in one expression.
		return this;
	}

	/**
	 * @return The source file.
	 */
	public File getSourceFile() {
		return file;
	}

	/**
	 * @return The current instance of {@code Mod}
	 */
	public static Mod instance() {
		return INSTANCE;
	}

	/** The instance of the class */
	private static Mod INSTANCE;

	/**
	 * @return The log agent
	 */
	public StupidQuiz.LogAgent getLogger() {
		return StupidQuiz.getLogger();
	}

	/**
	 * Register a question panel
	 * 
	 * @param question
	 *            Question panel
	 */
	public void registerQuestion(QuestionPanel question) {
		// Registers the panel globally and also records it here, so PanelMods can remove or re-add
		// this mod's questions when the mod is toggled.
		QuestionPanels.registerPanel(question);
		questions.add(question);
	}

	/**
	 * @return The string representation of the mod
	 */
	@Override
	public String toString() {
		return getName() + " version " + getVersion() + " by " + getAuthor();
	}

}
