/*
 * Runs construction of the splash screen on its own thread.
 */
package reducer.view;

import reducer.util.SplashScreenMain;

public class ThreadSplashScreen extends Thread {

    @Override
    public void run() {
        new SplashScreenMain();
    }
}
