/*
 * Checks the game's text rules through GameUtil and MathSum: time formatting, the exclamation mark
 * added to random resource lines, raw resource reading and parsing of "expression=answer" sums,
 * with Player.game() run before the resource and parsing checks.
 */
package quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

import quiz.util.GameUtil;
import quiz.util.MathSum;

public class RulesTest {

	@Test
	public void timesShowMinutesAndTwoDigitSeconds() {
		assertEquals("4:05", GameUtil.getTime(245));
		assertEquals("5:00", GameUtil.getTime(300));
		assertEquals("0:09", GameUtil.getTime(9));
		// Minutes wrap past an hour: 3725 seconds is 62 minutes 5 seconds, shown as "2:05".
		assertEquals("2:05", GameUtil.getTime(3725));
	}

	@Test
	public void randomLinesGetAnExclamationMarkUnlessTheyEndInAMark() throws Exception {
		Player.game();
		assertEquals("hello!", GameUtil.getRandomStringFromFile("/rules/plain.txt"));
		List<String> marked = Arrays.asList("a <3", "b;", "c...", "d*", "e>");
		// Thirty random draws each must come back unchanged, because every line already ends in a
		// mark.
		for (int i = 0; i < 30; i++)
			assertTrue(marked.contains(GameUtil.getRandomStringFromFile("/rules/exempt.txt")));
		assertEquals("hello", GameUtil.readFileToString("/rules/plain.txt"));
		// A missing resource yields null, not an exception.
		assertNull(GameUtil.readFileToString("/rules/missing.txt"));
	}

	@Test
	public void sumsAreParsedFromExpressionEqualsAnswer() throws Exception {
		Player.game();
		MathSum sum = MathSum.parseFromString("6 x 7=42");
		assertEquals("6 x 7", sum.getSum());
		assertTrue(sum.isCorrect(42));
		assertFalse(sum.isCorrect(41));
		sum = MathSum.parseFromString("no sum here");
		// Unparsable text falls back to the sum "0 + 0" with answer 0.
		assertEquals("0 + 0", sum.getSum());
		assertTrue(sum.isCorrect(0));
		// Every line of the math resource must parse to something other than that fallback.
		for (String line : IOUtils.readLines(getClass().getResourceAsStream("/texts/q23_math.txt"), "UTF-8"))
			assertFalse(line, MathSum.parseFromString(line).getSum().equals("0 + 0"));
	}
}
