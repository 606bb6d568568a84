/*
 * Mod-management screen that lists the ModLoader's mods, rendered by ModsListCellRenderer, with
 * buttons to go back, add, remove and toggle them. The list is filled once from modLoader.mods
 * when the panel is built. The panel is its own ActionListener, and actionPerformed dispatches on
 * the event source. Add copies chosen JARs into the mods directory and Remove deletes the selected
 * mod's source file, each followed by refreshResources. Disable and Enable flip the mod's enabled
 * flag and take its questions out of, or put them back into, the shared questionPanels.
 */
package quiz.gui.panels;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.filechooser.FileFilter;

import org.apache.commons.io.FileUtils;

import quiz.api.Mod;
import quiz.gui.MainWindow;
import quiz.gui.misc.ModsListCellRenderer;
import quiz.gui.panels.questions.QuestionPanel;
import quiz.main.StupidQuiz;
import quiz.util.GameUtil;

/**
 * Panel for displaying and editing mods
 * 
 */
public class PanelMods extends JPanel implements ActionListener {

	/** SerialVersionUID */
	private static final long serialVersionUID = 4463030585894062173L;

	/** Buttons */
	JButton btnBack = new JButton("<<"), btnAdd = new JButton("Add"),
			btnRemove = new JButton("Remove"),
			btnDisable = new JButton("Disable");

	/** The in-panel mods list */
	final JList<Object> list = new JList<Object>(
			StupidQuiz.instance().modLoader.mods.toArray());

