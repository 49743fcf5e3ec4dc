package reducer.model.project.formulas.dh;

import reducer.model.algorithms.Bissecao;
import reducer.model.algorithms.FatorServicoAlgorithm;

public class ConstrucaoGeometrica {
	
	//CALCULA O Fator de vida desejado x Motor
	//[nMax] - rotação máxima de operação do motor
	//[L] - número de horas que o redutor trabalha
	public static double fatorDeVidaDesejada(double L, double nMax){
		// Total load cycles are hours × 60 minutes × rpm. For example, L=1000 and nMax=1750 give
		// N=1.05e8, so m=1.0.
		double N = L * 60 * nMax;
		
		double m = 0;
		
		// Piecewise factor. Below 1e5 cycles it is fixed at 1.5. From 1e5 it falls linearly from
		// 1.3 to 1.15 at 1e6, then to 1.0 at 1e7. The only jump is 1.5 to 1.3 at N=1e5.
		if (N < 100000) {
			m = 1.5;
		}
		if (N >= 100000 && N < 1000000){
			m = 1.3166666666666667 - 1.6666666666666665E-7 * N;
		}
		if (N >= 1000000 && N < 10000000){
			m = 1.1666666666666665 - 1.6666666666666667E-8 * N;
		}
		if (N >= 10000000){
			m = 1.0;
		}
		return m;
	}
	
	//CALCULA Fator de Serviço
	//[acio] - acionamento de entrada do redutor
	//[maq] - máquina acionada pelo redutor
	public static double fatorDeServico(int acio, int maq){
		// Indexes are not checked. Values outside the table throw ArrayIndexOutOfBoundsException.
		return FatorServicoAlgorithm.ks[acio][maq];
	}
	
	//CALCULA a Relação de Transmissão verdadeira
	//[z1] - número de dentes do pinhao
	//[z2] - quantidade de dentes da coroa
	public static double relacaoTransmissaoVerdadeira(double z1, double z2){
		// z1 = 0 gives Infinity or NaN instead of throwing an exception.
		return z2 / z1;
		
	}

	
	//[i] - relação de transmissão verdadeira
	//[z1] - número de dentes do pinhão
	//[Mt] - módulo transversal
	public static double espessuraPinhao(double i, double Mt, double z1){
		double y = 0.0;
		
		// The polynomial applies only for 2 ≤ i ≤ 8. It is the same polynomial as relacao(i).
		if (i > 8.0) {
			y = 1.0;
		}
		else{
			if (i < 2.0) {
				y = 0.15;
			}
			else {
				y = 0.00043269 * Math.pow(i , 5)
				- 0.00902535 * Math.pow(i , 4)
				+ 0.0660912 * Math.pow(i , 3)
				- 0.1903919 * Math.pow(i , 2)
				+ 0.27155886 * i
				+ 0.0175;
			}
		}
		
		// Equals Mt·z1·y, which is the pitch diameter times the factor y.
		return (2.0 * ((Mt * z1) / 2) * y);
	}
	
	//[i] - relação de transmissão verdadeira
	//[z2] - número de dentes da coroa
	//[Mt] - módulo transversal
	public static double espessuraCoroa(double i, double Mt, double z2){
		double y = 0.0;
		
		// Unlike espessuraPinhao, the polynomial is used only for i ≤ 1. Every larger ratio uses
		// the fixed value 0.1.
		if (i > 1.0) {
			y = 0.1;
		}
		else {
			y = 0.00043269 * Math.pow(i , 5)
			- 0.00902535 * Math.pow(i , 4)
			+ 0.0660912 * Math.pow(i , 3)
			- 0.1903919 * Math.pow(i , 2)
			+ 0.27155886 * i
			+ 0.0175;
		}
		
		return (2.0 * ((Mt * z2) / 2) * y);
	}
	
	public static double moduloTranversal(double mN, double beta){
		return mN / Math.cos(beta);
	}
	
	//raio primitivo para engrenamento helicoidal - determinado pelo módulo transversal
	public static double raioPrimitivo(double mT, double z){
		return mT*z/2;
	}
	
	//Número de dentes para coroa - arredondado!
	public static int numeroDentesDaCoroa(double i, double Z1){
		double temp1 = i*Z1;
		// An exact product is bumped to the next integer, while a fractional one is rounded up.
		// For example, 3·17=51 gives 52, and 3.1·17=52.7 gives 53.
		if (temp1 % (int)temp1 == 0) return (int)temp1 + 1;
		else return (int) Math.ceil(temp1);
	}
	
	//ângulo de pressão transversal
	public static double anguloPressaoTransversal(double alphaN, double beta){
		return Math.atan (Math.tan(alphaN) / Math.cos(beta) );
	}
	
	//raio base
	public static double raioBase(double r, double alphaT){
		return  r * Math.cos(alphaT);
	}

	//distância entre centros
	public static double distanciaEntreCentros(double ra1, double ra2){
		return ra1 + ra2;
	}
	
	//evolvente(alphaLinha)
	public static double equacaoEvolvente(double alpha){
		return Math.tan(alpha) - alpha;
	}
	
