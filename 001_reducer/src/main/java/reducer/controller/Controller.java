/*
 * Static bridge between the Swing views and the model: menu actions call these methods, which
 * route work to the project/analysis tabbed pane, the material pane and the material tree held in
 * the public static fields, and those fields must be assigned before any action runs. open and
 * save move data between XML files and the views through the two shared digesters. calculate picks
 * the straight or helical tooth calculator by whether the helix angle is zero, then fills and
 * shows the shared result dialog. save, calculate and cleanFields act on the selected tab, chosen
 * by its title "Projeto" or "Análise".
 */
package reducer.controller;

import java.awt.FileDialog;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import reducer.model.analysis.bean.Analysis;
import reducer.model.analysis.calculus.CalculateDentesHelicoidaisAnalysis;
import reducer.model.analysis.calculus.CalculateDentesRetosAnalysis;
import reducer.model.file.AnalysisXMLDigester;
import reducer.model.file.ProjectXMLDigester;
import reducer.model.file.bean.AnalysisData;
import reducer.model.file.bean.ProjectData;
import reducer.model.material.bean.MaterialData;
import reducer.model.project.bean.Project;
import reducer.model.project.calculus.CalculateDentesHelicoidaisProject;
import reducer.model.project.calculus.CalculateDentesRetosProject;
import reducer.util.FileTest;
import reducer.view.DialogPanelResult;
import reducer.view.ScrollPaneMTTree;
import reducer.view.TabbedPaneMaterial;
import reducer.view.TabbedPanePA;

public class Controller  
{
	/**
	 * Set from outside before use; the static methods dereference it with no null check.
	 */
	public static TabbedPanePA tabbedPanePA;
	
	public static TabbedPaneMaterial tabbedPaneMaterial; 
	
	public static ScrollPaneMTTree scrollPaneMTTree;
	
	public static void createNewProject() 
	{
		tabbedPanePA.createNewProject();
	}
	
	public static void closeProject() 
	{
		tabbedPanePA.closeProject();
	}
	
	public static void createNewAnalysis() 
	{
		tabbedPanePA.createNewAnalysis();
	}
	
	public static void closeAnalysis() 
	{
		tabbedPanePA.closeAnalysis();
	}
	
	public static void open() 
	{
		// Each open or save builds a fresh FileDialog on a new JDialog owner and stores it in the
		// shared chooser field.
		chooser = new FileDialog(new JDialog());
		// FileDialog is modal, so this blocks until the user picks a file or cancels, and getFile
		// returns null on cancel.
		chooser.setVisible(true);
		// Disposing the owner also disposes the dialog; the chosen name and folder stay readable.
		chooser.getOwner().dispose();
		String file_name;
		file_name = chooser.getFile();
		// The warning in the else branch is skipped when getFile returned null, as on cancel.
		if (FileTest.isValidFileName(file_name) && FileTest.isXML(file_name))
		{
			file_name = chooser.getDirectory() + chooser.getFile();
			
			// Both digesters read the same file, and isProject is tested first, so a file that
			// both accept opens as a project.
			projectXMLDigester.loadXMLFile(file_name);
			analysisXMLDigester.loadXMLFile(file_name);
						
			if (projectXMLDigester.isProject()) 
			{
				ProjectData projectData = projectXMLDigester.getProjectXMLData();
				// Each table is switched to the saved material type before the saved row is
				// selected in it; titles are refreshed and the new tab is created last.
				tabbedPaneMaterial.changePinhaoTable(projectData.getPinhaomaterialType());
				tabbedPaneMaterial.changeCoroaTable(projectData.getCoroamaterialType());
				tabbedPaneMaterial.setPinhaoRow(projectData.getPinhaomaterialRow());
				tabbedPaneMaterial.setCoroaRow(projectData.getCoroamaterialRow());
				tabbedPaneMaterial.changePinhaoTitle();
				tabbedPaneMaterial.changeCoroaTitle();
				tabbedPanePA.createNewProject(projectData);
			} 
			else if (analysisXMLDigester.isAnalysis()) 
			{
				AnalysisData analysisData =  analysisXMLDigester.getAnalysisXMLData();
				tabbedPaneMaterial.changePinhaoTable(analysisData.getPinhaomaterialType());
				tabbedPaneMaterial.changeCoroaTable(analysisData.getCoroamaterialType());
				tabbedPaneMaterial.setPinhaoRow(analysisData.getPinhaomaterialRow());
				tabbedPaneMaterial.setCoroaRow(analysisData.getCoroamaterialRow());
				tabbedPaneMaterial.changePinhaoTitle();
				tabbedPaneMaterial.changeCoroaTitle();
				tabbedPanePA.createNewAnalysis(analysisData);
			}
		} 
		else 
			if (file_name != null) 
			{
				JOptionPane.showMessageDialog(null,"O arquivo deve terminar com a extensão .xml",
						"Redutores",JOptionPane.INFORMATION_MESSAGE);
			}
	}
	
