package tabbedpane;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JTabbedPane;

/**
 * Tabbed pane whose tabs show a close control as their icon. A click on the control calls
 * closeOperation on every registered CloseListener with the index of that tab; removing the tab
 * is left to the listeners.
 */
public class CloseTabbedPane extends JTabbedPane {

    public CloseTabbedPane() {
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent mouseEvent) {
                int pressedIndex = indexAtLocation(mouseEvent.getX(), mouseEvent.getY());
                if (pressedIndex < 0
                        || !((CloseIcon) getIconAt(pressedIndex)).bounds.contains(mouseEvent.getPoint())) {
                    return;
                }
                // Every listener gets the same index, even if an earlier one already removed that
                // tab.
                for (CloseListener closeListener : listenerList.getListeners(CloseListener.class)) {
                    closeListener.closeOperation(mouseEvent, pressedIndex);
                }
            }
        });
    }

    public void addCloseListener(CloseListener closeListener) {
        listenerList.add(CloseListener.class, closeListener);
    }

    /**
     * Every tab gets its own close icon, which is the tab's icon.
     */
    @Override
    public void insertTab(String title, Icon icon, Component component, String tip, int index) {
        // The icon argument is always ignored.
        super.insertTab(title, new CloseIcon(), component, tip, index);
    }

    /**
     * A small cross that remembers where the look and feel last painted it, so a click can be
     * matched against it.
     */
    private static class CloseIcon implements Icon {

        /**
         * 8 by 8 covers the cross, which spans x to x + 7.
         */
        private final Rectangle bounds = new Rectangle(0, 0, 8, 8);

        public void paintIcon(Component c, Graphics g, int x, int y) {
            bounds.setLocation(x, y);
            g.setColor(c.getForeground());
            g.drawLine(x, y, x + 7, y + 7);
            g.drawLine(x, y + 7, x + 7, y);
        }

        public int getIconWidth() {
            return bounds.width;
        }

        public int getIconHeight() {
            return bounds.height;
        }
    }
}
