/*
 * Renders each jump-list row as a label with the one-based question number and its author, plus a
 * trailing marker on the selected or focused row.
 */
package quiz.gui.misc;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import quiz.gui.panels.questions.QuestionPanel;
import quiz.main.StupidQuiz;

/**
 * Cell renderer for the jump panel
 * 
 */
public class JumpListCellRenderer implements ListCellRenderer<Object> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getListCellRendererComponent(
			JList<? extends Object> list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		// The row index is looked up directly in questionPanels and value is ignored; this lines
		// up because PanelJump fills its list with the leading entries of questionPanels, in
		// order.
		QuestionPanel panel = StupidQuiz.instance().questionPanels.get(index);
		JLabel label = new JLabel("Question " + (index + 1) + " by " + panel.getAuthor()  +
				((isSelected || cellHasFocus) ? " <" : ""));
		return label;
	}

}