	public static void save() 
	{	
		try
		{
			int index;
			// An ArrayIndexOutOfBoundsException anywhere in this block is answered with
			// showMessage's prompt to create a project or analysis first.
			index = tabbedPanePA.getTabbedPane().getSelectedIndex();
			String option = tabbedPanePA.getTabbedPane().getTitleAt(index);
			// The dialog opens before the title is checked, so it is shown even for a tab that is
			// neither kind.
			chooser = new FileDialog(new JDialog(),"Salvar",FileDialog.SAVE);
			chooser.setVisible(true);
			chooser.getOwner().dispose();
			// The tab title alone decides the data type, so it must match the text exactly.
			if (option.equals("Projeto")) 
			{
				ProjectData projectData = tabbedPanePA.getProjectXMLData(index);
				
				// Material choices live in the material pane, not in the tab, so they are copied
				// into the data object before it is written.
				projectData.setPinhaomaterialRow(tabbedPaneMaterial.getPinhaoRow());
				projectData.setPinhaomaterialType(tabbedPaneMaterial.getPinhaoType());
				projectData.setCoroamaterialRow(tabbedPaneMaterial.getCoroaRow());
				projectData.setCoroamaterialType(tabbedPaneMaterial.getCoroaType());
				
				String file_name = chooser.getFile();
				
				if (FileTest.isValidFileName(file_name))
				{
					// The extension is added to the bare name before the chosen directory is
					// prepended.
					file_name = FileTest.putXMLExtension(file_name);
					projectXMLDigester.createProjectXMLFile(projectData,chooser.getDirectory() + file_name);
				}
			} 
			else if (option.equals("Análise"))
			{
				AnalysisData analysisData = tabbedPanePA.getAnalysisXMLData(index);
				
				String file_name = chooser.getFile();
				
				analysisData.setPinhaomaterialRow(tabbedPaneMaterial.getPinhaoRow());
				analysisData.setPinhaomaterialType(tabbedPaneMaterial.getPinhaoType());
				analysisData.setCoroamaterialRow(tabbedPaneMaterial.getCoroaRow());
				analysisData.setCoroamaterialType(tabbedPaneMaterial.getCoroaType());
			
				if (FileTest.isValidFileName(file_name))
				{
					file_name = FileTest.putXMLExtension(file_name);
					analysisXMLDigester.createAnalysisXMLFile(analysisData,chooser.getDirectory() + file_name);
				}
			}
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			showMessage();
		}
	}
	
