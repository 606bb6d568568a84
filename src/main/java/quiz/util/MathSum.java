/*
 * Pairs an arithmetic expression with its integer answer, built directly or parsed from
 * "expression=answer" text, and checks a given number against that answer.
 */
package quiz.util;

import quiz.main.StupidQuiz;

public class MathSum {

	private String sum;
	private int answer;
	
	public MathSum(String sum, int answer) {
		this.sum = sum;
		this.answer = answer;
	}
	
	public String getSum() {
		return sum;
	}
	
	public int getAnswer() {
		return answer;
	}
	
	public boolean isCorrect(int inAns) {
		if(getAnswer() == inAns)
			return true;
		return false;
	}

	/**
	 * Only the first two split parts are read, so "2+2=4=5" gives "2+2" and 4; a missing "=" or
	 * non-numeric answer logs and returns "0 + 0" with 0.
	 */
	public static MathSum parseFromString(String str) {
		try {
			String[] spl = str.split("=");
			int ans = Integer.parseInt(spl[1]);
			return new MathSum(spl[0], ans);
		}catch(Throwable t) {
			StupidQuiz.getLogger().logException("Cannot parse MathSum from string!", t);
			return new MathSum("0 + 0", 0);
		}
	}
	
}
