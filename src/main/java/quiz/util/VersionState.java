/*
 * Lists the stages of an update check, each with a display colour and message, and keeps the
 * current stage in one static field.
 */
package quiz.util;

import java.awt.Color;

public enum VersionState {
	
	UNCHECKED(Color.black, "Unchecked"), CHECKING(Color.YELLOW, "Checking..."), UP_TO_DATE(Color.GREEN, "Up to date!"), OUTDATED(Color.RED, "Outdated!"), CANT_CHECK(Color.RED, "Cannot check for updates!");
	
	public Color dispColor;
	public String message;
	/**
	 * GameUtil.checkForUpdates sets CHECKING, then UP_TO_DATE, OUTDATED or CANT_CHECK.
	 */
	public static VersionState state = VersionState.UNCHECKED;
	
	private VersionState(Color color, String message) {
		this.dispColor = color;
		this.message = message;
	}

}
