/*
 * Runs each of the four calculators directly on model objects, with no form in between, and checks
 * relations between rows of the expanded result table rather than fixed numbers. It checks that
 * both gears have the same sliding factor, that the resultant force follows from the tangential
 * force, that the crown's load factor and contact force limit are right, and that the crown count
 * gives the expected ratio. Rows are found by their label in column 1 and read as text in the
 * default locale's number format. Expected values come from each kind's own formula classes: dr
 * for spur teeth and dh for helical teeth.
 */
package reducer.model;

import static org.junit.Assert.assertEquals;

import java.text.NumberFormat;
import java.text.ParseException;

import javax.swing.JTable;

import org.junit.BeforeClass;
import org.junit.Test;

import reducer.Fixture;
import reducer.model.algorithms.Otimization;
import reducer.model.analysis.bean.Analysis;
import reducer.model.analysis.calculus.CalculateDentesHelicoidaisAnalysis;
import reducer.model.analysis.calculus.CalculateDentesRetosAnalysis;
import reducer.model.material.bean.MaterialData;
import reducer.model.project.bean.Project;
import reducer.model.project.calculus.CalculateDentesHelicoidaisProject;
import reducer.model.project.calculus.CalculateDentesRetosProject;

/**
 * Each kind of calculation as Controller runs it, checked on its expanded table: spur teeth for a
 * helix angle of 0, helical teeth for 15 degrees.
 */
public class CalculationTest {

	/**
	 * Column indices of the result table, whose columns are icon, label, pinion, crown and unit.
	 */
	private static final int PINHAO = 2, COROA = 3;
	private static final double ALPHA = Math.toRadians(20), BETA = Math.toRadians(15);

	@BeforeClass
	public static void start() {
		// Fixture.start brings the program up once for all test classes; later calls only clear
		// its kept messages.
		Fixture.start();
	}

	/**
	 * Both gears get the same steel that Fixture.saveMaterial stores, so pinion and crown differ
	 * only by their geometry.
	 */
	private static MaterialData material() {
		MaterialData material = new MaterialData();
		material.setE1(206000);
		material.setE2(206000);
		material.setPoisson1(0.3);
		material.setPoisson2(0.3);
		material.setHB1(300);
		material.setHB2(300);
		material.setSigmaAdmF1(300);
		material.setSigmaAdmF2(300);
		material.setSigmaAdmH1(1000);
		material.setSigmaAdmH2(1000);
		return material;
	}

	/** 5 kW at 1750 rpm, ratio 4 (the crown gets 101 teeth, so the true ratio is 4.04). */
	private static Project project(double beta) {
		Project project = new Project();
		// 5000 is the 5 kW of the method comment, so power is given here in watts.
		project.setPotenciaMotor(5000);
		project.setRotacaoMaximaOperacaoMotor(1750);
		// 25 pinion teeth times 4 gives the whole count 100, so the crown takes one more tooth,
		// 101, and 101 / 25 = 4.04.
		project.setRelacaoTransmissao(4);
		project.setAnguloPressao(ALPHA);
		project.setAnguloDeHelice(beta);
		project.setGrauDeQualidade(7);
		project.setFatorDeConfiabilidade(1);
		project.setFatorDeVidaDesejada(20000);
		project.setTemperatura(60);
		project.setModulus(2.5);
		return project;
	}

	private static Analysis analysis(double beta) {
		Analysis analysis = new Analysis();
		analysis.setRotacaoMaximaOperacao(1750);
		analysis.setAnguloPressao(ALPHA);
		analysis.setAnguloDeHelice(beta);
		analysis.setGrauDeQualidade(7);
		analysis.setFatorDeConfiabilidade(1);
		// 500 h at 1750 rpm are 5.25e7 cycles, between the table points 1e7 (1.15) and 1e8 (1.0).
		analysis.setFatorDeVidaDesejada(500);
		analysis.setTemperatura(60);
		analysis.setNumeroDentesPinhao(25);
		analysis.setNumeroDentesCoroa(76);
		analysis.setEspessuraPinhao(17.61);
		analysis.setEspessuraCoroa(19);
		analysis.setModulo(2.5);
		return analysis;
	}

	/**
	 * Returns the number in the first row whose label matches; cells hold formatted strings, which
	 * is why the value is parsed. A missing label fails the test instead of returning a default.
	 */
	private static double value(JTable table, String label, int column) throws ParseException {
		for (int row = 0; row < table.getRowCount(); row++) {
			if (label.equals(table.getValueAt(row, 1))) {
				return NumberFormat.getInstance().parse((String) table.getValueAt(row, column)).doubleValue();
			}
		}
		throw new AssertionError("no row " + label);
	}

	/**
	 * Rows every kind shares: both gears slide at the one pitch-line speed, the crown column of the
	 * load distribution row is the crown's factor, and the resultant force is Ft over the cosines.
	 */
	private static void assertPairRows(JTable table, double cosines, double crownKe) throws ParseException {
		// A delta of 0 means the sliding factor must be the very same number in both columns.
		assertEquals(value(table, "Fator do Deslizamento dos Dentes", PINHAO),
				value(table, "Fator do Deslizamento dos Dentes", COROA), 0);
		assertEquals(crownKe, value(table, "Fator de Distribuição de Cargas", COROA), 0.01);
		// For spur teeth the check is Ft / cos 20° ≈ Ft / 0.940; for helical teeth it is Ft / (cos
		// 20° · cos 15°) ≈ Ft / 0.908, each within 0.02.
		for (int column : new int[] {PINHAO, COROA}) {
			assertEquals(value(table, "Força Tangencial", column) / cosines,
					value(table, "Força Resultante", column), 0.02);
		}
	}

