/*
 * Event listener type whose single callback receives only the triggering mouse event.
 */
package tabbedpane;

import java.awt.event.MouseEvent;
import java.util.EventListener;

public interface MaxListener extends EventListener {
    //选项卡的最大化操作。
    public void maxOperation(MouseEvent mouseEvent);
}
