/*
 * Static formulas for surface-contact (pitting) sizing: material limit stresses, elasticity, zone,
 * overlap, lubricant, roughness, sliding and hardness factors. fatorMAAGgeometrico combines them
 * into a geometric factor, from which the allowed tangential force and driving power follow. There
 * is no shared state, and each value is passed on by the caller.
 */
package reducer.model.analysis.formulas.dh;

public class DimensionamentoTensaoContato {
	
	public static double tensaoContatoLimiteMaterial(
			double sigmaAdmH,
			double SgH,
			double Khl,
			double Zw,
			double Kconf,
			double Ktemp) {
		
		return (sigmaAdmH/SgH)*((Zw*Khl)/(Kconf*Ktemp));
	}
	
	
	/**
	 * This overload is chosen by its single argument and takes 90% of sigmaHm, instead of applying
	 * the factor chain above.
	 */
	public static double tensaoContatoLimiteMaterial(double sigmaHm) {
		
		return sigmaHm*0.9;
	}
	
	public static double fatorPoisson(double poissonN) {
		return 1.0-Math.pow(poissonN, 2);
	}
	
	
	/**
	 * Equal to 1/(π(k1/E1 + k2/E2)). k1 and k2 are meant to come from fatorPoisson.
	 */
	public static double fatorElasticidadeMateriais(double E1, double E2, double k1, double k2) {
		return (E1*E2)/(Math.PI*(k1*E2+k2*E1));
	}
	
	public static double fatorZona(double alphaT, double betaB, double alphaLinhaT) {
		return (1/Math.cos(alphaT))*Math.sqrt((2*Math.cos(betaB))/Math.tan(alphaLinhaT));
	}
	
	/**
	 * At eBeta=1 both branches give sqrt(1/eU), so the switch has no jump.
	 */
	public static double fatorGrauRecobrimentoAxial(double eBeta, double eU){
		
		if (eBeta<1)
			return Math.sqrt((1-eBeta)+(eBeta/eU));
		else
			return Math.sqrt(1/eU);
	}
	
	
	public static double fatorDoLubrificante() {
		double ZL = 1.05;
		return ZL;
	}
	
	/**
	 * Grades above 8, and any grade not listed, get 0.80.
	 */
	public static double fatorRugosidadeSuperficial(int IT) {
		switch (IT) {
			case 5:
				return 1.00;
			case 6:
				return 0.95;
			case 7:
				return 0.90;
			case 8:
				return 0.83;
			default:
				return 0.80;
		}
	}
	
	public static double fatorDeslizamentoDentes(double Vt) {
		
		if (Vt < 10)
			return 0.95;
		else
			return 1.05;
	}
	
	/**
	 * Linear from 1.2 at HB 130 down to 1.0 at HB 470, where it meets the last branch. For
	 * example, HB=300 gives 1.1.
	 */
	public static double fatorRazaoDureza(double HB) {
		if(HB > 130 && HB < 470)
			return 1.2-((HB-130)/1700);
		else if(HB <= 130)
			return 1.2;
		else 
			return 1.0;
	}
	
	public static double fatorSegurancaDesgasteSuperficial() {
		double SgH = 1.25;
		return SgH;
	}
	
	
	public static double fatorMAAGgeometrico(double sigmaH, double Zh, double Zepsilon, double Zl, double Zr, double Zv, double Ze, double Kd, double Ke, double Ks) {
		return Math.pow((sigmaH*Zl*Zr*Zv)/(Zh*Zepsilon), 2)/(Ze*Kd*Ke*Ks);
	}
	
	public static double forcaTangencialMaximaPermitida(double Zm, double aLinha, double rLinha1, double rLinha2, double b) {
		return	Zm*rLinha1*rLinha2*b/aLinha;
	}
	
	/**
	 * Same expression as DimensionamentoEsforcos.potenciaMaximaSuportadaFlexao, applied to the
	 * contact-limited force.
	 */
	public static double potenciaMaximaDeAcionamentoParaContato(double Ft, double r, double nMax) {
		return	(Ft*Math.PI*(2*r)*nMax)/60000;
	}
}
