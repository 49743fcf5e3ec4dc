/*
 * Builds the main application window. The constructor installs the Plastic XP look and feel and
 * the tree icons in UIManager. buildGUI creates the menu bar, toolbar, trees and tabbed panes and
 * nests them in three split panes. It also stores the shared views in static fields of Controller
 * and in fields of sibling views. main starts the interface only when Validate allows it.
 */
package reducer.view;

import com.jgoodies.looks.plastic.PlasticXPLookAndFeel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.UIManager;

import reducer.controller.Controller;
import reducer.util.Constants;
import reducer.util.ImageIconBuilder;
import reducer.util.Validate;

public class Main extends JFrame implements View {

	private JPanel panelPrincipal;

	private JPanel panelSplit;

	private MenuBar menuBar;

	private ToolBar toolBar;

	private ScrollPanePATree scrollPanePATree;

	private TabbedPanePA tabbedPanePA;

	private ScrollPaneMTTree scrollPaneMTTree;

	private TabbedPaneMaterial tabbedPaneMaterial;

	/**
	 * Default constructor.
	 */
	public Main() {

		// look and feel
		try {
			// All three icon puts share this try, so if the look and feel fails the icons are
			// skipped too and the Swing defaults stay.
			UIManager.setLookAndFeel(new PlasticXPLookAndFeel());

			// tree icons
			UIManager.put("Tree.closedIcon", ImageIconBuilder
					.readImageIcon("project_closed.gif"));
			UIManager
					.put("Tree.openIcon", ImageIconBuilder
							.readImageIcon("project_open.gif"));
			UIManager.put("Tree.leafIcon", ImageIconBuilder
					.readImageIcon("check.gif"));
		} catch (Exception ex) {
			// keep the default look and feel
		}
	}

	/**
	 * Method that build interface.
	 */
	public void buildGUI() {

		// set title
		setTitle("CIMM Gear");

		panelPrincipal = new JPanel(new BorderLayout());
		panelSplit = new JPanel(new BorderLayout());

		// menu bar
		menuBar = new MenuBar();
		// Must run before getMenuBar, which returns null until MenuBar.buildGUI has created the
		// bar.
		menuBar.buildGUI();
		setJMenuBar(menuBar.getMenuBar());

		// toolbar
		toolBar = new ToolBar();
		toolBar.buildGUI();

		// parent assembly tree
		scrollPanePATree = new ScrollPanePATree();
		scrollPanePATree.buildGUI();
		// assembly tab tabbed pane
		tabbedPanePA = new TabbedPanePA();
		tabbedPanePA.buildGUI();
		// The references are handed over only after each view's buildGUI has returned, so none of
		// them is set while that view builds itself.
		tabbedPanePA.scrollPanePATree = scrollPanePATree;
		Controller.tabbedPanePA = tabbedPanePA;

		// material tree
		scrollPaneMTTree = new ScrollPaneMTTree();
		scrollPaneMTTree.buildGUI();
		Controller.scrollPaneMTTree = scrollPaneMTTree;

		// material tab tabbed pane
		tabbedPaneMaterial = new TabbedPaneMaterial();
		tabbedPaneMaterial.buildGUI();
		Controller.tabbedPaneMaterial = tabbedPaneMaterial;
		toolBar.tabbedPaneMaterial = tabbedPaneMaterial;
		tabbedPaneMaterial.scrollPaneMTTree = scrollPaneMTTree;

		// middle split pane
		JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				tabbedPanePA.getTabbedPane(), scrollPaneMTTree);
		// A resize weight of 0.5 splits extra width evenly between the assembly tabs and the
		// material tree, and the divider starts 550 pixels from the left.
		splitPane.setResizeWeight(0.5d);
		splitPane.setDividerLocation(550);
		splitPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

		// right split pane
		JSplitPane splitPane2 = new JSplitPane(JSplitPane.VERTICAL_SPLIT,
				splitPane, tabbedPaneMaterial);
		// Stacks the assembly tabs and material tree above the material tabs, with the divider 300
		// pixels from the top.
		splitPane2.setResizeWeight(0.5d);
		splitPane2.setDividerLocation(300);
		splitPane2.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

		// split pane
		JSplitPane splitPrincipal = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
				scrollPanePATree, splitPane2);
		splitPrincipal.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		// The assembly tree takes the far left, starting 100 pixels wide, and all other views fill
		// the right side.
		splitPrincipal.setResizeWeight(0.5d);
		splitPrincipal.setDividerLocation(100);

		panelSplit.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		panelSplit.add(splitPrincipal);

		panelPrincipal.add(toolBar.getToolBar(), BorderLayout.NORTH);
		panelPrincipal.add(panelSplit, BorderLayout.CENTER);

		// Closing this frame ends the whole JVM, not just the window.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setContentPane(panelPrincipal);
		setSize(Constants.PREFERRED_SIZE);
		setLocationRelativeTo(null);
	}

	/**
	 * Default main to start application.
	 */
	public static void main(String[] args) {

		Validate validate = new Validate();

		// If the check fails, only a message dialog is shown and no interface thread is started.
		if (validate.isValid()) {

			// thread to build gui
			ThreadBuildGUI threadBuildGUI = new ThreadBuildGUI();
			threadBuildGUI.start();
		} else {
			JOptionPane.showMessageDialog(null,
					"Acabou o período de utilização da aplicação!");
		}
	}
}
