/*
 * Tests loading mods from jars in the game's mods folder, and the Mods screen that adds, disables,
 * enables and removes a mod, against the single game that Player starts. Each test builds jars
 * with Player.modJar and reloads resources on the Swing thread. It then checks the mod list, the
 * question count and the log: 25 built-in questions, 26 with one mod question. removeTheMods runs
 * after every test, empties the folder and reloads, so the next test starts with no mods.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static quiz.Player.click;
import static quiz.Player.dialog;
import static quiz.Player.edt;
import static quiz.Player.find;
import static quiz.Player.game;
import static quiz.Player.home;
import static quiz.Player.log;
import static quiz.Player.modJar;
import static quiz.Player.waitFor;
import static quiz.Player.window;

import java.io.File;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.RepaintManager;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Test;

import quiz.api.Mod;
import quiz.gui.panels.PanelWelcome;
import quiz.main.StupidQuiz;

public class ModsTest {

	/**
	 * Reloading after the folder is emptied drops the mods' questions again, so the next test sees
	 * 25.
	 */
	@After
	public void removeTheMods() throws Exception {
		StupidQuiz game = game();
		FileUtils.cleanDirectory(game.modLoader.modsDirectory);
		edt(game::refreshResources);
	}

	@Test
	public void modsAreLoadedFromJarsInTheModsFolder() throws Exception {
		StupidQuiz game = game();
		File mods = game.modLoader.modsDirectory;
		// alpha.jar sits in a subfolder and also holds AlphaChild, a non-public subclass; the
		// count of one below expects only Alpha to load.
		modJar(new File(mods, "sub/alpha.jar"), "Alpha", "public class Alpha extends quiz.api.Mod {"
				+ " public String getName() { return \"Alpha\"; }"
				+ " public void init() { registerQuestion(new quiz.gui.panels.questions.QuestionPanel() {"
				+ " public String getAuthor() { return \"Alpha\"; } }); } }"
				+ " class AlphaChild extends Alpha { public String getName() { return \"Child\"; } }");
		// Beta's getName also returns "Alpha", so the loader logs a duplicate and keeps a single
		// mod.
		modJar(new File(mods, "beta.jar"), "Beta", "Alpha", "");
		// A non-jar file must be logged as ignored, and a .jar that is not a valid archive must be
		// logged as unloadable; neither may stop the load.
		FileUtils.writeStringToFile(new File(mods, "notes.txt"), "not a mod", "UTF-8");
		FileUtils.writeStringToFile(new File(mods, "broken.jar"), "not a jar", "UTF-8");
		home();
		edt(game::refreshResources);

		assertEquals(1, game.modLoader.mods.size());
		assertEquals("Alpha", game.modLoader.mods.get(0).getName());
		// The 25 built-in questions plus the one Alpha registers, appended at index 25.
		assertEquals(26, game.questionPanels.size());
		assertEquals("Alpha", game.questionPanels.get(25).getAuthor());
		assertTrue(log().contains("Found duplicate mod: Alpha"));
		assertTrue(log().contains("Ignoring " + new File(mods, "notes.txt")));
		assertTrue(log().contains("Cannot load mods from file: " + new File(mods, "broken.jar")));
		assertTrue(game.window.currentPanel instanceof PanelWelcome);
	}

	@Test
	public void theModsScreenAddsDisablesEnablesAndRemovesAMod() throws Exception {
		StupidQuiz game = game();
		File jar = modJar(new File("target/mod-jars/gamma.jar"), "Gamma", "Gamma", "");
		home();
		click("Mods");
		click("Add");
		window("Add Mods");
		JFileChooser chooser = find(JFileChooser.class);
		// Folders show, so the player can go into one to find a jar.
		assertTrue(chooser.accept(jar.getParentFile()));
		// Picks the jar and approves on the event thread, as pressing Open in the chooser would.
		edt(() -> {
			chooser.setSelectedFiles(new File[] { jar });
			chooser.approveSelection();
		});
		// Adding copies the jar into the mods folder and reloads resources behind the wait
		// message, so the count, the file and the log are checked after it.
		waitFor(() -> game.modLoader.mods.size() == 1);
		assertTrue(new File(game.modLoader.modsDirectory, "gamma.jar").isFile());
		waitFor(() -> game.window.currentPanel instanceof PanelWelcome);
		assertTrue(log().contains("Resources are reloading..."));
		assertEquals(26, game.questionPanels.size());

		click("Mods");
		JList<Object> list = find(JList.class);
		Mod mod = (Mod) list.getModel().getElementAt(0);
		edt(() -> list.setSelectedIndex(0));
		find("Enabled: yes");
		// Disabling removes the mod's question at once (25 left) and greys its row; enabling puts
		// the same panel object back at index 25.
		assertTrue(togglesAndRepaints(list, "Disable"));
		assertFalse(mod.enabled);
		find("Enabled: no");
		assertEquals(25, game.questionPanels.size());
		assertTrue(row(list).contains("color:gray") && row(list).contains("Gamma version v1 by Tester"));
		assertTrue(togglesAndRepaints(list, "Enable"));
		assertTrue(mod.enabled);
		assertEquals(26, game.questionPanels.size());
		assertSame(mod.questions.get(0), game.questionPanels.get(25));
		assertFalse(row(list).contains("gray"));

		// Remove asks for confirmation, then deletes the jar and reloads, leaving no mods.
		click("Remove");
		dialog("Delete Mod?", "Yes");
		waitFor(() -> game.window.currentPanel instanceof PanelWelcome);
		assertFalse(new File(game.modLoader.modsDirectory, "gamma.jar").exists());
		assertEquals(0, game.modLoader.mods.size());
		assertEquals(25, game.questionPanels.size());
	}

	/** Presses the button; the list must be marked for painting, so its row shows the change. */
	private static boolean togglesAndRepaints(JList<Object> list, String button) throws Exception {
		AbstractButton toggle = find(button);
		return edt(() -> {
			toggle.doClick();
			// The dirty region is read in the same event-thread task as the click, before the
			// repaint manager paints and clears it.
			return !RepaintManager.currentManager(list).getDirtyRegion(list).isEmpty();
		});
	}

	private static String row(JList<Object> list) throws Exception {
		// Renders row 0 unselected and unfocused and reads the label text, which carries
		// color:gray while the mod is disabled.
		return edt(() -> ((JLabel) list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(0), 0, false, false)).getText());
	}
}
