/*
 * Keeps a closable tabbed pane of project and analysis panels, each in its own scroll pane,
 * alongside panelVector, which holds the panel for every tab at the same index. Each method that
 * adds or removes a tab does the same to panelVector, so index-based calls such as getProject(i)
 * reach the panel shown in tab i. Tab titles act as type tags: the close methods and stateChanged
 * tell project tabs from analysis tabs by comparing titles.
 */
package reducer.view;

import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import reducer.model.analysis.bean.Analysis;
import reducer.model.file.bean.AnalysisData;
import reducer.model.file.bean.ProjectData;
import reducer.model.project.bean.Project;

import tabbedpane.CloseListener;
import tabbedpane.CloseTabbedPane;

public class TabbedPanePA implements View, CloseListener, ChangeListener{
	
	/**
	 * These hold only the two tabs built in buildGUI; the create methods use locals of the same
	 * names, so these fields are not updated afterwards.
	 */
	private JScrollPane projectScrollPane;
	private JScrollPane analysisScrollPane;
	
	private PanelProject panelProject;
	private PanelAnalysis panelAnalysis;
	
	private CloseTabbedPane tabbedPane;
	
	/**
	 * Must be assigned from outside before the selected tab changes, since stateChanged calls it
	 * with no null check.
	 */
	public ScrollPanePATree scrollPanePATree;
	private Vector<JComponent> panelVector;
	
	/**
	 * Starts with tab 0 titled Projeto and tab 1 titled Análise, matching panelVector entries 0
	 * and 1.
	 */
	public void buildGUI() {
		
		tabbedPane = new CloseTabbedPane();
		panelVector = new Vector<JComponent>();
		
		projectScrollPane = new JScrollPane();
		analysisScrollPane = new JScrollPane();
		
		panelProject = new PanelProject();
		panelProject.buildGUI();
		panelVector.add(panelProject);
		
		projectScrollPane.setViewportView(panelProject);
		tabbedPane.addTab("Projeto", projectScrollPane);
		
		panelAnalysis = new PanelAnalysis();
		panelAnalysis.buildGUI();
		panelVector.add(panelAnalysis);
		
		analysisScrollPane.setViewportView(panelAnalysis);
		tabbedPane.addTab("Análise", analysisScrollPane);
		
		
		// Listeners are added after both tabs, so the selection change from adding the first tab
		// does not reach stateChanged while scrollPanePATree may still be unset.
		tabbedPane.addCloseListener(this);
		tabbedPane.addChangeListener(this);
		
	}

	public CloseTabbedPane getTabbedPane() {
		return tabbedPane;
	}
	
	/**
	 * Removes tab i and its panel together, keeping the two lists aligned; the mouse event is not
	 * read.
	 */
	public void closeOperation(MouseEvent E, int i) {
		tabbedPane.removeTabAt(i);
		panelVector.remove(i);
	}
	
	// * Abertura de um novo projeto com um arquivo *
    
    public void createNewProject(ProjectData projectData) {
    	
    	PanelProject panelProject = new PanelProject();
		panelProject.buildGUI();
		
		panelProject.setProjectXMLData(projectData);
		
		JScrollPane projectScrollPane = new JScrollPane();
		projectScrollPane.setViewportView(panelProject);
		tabbedPane.addTab("Projeto", projectScrollPane);
		// Selects the new tab: with the two initial tabs, the new tab is index 2 and
		// getTabCount()-1 is 3-1 = 2.
		tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
		
		panelVector.add(panelProject);
		
	}
    
 // * Abertura de uma nova análise com um arquivo *
    
    public void createNewAnalysis(AnalysisData analysisData) {
    	
    	PanelAnalysis panelAnalysis = new PanelAnalysis();
    	panelAnalysis.buildGUI();
		
    	panelAnalysis.setAnalysisXMLData(analysisData);
		
		JScrollPane analysisScrollPane = new JScrollPane();
		analysisScrollPane.setViewportView(panelAnalysis);
		tabbedPane.addTab("Análise", analysisScrollPane);
		tabbedPane.setSelectedIndex(tabbedPane.getTabCount()-1);
		
		panelVector.add(panelAnalysis);
		
	}
	
