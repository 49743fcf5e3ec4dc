/*
 * Static helpers for spur and helical gear geometry, built from the normal module, tooth counts,
 * profile shifts and pressure angles in radians (they go straight into Math.cos and Math.tan). No
 * state is shared: the caller chains results, for example raioPrimitivo into raioBase, raioAdendo
 * and raioFundo, and anguloPressaoNormalOperacao into the operating distance, radius and module.
 * anguloPressaoNormalOperacao leaves the root finding to Bissecao.alphaLinhaT.
 */
package reducer.model.analysis.formulas.dr;

import reducer.model.algorithms.Bissecao;
import reducer.model.algorithms.FatorServicoAlgorithm;

public class ConstrucaoGeometrica {
	// (13.53)
	public static double fatorDeServico(int acionamentoEntradaRedutor, int maquinaAcionadaRedutor){
		// Both indexes must lie inside the ks table, or the lookup throws
		// ArrayIndexOutOfBoundsException.
		return FatorServicoAlgorithm.ks[acionamentoEntradaRedutor][maquinaAcionadaRedutor];
	}
	// (13.54)
	public static double relacaoTransmissaoVerdadeira(double z1, double z2){
		return z2 / z1;
	}

	// (13.1)
	public static double raioPrimitivo(double mn, double z1){
		return mn * z1 / 2;
	}

	// (13.2)
	public static int numeroDentesDaCoroa (double i, double z1){
		// An exact integer product gets one extra tooth, and a fractional one is rounded up.
		// Example: i = 3 and z1 = 17 give 51.0, which becomes 52, while i = 2.5 gives 42.5, which
		// becomes 43. Below 1 the divisor is 0, so the modulo is NaN and the ceil branch runs.
		double temp1 = i * z1;
		// resultado inteiro: acrescenta um dente
		if( (temp1 % ( (int) temp1 )) == 0){
			return (int)temp1 + 1;
		}else{
			return (int) Math.ceil(temp1);
		}
	}

	// (13.4)
	public static double raioBase(double r, double alphaN){
		return r * Math.cos(alphaN);
	}

	// (13.5)
	public static double distanciaEntreCentros(double r1, double r2){
		return r1 + r2;
	}

	// (13.6)
	public static double equacaoEvolvente(double alpha){
		return Math.tan(alpha) - alpha;
	}

	// (13.8)
	public static double anguloPressaoNormalOperacao(double evAlphaN, double x1, double x2,double z1, double z2, double alphaN){
		// The involute of the operating angle equals inv(alphaN) + 2(x1+x2)/(z1+z2)·tan(alphaN),
		// and the bisection solves for that angle.
		double x = 2 * (x1 + x2)/(z1 + z2) * Math.tan(alphaN);

		double constante = evAlphaN + x;

		return Bissecao.alphaLinhaT(constante);
	}

	public static double distanciaEntreCentrosOperacao(double a, double alphaN, double alphaLinhaN){
		// The ratio cos(alphaN)/cos(alphaLinhaN) scales the center distance here, the radius in
		// raioPrimitivoOperacao and the module in moduloNormalOperacao.
		return a* (Math.cos(alphaN)/Math.cos(alphaLinhaN));
	}

	public static double raioPrimitivoOperacao(double r, double alphaN, double alphaLinhaN){
		return r * (Math.cos(alphaN)/Math.cos(alphaLinhaN));
	}

	public static double fatorFolgaLateral(double aLinha, double a, double mn){
		// Change in center distance, expressed in module units.
		return (aLinha - a) / 	mn;
	}

	// (13.11)
	public static double raioAdendo(double r, double mn, double x, double Y){
		return r + (mn * (1 - x + Y));
	}

	// (13.12)
	public static double raioFundo(double r, double mn, double c, double x){
		return r - (mn * (1 + c - x));
	}

	public static double passoPrimitivo(double mn){
		return mn * Math.PI;
	}

	public static double passoBaseNormal(double pn, double alphaN){
		return pn* Math.cos(alphaN);
	}

	public static double razaoConducao(double ra1, double rb1, double ra2, double rb2, double aLinha, double alphaLinhaN, double pbt){
		// Adds the two contact path lengths sqrt(ra² − rb²), subtracts aLinha·sin(alphaLinhaN),
		// then divides by the base pitch.
		return (Math.sqrt(Math.pow(ra1,2) - Math.pow(rb1,2)) + Math.sqrt(Math.pow(ra2,2) - Math.pow(rb2,2)) - (aLinha * Math.sin(alphaLinhaN)))/pbt;
	}

	public static double relacao(double i){
		return ((0.00043269)*Math.pow(i,5)) - (0.00902535*Math.pow(i,4)) + (0.0660912*Math.pow(i,3)) - (0.1903919*Math.pow(i,2)) + (0.27155886*i) + 0.0175;
	}

	// (13.24)
	public static double espessuraPrimitivaNormal(double mn, double x, double alphaN){
 		return (mn * Math.PI)/2 + 2 * x * mn * Math.tan(alphaN);
	}

	public static double alphaA(double rb, double ra){
		// When rb exceeds ra the argument is above 1 and acos returns NaN.
		return Math.acos(rb/ra);
	}

	public static double espessuraAdendo(double ra, double Sn, double r, double evAlphaN, double evAlpha){
		return ra* (Sn/r  + 2* (evAlphaN - evAlpha));
	}
	public static double espessuraBase(double rb, double Sn, double r, double evAlphaN){
		return rb * (Sn/r + 2 * (evAlphaN));
	}

	public static double moduloNormalOperacao(double mn, double alphaN, double alphaLinhaN){
		return mn* (Math.cos(alphaN)/ Math.cos(alphaLinhaN));
	}

	// (13.58) subtrair os dois raios
	public static double alturaDente(double ra, double rf){
		return ra-rf;
	}

}
