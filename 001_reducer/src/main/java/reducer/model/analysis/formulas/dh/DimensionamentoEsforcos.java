/*
 * Static formulas for the bending-strength sizing of a helical pair. They turn tables and curves
 * into factors, combine the factors into allowed and basic bending stresses, and from those derive
 * tangential, radial, axial and resultant forces and the power the teeth can carry. Each method is
 * independent, and callers pass each result into the next by hand.
 */
package reducer.model.analysis.formulas.dh;

public class DimensionamentoEsforcos {

	
	public static double fatorFormaDente(double h, double alphaLinhaT, double Sb, double mn, double alphaN) {
		return 6*h*Math.cos(alphaLinhaT)/(Math.pow(Sb/mn, 2)*mn*Math.cos(alphaN));
	}
	
	/**
	 * betaN is in radians and is converted to degrees. For example, 15° gives 1 - 15/120 = 0.875.
	 * At exactly 30° both branches give 0.75, so the factor is continuous.
	 */
	public static double fatorAnguloHelice(double betaN) {
		if (Math.toDegrees(betaN)>30)
			return 0.75;
		else
			return 1-(Math.toDegrees(betaN)/120); 
	}
	
	public static double fatorServico(double Ks) {
		
		return Ks;
	}
	
	/**
	 * 60000 combines /1000 and /60, so a diameter in millimetres and a speed in rpm give metres
	 * per second.
	 */
	public static double velocidadeTangencialPinhao(double d, double nMax) {
		return Math.PI*d*nMax/60000;
	}
	
	/**
	 * Grades 5 to 12 map to Q = 16 - IT. Any other grade leaves Q at -1, which gives B =
	 * 0.25·13^(2/3). The (double) cast makes 2/3 a fractional exponent instead of integer 0. For
	 * example, IT=7 and Vt=5 give Q=9, B≈0.520, A≈76.9 and a factor of about 1.196.
	 */
	public static double fatorDinamico(double Vt, int IT) {
		int Q = -1;
		switch(IT) {
		
			case 5:
				Q = 11;
				break;
			case 6:
				Q = 10;
				break;
			case 7:
				Q = 9;
				break;
			case 8:
				Q = 8;
				break;
			case 9:
				Q = 7;
				break;
			case 10:
				Q = 6;
				break;
			case 11:
				Q = 5;
				break;
			case 12:
				Q = 4;
				break;
		}
		double B = 0.25*Math.pow(12-Q, (double) 2/3);
		
		double A = 50+56*(1-B);
		return Math.pow((A+Math.sqrt(200*Vt))/A, B);
		
	}
	
	public static int grauDeQualidade(int IT) {
		
		return IT;
	}
	
	/**
	 * The curves are polynomials in b/d, with d = 2r. At b/d=0 each case returns its constant
	 * term, and case 3 at b/d=1 gives about 2.0. A position outside 0 to 3 leaves Ke at 0, and
	 * tensaoBasicaFlexao then divides by zero.
	 */
	public static double fatorDistribuicaoCargas(double b, double r, int posicaoEngrenagens) {
		
		double Ke = 0;

		double diametro = r*2;
		double bsobreD = b/diametro;
		switch(posicaoEngrenagens) {
		
			case 0:
				Ke = -1.0851*Math.pow(bsobreD, 6)+7.0613*Math.pow(bsobreD, 5)-17.511*Math.pow(bsobreD, 4)+20.809*Math.pow(bsobreD, 3)-11.938*Math.pow(bsobreD, 2)+3.1738*(bsobreD)+0.7;
				break;
			case 1:
				Ke = 1E-9*Math.pow(bsobreD, 6)+0.3005*Math.pow(bsobreD, 5)-1.3522*Math.pow(bsobreD, 4)+2.4330*Math.pow(bsobreD, 3)-1.8755*Math.pow(bsobreD, 2)+1.0996*(bsobreD)+0.8375;
				break;
			case 2:
				Ke = 0.5425*Math.pow(bsobreD, 6)-2.8796*Math.pow(bsobreD, 5)+6.1765*Math.pow(bsobreD, 4)-6.9315*Math.pow(bsobreD, 3)+4.0517*Math.pow(bsobreD, 2)-0.1082*(bsobreD)+1.0063;
				break;
			case 3:
				Ke = 5.2083*Math.pow(bsobreD, 5)-18.229*Math.pow(bsobreD, 4)+23.958*Math.pow(bsobreD, 3)-14.896*Math.pow(bsobreD, 2)+5.4083*(bsobreD)+0.55;
				break;
		}
		return Ke;
	}
	
