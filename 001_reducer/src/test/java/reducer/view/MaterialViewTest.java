/*
 * Exercises the material parts of the main window against the database: the toolbar type combo,
 * the material tabs, the tree filled from a clicked row, the material dialog with its checks and
 * new types, and the material menu. Each test removes what it saved. Option panes opened by the
 * code are answered by Fixture's timer, which also supplies the text for the new type.
 */
package reducer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Before;
import org.junit.Test;

import reducer.Fixture;
import reducer.controller.Controller;
import reducer.model.material.persistence.bean.Material;
import reducer.model.material.persistence.bean.MaterialType;
import reducer.model.material.persistence.dao.MaterialDAO;
import reducer.model.material.persistence.dao.MaterialTypeDAO;

/**
 * The material jobs of the main window: the type combo of the toolbar, the material tables and
 * tree, the material dialog and the material menu. Each test leaves the database as it was.
 */
public class MaterialViewTest {

	private Main main;
	private TabbedPaneMaterial materialTabs;
	private final MaterialDAO materialDAO = new MaterialDAO();
	private final MaterialTypeDAO materialTypeDAO = new MaterialTypeDAO();

	@Before
	public void start() {
		// Runs before every test, so Fixture.messages starts empty for each one.
		main = Fixture.start();
		materialTabs = Controller.tabbedPaneMaterial;
	}

	/** The button or menu item with this text; the test fails when there is none. */
	private static AbstractButton button(List<? extends AbstractButton> buttons, String text) {
		// Matches the exact text and returns the first hit.
		for (AbstractButton button : buttons) {
			if (text.equals(button.getText())) {
				return button;
			}
		}
		throw new AssertionError("no button " + text);
	}

	private int materialCount() {
		// Counts only steel, type 0, the type the tests save under.
		return materialDAO.listMaterials(0).size();
	}

	private void deleteType(String tipo) {
		// Types are found by name, since the key a saved type gets is not known to the test.
		for (MaterialType materialType : materialTypeDAO.listMaterialTypes()) {
			if (tipo.equals(materialType.getTipo())) {
				materialTypeDAO.deleteMaterialType(materialType.getPkTipoMaterial());
			}
		}
	}

	@Test
	public void toolbarTypeSwitchesTheSelectedMaterialTab() {
		JToolBar toolBar = Fixture.findAll(main.getContentPane(), JToolBar.class).get(0);
		JComboBox combo = Fixture.findAll(toolBar, JComboBox.class).get(0);
		// The switch takes the title from the combo and the table from its index, so the type is
		// added to the combo alone: a type saved and deleted here would leave the next key past
		// the index of a type the dialog test adds.
		combo.addItem("Ferro Fundido");
		// The crown tab is selected so the combo change lands on it, and the pinion tab can be
		// checked as unchanged.
		materialTabs.setSelectedIndex(1);

		combo.setSelectedIndex(1);
		assertEquals("Material Coroa - Ferro Fundido", materialTabs.getTitleAt(1));
		assertEquals(Integer.valueOf(1), materialTabs.getCoroaType());
		assertEquals("Material Pinhão - Aço", materialTabs.getTitleAt(0));

		combo.setSelectedIndex(0);
		assertEquals("Material Coroa - Aço", materialTabs.getTitleAt(1));
		assertEquals(Integer.valueOf(0), materialTabs.getCoroaType());
		// Removing the added item leaves the combo as the other tests expect it.
		combo.removeItemAt(1);
	}

