/*
 * Single-method contract for components that construct their Swing widgets in buildGUI.
 */
package reducer.view;

/* -------------------------------------------
 * Implementa a interface
 * -------------------------------------------
 */
public interface View
{
	public void buildGUI();
}
