package reducer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.Timer;

import reducer.controller.Controller;
import reducer.model.file.bean.AnalysisData;
import reducer.model.file.bean.ProjectData;
import reducer.model.material.persistence.bean.Material;
import reducer.model.material.persistence.bean.MaterialType;
import reducer.model.material.persistence.dao.MaterialDAO;
import reducer.util.Validate;
import reducer.view.Main;

/**
 * Starts the program once for the tests as Main.main does: behind the trial check, then the window
 * of Main.buildGUI(), which sets Controller's panes. Option pane dialogs are answered on the event
 * thread: their messages are kept in messages, and an input dialog gets input.
 */
public class Fixture {

	/**
	 * A Vector, because the timer adds messages on the event thread while the tests read them on
	 * their own thread.
	 */
	public static final List<String> messages = new Vector<String>();
	public static String input;
	/**
	 * Holds the panes seen on an earlier tick. Only the timer touches it, always on the event
	 * thread.
	 */
	private static final Set<JOptionPane> seen = new HashSet<JOptionPane>();
	private static Main main;

	public static synchronized Main start() {
		// The program starts once per JVM. Later calls only clear the messages left by the
		// previous test.
		if (main == null) {
			assertTrue("trial period over", new Validate().isValid());
			// The timer starts before the GUI, so a dialog raised during startup is answered too.
			new Timer(50, e -> answerDialogs()).start();
			main = new Main();
			main.buildGUI();
		}
		messages.clear();
		return main;
	}

	/**
	 * A dialog is answered one tick after it is first seen: closed at once, it could close before
	 * its modal loop starts, and then the loop never ends.
	 */
	private static void answerDialogs() {
		for (Window window : Window.getWindows()) {
			List<JOptionPane> panes = window instanceof JDialog && window.isShowing()
					? findAll(window, JOptionPane.class) : new ArrayList<JOptionPane>();
			for (JOptionPane pane : panes) {
				// add is true the first time a pane is seen; that tick only records it.
				if (seen.add(pane)) {
					continue;
				}
				messages.add(String.valueOf(pane.getMessage()));
				// input is static and never reset, so a value stays set for later tests until one
				// changes it.
				pane.setInputValue(input);
				// Setting the value closes the pane's dialog and ends its modal loop.
				pane.setValue(JOptionPane.OK_OPTION);
			}
		}
	}

	/** One message was shown, and it lists each of these fields as missing. */
	public static void assertOneMessageListing(String... fields) {
		assertEquals(1, messages.size());
		for (String field : fields) {
			// Each field must appear as a "- name" list item in that one message.
			assertTrue(field, messages.get(0).contains("- " + field));
		}
	}

	/** The components of a type inside a container, in the order they were added. */
	public static <T> List<T> findAll(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component component : container.getComponents()) {
			if (type.isInstance(component)) {
				found.add(type.cast(component));
			}
			// The search also goes into matched containers, so nested components of the same type
			// are found as well.
			if (component instanceof Container) {
				found.addAll(findAll((Container) component, type));
			}
		}
		return found;
	}

	/** The showing window of a type, or null. */
	public static <T extends Window> T showing(Class<T> type) {
		for (Window window : Window.getWindows()) {
			if (type.isInstance(window) && window.isShowing()) {
				return type.cast(window);
			}
		}
		return null;
	}

	/** Saves a steel (type 0) material, as the material dialog does; the test deletes it after. */
	public static Material saveMaterial(String nome) {
		Material material = new Material();
		MaterialType tipo = new MaterialType();
		// Type key 0 reads back as "Aço".
		tipo.setPkTipoMaterial(0);
		material.setTipo(tipo);
		material.setNome(nome);
		material.setTratamento("Temperado");
		// The values are stored as text, as the dialog's text fields give them.
		material.setModuloelasticidade("206000");
		material.setPoisson("0.3");
		material.setDurezanucleo("300");
		material.setTensaoescoamento("650");
		material.setTensaoadmissivelflexao("300");
		material.setTensaoadmissivelcontato("1000");
		new MaterialDAO().saveMaterial(material);
		return material;
	}

	/** The table shown in a material tab: 0 for the pinion, 1 for the crown. */
	public static JTable materialTable(int tab) {
		// Each material tab holds its table inside a JScrollPane.
		return (JTable) ((JScrollPane) Controller.tabbedPaneMaterial.getComponentAt(tab)).getViewport().getView();
	}

	/**
	 * Returns the row whose column 8 holds this id, or -1. The table must come from MaterialTable,
	 * which puts the id there as a String.
	 */
	public static int rowOf(JTable table, Integer id) {
		for (int row = 0; row < table.getRowCount(); row++) {
			if (table.getValueAt(row, 8).equals(String.valueOf(id))) {
				return row;
			}
		}
		return -1;
	}

	/** Selects a steel material for pinion and crown, as Controller.open does. */
	public static void selectMaterial(Material material) {
		// Both tabs show the steel table first; otherwise the row found could index another type's
		// table.
		Controller.tabbedPaneMaterial.changePinhaoTable(0);
		Controller.tabbedPaneMaterial.changeCoroaTable(0);
		Controller.tabbedPaneMaterial.setPinhaoRow(rowOf(materialTable(0), material.getPkMaterial()));
		Controller.tabbedPaneMaterial.setCoroaRow(rowOf(materialTable(1), material.getPkMaterial()));
	}

	/**
	 * A project form as a user fills it: spur gears, the given motor power in kW, 1750 rpm, ratio 3,
	 * pressure angle 20, quality 7, reliability 1, 20000 h, 60 degrees, no optimisation.
	 */
	public static ProjectData projectData(String potencia) {
		ProjectData projectData = new ProjectData();
		projectData.setPotencia(potencia);
		projectData.setPotencia_unit(1);
		projectData.setRotacao("1750");
		projectData.setRelacaotransmissao("3");
		projectData.setAngulopressao("20");
		projectData.setAngulohelice("0");
		projectData.setGrauqualidade(2);
		projectData.setFatorconfiabilidade("1");
		projectData.setFatorvidadesejada("20000");
		projectData.setAcionamentoentradaredutor(0);
		projectData.setMaquinaacionada(0);
		projectData.setTemperatura("60");
		projectData.setFatordistribuicaocargas(0);
		return projectData;
	}

	/** An analysis form as a user fills it: helical gears of 25 (or the given count) and 76 teeth. */
	public static AnalysisData analysisData(String numerodentespinhao) {
		AnalysisData analysisData = new AnalysisData();
		analysisData.setRotacao("1750");
		analysisData.setAngulopressao("20");
		analysisData.setAngulohelice("15");
		analysisData.setGrauqualidade(2);
		analysisData.setFatorconfiabilidade("1");
		analysisData.setFatorvidadesejada("20000");
		analysisData.setAcionamentoentradaredutor(1);
		analysisData.setMaquinaacionada(2);
		analysisData.setTemperatura("60");
		analysisData.setFatordistribuicaocargas(3);
		// The pinion count is text, so a test can pass a non-integer such as "17.5".
		analysisData.setNumerodentespinhao(numerodentespinhao);
		analysisData.setNumerodentescoroa("76");
		analysisData.setEspessurapinhao("17.61");
		analysisData.setEspessuracoroa("19");
		analysisData.setDeslocamentoperfilpinhao("0.1");
		analysisData.setDelocamentoperfilcoroa("0.2");
		analysisData.setModulo("2.5");
		return analysisData;
	}
}
