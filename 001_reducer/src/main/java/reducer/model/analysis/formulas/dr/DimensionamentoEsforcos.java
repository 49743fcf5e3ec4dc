/*
 * Static formulas for gear tooth bending. A caller builds the acting stress from the form,
 * dynamic, load distribution, service and stress concentration factors. It builds the material
 * limit from tensaoFlexaoLimiteMaterial, using the life, safety, temperature and reliability
 * factors. From a stress it gets the tangential, radial and resultant forces and the power. The
 * methods share no state.
 */
package reducer.model.analysis.formulas.dr;

public class DimensionamentoEsforcos {

	//(13.31)
	public static double fatorFormaDente(double h, double alphaLinhaN, double Sb, double mn, double alphaN) {
		return ((6 * h * Math.cos(alphaLinhaN))/(Math.pow(Sb/mn,2) * mn * Math.cos(alphaN))); 
	}

	//(13.32)
	public static double fatorDeServico(double Ks){
		return Ks;
	}

	// (13.33)
	public static double velocidadeTangencialPinhao(double d, double nMax){
		// With d in mm and nMax in rpm, dividing by 60000 gives the speed in m/s.
		return  (Math.PI*d*nMax)/60000;
	}

	// (13.35)
	public static double fatorDinamico(double Vt,int IT){
		// The listed grades map to Q = 16 − IT, and any other IT keeps Q = −1. Example: IT = 7
		// gives Q = 9, B ≈ 0.520 and A ≈ 76.88. With Vt = 5 the factor is about 1.196.
		int Q = -1;
		switch(IT){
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

		double B = 0.25 * Math.pow((12-Q),2.0/3);
		double A = 50 + 56 * (1-B);

		return Math.pow(((A + Math.sqrt(200*Vt))/A), B);
			
		
	}

	//(13.35)
	public static int grauDeQualidade(int IT){
		return IT;
	}

	// Fig13.3
	public static double fatorDistribuicaoCargas(double b, double r,int posicaoEngrenagens){
		double Ke = 0;

		double diametro = r*2;
		// The curves take face width over pitch diameter, so the radius is doubled first.
		double bsobreD = b/diametro;


		// Any position outside 0–3 matches no case, and Ke stays 0.
		switch(posicaoEngrenagens){
			// engrenagens suspensas
			case 0: 
				Ke = (-1.0851 * Math.pow(bsobreD,6.0)) + (7.0613 * Math.pow(bsobreD,5.0)) - (17.511 * Math.pow(bsobreD,4.0)) + (20.809 * Math.pow(bsobreD,3.0)) - (11.938 * Math.pow(bsobreD,2.0)) + (3.1738 * bsobreD) + 0.7;
				break;
			// engrenagens centradas c engrenagens assimétricas
			case 1:
				Ke = (1E-09 * Math.pow(bsobreD,6.0)) + (0.3005 * Math.pow(bsobreD,5.0)) - (1.3522 * Math.pow(bsobreD,4.0)) + (2.4330 * Math.pow(bsobreD,3.0)) - (1.8755 * Math.pow(bsobreD,2.0)) + (1.0996 * (bsobreD)) + 0.8375;
				break;
			// engrenagens centradas entre os mancais
			case 2:
				Ke = (0.5425 * Math.pow(bsobreD,6.0)) - (2.8796 * Math.pow(bsobreD,5.0)) + (6.1765 * Math.pow(bsobreD,4.0)) - (6.9315 * Math.pow(bsobreD,3.0)) + (4.0517 * Math.pow(bsobreD,2.0)) - (0.1082 * (bsobreD)) + 1.0063;
				break;
			// engrenagens em balanço
			case 3:
				Ke = (5.2083 * Math.pow(bsobreD,5.0)) - (18.229 * Math.pow(bsobreD,4.0)) + (23.958 * Math.pow(bsobreD,3.0)) - (14.896 * Math.pow(bsobreD,2.0)) + (5.4083 * (bsobreD)) + 0.55;
				break;
		}

		return Ke;
	}

	//13.36
	public static double fatorConcentracaoTensoes(double  Sb, double mn, double h){
		return 0.18 + Math.pow( Sb / (0.4 * mn) ,0.15 ) * Math.pow(Sb/h,0.45);
	}

	//Fig13.7
	public static double fatorTemperatura(double T){
		// A temperature below 120 gives 1.0, and 120 or above gives 1.2.
		if(T < 120)
			return 1.0;

		return 1.2;
	}

	public static double fatorConfiabilidade(double fatorConfiabilidade) {

		// A value between the table points takes the factor of the next higher reliability, so 95
		// gives 1. Only NaN returns 0, which makes tensaoFlexaoLimiteMaterial divide by zero.
		if(fatorConfiabilidade > 99)
			return 1.25;
		if(fatorConfiabilidade > 90)
			return 1;
		if(fatorConfiabilidade <= 90)
			return 0.85;

		return 0;
	}

	public static double fatorSegurancaFlexao(){
		double Sgf = 1.25;

		return Sgf;
	}

	// Fig13.6
	public static double fatorDeVidaDesejada(double Khl){
		// The cast truncates the cycle count. Only exactly 1e6, 1e7 and 1e8 hit the cases. Values
		// between 1e6 and 1e8 that miss them take the line that joins the neighbouring points.
		switch((int)Khl){
			// (1e6 ciclos)
			case 1000000:
				Khl=1.3;
				break;
			// (1e7 ciclos)
			case 10000000:
				Khl=1.15;
				break;
			// (1e8 ciclos)
			case 100000000:
				Khl=1.0;
				break;
			default:
				if(Khl<(1e6)){
					Khl = 1.5;
				}else if(Khl>(1e8)){
					Khl = 1.0;
				}else if(Khl<(1e7)){
					// Example: 5e6 cycles give 1.3167 − 0.0833 ≈ 1.233.
					Khl = 1.3166666666666667 - (1.6666666666666667e-08 * Khl);
				}else{
					Khl = 1.1666666666666665 - (1.6666666666666667e-09 * Khl);
				}

				break;

		}

		return Khl;
	}

	/* Tensões de Flexão */


	// (9.1)
	public static double tensaoFlexaoLimiteMaterial(double sigmaAdmF, double Khl, double Sgf, double Ktemp, double Kconf){
		// Example: sigmaAdmF = 300 with every other factor 1 except Sgf = 1.25 gives 240.
		return (sigmaAdmF*Khl)/(Sgf * Ktemp * Kconf);
	}

	// (9.10)
	public static double tensaoMaximaPermitida(double sigmaFm){
		return 0.9 * sigmaFm;
	}

	//  (13.38)
	public static double tensaoBasicaFlexao(double sigmaF, double Kd, double Ke, double Ks, double Ktf){
		// Divides the stress by the product of the four factors, so any zero factor makes the
		// result infinite.
		return (sigmaF)/(Kd*Ke*Ks*Ktf);
	}

	public static double forcaTangencial(double sigmabf, double b, double mn, double eu, double Yf){
		return (sigmabf*b*mn*eu)/Yf;
	}

	// (9.15)
	public static double forcaRadial(double Ftn, double alphaLinhaT){
		// Ftn·tan(alphaLinhaT) gives the radial component.
		return Ftn*Math.tan(alphaLinhaT);
	}

	//(13.28)
	public static double forcaResultante(double Ftn, double alphaN){
		return Ftn /Math.cos(alphaN);
	}

	//(13.29)
	public static double potenciaMaximaSuportadaFlexao(double Ft, double r, double nMax){
		// This is Ft times the pitch-line speed from velocidadeTangencialPinhao with d = 2r. For
		// Ft in N, r in mm and nMax in rpm, the result is in watts.
		return  (Ft * Math.PI * (2*r) * nMax) / 60000;
	}

}
