package quiz.util;

import java.awt.Desktop;
import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URI;
import java.net.URL;
import java.util.List;

import javax.swing.JOptionPane;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import quiz.main.StupidQuiz;

public class GameUtil {
	
	/**
	 * Splits an amount of seconds into each unit of time (hours, minutes, seconds)
	 * @param value - The amount of seconds to split; any fractional part is dropped.
	 * @return Array of the units <Hours, Minutes, Seconds>
	 */
	public static int[] splitToComponentTimes(BigDecimal value) {
		// Obtain the whole seconds from the value given
	    long longVal = value.longValue();
	    
	    // Calculate all of the hours in the seconds given
	    int hours = (int) longVal / 3600;
	    
	    // Seconds left after removing the hours
	    int remainder = (int) longVal - hours * 3600;
	    
	    // Calculate the minutes in the remaining seconds
	    int mins = remainder / 60;
	    
	    // Seconds left after removing the minutes
	    remainder = remainder - mins * 60;
	    
	    int secs = remainder;

	    // Return the array of units
	    return new int[] {hours, mins, secs};
	}

	/**
	 * Formats an amount of seconds as minutes and seconds (hours are not shown).
	 * @param seconds - The amount of seconds to format.
	 * @return A String in the form MINUTES:SECONDS
	 */
	public static String getTime(int seconds) {
	    // Only minutes and seconds are used and seconds are zero-padded, so 3725 seconds gives
	    // "2:05" and the hour is dropped.
	    int[] arr = splitToComponentTimes(new BigDecimal(seconds));
		return arr[1] + ":" + String.format("%02d", arr[2]);
	}

	/**
	 * Gets a random string line from a file given the relative path.
	 * Use {@link #getRandomStringFromFile(String)} to get the line with punctuation added.
	 * @param fileRawIn - Relative path of the file
	 * @return Randomly selected line
	 */
	public static String getRandomStringFromFileRaw(String fileRawIn) {
		try (InputStream in = GameUtil.class.getResourceAsStream(fileRawIn)) {
			// A missing resource or an empty file throws here; both are caught, so callers get ""
			// instead of an exception.
			List<String> all = IOUtils.readLines(in);
			return all.get(StupidQuiz.rand.nextInt(all.size()));
		}catch(Throwable t) {
			StupidQuiz.getLogger().logException("Cannot read file \"" + fileRawIn + "\"", t);
			return "";
		}
	}

	/**
	 * Same as above, but appends "!" unless the line already ends with
	 * "<3", ";", "...", "*" or ">".
	 * 
	 * @param fileIn - The relative path of the file
	 * @return Line selected
	 */
	public static String getRandomStringFromFile(String fileIn) {
		try {
			String selection = getRandomStringFromFileRaw(fileIn);
			// An empty selection still ends up as "!".
			return selection + (selection.endsWith("<3") || selection.endsWith(";") || selection.endsWith("...") || selection.endsWith("*") || selection.endsWith(">") ? "" : "!");
		}catch(Throwable t) {
			StupidQuiz.getLogger().logException("Cannot read file \"" + fileIn + "\"",	 t);
			return "i found a " + t.getClass().getName() + "!";
		}
	}

	/**
	 * Returns the contents of a file by relative path in one string
	 * @param fileIn - The relative path of the file
	 * @return Contents of file
	 */
	public static String readFileToString(String fileIn) {
		// Unlike the random-line readers, this returns null on failure, so callers must check for
		// null.
		try (InputStream in = GameUtil.class.getResourceAsStream(fileIn)) {
		    List<String> lines = IOUtils.readLines(in);
		    StringBuilder sb = new StringBuilder();
		    for (String line : lines) {
		        sb.append(line + "\n");
		    }
		    // The trim removes the final newline along with any leading or trailing whitespace in
		    // the file.
		    return sb.toString().trim();
		}catch(Throwable t) {
			StupidQuiz.getLogger().logException("Cannot read file: " + fileIn, t);
			return null;
		}
	}
	
	/**
	 * Turns a boolean into a String.
	 * @param input Boolean input to convert
	 * @return "yes" for true, "no" for false
	 */
	public static String booleanToString(boolean input) {
		return input ? "yes" : "no";
	}
	
	/**
	 * Checks for updates by downloading the version file at the quiz.updateURL system property,
	 * or at {@link StupidQuiz#updateURL} when it is not set.
	 */
	public static void checkForUpdates() {
		StupidQuiz.getLogger().logInfo("Checking for updates...");
		// This state is set before the download so that the displayed status changes while the
		// check runs.
		VersionState.state = VersionState.CHECKING;
		File version = new File(StupidQuiz.instance().workingDirectory, "update.txt");
		try {
			FileUtils.copyURLToFile(
					new URL(System.getProperty("quiz.updateURL", StupidQuiz.updateURL)),
					version);
			String contents = FileUtils.readFileToString(version);
			// Only the exact text "y", in either case, counts as up to date; any other content is
			// treated as outdated.
			if(contents.equalsIgnoreCase("y")) {
				StupidQuiz.getLogger().logInfo("Game up to date!");
				VersionState.state = VersionState.UP_TO_DATE;
			}else {
				StupidQuiz.getLogger().logInfo("A new version is avaliable!");
				VersionState.state = VersionState.OUTDATED;
				String[] choices = { "Open URL", "Dismiss" };
				Object result = JOptionPane.showInputDialog(StupidQuiz.instance().window.currentPanel,
						"A new version is avaliable!\n\nIf you wish, you can visit \nthe website to update now.", "Update Avaliable", JOptionPane.INFORMATION_MESSAGE, null, choices, choices[1]);
				// The dialog returns the chosen array element itself, so a reference comparison
				// identifies the choice; closing the dialog returns null.
				if(result == choices[0]) {
					Desktop.getDesktop().browse(URI.create("http://quizdev.example/stupid-quiz.php"));
				}
			}
		} catch (Throwable e) {
			// This also catches failures from the dialog or the browser, so an outdated result can
			// end up as CANT_CHECK.
			StupidQuiz.getLogger().logException("Can't check for updates!", e);
			VersionState.state = VersionState.CANT_CHECK;
		}
		// The downloaded file is deleted on both paths so that it does not remain in the working
		// directory.
		if(version.exists())
			version.delete();
	}
}
