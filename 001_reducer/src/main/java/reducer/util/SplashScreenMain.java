package reducer.util;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

/**
 * Splash window: the constructor shows it for a moment and then closes it, so it must run on its
 * own thread, as ThreadSplashScreen does.
 */
public class SplashScreenMain extends JWindow {

	public SplashScreenMain() {
		JLabel label = new JLabel("CIMM Gear", SwingConstants.CENTER);
		label.setFont(label.getFont().deriveFont(Font.BOLD, 28f));
		label.setBorder(BorderFactory.createEtchedBorder());
		getContentPane().add(label);
		setSize(360, 180);
		setLocationRelativeTo(null);
		setVisible(true);
		try {
			// This blocks the calling thread for two seconds. On the event thread the window could
			// not paint before dispose.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			// close at once
		}
		dispose();
	}
}
