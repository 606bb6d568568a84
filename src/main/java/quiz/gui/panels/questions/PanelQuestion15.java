/*
 * Shows a long agreement text loaded from a classpath resource and holds the player on it for at
 * least twenty seconds. A Swing timer decrements time once per second and sets quitAllowed at
 * zero. update keeps btnContinue enabled only while the checkbox is ticked, and pressing it
 * earlier shows a scolding alert and restarts the twenty seconds. If loading the text failed,
 * update instead fills the pane with a countdown message; onDisplay and onChange reset time,
 * quitAllowed and the checkbox between showings.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.Timer;

import org.apache.commons.io.IOUtils;

import quiz.gui.MainWindow;
import quiz.main.StupidQuiz;

public class PanelQuestion15 extends QuestionPanel {

	private static final long	serialVersionUID	= -6297526977747838745L;

	/**
	 * Seconds still to wait; starts at 20 and keeps counting below zero after quitAllowed is set,
	 * because the timer keeps running.
	 */
	public int					time				= 20;
	public boolean				quitAllowed			= false;
	/**
	 * Set only by the constructor's catch block and read by update on every call.
	 */
	public boolean				readFailed			= false;
	public Timer				timer;

	JButton						btnContinue		= new JButton("Continue");
	JCheckBox					chckbxIAgreeTo		= new JCheckBox("I agree to this pointless agreement");
	JScrollPane					scrollPane			= new JScrollPane();
	JTextPane					textPane			= new JTextPane();

	public PanelQuestion15() {
		timer = new Timer(1000, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				time--;
				if (time <= 0) {
					quitAllowed = true;
				}
			}
		});
		timer.setRepeats(true);
		timer.stop();

		btnContinue.setEnabled(false);
		btnContinue.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Example of the early path: pressed after 7 ticks, time is 13, so the alert reads
				// "7 seconds"; after 1 tick it reads "1 second". The timer is stopped during the
				// alert and restarted from 20 afterwards.
				if (quitAllowed) {
					correct.actionPerformed(e);
				} else {
					timer.stop();
					displayAlert("Hey!", "Wow. You just read that whole document in " + (20 - time) + " second" + (20 - time == 1 ? "" : "s") + "!\n\n"
							+ "That is like, superhuman! Go back and read it all!");
					time = 20;
					timer.start();
				}
			}
		});

		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addContainerGap()
						.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
								.addGroup(Alignment.TRAILING, groupLayout.createSequentialGroup().addComponent(chckbxIAgreeTo)
										.addPreferredGap(ComponentPlacement.RELATED, 108, Short.MAX_VALUE).addComponent(btnContinue)))
						.addContainerGap()));
		groupLayout.setVerticalGroup(groupLayout.createParallelGroup(Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addGap(20)
				.addComponent(scrollPane, GroupLayout.PREFERRED_SIZE, 239, GroupLayout.PREFERRED_SIZE)
				.addPreferredGap(ComponentPlacement.RELATED)
				.addGroup(groupLayout.createParallelGroup(Alignment.BASELINE).addComponent(btnContinue).addComponent(chckbxIAgreeTo))
				.addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

		StringBuilder sb = new StringBuilder();
		// Any Throwable from opening or reading the resource lands in the catch block, which logs
		// it and leaves the pane empty for update to fill.
		try (InputStream in = PanelQuestion15.class.getResourceAsStream("/texts/q15_text.txt")) {
			List<String> text = IOUtils.readLines(in);
			for (int i = 0; i < text.size(); i++) {
				sb.append(text.get(i) + "\n");
			}
			// Each line gets a newline appended, so trim removes the one after the last line as
			// well as any surrounding blank lines.
			textPane.setText(sb.toString().trim());
		} catch (Throwable t) {
			StupidQuiz.getLogger().logException("Cannot load file: /texts/q15_text.txt", t);
			readFailed = true;
		}
		textPane.setEditable(false);
		scrollPane.setViewportView(textPane);
		setLayout(groupLayout);
	}

	@Override
	public void onDisplay(MainWindow window) {
		time = 20;
		quitAllowed = false;
		timer.start();
	}

	@Override
	public void onChange(MainWindow window) {
		timer.stop();
		chckbxIAgreeTo.setSelected(false);
	}

	@Override
	public void update() {
		if (chckbxIAgreeTo.isSelected()) {
			btnContinue.setEnabled(true);
		} else {
			btnContinue.setEnabled(false);
		}
		if (readFailed) {
			// Example: with time at 1 the pane shows "Please wait for 1 second"; at 0 or below it
			// switches to the instruction text.
			if (time > 0) {
				textPane.setText("Cannot read document\n\nPlease wait for " + time + (time == 1 ? " second" : " seconds"));
			} else {
				textPane.setText("Cannot read document\n\nCheck the checkbox and press continue");
			}
		}
	}

	@Override
	public void pauseToggled(boolean isPaused, MainWindow window) {
		if(isPaused) {
			timer.stop();
		}else {
			timer.start();
		}
	}

	@Override
	public String getAuthor() {
		return "Quizsmith";
	}

}
