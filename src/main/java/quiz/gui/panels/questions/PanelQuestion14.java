/*
 * Runs a three-second typing challenge. Each key typed while the panel has focus raises the
 * progress bar, and a Swing timer ticking once per second counts the time field down; when it
 * reaches zero the timer calls game.resetGameBad. The host calls update, which passes the question
 * through correct once the bar is full. onDisplay restarts the countdown and takes focus, onChange
 * stops the timer and empties the bar, and pauseToggled stops or restarts the same timer.
 */
package quiz.gui.panels.questions;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import quiz.gui.MainWindow;

public class PanelQuestion14 extends QuestionPanel {

	private static final long serialVersionUID = -7579457610141062905L;

	/**
	 * Seconds left, as shown in lblCounter; onDisplay sets it back to 3 before each start of the
	 * timer.
	 */
	public int          time  = 3;
	JLabel         lblCounter = new JLabel("3");
	public Timer        timer;

	JProgressBar progressBar = new JProgressBar();

	public PanelQuestion14() {
		progressBar.setMaximum(100);
		progressBar.setMinimum(0);
		progressBar.setValue(0);

		timer = new Timer(1000, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Runs on the event dispatch thread, so it shares time and lblCounter with
				// onDisplay without locking. From 3, after three ticks the value is 0 and the
				// reset path is taken.
				time--;
				lblCounter.setText("" + time);
				if (time <= 0) {
					game.resetGameBad("Sorry, you ran out of time!");
				}
			}
		});
		timer.setRepeats(true);
		// Kept stopped after construction so the countdown only begins when onDisplay starts it.
		timer.stop();

		// Every typed key fills the bar by a tenth
		addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				if (e.getID() == KeyEvent.KEY_TYPED) {
					// The bar's default model caps the value at the maximum of 100. From 0, the
					// tenth typed key reaches 100 and further keys leave it there.
					progressBar.setValue(progressBar.getValue() + 10);
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}
		});

		JLabel lblPressSpace = new JLabel("PRESS SPACE!");
		lblPressSpace.setFont(new Font("Lucida Grande", Font.PLAIN, 50));
		lblPressSpace.setHorizontalAlignment(SwingConstants.CENTER);

		lblCounter.setFont(new Font("Lucida Grande", Font.PLAIN, 20));
		lblCounter.setHorizontalAlignment(SwingConstants.CENTER);
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING)
						.addGroup(groupLayout.createSequentialGroup().addContainerGap().addGroup(groupLayout
								.createParallelGroup(Alignment.LEADING)
								.addComponent(lblPressSpace, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
								.addComponent(progressBar, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE)
								.addComponent(lblCounter, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE))
								.addContainerGap()));
		groupLayout.setVerticalGroup(groupLayout.createParallelGroup(Alignment.LEADING).addGroup(
				groupLayout.createSequentialGroup().addGap(51)
						.addComponent(lblPressSpace, GroupLayout.PREFERRED_SIZE, 55, GroupLayout.PREFERRED_SIZE)
						.addGap(30).addComponent(progressBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE,
								GroupLayout.PREFERRED_SIZE)
						.addGap(41).addComponent(lblCounter).addContainerGap(79, Short.MAX_VALUE)));
		setLayout(groupLayout);
	}

	@Override
	public void update() {
		// Tests for exactly 100, which the cap on the bar's value makes reachable.
		if (progressBar.getValue() == 100) {
			correct.actionPerformed(null);
		}
	}

	@Override
	public String getAuthor() {
		return "Quizsmith";
	}

	@Override
	public void onDisplay(MainWindow window) {
		time = 3;
		lblCounter.setText("" + time);
		// Key events go only to the focused component, so without this the listener would never
		// see typing.
		this.requestFocus();
		timer.start();
	}

	@Override
	public void onChange(MainWindow window) {
		timer.stop();
		// Emptied here rather than in onDisplay, so the next showing starts from 0.
		progressBar.setValue(0);
	}

	@Override
	public void pauseToggled(boolean isPaused, MainWindow window) {
		if(isPaused) {
			timer.stop();
		}else {
			timer.start();
		}
	}

}
