package reducer.model.material.table;

import java.util.List;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import reducer.model.material.persistence.bean.Material;
import reducer.model.material.persistence.dao.MaterialDAO;
import reducer.util.Constants;

/**
 * Builds the read-only table of the materials of one type, with the columns of
 * Constants.MATERIAL_COLUMNS; the last one, column 8, holds the material id as a String.
 */
public class MaterialTable {

	private MaterialDAO materialDAO = new MaterialDAO();

	public JTable getTable(Integer index) {
		// No cell is editable, so a click only selects a row. The model starts empty and gets one
		// row per material.
		DefaultTableModel model = new DefaultTableModel(Constants.MATERIAL_COLUMNS, 0) {
			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		// index is the material type key; the tests use 0 for steel.
		List<Material> materials = materialDAO.listMaterials(index);
		for (Material material : materials) {
			model.addRow(new Object[] {
				material.getNome(),
				material.getTratamento(),
				material.getModuloelasticidade(),
				material.getPoisson(),
				material.getDurezanucleo(),
				material.getTensaoescoamento(),
				material.getTensaoadmissivelflexao(),
				material.getTensaoadmissivelcontato(),
				String.valueOf(material.getPkMaterial())
			});
		}
		JTable table = new JTable(model);
		// getValueAt takes view columns, so a dragged column would move the id away from index 8.
		table.getTableHeader().setReorderingAllowed(false);
		return table;
	}
}
