/*
 * Header bar with a status label on the left and a pause button on the right; the jump-mode timer
 * rewrites the label's text and colour each second.
 */
package quiz.gui.panels;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

import quiz.gui.panels.questions.QuestionPanel;
import quiz.main.StupidQuiz;

/**
 * Header panel
 * 
 */
public class PanelHeader extends JPanel {

	/** SerialVersionUID */
	private static final long serialVersionUID = 2689626605526556225L;
	
	/** Label */
	public JLabel lbl = new JLabel("Press play!");
	
	/** Button */
	public JButton button = new JButton("||");

	/**
	 * Constructor.
	 * 
	 */
	public PanelHeader() {
		setLayout(new BorderLayout(0, 0));

		add(lbl, BorderLayout.WEST);

		add(button, BorderLayout.EAST);
		
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Flips the shared paused flag, then passes the new value to the displayed panel
				// only if it is a question panel, so other panels are unaffected by the toggle.
				StupidQuiz.instance().paused = !StupidQuiz.instance().paused;
				if(StupidQuiz.instance().window.currentPanel instanceof QuestionPanel)
					((QuestionPanel) StupidQuiz.instance().window.currentPanel)
						.pauseToggled(StupidQuiz.instance().paused, StupidQuiz.instance().window);
			}
		});

	}

}
