/*
 * Runs a steel material through MaterialDAO and MaterialTable from save to delete. It checks that
 * repeated lookups give their connections back and close their transactions. It also compares the
 * service factor table loaded into FatorServicoAlgorithm.ks with its expected 3 × 3 values.
 */
package reducer.model.material;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.JTable;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

import reducer.Fixture;
import reducer.model.algorithms.FatorServicoAlgorithm;
import reducer.model.material.persistence.ReducerHibernateUtil;
import reducer.model.material.persistence.bean.Material;
import reducer.model.material.persistence.dao.MaterialDAO;
import reducer.model.material.persistence.dao.MaterialTypeDAO;
import reducer.model.material.table.MaterialTable;

public class MaterialDatabaseTest {

	@BeforeClass
	public static void start() {
		Fixture.start();
	}

	/** The database's open sessions: one for each connection that Hibernate holds. */
	private static int connections() {
		// The session opened here is counted as well, but it is present in both counts the test
		// compares.
		Session session = ReducerHibernateUtil.getSessionFactory().openSession();
		Number count = (Number) session.createSQLQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS").uniqueResult();
		session.close();
		return count.intValue();
	}

	@Test
	public void materialIsInsertedListedUpdatedAndDeleted() {
		MaterialDAO dao = new MaterialDAO();
		MaterialTable materialTable = new MaterialTable();
		// Counting the rows before saving lets the test run with whatever materials the database
		// already holds.
		int before = materialTable.getTable(0).getRowCount();

		Material material = Fixture.saveMaterial("AISI 1045");

		JTable table = materialTable.getTable(0);
		int row = Fixture.rowOf(table, material.getPkMaterial());
		assertEquals(before + 1, table.getRowCount());
		assertEquals("AISI 1045", table.getValueAt(row, 0));
		// Column 7 is the contact stress, saved as "1000" by Fixture.saveMaterial.
		assertEquals("1000", table.getValueAt(row, 7));

		material.setTratamento("Normalizado");
		dao.updateMaterial(material);
		assertEquals("Normalizado", dao.getMaterial(material.getPkMaterial()).getTratamento());
		assertEquals("Aço", dao.getMaterial(material.getPkMaterial()).getTipo().getTipo());

		// Lookups end their transaction and give their connection back.
		int connections = connections();
		// Five rounds of two lookups each: any connection a lookup kept would raise the count.
		for (int i = 0; i < 5; i++) {
			dao.getMaterial(material.getPkMaterial());
			assertEquals("Aço", new MaterialTypeDAO().getMaterialType(0).getTipo());
		}
		assertEquals(connections, connections());
		// No lookup may leave a transaction open on the factory's current session.
		assertFalse(ReducerHibernateUtil.getSessionFactory().getCurrentSession().getTransaction().isActive());

		dao.deleteMaterial(material.getPkMaterial());
		table = materialTable.getTable(0);
		assertEquals(before, table.getRowCount());
		assertEquals(-1, Fixture.rowOf(table, material.getPkMaterial()));
	}

	@Test
	public void serviceFactorTableIsLoaded() {
		// Rows follow the input drive and columns the driven machine, as value1 to value3 of
		// FatorServico.
		assertArrayEquals(new Double[][] {
			{1.00, 1.25, 1.75},
			{1.25, 1.50, 2.00},
			{1.50, 1.75, 2.25}}, FatorServicoAlgorithm.ks);
	}
}