	/**
	 * Constructor.
	 * 
	 */
	public PanelMods() {

		// lblEnabledYes is declared below the constructor, but field initializers run before the
		// constructor body, so it already exists here.
		lblEnabledYes.setHorizontalAlignment(SwingConstants.CENTER);

		setSize(MainWindow.panelSize());

		btnBack.setVisible(true);
		btnBack.addActionListener(this);

		JLabel lblInstalledMods = new JLabel("Installed Mods");
		lblInstalledMods.setVisible(true);
		lblInstalledMods.setHorizontalAlignment(SwingConstants.CENTER);

		JScrollPane scrollPane = new JScrollPane();

		btnAdd.addActionListener(this);

		// Remove and Disable start disabled because both act on the selected mod; the selection
		// listener enables them once a row is chosen.
		btnRemove.setEnabled(false);
		btnRemove.addActionListener(this);

		btnDisable.setEnabled(false);
		btnDisable.addActionListener(this);

		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout
				.setHorizontalGroup(groupLayout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								groupLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												groupLayout
														.createParallelGroup(
																Alignment.TRAILING)
														.addComponent(
																scrollPane,
																GroupLayout.DEFAULT_SIZE,
																460,
																Short.MAX_VALUE)
														.addGroup(
																groupLayout
																		.createSequentialGroup()
																		.addComponent(
																				btnBack)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				lblInstalledMods,
																				GroupLayout.DEFAULT_SIZE,
																				379,
																				Short.MAX_VALUE))
														.addGroup(
																groupLayout
																		.createSequentialGroup()
																		.addComponent(
																				btnAdd)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				lblEnabledYes,
																				GroupLayout.DEFAULT_SIZE,
																				183,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				btnDisable)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				btnRemove)))
										.addContainerGap()));
		groupLayout
				.setVerticalGroup(groupLayout
						.createParallelGroup(Alignment.LEADING)
						.addGroup(
								groupLayout
										.createSequentialGroup()
										.addContainerGap()
										.addGroup(
												groupLayout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(btnBack)
														.addComponent(
																lblInstalledMods))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addComponent(scrollPane,
												GroupLayout.PREFERRED_SIZE,
												207, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												ComponentPlacement.RELATED, 9,
												Short.MAX_VALUE)
										.addGroup(
												groupLayout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(btnAdd)
														.addComponent(btnRemove)
														.addComponent(
																btnDisable)
														.addComponent(
																lblEnabledYes,
																GroupLayout.PREFERRED_SIZE,
																29,
																GroupLayout.PREFERRED_SIZE))
										.addContainerGap()));

		list.setVisible(true);
		list.setCellRenderer(new ModsListCellRenderer());

		list.addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				// An index of -1 means no row is selected; clearing the selection leaves the
				// buttons and label as they were.
				if (list.getSelectedIndex() > -1) {
					btnRemove.setEnabled(true);
					btnDisable.setEnabled(true);
					// This updates the button caption and also sets the enabled label, so the
					// label line that follows writes the same text again.
					setBtnDisableText((Mod) list.getSelectedValue());
					lblEnabledYes.setText("Enabled: " + GameUtil.booleanToString(((Mod) list.getSelectedValue()).enabled));
				}
			}

		});

		scrollPane.setViewportView(list);
		scrollPane.setVisible(true);

		setLayout(groupLayout);
		setVisible(true);

	}

	/**
	 * Set the text on the disable button based on the selected mod
	 * 
	 * @param mod The mod
	 */
	public void setBtnDisableText(Mod mod) {
		// The mod only picks the caption; the label always reads the list's current selection,
		// which matches because every caller passes the selected mod.
		if (mod.enabled) {
			btnDisable.setText("Disable");
			lblEnabledYes.setText("Enabled: " + GameUtil.booleanToString(((Mod) list.getSelectedValue()).enabled));
		} else {
			btnDisable.setText("Enable");
			lblEnabledYes.setText("Enabled: " + GameUtil.booleanToString(((Mod) list.getSelectedValue()).enabled));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actionPerformed(final ActionEvent e) {

		// The handler checks each button with a separate if rather than an else chain; only one
		// can equal the source, so at most one branch runs.
		final Object source = e.getSource();

		if (source == btnBack)
			StupidQuiz.instance().window.setPanel(new PanelWelcome());

		if (source == btnAdd) {
			JFileChooser fc = new JFileChooser();
			// The filter lets directories through so the user can browse into them, while only
			// names ending in .jar appear as files; this is the same suffix ModLoader accepts when
			// it scans.
			fc.setFileFilter(new FileFilter() {

				@Override
				public boolean accept(File f) {
					return f.isDirectory() || f.getName().endsWith(".jar");
				}

				@Override
				public String getDescription() {
					return "Java JAR Files (*.jar)";
				}

			});
			fc.setDialogTitle("Add Mods");
			// The chooser opens in a Desktop folder under the user's home directory.
			fc.setCurrentDirectory(new File(System.getProperty("user.home"),
					"Desktop"));
			fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
			fc.setMultiSelectionEnabled(true);
			if (fc.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				// Each chosen file is copied into the mods directory under its own name; a failed
				// copy is logged and the loop goes on with the next file, and refreshResources
				// runs once after all of them.
				for (File file : fc.getSelectedFiles()) {
					try {
						FileUtils.copyFile(
								file,
								new File(StupidQuiz.instance().modLoader.modsDirectory, file
										.getName()));
					} catch (IOException e1) {
						StupidQuiz.getLogger().logException(
								"Cannot copy file \"" + file
										+ "\" to mods folder!", e1);
					}
				}
				StupidQuiz.instance().refreshResources();
			}
		}

		if (source == btnRemove) {
			if (JOptionPane
					.showConfirmDialog(
							this,
							"Are you sure you want to delete "
									+ ((Mod) list.getSelectedValue()).getName()
									+ "?", "Delete Mod?",
							JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION) {
				// delete returns false on failure, so a failed delete is logged as an error rather
				// than thrown.
				if (((Mod) list.getSelectedValue()).getSourceFile().delete())
					StupidQuiz.getLogger().logInfo(
							"Deleted Mod: " + list.getSelectedValue());
				else
					StupidQuiz.getLogger().logError(
							"Cannot delete Mod: " + list.getSelectedValue());
				// Refreshes after the delete is tried so the loaded mods and questions are rebuilt.
				StupidQuiz.instance().refreshResources();
			}
		}

		// The selection listener enables this button only after a row is chosen, so a mod is
		// selected whenever this branch runs.
		if (source == btnDisable) {
			Mod mod = (Mod) list.getSelectedValue();
			if (mod.enabled) {
				mod.enabled = false;
				Iterator<QuestionPanel> iterator = mod.questions.iterator();
				while (iterator.hasNext()) {
					QuestionPanel panel = iterator.next();
					// Each of the mod's registered questions is taken out of the shared
					// questionPanels if present; the Mod object and its own questions list are
					// left intact, so re-enabling can restore them.
					if (StupidQuiz.instance().questionPanels.contains(panel)) {
						StupidQuiz.instance().questionPanels.remove(panel);
					}
				}
				setBtnDisableText(mod);
				StupidQuiz.getLogger().logInfo("Disabled " + mod);
			} else {
				mod.enabled = true;
				Iterator<QuestionPanel> iterator = mod.questions.iterator();
				while (iterator.hasNext()) {
					QuestionPanel panel = iterator.next();
					// The contains check stops a question from being added twice; re-enabled
					// questions go back in through add rather than at their earlier positions.
					if (!StupidQuiz.instance().questionPanels.contains(panel)) {
						StupidQuiz.instance().questionPanels.add(panel);
					}
				}
				setBtnDisableText(mod);
				StupidQuiz.getLogger().logInfo("Re-enabled " + mod);
			}
			// Repainting makes the renderer redraw the row in its new enabled or disabled colour.
			list.repaint();
		}
	}

	/** Label showing whether the selected mod is enabled */
	private final JLabel lblEnabledYes = new JLabel("");

}