	public static double fatorConcentracaoTensoes(double Sb, double mt, double h) {
		 
		return 0.18+Math.pow((Sb/(0.4*mt)), 0.15)*Math.pow(Sb/h, 0.45);
	}
	
	/**
	 * This is a step, not a ramp: exactly 120 already gives 1.2.
	 */
	public static double fatorTemperatura(double T) {
		if(T<120)
			return 1.0;
		else
			return 1.2;
	}
	
	/**
	 * A value between the table points takes the factor of the next higher reliability, so 95
	 * gives 1.00. Only NaN returns 0.0, which makes divisions by Kconf infinite.
	 */
	public static double fatorConfiabilidade (double fatorConfiabilidade) {
		if(fatorConfiabilidade > 99.0)
			return 1.25;
		else if(fatorConfiabilidade > 90.0)
			return 1.00;
		else if(fatorConfiabilidade <= 90.0)
			return 0.85;
		
		return 0.0;
	}
	
	public static double fatorSegurancaFlexao() {
		return 1.25;
	}
	
	/**
	 * The casts truncate. Exactly 1e6, 1e7 and 1e8 cycles map to 1.3, 1.15 and 1.0, and below 1e6
	 * maps to 1.5. Values strictly between the listed points take the line that joins the two
	 * points, so 5e6 cycles gives 1.23.
	 */
	public static double fatorDeVidaDesejada(double Khl) {
		double aux = Khl;
		
		// A cycle count above Integer.MAX_VALUE saturates in the cast, matches no case, and falls
		// to the default, where it still returns 1.0.
		switch ((int) aux) {
		
			case 1000000:
					aux = 1.3; 
					break;
			case 10000000:
					aux = 1.15;
					break;
			case 100000000:
					aux = 1.0;
					break;
			default :
				if(aux<1000000)
					aux = 1.5;
				else if (aux>100000000)
					aux = 1.0;
				else if (aux<10000000)
					aux = 1.3166666666666667-1.6666666666666667e-08*aux;
				else
					aux = 1.1666666666666665-1.6666666666666667e-09*aux;
		}
		
		return aux;

	}
	
	public static double tensaoFlexaoLimiteMaterial (double sigmaAdmF, double Khl, double Sgf, double Ktemp, double Kconf) {
		return (sigmaAdmF*Khl)/(Sgf*Ktemp*Kconf);
	}
	
	public static double tensaoMaximaPermitida(double sigmaFm) {
		return 0.9*sigmaFm;
	}
	
	/**
	 * Any of the four factors at zero makes the result infinite.
	 */
	public static double tensaoBasicaFlexao(double sigmaF, double Kd, double Ke, double Ks, double Ktf) {
		
		return sigmaF/(Kd*Ke*Ks*Ktf);
	}
	
	/**
	 * Yf and YBeta divide, so the allowed force falls as the form factor rises.
	 */
	public static double forcaTangencial(double sigmabf, double b, double mLinhaN, double eu, double Yf, double YBeta) {
		return sigmabf*b*mLinhaN*eu/(Yf*YBeta);
	}
	
	public static double forcaRadial(double Ft, double alphaLinhaT) {
		return Ft*Math.tan(alphaLinhaT);
	}
	
	public static double forcaAxial(double Ftn, double betaLinha) {
		return Ftn*Math.tan(betaLinha);
	}
	
	public static double forcaResultante(double Ftn, double alphaN, double betaLinha) {
		return Ftn/(Math.cos(alphaN)*Math.cos(betaLinha));
	}
	
	/**
	 * Ft times the pitch-line speed computed as in velocidadeTangencialPinhao with d = 2r. With Ft
	 * in newtons this gives watts, scaled the same way.
	 */
	public static double potenciaMaximaSuportadaFlexao(double Ft, double r, double nMax) {
		return (Ft*Math.PI*(2*r)*nMax)/60000;
	}
}
