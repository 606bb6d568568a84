/*
 * Keeps the quiz's ordered list of question panels, where each list index is the question number
 * minus one. loadPanels fills indices 0 to 24 with the 25 built-in panels. registerPanel appends a
 * further panel after whatever is already in the list and logs its slot. A panel already in the
 * list, by equals, is refused with an error log instead of being added twice.
 */
package quiz.gui.panels.questions;

import quiz.main.StupidQuiz;

public class QuestionPanels {

	public static void loadPanels(StupidQuiz instance) {
		
		// Each add inserts at its index and shifts later entries right, so on an empty list these
		// calls act as plain appends; StupidQuiz calls this on a fresh or just-cleared list.
		instance.questionPanels.add(0, new PanelQuestion1());
		instance.questionPanels.add(1, new PanelQuestion2());
		instance.questionPanels.add(2, new PanelQuestion3());
		instance.questionPanels.add(3, new PanelQuestion4());
		instance.questionPanels.add(4, new PanelQuestion5());
		instance.questionPanels.add(5, new PanelQuestion6());
		instance.questionPanels.add(6, new PanelQuestion7());
		instance.questionPanels.add(7, new PanelQuestion8());
		instance.questionPanels.add(8, new PanelQuestion9());
		instance.questionPanels.add(9, new PanelQuestion10());
		instance.questionPanels.add(10, new PanelQuestion11());
		instance.questionPanels.add(11, new PanelQuestion12());
		instance.questionPanels.add(12, new PanelQuestion13());
		instance.questionPanels.add(13, new PanelQuestion14());
		instance.questionPanels.add(14, new PanelQuestion15());
		instance.questionPanels.add(15, new PanelQuestion16());
		instance.questionPanels.add(16, new PanelQuestion17());
		instance.questionPanels.add(17, new PanelQuestion18());
		instance.questionPanels.add(18, new PanelQuestion19());
		instance.questionPanels.add(19, new PanelQuestion20());
		instance.questionPanels.add(20, new PanelQuestion21());
		instance.questionPanels.add(21, new PanelQuestion22());
		instance.questionPanels.add(22, new PanelQuestion23());
		instance.questionPanels.add(23, new PanelQuestion24());
		instance.questionPanels.add(24, new PanelQuestion25());
		
	}

	public static void registerPanel(QuestionPanel panel) {
		
		StupidQuiz instance = StupidQuiz.instance();
		
		if(!instance.questionPanels.contains(panel)) {
			
			instance.questionPanels.add(panel);
			// indexOf is read after the add, so it gives the new slot; with the 25 built-ins
			// present, the next panel logs slot 25 (question 26).
			StupidQuiz.getLogger().logInfo("Registered panel " + panel.getClass().getName() + " in slot " + instance.questionPanels.indexOf(panel) + " (question " + (instance.questionPanels.indexOf(panel) + 1) + ")");
			
		} else {
			
			StupidQuiz.getLogger().logError("Tried to add " + panel.getClass().getName() + "@" + panel.hashCode() + " to panels, but it is already taken by " + instance.questionPanels.get(instance.questionPanels.indexOf(panel)).getClass().getName() + "@" + instance.questionPanels.get(instance.questionPanels.indexOf(panel)).hashCode());
			
		}
		
	}
	
}
