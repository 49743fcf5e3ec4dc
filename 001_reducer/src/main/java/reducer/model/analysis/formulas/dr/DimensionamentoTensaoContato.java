package reducer.model.analysis.formulas.dr;

public class DimensionamentoTensaoContato {

	/* Tensão de Contato */


	//(13.43)
	// Tensão de contato limite do material
	// sigmaAdmH = tensão limite de contato /
	// SgH = fator de segurança ao desgaste superficial
	public static double tensaoContatoLimiteMaterial(double sigmaAdmH, double SgH, double Khl, double Zw, double Kconf, double Ktemp){
		return (sigmaAdmH / SgH)*((Zw * Khl)/(Kconf * Ktemp));
	}

	//(13.44)
	// Tensão de contato atuante
	public static double tensaoContatoAtuante(double sigmaHm){
		return 0.9 * sigmaHm;
	}

	// Tensao de Hertz / Fator de Zona /
	// Alpha n --> (40.11)
	// alpha linha n --> (13.16)
	public static double fatorZona(double alphaN, double alphaLinhaN){
		return  (1/Math.cos(alphaN)) * Math.sqrt(2/Math.tan(alphaLinhaN));
	}

	// (40.6)
	public static double fatorElasticidadeMateriais(double E1, double E2, double k1, double k2){
		// k1 and k2 are expected as the (1 - nu^2) values produced by fatorPoisson.
		return  E1*E2/ (Math.PI  * (  ( k1 * E2 ) + ( k2 * E1 )  ) );
	}
	// (40.6)
	public static double fatorPoisson(double poissonN){
		return (1 - Math.pow(poissonN,2));
	}

	public static double fatorGrauRecobrimentoAxial() {
		return 1.0;
	}

	public static double fatorDoLubrificante() {
		return 1.05;
	}

	////////////Figura 8.15///////////////
	public static double fatorRugosidadeSuperficial(int IT){
		switch(IT){
			case 5: // rugosidade média = 0.4
				return 1;
			case 6: // rugosidade média = 0.8
				return 0.95;
			case 7: // rugosidade média = 1.6
				return 0.9;
			case 8: // rugosidade média = 3.2
				return 0.83;
			// Every IT other than 5 to 8 falls here, including values below 5.
			default: // rugosidade média = 6.3
				return 0.8;
		}
	}

	public static double fatorDeslizamentoDentes(double Vt) {
		if(Vt < 10)
			return 0.95;
		return 1.05;
	}

	////////////Figura 13.18//////////////
	public static double fatorRazaoDureza(double HBn){
		// At 130 and below the factor is the 1.2 ceiling, and from 470 up it is 1. Example: HBn =
		// 300 gives 1.2 - 170/1700 = 1.1.
		if(HBn > 130 && HBn < 470){
			return 1.2 - ((HBn-130)/1700);
		}else if(HBn <= 130){
			return 1.2;
		}else{
			return 1;
		}

	}

	public static double fatorSegurancaDesgasteSuperficial(){
		double SgH = 1.25;

		return SgH;
	}

	//(13.45)
	public static double fatorMAAGgeometrico(double sigmaH, double Zh, double Zl, double Zr, double Zv, double Ze, double Kd, double Ke, double Ks){
		// Only the sigmaH term is squared. The K and Ze factors divide it unsquared.
		return Math.pow( ( sigmaH* Zl * Zr *Zv) /Zh, 2 )/(Ze*Kd*Ke*Ks);
	}

	//(9.29)
	public static double forcaTangencial(double Zm, double aLinha, double rLinha1, double rLinha2, double b){
		return (Zm * rLinha1 * rLinha2 * b)/aLinha;
	}

	//(13.46)
	public static double potenciaMaximaDeAcionamentoContato(double Ft, double r, double nMax){
		return  (Ft * Math.PI * (2*r) * nMax) / 60000;
	}

}