	public static void calculate() 
	{
		try
		{
			int index;
			index = tabbedPanePA.getTabbedPane().getSelectedIndex();
			String option = tabbedPanePA.getTabbedPane().getTitleAt(index);
			
			if (option.equals("Projeto"))
			{	
				Project project = tabbedPanePA.getProject(index);
				MaterialData material = tabbedPaneMaterial.getMaterial();
				// Exactly 0 selects straight teeth; any other value, even a tiny one, takes the
				// helical path.
				if(project.getAnguloDeHelice() == 0)
				{
					CalculateDentesRetosProject calculateDRProject = new CalculateDentesRetosProject();
					calculateDRProject.calculateDentesRetos(project, material);
					// Projects hand the dialog the collapsed and then the expanded result, while
					// analyses below pass only the expanded one.
					dialogPanelResult.setResult(calculateDRProject.getCollapsedResult());
					dialogPanelResult.setResult(calculateDRProject.getExpandedResult());
					dialogPanelResult.setVisible(true);
				}
				else
				{
					CalculateDentesHelicoidaisProject calculateDHProject = new CalculateDentesHelicoidaisProject();
					calculateDHProject.calculateDentesHelicoidais(project, material);
					dialogPanelResult.setResult(calculateDHProject.getCollapsedResult());
					dialogPanelResult.setResult(calculateDHProject.getExpandedResult());
					dialogPanelResult.setVisible(true);
				}
			}
			else if (option.equals("Análise"))
			{
				Analysis analysis =	tabbedPanePA.getAnalisys(index);
				MaterialData material = tabbedPaneMaterial.getMaterial();
				if(analysis.getAnguloDeHelice() == 0)
				{
					CalculateDentesRetosAnalysis calculateDRAnalysis = new CalculateDentesRetosAnalysis();
					calculateDRAnalysis.calculateDentesRetos(analysis, material);
					dialogPanelResult.setResult(calculateDRAnalysis.getExpandedResult());
					dialogPanelResult.setVisible(true);
				}
				else
				{
					CalculateDentesHelicoidaisAnalysis calculateDHAnalysis = new CalculateDentesHelicoidaisAnalysis();		
					calculateDHAnalysis.calculateDentesHelicoidais(analysis, material);
					dialogPanelResult.setResult(calculateDHAnalysis.getExpandedResult());
					dialogPanelResult.setVisible(true);
				}
			}
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			showMessage();
		}
		catch(NullPointerException e)
		{
			
		}
	}
	
	public static void cleanFields() 
	{
		try
		{
			int index;
			index = tabbedPanePA.getTabbedPane().getSelectedIndex();
			String option = tabbedPanePA.getTabbedPane().getTitleAt(index);
			
			if (option.equals("Projeto"))
			{
				tabbedPanePA.cleanPanelProjectFields(index);
				// Besides the selected tab's fields, every material table and the trees are
				// emptied too.
				tabbedPaneMaterial.cleanAllTables();
				scrollPaneMTTree.cleanTrees();
			}
			else if (option.equals("Análise"))
			{
				tabbedPanePA.cleanPanelAnalysisFields(index);
				tabbedPaneMaterial.cleanAllTables();
				scrollPaneMTTree.cleanTrees();
			}
			
		}
		catch(ArrayIndexOutOfBoundsException e)
		{
			showMessage();
		}
	}
	
	public static void collapseResult() 
	{
		// Passes 0 here and 1 in expandResult; the dialog maps each index to a view.
		dialogPanelResult.showResult(0);
	}
	
	public static void expandResult() 
	{
		dialogPanelResult.showResult(1);
	}
	
	public static void insertMaterial() 
	{
		tabbedPaneMaterial.insertMaterial();
	}
	
	public static void updateMaterial() 
	{
		tabbedPaneMaterial.updateMaterial();
	}
	
	public static void removeMaterial() 
	{
		tabbedPaneMaterial.removeMaterial();
	}
	
	private static void showMessage()
	{
		JOptionPane.showMessageDialog(null," Você deve primeiro criar um Projeto e/ou Análise.",
				"Redutores",JOptionPane.INFORMATION_MESSAGE);
	}
	
	/**
	 * One result dialog is shared by every calculation and reused across calls.
	 */
	private static DialogPanelResult dialogPanelResult = new DialogPanelResult();
	private static FileDialog chooser;
	/**
	 * Shared digesters; open loads each file into both before asking which kind it holds.
	 */
	private static ProjectXMLDigester projectXMLDigester = new ProjectXMLDigester();
	private static AnalysisXMLDigester analysisXMLDigester = new AnalysisXMLDigester();
}