	@Test
	public void clickedMaterialIsShownInTheTree() {
		Material material = Fixture.saveMaterial("AISI 8620");
		// Reloading the pinion table picks up the material just saved.
		materialTabs.changePinhaoTable(0);
		JTable table = Fixture.materialTable(0);
		int row = Fixture.rowOf(table, material.getPkMaterial());
		// The row is selected before the click, since the click at (5, 5) need not land on it.
		table.setRowSelectionInterval(row, row);

		table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));

		JPanel trees = (JPanel) Controller.scrollPaneMTTree.getViewport().getView();
		// The first tree in the panel is the pinion's: its root names the gear and type, and its
		// first child names the material.
		TreeNode pinhao = (TreeNode) Fixture.findAll(trees, JTree.class).get(0).getModel().getRoot();
		assertEquals("Pinhão - Aço", pinhao.toString());
		assertEquals("Nome: AISI 8620", pinhao.getChildAt(0).toString());
		materialDAO.deleteMaterial(material.getPkMaterial());
	}

	@Test
	public void materialDialogSavesOnlyAFullMaterialAndAddsTypes() {
		materialTabs.setSelectedIndex(0);
		materialTabs.insertMaterial();
		DialogPanelMaterial dialog = Fixture.showing(DialogPanelMaterial.class);
		List<JButton> buttons = Fixture.findAll(dialog.getContentPane(), JButton.class);
		int count = materialCount();

		button(buttons, "Salvar").doClick();
		// An empty form lists the missing fields, from the name to the contact stress, in one
		// message and saves nothing.
		Fixture.assertOneMessageListing("Nome do Material", "Tensao Admissível de Contato");
		assertEquals(count, materialCount());

		String[] values = {"AISI 1020", "Cementado", "206000", "0.3", "180", "350", "200", "600"};
		// The text fields come in the order they were added, which matches the material table's
		// columns from name to contact stress.
		List<JTextField> fields = Fixture.findAll(dialog.getContentPane(), JTextField.class);
		for (int i = 0; i < values.length; i++) {
			fields.get(i).setText(values[i]);
		}
		button(buttons, "Salvar").doClick();
		assertFalse(dialog.isShowing());
		JTable table = Fixture.materialTable(0);
		// The test reads the new material from the last row of the reloaded pinion table and
		// deletes it by the id kept as text in column 8.
		int row = table.getRowCount() - 1;
		assertEquals("AISI 1020", table.getValueAt(row, 0));
		assertEquals(count + 1, materialCount());
		materialDAO.deleteMaterial(Integer.valueOf((String) table.getValueAt(row, 8)));

		Fixture.input = "Bronze";
		button(buttons, "Novo Tipo").doClick();
		JComboBox types = Fixture.findAll(dialog.getContentPane(), JComboBox.class).get(0);
		assertEquals("Bronze", types.getItemAt(types.getItemCount() - 1));
		// A material of the new type: the tab shows that type's table under its title.
		types.setSelectedIndex(types.getItemCount() - 1);
		// Filling the fields again keeps this save independent of what the first save left in
		// them.
		for (int i = 0; i < values.length; i++) {
			fields.get(i).setText(values[i]);
		}
		button(buttons, "Salvar").doClick();
		assertEquals("Material Pinhão - Bronze", materialTabs.getTitleAt(0));
		// Row 0 of the Bronze table holds the material just saved, the only one of that type in
		// this test.
		materialDAO.deleteMaterial(Integer.valueOf((String) Fixture.materialTable(0).getValueAt(0, 8)));
		// The tables are emptied and the dialog closed before the Bronze type itself is deleted.
		materialTabs.cleanAllTables();
		dialog.dispose();
		deleteType("Bronze");
	}

	@Test
	public void materialMenuItemsInsertUpdateAndRemove() {
		JMenu tabelaDeMateriais = (JMenu) main.getJMenuBar().getMenu(2).getItem(0);
		// Menu 2, its first submenu, and that submenu's first submenu hold the insert, update and
		// delete items.
		List<JMenuItem> items = Fixture.findAll(((JMenu) tabelaDeMateriais.getItem(0)).getPopupMenu(), JMenuItem.class);
		Material material = Fixture.saveMaterial("AISI 4340");
		Fixture.selectMaterial(material);
		materialTabs.setSelectedIndex(0);

		button(items, "Inserir Material").doClick();
		DialogPanelMaterial dialog = Fixture.showing(DialogPanelMaterial.class);
		// The lookup alone is the check: the insert dialog must offer Salvar, and the update
		// dialog below must offer Alterar.
		button(Fixture.findAll(dialog.getContentPane(), JButton.class), "Salvar");
		dialog.dispose();

		button(items, "Alterar Material").doClick();
		dialog = Fixture.showing(DialogPanelMaterial.class);
		button(Fixture.findAll(dialog.getContentPane(), JButton.class), "Alterar");
		// The update dialog opens filled with the material selected in the pinion tab.
		assertEquals("AISI 4340", Fixture.findAll(dialog.getContentPane(), JTextField.class).get(0).getText());
		dialog.dispose();

		int count = materialCount();
		// Deleting through the menu removes the selected material, so the test needs no delete of
		// its own.
		button(items, "Excluir Material").doClick();
		assertEquals(count - 1, materialCount());
		assertEquals(-1, Fixture.rowOf(Fixture.materialTable(0), material.getPkMaterial()));
	}
}
