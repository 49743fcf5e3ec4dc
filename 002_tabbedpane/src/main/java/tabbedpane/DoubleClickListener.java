/*
 * Listener callback handed the mouse event of a double click, nothing more.
 */
package tabbedpane;

import java.awt.event.MouseEvent;
import java.util.EventListener;

public interface DoubleClickListener extends EventListener {
    public void doubleClickOperation(MouseEvent mouseEvent);
}
