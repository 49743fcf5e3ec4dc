package reducer.view;

import reducer.controller.Controller;

/**
 * Base view that provides the common menu actions,
 * delegating them to the {@link Controller}.
 * 
 * @category view
 */
public abstract class AbstractView {
	
	/**
	 * This method defines a simple action for the menu item New project.
	 */
	public synchronized void createNewProject() {
		// All menu actions lock on this view instance, so two of them never run at the same time
		// on one view.
		Controller.createNewProject();
	}
	
	/**
	 * This method defines a simple action for the menu item New analysis.
	 */
	public synchronized void createNewAnalysis() {
		Controller.createNewAnalysis();
	}
	
	/**
	 * This method defines a simple action for the menu item Open.
	 */
	public synchronized void open() {
		Controller.open();
	}
	
	/**
	 * This method defines a simple action for the menu item Collapse and the
	 * shortcut. This method need to be override.
	 */
	public synchronized void collapseResult() {
		// No-op by default; views with a collapsible result override it.
		return;
	}
	
	/**
	 * This method defines a simple action for the menu item Expand and the
	 * shortcut. This method need to be override.
	 */
	public synchronized void expandResult() {
		return;
	}
	
	/**
	 * This method defines a simple action for the menu item Save.
	 */
	public synchronized void save() {
		Controller.save();
	}
	
	/**
	 * This method defines a simple action for the menu item Calculate.
	 */
	public synchronized void calculate() {
		Controller.calculate();
	}
	
	/**
	 * This method defines a simple action for the menu item Clean Fields.
	 */
	public synchronized void cleanFields() {
		Controller.cleanFields();
	}
	
	/**
	 * This method defines a simple action for the menu item Insert Material.
	 */
	public synchronized void insertMaterial() {
		Controller.insertMaterial();
	}
	
	/**
	 * This method defines a simple action for the menu item Update Material.
	 */
	public synchronized void updateMaterial() {
		Controller.updateMaterial();
	}
	
	/**
	 * This method defines a simple action for the menu item Delete Material.
	 */
	public synchronized void removeMaterial() {
		Controller.removeMaterial();
	}
	
	/**
	 * This method finish the execution of the system.
	 */
	public void exit() {
		// Not synchronized, so exit can run while another menu action holds the lock.
		System.exit(0);
	}
}
