package reducer.model.material;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import reducer.Fixture;
import reducer.model.algorithms.FatorServicoAlgorithm;
import reducer.model.material.persistence.bean.Material;
import reducer.model.material.persistence.bean.MaterialType;
import reducer.model.material.persistence.dao.MaterialDAO;
import reducer.model.material.table.MaterialTable;

public class MaterialDatabaseTest {

	@BeforeClass
	public static void start() {
		Fixture.start();
	}

	private static int rowOf(JTable table, Integer id) {
		for (int row = 0; row < table.getRowCount(); row++) {
			if (table.getValueAt(row, 8).equals(String.valueOf(id))) {
				return row;
			}
		}
		return -1;
	}

	@Test
	public void materialIsInsertedListedUpdatedAndDeleted() {
		MaterialDAO dao = new MaterialDAO();
		MaterialTable materialTable = new MaterialTable();
		int before = materialTable.getTable(0).getRowCount();

		Material material = new Material();
		MaterialType tipo = new MaterialType();
		tipo.setPkTipoMaterial(0);
		material.setTipo(tipo);
		material.setNome("AISI 1045");
		material.setTratamento("Normalizado");
		material.setModuloelasticidade("206000");
		material.setPoisson("0.3");
		material.setDurezanucleo("200");
		material.setTensaoescoamento("300");
		material.setTensaoadmissivelflexao("250");
		material.setTensaoadmissivelcontato("700");
		dao.saveMaterial(material);

		JTable table = materialTable.getTable(0);
		int row = rowOf(table, material.getPkMaterial());
		assertEquals(before + 1, table.getRowCount());
		assertEquals("AISI 1045", table.getValueAt(row, 0));
		assertEquals("700", table.getValueAt(row, 7));

		material.setTratamento("Temperado");
		dao.updateMaterial(material);
		assertEquals("Temperado", dao.getMaterial(material.getPkMaterial()).getTratamento());
		assertEquals("Aço", dao.getMaterial(material.getPkMaterial()).getTipo().getTipo());

		dao.deleteMaterial(material.getPkMaterial());
		table = materialTable.getTable(0);
		assertEquals(before, table.getRowCount());
		assertEquals(-1, rowOf(table, material.getPkMaterial()));
	}

	@Test
	public void serviceFactorTableIsLoaded() {
		assertArrayEquals(new Double[][] {
			{1.00, 1.25, 1.75},
			{1.25, 1.50, 2.00},
			{1.50, 1.75, 2.25}}, FatorServicoAlgorithm.ks);
	}
}