	//alpha linha transversal de operação
	public static double anguloPressaoTransversalOperacao(double evAlpha,
			double x1, double x2, double Z1, double Z2, double alphaN){
		
		// Adds the profile-shift term 2(x1+x2)/(Z1+Z2)·tan(alphaN) to the involute of the
		// reference angle.
		double x = 2 * (x1 + x2)/(Z1 + Z2)* Math.tan(alphaN);
		double constante = evAlpha + x;
		
		// Finds the angle whose involute equals the constant, solved numerically by bisection.
		return Bissecao.alphaLinhaT(constante);
	}
	
	//distancia entre centros de operação
	//alpha linha transversal descoberta nas funções evolvente e bissecção
	public static double distanciaEntreCentrosOperacao(double a, double alphaT,
			double alphaLinhaT){
		
		return a * (Math.cos(alphaT) / Math.cos(alphaLinhaT));
	}
	
	//raio primitivo de operação
	public static double raioPrimitivoOperacao(double r, double alphaT, double alphaLinhaT){
		
		return r * ( Math.cos(alphaT) / Math.cos(alphaLinhaT) );
	}
	
	public static double fatorFolgaLateral(double aLinha, double a, double mN){
		// Positive when the operating centre distance exceeds the reference distance, negative
		// when it is smaller.
		return (aLinha - a) / mN;
	}
	
	public static double raioAdendo(double r, double mN, double epsilon, double Ys){
		return r + mN * (1 - epsilon + Ys);
	}
	
	
	public static double raioFundo(double r, double mN, double c, double epsilon){
		return r - mN * (1 + c - epsilon);
	}

	public static double passoPrimitivo(double mN){
		return mN * Math.PI;
	}
	
	public static double passoTransversal(double pN, double beta){
		return pN/Math.cos(beta);
	}
	
	public static double passoBaseTransversal(double pT, double alphaT){
		return pT*Math.cos(alphaT);
	}
	
	public static double razaoConducao(double ra1, double rb1, double ra2,double rb2, double a, double alphaT, double pBT){
		// The square roots give NaN if an addendum radius is smaller than its base radius.
		return (   Math.sqrt(Math.pow(ra1,2) - Math.pow(rb1,2)) 
				+  Math.sqrt(Math.pow(ra2,2) - Math.pow(rb2,2))
				-  a * Math.sin(alphaT)
			    ) / pBT;
		}
	
	public static double relacao(double i){
		return (
				0.00043269 * Math.pow(i,5) - 
				0.00902535 * Math.pow(i,4) + 
				0.0660912  * Math.pow(i,3) - 
				0.1903919  * Math.pow(i,2) + 
				0.27155886 * i             + 
				0.0175
				);
	}
	public static double grauRecobrimentoAxial (double b,double beta,double pT){
		return (b*Math.tan(beta))/(pT * Math.PI);
	}
	
	//Spt
	public static double espessuraPrimitivaTransversal(double pT, double epsilon, double mN, double alphaT){
		return pT*Math.PI/2 + 2*epsilon*mN*Math.tan(alphaT);
	}
	
	public static double alphaA(double rb, double ra){
		// Math.acos returns NaN when rb is greater than ra.
		return Math.acos(rb / ra);
	}

	public static double espessuraAdendo(double ra, double Spt, double r, double alphaLinhaT, double alphaA){
		return ra*(Spt/r + 2*(alphaLinhaT  - alphaA));
	}

	public static double espessuraBase(double ra, double Spt, double r, double alphaA){
		return ra*(Spt/r + 2*alphaA);
	}

	/**
	 * (C2c)Fórmula do ângulo da hélice na circunferência base.
	 * @param beta Ângulo da hélice
	 * @param alphaT Ângulo de pressão transversal.
	 * @return Ângulo da hélice na circunferência base
	 */
	public static double anguloHeliceBase(double beta, double alphaT){
		return Math.atan(Math.tan(beta)*Math.cos(alphaT));
	}
	/**
	 * (C2d)Fórmula da equação que define o ângulo da hélice em qualquer circunferência coaxial com a primitiva, em função do ângulo da hélice na circunferência base.
	 * @param rb Raio de Base
	 * @param r Raio primitivo (pag. 11 norma)
	 * @param beta Ângulo da hélice
	 */
	public static double anguloHeliceOperacao(double rb, double r, double beta){
		return Math.atan(rb/r*Math.tan(beta));
	}

	public static int numeroVirtualDentes(double z,double beta){
		// Rounded up, so the virtual tooth count is never less than z/cos³β.
		return (int) Math.ceil(z / Math.pow(Math.cos(beta), 3));
	}
	
	//pT operação
	public static double moduloTransversalOperacao(double pT, double alphaT, double alphaLinhaT){
		return pT*(Math.cos(alphaT)/Math.cos(alphaLinhaT));
	}
	
	//mN operação
	public static double moduloNormalOperacao(double mN, double alphaT, double alphaLinhaT) {
		return mN*(Math.cos(alphaT)/Math.cos(alphaLinhaT));
	}
	
	public static double alturaDente(double ra, double rf){
		return ra - rf;
	}
}
