/*
 * Checks single helpers of the design algorithms against values worked by hand.
 */
package reducer.model.algorithms;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import reducer.Fixture;
import reducer.model.project.formulas.dr.ConstrucaoGeometrica;

public class AlgorithmsTest {

	@BeforeClass
	public static void start() {
		Fixture.start();
	}

	@Test
	public void bisectionInvertsTheInvolute() {
		double alpha = Math.toRadians(20);
		// The involute tan α − α of 20° is about 0.0149, and the bisection must return 20° from it
		// within 1e-9.
		assertEquals(alpha, Bissecao.alphaLinhaT(Math.tan(alpha) - alpha), 1e-9);
	}

	@Test
	public void modulusStepsAlongTheSeries() {
		assertEquals(3, Otimization.increaseModulus(2.5), 0);
		assertEquals(2, Otimization.decreaseModulus(2.5), 0);
	}

	@Test
	public void profileShiftTakesHalfAnOddToothCount() {
		double alpha = Math.toRadians(20);
		// For 17 teeth the shift is 1.25 − 8.5 × sin²20° ≈ 1.25 − 0.994 = 0.256.
		assertEquals(1.25 - 8.5 * Math.pow(Math.sin(alpha), 2), Otimization.profileDisplacement(17, alpha), 1e-9);
	}

	@Test
	public void crownGetsOneMoreToothWhenTheRatioGivesAWholeCount() {
		// 3 × 25 = 75 is a whole count, so the crown gets 76; 3.5 × 25 = 87.5 gives 88.
		assertEquals(76, ConstrucaoGeometrica.numeroDentesDaCoroa(3, 25));
		assertEquals(88, ConstrucaoGeometrica.numeroDentesDaCoroa(3.5, 25));
	}
}
