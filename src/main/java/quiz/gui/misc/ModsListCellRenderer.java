package quiz.gui.misc;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;

import quiz.api.Mod;

/**
 * Cell renderer for mods
 * 
 */
public class ModsListCellRenderer implements ListCellRenderer<Object> {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Component getListCellRendererComponent(
			JList<? extends Object> list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		JLabel label = new JLabel();
		// Marks selection by asking the list directly, ignoring isSelected and cellHasFocus.
		label.setText(getHTMLFromMod((Mod) value) + ((list.getSelectedIndex() == index) ? " <" : ""));
		return label;
	}

	/**
	 * Get HTML from a mod
	 * 
	 * @param mod The mod
	 * @return The string
	 */
	public String getHTMLFromMod(Mod mod) {
		String style = "black";
		if(!mod.enabled)
			style = "gray";
		// The html wrapper makes JLabel apply the colour; disabled mods are drawn gray.
		return "<html><head><p style='color:" + style + "'>" + mod + "</p></head></html>";
	}
}
