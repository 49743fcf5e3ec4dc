/*
 * Fills the project and analysis panels on their own and checks that a bad form yields null and
 * one dialog message. @Before, rather than @BeforeClass, empties the kept messages before every
 * test, since Fixture.start clears them on each call.
 */
package reducer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;

import reducer.Fixture;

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

		// The message names every missing field at once rather than stopping at the first.
		assertNull(panel.getProjectData());
		Fixture.assertOneMessageListing("Potência Motor", "Rotação Máxima", "Relação de Transmissão",
				"Ângulo de Hélice", "Temperatura", "Módulo", "Deslocamento de Perfil");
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
		Fixture.assertOneMessageListing("Rotação Máxima", "Ângulo de Pressão", "Número de Dentes (Coroa)",
				"Espessura (Pinhão)", "Deslocamento de Perfil (Coroa)", "Módulo");
	}

	@Test
	public void analysisToothCountMustBeAnInteger() {
		PanelAnalysis panel = new PanelAnalysis();
		panel.buildGUI();
		// Every other field is valid, so the non-integer count of 17.5 teeth alone rejects the
		// form.
		panel.setAnalysisXMLData(Fixture.analysisData("17.5"));

		assertNull(panel.getAnalysisData());
		assertEquals("O campo Número de Dentes\ndeve ser um número INTEIRO!", Fixture.messages.get(0));
	}
}
