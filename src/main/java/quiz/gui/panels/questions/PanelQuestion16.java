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

/**
 * Three food buttons. Each adds bonus time to the shared timeRemaining, shows the amount, and
 * moves on five seconds later.
 */
public class PanelQuestion16 extends QuestionPanel implements ActionListener {

	private static final long	serialVersionUID	= -3005445709761366222L;
	JButton						button				= new JButton("");
	JButton						button_1			= new JButton("");
	JButton						button_2			= new JButton("");
	JLabel						lblEatSomethingYou	= new JLabel("Eat something! You must be getting tired...");

	public PanelQuestion16() {
		lblEatSomethingYou.setHorizontalAlignment(SwingConstants.CENTER);
		button.setBorder(BorderFactory.createEmptyBorder());
		button.setIcon(new ImageIcon(PanelQuestion16.class.getResource("/images/q16_choice_1.png")));
		button.addActionListener(this);

		button_1.setBorder(BorderFactory.createEmptyBorder());
		button_1.setIcon(new ImageIcon(PanelQuestion16.class.getResource("/images/q16_choice_2.png")));
		button_1.addActionListener(this);

		button_2.setIcon(new ImageIcon(PanelQuestion16.class.getResource("/images/q16_choice_3.png")));
		button_2.setBorder(BorderFactory.createEmptyBorder());
		button_2.addActionListener(this);
		GroupLayout groupLayout = new GroupLayout(this);
		groupLayout.setHorizontalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addContainerGap()
						.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(lblEatSomethingYou, GroupLayout.DEFAULT_SIZE, 460, Short.MAX_VALUE).addGroup(groupLayout
										.createSequentialGroup().addComponent(button, GroupLayout.PREFERRED_SIZE, 97, GroupLayout.PREFERRED_SIZE)
										.addGap(68).addComponent(button_1, GroupLayout.PREFERRED_SIZE, 127, GroupLayout.PREFERRED_SIZE)
										.addPreferredGap(ComponentPlacement.RELATED, 46, Short.MAX_VALUE).addComponent(button_2,
												GroupLayout.PREFERRED_SIZE, 122, GroupLayout.PREFERRED_SIZE)))
						.addContainerGap()));
		groupLayout.setVerticalGroup(
				groupLayout.createParallelGroup(Alignment.LEADING).addGroup(groupLayout.createSequentialGroup().addGap(25)
						.addComponent(lblEatSomethingYou).addGap(74)
						.addGroup(groupLayout.createParallelGroup(Alignment.LEADING)
								.addComponent(button_1, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
								.addComponent(button_2, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE)
								.addComponent(button, GroupLayout.PREFERRED_SIZE, 101, GroupLayout.PREFERRED_SIZE))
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
		// button gives 30 and button_1 gives 80. Any other source, which is only button_2 here,
		// gives 120.
		int timeToGive = source == button ? 30 : (source == button_1 ? 80 : 120);
		StupidQuiz.instance().timeRemaining += timeToGive;
		lblEatSomethingYou.setText("Look! You got " + GameUtil.getTime(timeToGive) + " extra minutes of time!");
		// All three are disabled so only one bonus can be taken per visit. onChange enables them
		// again.
		button.setEnabled(false);
		button_1.setEnabled(false);
		button_2.setEnabled(false);
		// The 5000 ms delay keeps the bonus message on screen before the answer counts as correct.
		Timer timer = new Timer(5000, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				correct.actionPerformed(e);
			}
		});
		// Fires once. A repeating timer would call correct again every five seconds.
		timer.setRepeats(false);
		timer.start();
	}

	@Override
	public void onChange(MainWindow window) {
		// Re-enables the choices that the last pick disabled, ready for the next visit.
		button.setEnabled(true);
		button_1.setEnabled(true);
		button_2.setEnabled(true);
	}
}
