/*
 * Tests the three paths that end the game's JVM. Each one launches Child in a fresh java process
 * with user.home redirected under target/, then checks the exit code and the combined output.
 * seedBest deletes that home and writes a best.url value before a run. run waits up to 60 seconds,
 * kills a child that hangs, and returns the log so each test can look for the lines Child prints.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

/** The paths that end the program, each played in a JVM of its own by Child. */
public class ExitTest {

	/**
	 * The child's user.home; the game keeps its files under DIRECTORY inside it, so deleting HOME
	 * wipes all saved state.
	 */
	private static final File HOME = new File("target/child-home");
	private static final File DIRECTORY = new File(HOME, "quizmaker/Stupid Quiz");

	private static String run(String mode, int exitCode) throws Exception {
		File output = new File("target/child-output.txt");
		// Uses the same java binary and class path as the test JVM, so Child and the game classes
		// are found; the update URL is a local file URL rather than a server.
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"-Duser.home=" + HOME.getAbsolutePath(), "-Dquiz.updateURL=file:target/no-update-server.txt", Child.class.getName(), mode)
				.redirectErrorStream(true).redirectOutput(output).start();
		// A child that never exits is killed, so the test fails instead of hanging.
		if (!process.waitFor(60, TimeUnit.SECONDS)) {
			process.destroyForcibly();
			fail("The game did not exit");
		}
		String log = FileUtils.readFileToString(output, "UTF-8");
		// The log is passed as the failure message, so a wrong exit code shows what the child
		// printed.
		assertEquals(log, exitCode, process.exitValue());
		return log;
	}

	private static void seedBest(String best) throws Exception {
		FileUtils.deleteDirectory(HOME);
		FileUtils.writeStringToFile(new File(DIRECTORY, "best.url"), best, "UTF-8");
	}

	@Test
	public void closingTheWindowExitsWithZeroAndBestIsReadBack() throws Exception {
		seedBest("7");
		String log = run("close", 0);
		assertTrue(log.contains("best: 7"));
		assertTrue(log.contains("> Exiting!"));
	}

	@Test
	public void theAbsurdAnswersToQuestionThirteenQuit() throws Exception {
		for (String answer : new String[] { "Smash it with a hammer", "Eat the moniter and torch the hard-drive" }) {
			seedBest("seven");
			String log = run(answer, 0);
			// The unparsable "seven" must be reported with the file's absolute path; replace
			// removes any "/./" segment so the expected text matches a normalised path.
			assertTrue(log.contains("Cannot parse integer from " + new File(DIRECTORY, "best.url").getAbsolutePath().replace("/./", "/")));
			assertTrue(log.contains("best: 0"));
			// After the bad value is read, the stored best is written back as 0.
			assertEquals("0", FileUtils.readFileToString(new File(DIRECTORY, "best.url"), "UTF-8"));
			assertTrue(log.contains("alert: o_o\n\nI don't wanna play with you anymore..."));
			assertTrue(log.contains("> Exiting!"));
		}
	}

	@Test
	public void aCrashIsReportedCopiedAndExitsWithMinusOne() throws Exception {
		FileUtils.deleteDirectory(HOME);
		// The mod's init throws, so starting the game crashes it.
		Player.modJar(new File(DIRECTORY, "mods/boom.jar"), "Boom", "Boom", "throw new IllegalStateException(\"boom\");");
		// 255 is how an exit status of -1 appears when only its low eight bits are kept (-1 & 0xFF
		// = 255).
		String log = run("crash", 255);
		assertTrue(log.contains("!!! THE GAME HAS CRASHED !!!"));
		assertTrue(log.contains("clipboard: Exception: java.lang.IllegalStateException: boom\nat Boom.init("));
		assertEquals("0", FileUtils.readFileToString(new File(DIRECTORY, "best.url"), "UTF-8"));
	}
}
