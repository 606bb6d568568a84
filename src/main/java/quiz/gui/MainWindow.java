/*
 * Builds the application frame: a fixed header across the top and one swappable content panel in
 * the centre, which starts as the welcome panel. Other panels call setPanel to replace the centre
 * panel, which also fires the question-panel hooks, and use panelSize for their own dimensions.
 */
package quiz.gui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import quiz.gui.panels.PanelHeader;
import quiz.gui.panels.PanelWelcome;
import quiz.gui.panels.questions.QuestionPanel;
import quiz.main.StupidQuiz;

/**
 * Main window class.
 * 
 */
public class MainWindow extends JFrame {

	/** SerialVersionUID */
	private static final long serialVersionUID = 8229095499555578143L;

	/** Header panel */
	public PanelHeader header = new PanelHeader();

	/** Current panel */
	public volatile JPanel currentPanel = new PanelWelcome();

	/**
	 * Constructor.
	 * 
	 */
	public MainWindow() {
		super("Stupid Quiz");

		setBounds(200, 200, 484, 361);

		// Closing the window neither disposes nor exits here; the listener below only raises
		// closeRequested on the running StupidQuiz instance.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				StupidQuiz.instance().closeRequested = true;
			}
		});

		add(header, BorderLayout.NORTH);
		add(currentPanel, BorderLayout.CENTER);

		// pack sizes the frame to the preferred sizes of the header and the current panel, so the
		// width and height given to setBounds are replaced and only the 200, 200 position is kept.
		pack();
		setVisible(true);
		setResizable(false);

		StupidQuiz.getLogger().logInfo("Started main window!");
	}

	/**
	 * Set the current panel.
	 * 
	 */
	public void setPanel(JPanel panel) {
		// Order matters: the outgoing panel is removed and told through onChange before the field
		// is replaced, and the incoming panel gets onDisplay only after it is added, so a question
		// panel sees both hooks against this window.
		remove(currentPanel);
		if (currentPanel instanceof QuestionPanel)
			((QuestionPanel) currentPanel).onChange(this);
		currentPanel = panel;
		currentPanel.setVisible(true);
		currentPanel.repaint();
		add(currentPanel, BorderLayout.CENTER);
		if (currentPanel instanceof QuestionPanel)
			((QuestionPanel) currentPanel).onDisplay(this);
		// Packing again lets the frame take the new panel's preferred size.
		pack();
		repaint();
		setVisible(true);
		StupidQuiz.getLogger().logInfo(
				"Set panel to " + panel.getClass().getName() + "@"
						+ panel.hashCode());
	}

	/**
	 * @return The default size of all panels.
	 */
	public static final Dimension panelSize() {
		return new Dimension(472, 292);
	}

}
