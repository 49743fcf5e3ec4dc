package reducer.view;

/**
 * Starts the splash screen on its own thread, then builds and shows the main window on this one,
 * so both run in parallel.
 */
public class ThreadBuildGUI extends Thread{
    /**
     * O método run() é executado com o método start(), que é uma herança de Thread;
     * Irá fazer a tela de SplashScreen abrir em paralelo enquanto executa as
     * instruções da classe Main.
     */
    @Override
    public void run() {
        ThreadSplashScreen threadSplashScreen = new ThreadSplashScreen();
        threadSplashScreen.start();

        Main main = new Main();
        main.buildGUI();
        main.setVisible(true);
    }
}
