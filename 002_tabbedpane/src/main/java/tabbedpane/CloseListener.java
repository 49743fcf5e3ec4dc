/*
 * Listener callback given the mouse event and the pressed index on close.
 */
package tabbedpane;

import java.awt.event.MouseEvent;
import java.util.EventListener;

public interface CloseListener extends EventListener {
    public void closeOperation(MouseEvent mouseEvent, int pressedIndex);
}
