/*
 * Shows two fixed trees, a project tree with the Projeto parameters and an analysis tree with the
 * Análise parameters, stacked in one panel inside this scroll pane. buildGUI must run first,
 * because every other method uses the trees and popups it creates. The class listens to both
 * trees. When one tree is about to expand, the other is collapsed and deselected, and a popup
 * trigger on either tree opens that tree's menu, whose items call static Controller methods.
 * collapseProjectTree, collapseAnalysisTree and collapseAll let outside code switch or close the
 * trees, always through row 0, the root.
 */
package reducer.view;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;

import reducer.controller.Controller;
import reducer.util.Constants;

public class ScrollPanePATree extends JScrollPane implements View, TreeWillExpandListener, MouseListener{
	
	/**
	 * Holds both trees; BorderLayout puts the project tree at the top at its preferred height and
	 * gives the analysis tree the remaining centre space.
	 */
	private JPanel treePanel;
	private JTree projectTree, analysisTree;
	private PopupMenuProject popupMenuProject;
	private PopupMenuAnalysis popupMenuAnalysis;

	public void buildGUI() {
		treePanel = new JPanel();
		treePanel.setLayout( new BorderLayout() );
		popupMenuProject = new PopupMenuProject();
		popupMenuAnalysis = new PopupMenuAnalysis();
		
		// Each tree gets this object as expansion listener and mouse listener, so the
		// cross-collapse in treeWillExpand and the popup handling in maybeShowPopup depend on
		// these registrations.
		projectTree = buildTree(Constants.PROJECT);
		projectTree.addTreeWillExpandListener(this);
		projectTree.add(popupMenuProject);
		projectTree.addMouseListener(this);
		analysisTree = buildTree(Constants.ANALYSIS);
		analysisTree.addTreeWillExpandListener(this);
		analysisTree.add(popupMenuAnalysis);
		analysisTree.addMouseListener(this);
		
		// PAGE_START keeps the project tree on top; the analysis tree goes to the default CENTER
		// position.
		treePanel.add(projectTree, BorderLayout.PAGE_START);
		treePanel.add(analysisTree);
		setViewportView(treePanel);
	}
	
	/**
	 * Type PROJECT builds the project tree and ANALYSIS the analysis tree; any other type is null.
	 */
	private JTree buildTree(int type) {
		JTree tree = null;

		if (type == Constants.PROJECT) { // project tree
			tree = new JTree(createProjectTreeModel());
		} else if ( type == Constants.ANALYSIS) { //analysis tree
			tree = new JTree(createAnalysisTreeModel());
			// A JTree opens its root when the model is set, so the analysis tree is closed here
			// and starts showing only its root row, while the project tree starts open.
			tree.collapsePath(tree.getPathForRow(0));
		}

		return tree;
	}
	
	/**
	 * Root "Projeto" with 14 leaf children in a fixed order; the node text is exactly what the
	 * tree displays.
	 */
	private DefaultMutableTreeNode createProjectTreeModel() {
		DefaultMutableTreeNode p1;
		p1 = new DefaultMutableTreeNode("Projeto");
		p1.add(new DefaultMutableTreeNode( "Potência do Motor" ));
		p1.add(new DefaultMutableTreeNode( "Rotação" ));
		p1.add(new DefaultMutableTreeNode( "Relação de Transmissão" ));
		p1.add(new DefaultMutableTreeNode( "Ângulo de Pressão" ));
		p1.add(new DefaultMutableTreeNode( "Ângulo de Hélice" ));
		p1.add(new DefaultMutableTreeNode( "Grau de Qualidade" ));
		p1.add(new DefaultMutableTreeNode( "Fator de Confiabilidade" ));
		p1.add(new DefaultMutableTreeNode( "Fator de Vida Desejada" ));
		p1.add(new DefaultMutableTreeNode( "Acionamento Entrada do Redutor" ));
		p1.add(new DefaultMutableTreeNode( "Máquina Acionada pelo Redutor" ));
		p1.add(new DefaultMutableTreeNode( "Temperatura" ));
		p1.add(new DefaultMutableTreeNode( "Fator de Distribuição de Cargas" ));
		p1.add(new DefaultMutableTreeNode( "Módulo" ));
		p1.add(new DefaultMutableTreeNode( "Deslocamento de Perfil" ));
		
		return p1;
	}
	
	/**
	 * Root "Análise" with 16 leaf children; several labels repeat those of the project tree but
	 * are separate nodes.
	 */
	private DefaultMutableTreeNode createAnalysisTreeModel() {
		DefaultMutableTreeNode p1;
		p1 = new DefaultMutableTreeNode("Análise");
		p1.add(new DefaultMutableTreeNode( "Rotação Máxima" ));
		p1.add(new DefaultMutableTreeNode( "Relação de Transmissão" ));
		p1.add(new DefaultMutableTreeNode( "Ângulo de Pressão" ));
		p1.add(new DefaultMutableTreeNode( "Ângulo de Hélice" ));
		p1.add(new DefaultMutableTreeNode( "Grau de Qualidade" ));
		p1.add(new DefaultMutableTreeNode( "Fator de Confiabilidade" ));
		p1.add(new DefaultMutableTreeNode( "Fator de Vida Desejada" ));
		p1.add(new DefaultMutableTreeNode( "Acionamento Entrada do Redutor" ));
		p1.add(new DefaultMutableTreeNode( "Máquina Acionada pelo Redutor" ));
		p1.add(new DefaultMutableTreeNode( "Temperatura" ));
		p1.add(new DefaultMutableTreeNode( "Fator de Distribuição de Cargas" ));
		p1.add(new DefaultMutableTreeNode( "Número de Dentes Pinhão" ));
		p1.add(new DefaultMutableTreeNode( "Número de Dentes Coroa" ));
		p1.add(new DefaultMutableTreeNode( "Espessura Pinhão" ));
		p1.add(new DefaultMutableTreeNode( "Espessura Coroa" ));
		p1.add(new DefaultMutableTreeNode( "Módulo" ));
		
		return p1;
	}

