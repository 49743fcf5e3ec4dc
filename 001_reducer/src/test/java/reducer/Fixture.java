package reducer;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import reducer.util.Validate;
import reducer.view.Main;

/**
 * Starts the program once for the tests as Main.main does: behind the trial check, then the window
 * of Main.buildGUI(). Option pane dialogs are answered on the event thread: their messages are
 * kept in messages, and an input dialog gets input.
 */
public class Fixture {

	public static final List<String> messages = new Vector<String>();
	public static String input;
	private static Main main;

	public static synchronized Main start() {
		if (main == null) {
			assertTrue("trial period over", new Validate().isValid());
			new Timer(50, e -> answerDialogs()).start();
			main = new Main();
			main.buildGUI();
		}
		messages.clear();
		return main;
	}

	private static void answerDialogs() {
		for (Window window : Window.getWindows()) {
			JOptionPane pane = window instanceof JDialog && window.isShowing() ? find(window) : null;
			if (pane != null) {
				messages.add(String.valueOf(pane.getMessage()));
				pane.setInputValue(input);
				pane.setValue(JOptionPane.OK_OPTION);
			}
		}
	}

	private static JOptionPane find(Container container) {
		for (Component component : container.getComponents()) {
			if (component instanceof JOptionPane) {
				return (JOptionPane) component;
			}
			JOptionPane pane = component instanceof Container ? find((Container) component) : null;
			if (pane != null) {
				return pane;
			}
		}
		return null;
	}
}
