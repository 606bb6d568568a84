package quiz.api.loader;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import quiz.api.Mod;
import quiz.main.StupidQuiz;

/**
 * Mod loader class
 * 
 */
public class ModLoader {

	/** Loaded mods */
	public ArrayList<Mod> mods = new ArrayList<Mod>();

	/** Directory for mods */
	public File modsDirectory;

	/**
	 * Constructor.
	 * 
	 * @param instance
	 *            Stupid Quiz instance
	 */
	public ModLoader(final StupidQuiz instance) {
		// Created when absent so that scanning it and copying jars into it have a target.
		modsDirectory = new File(instance.workingDirectory, "mods");
		if (!modsDirectory.exists())
			modsDirectory.mkdirs();
	}

	/**
	 * Load mods from a directory
	 * 
	 * @param directory
	 *            The directory
	 */
	public void loadMods(final File directory) {
		try {
			StupidQuiz.getLogger().logInfo(
					"Trying to load mods from " + directory);
			// Subdirectories are scanned recursively. Any throwable here, including from a null
			// listing, is caught below and ends the whole scan.
			for (File file : directory.listFiles()) {
				if (file.isDirectory()) {
					loadMods(file);
				} else {
					if (file.getName().endsWith(".jar"))
						tryToLoadMod(file);
					else
						StupidQuiz.getLogger().logInfo(
								"Ignoring " + file + "...");
				}
			}
			// mods is shared across the recursion, so a nested call logs the running total, not
			// only what it found.
			StupidQuiz.getLogger().logInfo(
					"Successfully loaded " + mods.size() + " mods!");
		} catch (Throwable e) {
			StupidQuiz.getLogger().logException("Cannot load mods!", e);
		}

	}

	/**
	 * Try to load mods from the file.
	 * 
	 * @param mod The potential mod file
	 */
	private void tryToLoadMod(File mod) {
		try (JarFile jar = new JarFile(mod)) {
			Enumeration<JarEntry> en = jar.entries();
			// The loader reads classes straight out of the jar through a jar: URL ending in "!/".
			URLClassLoader cl = URLClassLoader.newInstance(new URL[] { new URL(
					"jar:file:" + mod + "!/") });
			while (en.hasMoreElements()) {
				JarEntry entry = en.nextElement();
				if (entry.isDirectory() || !entry.getName().endsWith(".class"))
					continue;
				// Strips the six characters of ".class", so "a/b/C.class" becomes "a.b.C".
				String className = entry.getName().substring(0,
						entry.getName().length() - 6);
				className = className.replace('/', '.');
				Class<?> theClass = cl.loadClass(className);
				if (theClass != null) {
					Class<?> superclass = theClass.getSuperclass();
					// Only direct subclasses of Mod count; a class extending another Mod subclass
					// is skipped.
					if (superclass == Mod.class) {
						// Needs an accessible no-arg constructor. Constructing also replaces
						// Mod.instance(), even for a duplicate that is then dropped.
						Mod instance = (Mod) theClass.newInstance();
						if (!hasMod(instance.getName())) {
							mods.add(instance.setSourceFile(mod));
							StupidQuiz.getLogger().logInfo(
									"Loaded mod: " + instance);
						} else {
							StupidQuiz.getLogger().logInfo(
									"Found duplicate mod: " + instance);
							continue;
						}
					}
				}
			}

		} catch (Throwable e) {
			// A failing class ends the scan of this jar only; other jars are still tried.
			StupidQuiz.getLogger().logException(
					"Cannot load mods from file: " + mod, e);
		}
	}

	/**
	 * Check if a mod of this name has already been loaded.
	 * 
	 * @param name Name of the mod
	 * @return Whether a loaded mod has this name
	 */
	public boolean hasMod(String name) {
		for(Mod mod : mods) {
			if(mod.getName().equals(name))
				return true;
		}
		return false;
	}

}
