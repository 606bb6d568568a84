/*
 * Jump-mode screen that lists the questions the player has unlocked and lets them start from a
 * chosen one. The list holds the questionPanels entries whose index is at most the stored best
 * score, and JumpListCellRenderer draws them. Play records the chosen index in StupidQuiz's shared
 * state and creates a one-second countdown timer if none exists yet. Reset clears the best score
 * on disk and in memory, then rebuilds this panel. The class extends QuestionPanel, so MainWindow
 * calls its display and change hooks.
 */
package quiz.gui.panels;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.io.FileUtils;

import quiz.gui.misc.JumpListCellRenderer;
import quiz.gui.panels.questions.QuestionPanel;
import quiz.main.StupidQuiz;
import quiz.util.GameUtil;

/**
 * Panel for jump mode selection
 * 
 */
public class PanelJump extends QuestionPanel {

	/** SerialVersionUID */
	private static final long serialVersionUID = 8242208272871614426L;

	/** Play Button */
	JButton btnPlay = new JButton("Play!");

	/** List */
	JList<Object> list;

	/**
	 * Constructor.
	 * 
	 */
	public PanelJump() {

		JButton btnBack = new JButton("<<");
		btnBack.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				StupidQuiz.instance().window.setPanel(new PanelWelcome());
			}
		});

		JLabel lblJumpTo = new JLabel("Jump to...");
		lblJumpTo.setHorizontalAlignment(SwingConstants.CENTER);

		JScrollPane scrollPane = new JScrollPane();

		// Play stays disabled until the list's selection listener sees a row selected, so a click
		// normally has an index of 0 or more.
		btnPlay.setEnabled(false);

		btnPlay.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// The list index doubles as the questionPanels index, which holds because the list
				// is a prefix of questionPanels.
				final int questionNumber = list.getSelectedIndex();
				if (StupidQuiz.instance().questionPanels.get(questionNumber) != null) {
					StupidQuiz.instance().started = true;
					StupidQuiz.instance().questionNumber = questionNumber;
					// The timer lives on the shared StupidQuiz instance and is created only when
					// that field is null, so a later Play click reuses the existing timer and its
					// listener.
					if (StupidQuiz.instance().timer == null) {
						StupidQuiz.instance().timer = new Timer(1000,
								new ActionListener() {
									public void actionPerformed(
											final ActionEvent e) {
										// Each tick, every 1000 ms, takes one second off the
										// shared timeRemaining, then shows the one-based question
										// number and the time formatted by GameUtil.getTime.
										StupidQuiz.instance().timeRemaining--;

										StupidQuiz.instance().window.header.lbl
												.setText("Question "
														+ (StupidQuiz
																.instance().questionNumber + 1)
														+ " | "
														+ GameUtil
																.getTime(StupidQuiz
																		.instance().timeRemaining));

										// Below 11 means the last ten seconds: from 10 down, the
										// header label turns red.
										if (StupidQuiz.instance().timeRemaining < 11)
											StupidQuiz.instance().window.header.lbl
													.setForeground(Color.RED);

										// At zero or below the game ends through resetGameBad with
										// the out-of-time message.
										if (StupidQuiz.instance().timeRemaining <= 0) {
											StupidQuiz.getLogger().logInfo(
													"Ran out of time!");
											StupidQuiz.instance()
													.resetGameBad(
															"Sorry, but it looks like you've run out of time!");
										}

									}
								});
					}
				}
			}
		});

		JButton btnReset = new JButton("Reset");

		btnReset.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent e) {
				// The dialog compares against OK_OPTION; in a YES_NO dialog the Yes answer returns
				// the same value, so Yes confirms the reset.
				if (JOptionPane
						.showConfirmDialog(
								list,
								"Are you sure you want to reset your game?\n\nThis action cannot be undone!",
								"Reset Game?", JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION) {
					try {
						// The best score is stored as plain text, so resetting writes "0"; if the
						// write fails, the error is only logged and the in-memory reset below
						// still runs.
						FileUtils.writeStringToFile(
								StupidQuiz.instance().bestFile, "0");
					} catch (IOException e1) {
						StupidQuiz
								.getLogger()
								.logException(
										"Cannot write data to file: "
												+ StupidQuiz.instance().bestFile,
										e1);
					}
					StupidQuiz.instance().best = 0;
					// Building a fresh PanelJump refilters the list against the new best of 0,
					// leaving only the first question, index 0.
					StupidQuiz.instance().window.setPanel(new PanelJump());
					StupidQuiz.getLogger().logInfo("Reset game best score!");
				}
			}
		});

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
																Alignment.LEADING)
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
																				lblJumpTo,
																				GroupLayout.DEFAULT_SIZE,
																				379,
																				Short.MAX_VALUE))
														.addGroup(
																Alignment.TRAILING,
																groupLayout
																		.createSequentialGroup()
																		.addComponent(
																				btnPlay,
																				GroupLayout.DEFAULT_SIZE,
																				376,
																				Short.MAX_VALUE)
																		.addPreferredGap(
																				ComponentPlacement.RELATED)
																		.addComponent(
																				btnReset)))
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
																lblJumpTo))
										.addPreferredGap(
												ComponentPlacement.RELATED)
										.addComponent(scrollPane,
												GroupLayout.PREFERRED_SIZE,
												209, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(
												ComponentPlacement.RELATED, 7,
												Short.MAX_VALUE)
										.addGroup(
												groupLayout
														.createParallelGroup(
																Alignment.BASELINE)
														.addComponent(btnPlay)
														.addComponent(btnReset))
										.addContainerGap()));

		// Unlock filter: an entry is kept when its index is at most best. For example, best = 2
		// keeps indices 0, 1 and 2, so questions 1 to 3 are listed.
		ArrayList<JPanel> panels = new ArrayList<JPanel>();

		for (JPanel panel : StupidQuiz.instance().questionPanels) {

			// indexOf returns the first match, so a panel that appears twice in questionPanels is
			// judged by its earliest position.
			if (StupidQuiz.instance().questionPanels.indexOf(panel) <= StupidQuiz
					.instance().best)
				panels.add(panel);

		}

		list = new JList<Object>(panels.toArray());

		list.setCellRenderer(new JumpListCellRenderer());

		list.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Enabling happens only here and nothing disables the button again, so after the
				// first selection Play stays clickable.
				if (list.getSelectedIndex() > -1) {
					btnPlay.setEnabled(true);
				}
			}
		});

		scrollPane.setViewportView(list);
		setLayout(groupLayout);

	}
}
