/*
 * Single-method listener whose implementers get the raw mouse event to act on.
 */
package tabbedpane;

import java.awt.event.MouseEvent;
import java.util.EventListener;

//外部弹出菜单的点击事件接口

public interface PopupOutsideListener extends EventListener {
    public void popupOutsideOperation(MouseEvent mouseEvent);
}
