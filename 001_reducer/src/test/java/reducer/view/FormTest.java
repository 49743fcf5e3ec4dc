package reducer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import reducer.Fixture;
import reducer.model.file.bean.AnalysisData;

/**
 * The form checks that run before Calcular: a form with an empty or wrong field gives nothing to
 * calculate.
 */
public class FormTest {

	@Before
	public void start() {
		Fixture.start();
	}

	@Test
	public void projectListsEveryEmptyFieldInOneMessage() {
		PanelProject panel = new PanelProject();
		panel.buildGUI();

		assertNull(panel.getProjectData());
		assertEquals(1, Fixture.messages.size());
		for (String field : new String[] {"Potência Motor", "Rotação Máxima", "Relação de Transmissão",
				"Ângulo de Hélice", "Temperatura", "Módulo", "Deslocamento de Perfil"}) {
			assertTrue(field, Fixture.messages.get(0).contains("- " + field));
		}
	}

	@Test
	public void projectWithANonNumberGivesNoProject() {
		PanelProject panel = new PanelProject();
		panel.buildGUI();
		panel.setProjectXMLData(Fixture.projectData("abc"));

		assertNull(panel.getProjectData());
		assertEquals("Digite apenas números!", Fixture.messages.get(0));
	}

	@Test
	public void analysisListsEveryEmptyFieldInOneMessage() {
		PanelAnalysis panel = new PanelAnalysis();
		panel.buildGUI();

		assertNull(panel.getAnalysisData());
		assertEquals(1, Fixture.messages.size());
		for (String field : new String[] {"Rotação Máxima", "Ângulo de Pressão", "Número de Dentes (Coroa)",
				"Espessura (Pinhão)", "Deslocamento de Perfil (Coroa)", "Módulo"}) {
			assertTrue(field, Fixture.messages.get(0).contains("- " + field));
		}
	}

	@Test
	public void analysisToothCountMustBeAnInteger() {
		PanelAnalysis panel = new PanelAnalysis();
		panel.buildGUI();
		AnalysisData analysisData = panel.getAnalysisXMLData();
		analysisData.setRotacao("1750");
		analysisData.setAngulopressao("20");
		analysisData.setAngulohelice("0");
		analysisData.setFatorconfiabilidade("1");
		analysisData.setFatorvidadesejada("20000");
		analysisData.setTemperatura("60");
		analysisData.setNumerodentespinhao("17.5");
		analysisData.setNumerodentescoroa("76");
		analysisData.setEspessurapinhao("17.61");
		analysisData.setEspessuracoroa("19");
		analysisData.setDeslocamentoperfilpinhao("0");
		analysisData.setDelocamentoperfilcoroa("0");
		analysisData.setModulo("2.5");
		panel.setAnalysisXMLData(analysisData);

		assertNull(panel.getAnalysisData());
		assertEquals("O campo Número de Dentes\ndeve ser um número INTEIRO!", Fixture.messages.get(0));
	}
}
