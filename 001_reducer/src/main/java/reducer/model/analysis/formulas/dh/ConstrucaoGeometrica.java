/*
 * Stateless static formulas for the geometry of a helical gear pair: module, radii, pressure and
 * helix angles, pitches, thicknesses and contact ratios. Angles are taken in radians. Results feed
 * one another, so the operating pressure angle from anguloPressaoTransversalOperacao is the
 * alphaLinhaT that the operating-centre, operating-radius and operating-module methods scale by
 * cos(alphaT)/cos(alphaLinhaT). Only fatorDeServico and anguloPressaoTransversalOperacao reach
 * outside this class, to a lookup table and a bisection solver.
 */
package reducer.model.analysis.formulas.dh;

import reducer.model.algorithms.Bissecao;
import reducer.model.algorithms.FatorServicoAlgorithm;

public class ConstrucaoGeometrica {

	
	public static double fatorDeServico (int acionamentoEntradaRedutor, int maquinaAcionadaRedutor) {
		return FatorServicoAlgorithm.ks[acionamentoEntradaRedutor][maquinaAcionadaRedutor];
	}
	
	public static double relacaoTransmissaoVerdadeira(double z1, double z2) {
		return z2/z1;
	}
	
	
	public static double moduloTranversal(double mn, double betaN) {
		return mn/Math.cos(betaN);
	}
	
	public static double raioPrimitivo(double mt, double z1) {
		return (mt*z1)/2;
	}
	
	/**
	 * Always rounds up, and an exact integer product gains one extra tooth: i=3, z1=17 gives 51.0,
	 * 51.0 % 51 == 0, so 52. A product of 54.4 gives 55. Below 1 the cast is 0, and x % 0 on
	 * doubles is NaN, so the ceil branch runs: 0.5 gives 1.
	 */
	public static int numeroDentesDaCoroa(double i, double z1) {
		double temp1 = i*z1;
		if((temp1 % ((int) temp1)) == 0)
			return ((int) temp1)+1;
		else
			return (int) Math.ceil(temp1);
	}
	
	public static double anguloPressaoTransversal(double alphaN, double betaN) {
		return Math.atan(Math.tan(alphaN)/Math.cos(betaN));
	}
	
	public static double raioBase(double rn, double alphaT) {
		return rn*Math.cos(alphaT);
	}
	
	public static double distanciaEntreCentros(double r1, double r2) {
		return r1+r2;
	}
	
	public static double equacaoEvolvente(double alpha) {
		return Math.tan(alpha)-alpha;
	}
	
	/**
	 * Applies inv(alpha't) = inv(alphaT) + 2(x1+x2)/(z1+z2)·tan(alphaN). evAlphaT must already be
	 * the involute from equacaoEvolvente, not the angle itself. Bissecao then finds the angle
	 * whose involute equals the constant.
	 */
	public static double anguloPressaoTransversalOperacao(double evAlphaT, double x1, double x2, double z1, double z2, double alphaN) {
		double x = 2*(x1+x2)/(z1+z2)*Math.tan(alphaN);
		double constante = evAlphaT+x;
		return Bissecao.alphaLinhaT(constante);
	}
	
	public static double distanciaEntreCentrosOperacao(double a, double alphaT, double alphaLinhaT) {
		return a*(Math.cos(alphaT)/Math.cos(alphaLinhaT));
	}
	
	public static double raioPrimitivoOperacao(double rn, double alphaT, double alphaLinhaT) {
		return rn*(Math.cos(alphaT)/Math.cos(alphaLinhaT));
	}
	
	public static double fatorFolgaLateral(double aLinha, double a, double mn) {
		return (aLinha-a)/mn;
	}
	
	public static double raioAdendo(double rn, double mn, double xn, double Y) {
		return rn+mn*(1-xn+Y);
	}
	
	public static double raioFundo(double rn, double mn, double c, double xn) {
		return rn-mn*(1+c-xn);
	}
	
	public static double passoPrimitivo(double mn) {
		return mn*Math.PI;
	}
	
	public static double passoTransversal(double pn, double betaN) {
		return pn/Math.cos(betaN);
	}
	
	public static double passoBaseTransversal(double pt, double alphaT) {
		return pt*Math.cos(alphaT);
	}
	
	/**
	 * Both square roots are NaN when an addendum radius is smaller than its base radius, and the
	 * NaN carries through to the result.
	 */
	public static double razaoConducao(double ra1, double rb1, double ra2, double rb2, double aLinha, double alphaLinhaT, double pbt) {
		return (Math.sqrt(Math.pow(ra1, 2)-Math.pow(rb1, 2))+Math.sqrt(Math.pow(ra2, 2)-Math.pow(rb2, 2))-(aLinha*Math.sin(alphaLinhaT)))/pbt;
	}
	
	/**
	 * Fifth-degree polynomial in the ratio i. For example, i=1 gives about 0.156.
	 */
	public static double relacao(double i) {
		return 4.32690E-04*Math.pow(i, 5)-9.02535E-3*Math.pow(i, 4)+6.60912E-02*Math.pow(i, 3)-1.903919E-01*Math.pow(i, 2)+2.7155886E-01*i+1.75000E-02;
	}
	
	public static double grauRecobrimentoAxial(double b, double betaN, double mt){
		return b*Math.tan(betaN)/(mt*Math.PI);
	}
	
	public static double espessuraPrimitivaTransversal(double mt, double xn, double mn, double alphaT){
		double stn = mt*Math.PI/2+2*xn*mn*Math.tan(alphaT);
		return stn;
	}
	
	/**
	 * Returns NaN when rb exceeds ra, because acos is then out of its domain.
	 */
	public static double alphaA (double rb, double ra){
		return Math.acos(rb/ra);
	}
	
	public static double espessuraAdendo(double ran, double Stn, double rn, double evAlphaT, double evAlpha) {
		return ran*( (Stn/rn) + 2*(evAlphaT - evAlpha));
	}
	
	public static double espessuraBase(double rbN, double sTN, double rN, double evAlphaT) {
		return rbN * ((sTN/rN) + 2 * evAlphaT);
	}
	
	public static double anguloHeliceBase(double betaN, double alphaT) {
		return Math.atan(Math.tan(betaN) * Math.cos(alphaT));
	}
	
	public static double anguloHeliceOperacao(double rLinhaN, double rN, double betaN) {
		return Math.atan(rLinhaN/rN* Math.tan(betaN));
	}
	
	
	/**
	 * Rounds up to a whole tooth. With z1=20 and betaN of 15° in radians, cos³ is about 0.901,
	 * 20/0.901 is 22.19, and the result is 23.
	 */
	public static int numeroVirtualDentes(double z1, double betaN) {
		return (int) Math.ceil(z1/Math.pow(Math.cos(betaN), 3));
	}
	
	public static double moduloTransversalOperacao(double mt, double alphaT, double alphaLinhaT) {
		return mt * (Math.cos(alphaT)/Math.cos(alphaLinhaT));
	}
	
	public static double moduloNormalOperacao(double mn, double alphaT, double alphaLinhaT) {
		return mn * (Math.cos(alphaT)/Math.cos(alphaLinhaT));
	}
	
	public static double alturaDente(double raN, double rfN) {
		return raN-rfN;
	}
}