	/** The crown's force limit for contact uses both operating radii. */
	private static void assertCrownContactForce(JTable table) throws ParseException {
		// The limit is the MAAG factor × r1 × r2 × b2 / a. The centre distance is read from the
		// pinion column, and the check allows 1% of the expected value.
		double expected = value(table, "Fator MAAG Geométrico", COROA) * value(table, "Raio Primitivo de Operação", PINHAO)
				* value(table, "Raio Primitivo de Operação", COROA) * value(table, "Espessura", COROA)
				/ value(table, "Distância entre Centros de Operação", PINHAO);
		assertEquals(expected, value(table, "Força Tangencial Máxima Permitida", COROA), expected * 0.01);
	}

	@Test
	public void spurProject() throws ParseException {
		CalculateDentesRetosProject calculus = new CalculateDentesRetosProject();
		calculus.calculateDentesRetos(project(0), material());
		JTable table = calculus.getExpandedResult();

		// The crown's load factor is recomputed from the crown's own thickness and pitch radius as
		// shown in the table.
		assertPairRows(table, Math.cos(ALPHA), reducer.model.project.formulas.dr.DimensionamentoEsforcos
				.fatorDistribuicaoCargas(value(table, "Espessura", COROA), value(table, "Raio Primitivo", COROA), 0));
		// The crown turns at the true ratio, so both gears carry the same tangential force.
		assertEquals(value(table, "Força Tangencial", PINHAO), value(table, "Força Tangencial", COROA), 0.01);
		// The ratio row follows the true 101 / 25 = 4.04, not the requested 4.
		assertEquals(reducer.model.project.formulas.dr.ConstrucaoGeometrica.relacao(4.04),
				value(table, "Relação", PINHAO), 0.005);

		// A light load lets the optimisation take pinion teeth off while the profile shift that
		// goes with the count stays within 0.6: 11 teeth would need 0.61.
		Project light = project(0);
		light.setPotenciaMotor(500);
		light.setUse_otimization(true);
		light.setChoose_modulus(true);
		light.setUse_profile_displacement(true);
		calculus = new CalculateDentesRetosProject();
		calculus.calculateDentesRetos(light, material());
		table = calculus.getExpandedResult();
		// 12 pinion teeth is the count the optimisation settles on. The shift is checked against
		// Otimization's value for that same count, so the two rows must agree.
		assertEquals(12, value(table, "Número de dentes", PINHAO), 0);
		assertEquals(Otimization.profileDisplacement(12, ALPHA), value(table, "Deslocamento de Perfil", PINHAO), 0.005);
	}

	@Test
	public void helicalProject() throws ParseException {
		CalculateDentesHelicoidaisProject calculus = new CalculateDentesHelicoidaisProject();
		calculus.calculateDentesHelicoidais(project(BETA), material());
		JTable table = calculus.getExpandedResult();

		assertPairRows(table, Math.cos(ALPHA) * Math.cos(BETA), reducer.model.project.formulas.dh.DimensionamentoEsforcos
				.fatorDistribuicaoCargas(value(table, "Espessura", COROA), value(table, "Raio Primitivo", COROA), 0));
		// The balance of tangential force checked for spur teeth must still hold with a 15° helix.
		assertEquals(value(table, "Força Tangencial", PINHAO), value(table, "Força Tangencial", COROA), 0.01);
		assertEquals(reducer.model.project.formulas.dh.ConstrucaoGeometrica.relacao(4.04),
				value(table, "Relação", PINHAO), 0.005);
	}

	@Test
	public void spurAnalysis() throws ParseException {
		CalculateDentesRetosAnalysis calculus = new CalculateDentesRetosAnalysis();
		calculus.calculateDentesRetos(analysis(0), material());
		JTable table = calculus.getExpandedResult();

		// 19 is the crown thickness set in analysis(), and 95 is its pitch radius: 76 teeth × 2.5
		// / 2.
		assertPairRows(table, Math.cos(ALPHA), reducer.model.analysis.formulas.dr.DimensionamentoEsforcos
				.fatorDistribuicaoCargas(19, 95, 0));
		assertCrownContactForce(table);
		// 1.08 matches a straight line between the table points: 1.15 − 0.15 × (5.25e7 − 1e7) /
		// (1e8 − 1e7) ≈ 1.079.
		assertEquals(1.08, value(table, "Fator de Vida Desejada", PINHAO), 0.005);
	}

	@Test
	public void helicalAnalysis() throws ParseException {
		CalculateDentesHelicoidaisAnalysis calculus = new CalculateDentesHelicoidaisAnalysis();
		calculus.calculateDentesHelicoidais(analysis(BETA), material());
		JTable table = calculus.getExpandedResult();

		// The helical pitch radius is read from the table rather than written in as 95, as the
		// spur case does.
		assertPairRows(table, Math.cos(ALPHA) * Math.cos(BETA), reducer.model.analysis.formulas.dh.DimensionamentoEsforcos
				.fatorDistribuicaoCargas(19, value(table, "Raio Primitivo", COROA), 0));
		assertCrownContactForce(table);
		assertEquals(1.08, value(table, "Fator de Vida Desejada", PINHAO), 0.005);
	}
}
