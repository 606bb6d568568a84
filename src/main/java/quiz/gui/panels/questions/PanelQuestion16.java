/*
 * Offers three image buttons as a time reward. Clicking one adds a fixed amount to
 * StupidQuiz.instance().timeRemaining, reports the bonus in the label and disables all three
 * buttons; after a five-second one-shot timer it passes the question through correct. The panel
 * itself is the listener for every button, so one actionPerformed handles all choices. onChange
 * enables the buttons again so the next showing accepts a click.
 */
package quiz.gui.panels.questions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.Timer;

import quiz.gui.MainWindow;
import quiz.main.StupidQuiz;
import quiz.util.GameUtil;

public class PanelQuestion16 extends QuestionPanel implements ActionListener {

	private static final long	serialVersionUID	= -3005445709761366222L;
	/**
	 * Each button's text is empty and its border is removed, so only its icon from /images is
	 * visible.
	 */
	JButton						buttonChoice1			= new JButton("");
	JButton						buttonChoice2			= new JButton("");
	JButton						buttonChoice3			= new JButton("");
	JLabel						lblEatSomethingYou	= new JLabel("Eat something! You must be getting tired...");

	public PanelQuestion16() {
		lblEatSomethingYou.setHorizontalAlignment(SwingConstants.CENTER);
		buttonChoice1.setBorder(BorderFactory.createEmptyBorder());
		buttonChoice1.setIcon(new ImageIcon(PanelQuestion16.class.getResource("/images/q16_choice_1.png")));
		buttonChoice1.addActionListener(this);

		buttonChoice2.setBorder(BorderFactory.createEmptyBorder());
		buttonChoice2.setIcon(new ImageIcon(PanelQuestion16.class.getResource("/images/q16_choice_2.png")));
		buttonChoice2.addActionListener(this);

		buttonChoice3.setIcon(new ImageIcon(PanelQuestion16.class.getResource("/images/q16_choice_3.png")));
		buttonChoice3.setBorder(BorderFactory.createEmptyBorder());
		buttonChoice3.addActionListener(this);
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addContainerGap()
						.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(lblEatSomethingYou, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE).addGroup(groupLayout
										.createSequentialGroup().addComponent(buttonChoice1, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
										.addGap(68).addComponent(buttonChoice2, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED, 46, Short.MAX_VALUE).addComponent(buttonChoice3,
												GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		groupLayout.setVerticalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addGap(25)
						.addComponent(lblEatSomethingYou).addGap(74)
						.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(buttonChoice2, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
								.addComponent(buttonChoice3, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
								.addComponent(buttonChoice1, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE))
						.addContainerGap(76, Short.MAX_VALUE)));
		setLayout(groupLayout);
	}

	@Override
	public String getAuthor() {
		return "Quizsmith";
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// buttonChoice1 gives 30 and buttonChoice2 gives 80. Any other source, which is only
		// buttonChoice3 here, gives 120.
		int timeToGive = source == buttonChoice1 ? 30 : (source == buttonChoice2 ? 80 : 120);
		// Adds to the shared game state at once, before the delay, rather than when the timer
		// fires.
		StupidQuiz.instance().timeRemaining += timeToGive;
		// GameUtil.getTime formats the same number that was added, for example 80 for
		// buttonChoice2.
		lblEatSomethingYou.setText("Look! You got " + GameUtil.getTime(timeToGive) + " extra minutes of time!");
		// Disabling all three right away stops a second click from adding more time and starting a
		// second timer.
		buttonChoice1.setEnabled(false);
		buttonChoice2.setEnabled(false);
		buttonChoice3.setEnabled(false);
		// A new timer is made per click and kept in no field, so onChange cannot stop it.
		// setRepeats(false) makes it fire once, 5000 ms after start.
		Timer timer = new Timer(5000, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				correct.actionPerformed(e);
			}
		});
		timer.setRepeats(false);
		timer.start();
	}

	@Override
	public void onChange(MainWindow window) {
		buttonChoice1.setEnabled(true);
		buttonChoice2.setEnabled(true);
		buttonChoice3.setEnabled(true);
	}
}