	// * Limpa os campos de um projeto *

	public void cleanPanelProjectFields(Integer i) {
		// The cast assumes tab i holds a project panel; an analysis panel there throws
		// ClassCastException, and an out-of-range i throws ArrayIndexOutOfBoundsException.
		PanelProject panelProject = (PanelProject) panelVector.get(i);
		tabbedPane.setSelectedIndex(i);
		panelProject.cleanPanelProject();
	}
	
	// * Limpa os campos de uma análise *
	
	public void cleanPanelAnalysisFields(Integer i) {
		PanelAnalysis panelAnalysis = (PanelAnalysis) panelVector.get(i);
		tabbedPane.setSelectedIndex(i);
		panelAnalysis.cleanPanelAnalysis();
	}
	
	// * Fecha projeto *
	
	public void closeProject() {
		try{
			// With no tab selected the index is -1, getTitleAt throws, and the empty catch makes
			// the call do nothing; a selected analysis tab is left open.
			int selected = tabbedPane.getSelectedIndex();
			String str = tabbedPane.getTitleAt(selected);
			if (str.equals("Projeto")) {
				tabbedPane.removeTabAt(selected);
				panelVector.remove(selected);
			}
		} catch(Exception e) {
			
		}
	}
	
	// * Fecha análise *
	
	public void closeAnalysis() {
		try{
			int selected = tabbedPane.getSelectedIndex();
			String str = tabbedPane.getTitleAt(selected);
			if (str.equals("Análise")) {
				tabbedPane.removeTabAt(selected);
				panelVector.remove(selected);
			}
		} catch(Exception e) {
			
		}
	}
	
	// * Cria um novo projeto * 
	
	public void createNewProject() {
		PanelProject panelProject = new PanelProject();
		panelProject.buildGUI();
		
		// Unlike the overload taking ProjectData, this adds the tab without selecting it.
		JScrollPane projectScrollPane = new JScrollPane();
		projectScrollPane.setViewportView(panelProject);
		tabbedPane.addTab("Projeto", projectScrollPane);
		
		panelVector.add(panelProject);
	}
	
	// * Cria uma nova análise * 
	
	public void createNewAnalysis() {
		
		PanelAnalysis panelAnalysis = new PanelAnalysis();
		panelAnalysis.buildGUI();
		
		JScrollPane analysisScrollPane = new JScrollPane();
		analysisScrollPane.setViewportView(panelAnalysis);
		tabbedPane.addTab("Análise", analysisScrollPane);
		
		panelVector.add(panelAnalysis);
	}
	
	// * Retorna os dados XML de análise *
	
	public AnalysisData getAnalysisXMLData(Integer i) {
		PanelAnalysis panelAnalysis = (PanelAnalysis) panelVector.get(i);
		return panelAnalysis.getAnalysisXMLData();
	}
	
	// * Retorna os dados XML de projeto *
	
	public ProjectData getProjectXMLData(Integer i) {
		PanelProject panelProject = (PanelProject) panelVector.get(i);
		return panelProject.getProjectXMLData();
	}
	
	// * Retorna um objeto projeto *
	
	public Project getProject(Integer i) {
		PanelProject panelProject = (PanelProject) panelVector.get(i);
		return panelProject.getProjectData();
	}
	
	// * Retorna um objeto análise *
	
	public Analysis getAnalisys(Integer i) {
		PanelAnalysis panelAnalysis = (PanelAnalysis) panelVector.get(i);
		return panelAnalysis.getAnalysisData();
	}
	
	public void stateChanged(ChangeEvent e) {
		int tabelIndex = tabbedPane.getSelectedIndex();
		
		// A project tab collapses the analysis tree and an analysis tab the project tree; -1 means
		// no tab is left, for example after closing the last one, and collapses both.
		if(tabelIndex >= 0) {
			if(tabbedPane.getTitleAt(tabelIndex).equals("Projeto")) {
				scrollPanePATree.collapseAnalysisTree();
			} else if(tabbedPane.getTitleAt(tabelIndex).equals("Análise")) {
				scrollPanePATree.collapseProjectTree();
			}
		} else {
			scrollPanePATree.collapseAll();
		}
		
	}
}
