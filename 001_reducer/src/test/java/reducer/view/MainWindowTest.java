/*
 * Drives the shared main window through Controller's static methods and checks its tabs, menus,
 * toolbar and result dialog. The window comes from Fixture.start and is shared with the other test
 * classes, so tab checks count from the number of tabs a test finds rather than from zero.
 * Controller's close and clean actions work on the selected tab, so tests select a tab before
 * calling them.
 */
package reducer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;

import org.junit.BeforeClass;
import org.junit.Test;

import reducer.Fixture;
import reducer.controller.Controller;
import reducer.model.material.persistence.bean.Material;
import reducer.model.material.persistence.dao.MaterialDAO;
import tabbedpane.CloseTabbedPane;

/**
 * The main window and the jobs of its project and analysis tabs. Each test closes the tabs it
 * opens.
 */
public class MainWindowTest {

	private static Main main;
	private static CloseTabbedPane tabs;

	@BeforeClass
	public static void start() {
		main = Fixture.start();
		tabs = Controller.tabbedPanePA.getTabbedPane();
	}

	/**
	 * Controller adds the new tab last. Selecting it makes it the target of later Controller
	 * calls, and its panel sits inside a scroll pane.
	 */
	private static PanelProject newProject() {
		Controller.createNewProject();
		tabs.setSelectedIndex(tabs.getTabCount() - 1);
		return (PanelProject) ((JScrollPane) tabs.getSelectedComponent()).getViewport().getView();
	}

	@Test
	public void startShowsTheWindow() {
		assertEquals("CIMM Gear", main.getTitle());
		assertEquals("Arquivo", main.getJMenuBar().getMenu(0).getText());
		assertEquals("Projeto", tabs.getTitleAt(0));
		assertEquals("Análise", tabs.getTitleAt(1));
		// The first combo of the toolbar holds the material types, with steel first.
		JToolBar toolBar = Fixture.findAll(main.getContentPane(), JToolBar.class).get(0);
		assertEquals("Aço", Fixture.findAll(toolBar, JComboBox.class).get(0).getItemAt(0));
		assertEquals("Material Pinhão - Aço", Controller.tabbedPaneMaterial.getTitleAt(0));
		assertEquals("Material Coroa - Aço", Controller.tabbedPaneMaterial.getTitleAt(1));
	}

	@Test
	public void newTabsAreClosedOnlyByTheirKind() {
		int count = tabs.getTabCount();
		Controller.createNewProject();
		Controller.createNewAnalysis();
		assertEquals("Projeto", tabs.getTitleAt(count));
		assertEquals("Análise", tabs.getTitleAt(count + 1));

		// closeProject leaves a selected analysis tab open and closeAnalysis leaves a selected
		// project tab open, since each closes only its own kind.
		tabs.setSelectedIndex(count + 1);
		Controller.closeProject();
		assertEquals(count + 2, tabs.getTabCount());
		Controller.closeAnalysis();
		assertEquals(count + 1, tabs.getTabCount());

		tabs.setSelectedIndex(count);
		Controller.closeAnalysis();
		assertEquals(count + 1, tabs.getTabCount());
		Controller.closeProject();
		assertEquals(count, tabs.getTabCount());
	}

	@Test
	public void clickOnTheCloseControlClosesThatTab() {
		int count = tabs.getTabCount();
		Controller.createNewAnalysis();
		Controller.createNewProject();
		// Painting lays out the tabs and their close controls.
		tabs.setSize(700, 300);
		tabs.doLayout();
		tabs.paint(new BufferedImage(700, 300, BufferedImage.TYPE_INT_RGB).getGraphics());

		// The analysis tab was added first, so it sits at index count; its close control is the
		// one the clicks must hit.
		Component closed = tabs.getComponentAt(count);
		Rectangle tab = tabs.getBoundsAt(count);
		// Every point of the tab's bounds is clicked in turn, since the close control's position
		// is not known here. The loops stop as soon as one tab is gone.
		for (int x = tab.x; x < tab.x + tab.width && tabs.getTabCount() == count + 2; x++) {
			for (int y = tab.y; y < tab.y + tab.height && tabs.getTabCount() == count + 2; y++) {
				tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_CLICKED, 0, 0, x, y, 1, false));
			}
		}

		assertEquals(count + 1, tabs.getTabCount());
		assertEquals(-1, tabs.indexOfComponent(closed));
		// The closed tab's panel went with it: the panel at that index is the project's.
		assertNotNull(Controller.tabbedPanePA.getProjectXMLData(count));
		// After the close, the project tab has moved down to index count.
		tabs.setSelectedIndex(count);
		Controller.closeProject();
	}

	@Test
	public void cleanFieldsEmptiesTheSelectedProject() {
		PanelProject panel = newProject();
		panel.setProjectXMLData(Fixture.projectData("5"));

		// Potência and Rotação are emptied, while the pressure angle still reads 20.
		Controller.cleanFields();

		assertEquals("", panel.getProjectXMLData().getPotencia());
		assertEquals("", panel.getProjectXMLData().getRotacao());
		assertEquals("20", panel.getProjectXMLData().getAngulopressao());
		Controller.closeProject();
	}

	@Test
	public void calculateShowsTheCollapsedResultThenTheExpandedOne() {
		Material material = Fixture.saveMaterial("AISI 4140");
		// Both gears need a selected material before Calcular, and the material is deleted at the
		// end.
		Fixture.selectMaterial(material);
		PanelProject panel = newProject();
		panel.setProjectXMLData(Fixture.projectData("5"));

		Controller.calculate();

		DialogPanelResult dialog = Fixture.showing(DialogPanelResult.class);
		JScrollPane result = Fixture.findAll(dialog.getContentPane(), JScrollPane.class).get(0);
		// Row 0, column 1 tells the two tables apart: the collapsed one starts with the tooth
		// count, the expanded one with the thickness.
		assertEquals("Número de dentes", ((JTable) result.getViewport().getView()).getValueAt(0, 1));
		for (JButton button : Fixture.findAll(dialog.getContentPane(), JButton.class)) {
			if ("Resultado Completo".equals(button.getToolTipText())) {
				button.doClick();
			}
		}
		assertEquals("Espessura", ((JTable) result.getViewport().getView()).getValueAt(0, 1));
		// Exibir > Resultado: Resumido, then Completo.
		JMenu resultado = (JMenu) main.getJMenuBar().getMenu(1).getItem(0);
		resultado.getItem(0).doClick();
		assertEquals("Número de dentes", ((JTable) result.getViewport().getView()).getValueAt(0, 1));
		resultado.getItem(1).doClick();
		assertEquals("Espessura", ((JTable) result.getViewport().getView()).getValueAt(0, 1));

		// Closed with the window's close button, the next Calcular shows only its own result, on
		// the table chosen in the menu.
		dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
		assertNull(Fixture.showing(DialogPanelResult.class));
		// The scroll pane found above is read again after the new run, so the result view is
		// reused.
		panel.setProjectXMLData(Fixture.projectData("10"));
		Controller.calculate();
		assertEquals("Espessura", ((JTable) result.getViewport().getView()).getValueAt(0, 1));
		resultado.getItem(0).doClick();
		// projectData("10") gives 10 kW, which shows as 10000.0 in row 3 of the pinion column, so
		// the table holds this run's input.
		assertEquals("10000.0", ((JTable) result.getViewport().getView()).getValueAt(3, 2));

		dialog.dispose();
		Controller.closeProject();
		new MaterialDAO().deleteMaterial(material.getPkMaterial());
	}
}