	/**
	 * Empty, so collapsing is never vetoed; the collapsePath calls made elsewhere in this class
	 * end here without further effect.
	 */
	public void treeWillCollapse(TreeExpansionEvent event)
			throws ExpandVetoException {	
	}
	
	/**
	 * Keeps the two trees from being open together by closing the root of the other tree and
	 * clearing its selection. Collapsing only fires treeWillCollapse, so this does not recurse.
	 */
	public void treeWillExpand(TreeExpansionEvent event)
			throws ExpandVetoException {
		if (event.getSource().equals(projectTree)) {
			analysisTree.collapsePath(analysisTree.getPathForRow(0));
			analysisTree.clearSelection();
		} else if (event.getSource().equals(analysisTree)){
			projectTree.collapsePath(projectTree.getPathForRow(0));
			projectTree.clearSelection();
		}
	}
	
	/**
	 * Switches to the analysis tree: its expandPath fires treeWillExpand, which collapses and
	 * deselects the project tree again, and then the analysis root is selected.
	 */
	public void collapseProjectTree() {
		projectTree.collapsePath(projectTree.getPathForRow(0));
		projectTree.clearSelection();
		analysisTree.expandPath(analysisTree.getPathForRow(0));
		analysisTree.setSelectionPath(analysisTree.getPathForRow(0));
	}

	/**
	 * Mirror of collapseProjectTree: expanding the project root makes treeWillExpand close the
	 * analysis tree, and then the project root is selected.
	 */
	public void collapseAnalysisTree() {
		analysisTree.collapsePath(analysisTree.getPathForRow(0));
		analysisTree.clearSelection();
		projectTree.expandPath(projectTree.getPathForRow(0));
		projectTree.setSelectionPath(projectTree.getPathForRow(0));
	}
	
	/**
	 * Closes both roots and clears both selections without opening either tree.
	 */
	public void collapseAll() {
		projectTree.collapsePath(projectTree.getPathForRow(0));
		projectTree.clearSelection();
		analysisTree.collapsePath(analysisTree.getPathForRow(0));
		analysisTree.clearSelection();
	}
	
	/**
	 * Popup for the project tree; one instance is created in buildGUI and reused for every
	 * trigger.
	 */
	private class PopupMenuProject extends JPopupMenu implements ActionListener {

		private JMenuItem newProjectMenuItem = new JMenuItem("Novo Projeto");
		private JMenuItem closeProjectMenuItem;
		
		private PopupMenuProject() {
			newProjectMenuItem.addActionListener(this);
			closeProjectMenuItem = new JMenuItem("Fechar Projeto");
			closeProjectMenuItem.addActionListener(this);
			add(newProjectMenuItem);
			addSeparator();
			add(closeProjectMenuItem);
		}

		/**
		 * Compares the source by identity with the two items; any other source does nothing.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			if (source == newProjectMenuItem)
				Controller.createNewProject();
			else if (source == closeProjectMenuItem)
				Controller.closeProject();
		}	
	}
	
	/**
	 * Popup for the analysis tree, built and dispatched the same way as the project popup.
	 */
	private class PopupMenuAnalysis extends JPopupMenu implements ActionListener {

		private JMenuItem newAnalysisMenuItem = new JMenuItem("Nova Análise");
		private JMenuItem closeAnalysisMenuItem;
		
		private PopupMenuAnalysis() {
			newAnalysisMenuItem.addActionListener(this);
			closeAnalysisMenuItem = new JMenuItem("Fechar Análise");
			closeAnalysisMenuItem.addActionListener(this);
			add(newAnalysisMenuItem);
			addSeparator();
			add(closeAnalysisMenuItem);
		}

		@Override
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			if (source == newAnalysisMenuItem) Controller.createNewAnalysis();
			else if(source == closeAnalysisMenuItem)Controller.closeAnalysis();
		}
		
	}

	@Override
	public void mouseClicked(MouseEvent e) {}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {maybeShowPopup(e);}

	@Override
	public void mouseReleased(MouseEvent e) {maybeShowPopup(e);}
	
	/**
	 * The event source picks the menu; getX and getY are in that tree's coordinates, so the menu
	 * opens at the pointer.
	 */
	private void maybeShowPopup(MouseEvent e) {
		if (e.isPopupTrigger() && e.getSource().equals(projectTree)) {
			popupMenuProject.show(e.getComponent(), e.getX(), e.getY());
		} else if(e.isPopupTrigger() && e.getSource().equals(analysisTree)) {
			popupMenuAnalysis.show(e.getComponent(), e.getX(), e.getY());
		}
	}
}
