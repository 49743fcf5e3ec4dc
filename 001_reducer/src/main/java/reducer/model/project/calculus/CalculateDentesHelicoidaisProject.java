/*
 * Sizes a helical gear pair, pinion and crown, from project and material data, and keeps every
 * intermediate value in instance fields. calculateDentesHelicoidais loads the inputs and then runs
 * the formulas in a fixed order: geometry through ConstrucaoGeometrica, forces and bending through
 * DimensionamentoEsforcos, and contact stress through DimensionamentoTensaoContato. When
 * optimization is on, it asks Otimization whether to change z1, the modulus, x1 or x2, then calls
 * itself again with the new values. The two table getters read the fields afterwards and turn them
 * into JTable rows through ResultTable. Because z1, x1, x2 and continueOnce are not reloaded from
 * the project, state carries from one call to the next on the same instance.
 */
package reducer.model.project.calculus;

import java.text.DecimalFormat;

import javax.swing.JTable;

import reducer.model.algorithms.Otimization;
import reducer.model.material.bean.MaterialData;
import reducer.model.project.bean.Project;
import reducer.model.project.formulas.dh.ConstrucaoGeometrica;
import reducer.model.project.formulas.dh.DimensionamentoEsforcos;
import reducer.model.project.formulas.dh.DimensionamentoTensaoContato;
import reducer.model.result.table.ResultTable;
import reducer.util.ImageIconBuilder;

/**
 * All state here is per instance and mutable. The table getters only format what the last
 * calculateDentesHelicoidais pass left in the fields. Call the calculation first, or the tables
 * show default values: zeros everywhere and z1 = 25.
 */
public class CalculateDentesHelicoidaisProject {

	/**
	 * Holds the z1 that was in use before the latest tooth step. It starts at 25, the same as z1,
	 * so a restore that happens before any step leaves z1 at 25.
	 */
	private int z1_temp = 25; 
	/**
	 * Hold the displacements from before a step changed x1 or x2. They are used to put those
	 * values back when the new displacement comes out above 0.6.
	 */
	private double x1_temp,x2_temp;
	
	/**
	 * Gates the tooth-decrease steps. It starts true. The first pass that fails the "below the
	 * limits" test sets it to false and recomputes once with the saved z1. Nothing in this class
	 * sets it back to true, so later calls on the same instance never decrease z1 again.
	 */
	private boolean continueOnce = true;
	/**
	 * These formatters are built from patterns, so they use the default locale's symbols and the
	 * table's decimal separator follows the JVM locale. For example, twoDigits turns 12.3456 into
	 * 12.35, or 12,35 in a comma locale.
	 */
	private DecimalFormat twoDigits = new DecimalFormat("0.00"); /* 2 CASAS DECIMAIS */
	/**
	 * Four decimal places are used for small factors such as YBeta, eBeta, Kd, k and Zepsilon, and
	 * for the collapsed table's safety ratios.
	 */
	private DecimalFormat fourDigits = new DecimalFormat("0.0000"); /* 4 CASAS DECIMAIS */
	/**
	 * Five decimal places are used for angles after conversion to degrees, and for involute values
	 * and Y.
	 */
	private DecimalFormat fiveDigits = new DecimalFormat("0.00000"); /* 5 CASAS DECIMAIS */
	
	/**
	 * Pinion teeth. Only the optimization steps change this value, and it is never read from the
	 * project, so it persists across calls on one instance. Every pass derives z2 from it.
	 */
	private int z1 = 25; /* numero de dentes do pinhão */
	/**
	 * Normal module. It is reloaded from the project at the start of every pass, which is why the
	 * modulus steps also write the new value back to the project.
	 */
	private double mn; /*	módulo */
	/**
	 * Input power. The collapsed table shows it with the unit W, and it drives both tangential
	 * forces.
	 */
	private double P;
	/**
	 * Maximum motor speed. It feeds the life factor, the pinion tangential speed and both
	 * tangential forces. The collapsed table divides it by iLinha to show the output speed.
	 */
	private double nMax;
	private double alphaN;
	private double betaN;
	private double T;
	private int z2;
	/**
	 * The requested ratio i is read only to choose z2. iLinha is the ratio that the whole tooth
	 * counts z1 and z2 produce, and it is the ratio used by every later formula.
	 */
	private double i;
	private double iLinha;
	private double wBeta1;
	private double wBeta2;
	private double Ym;
	/**
	 * Displacements start at 0 and change only through Otimization.profileDisplacement in the
	 * optimization branches. Through the operating pressure angle and the thickness formulas, they
	 * feed the center distance, the radii and the tooth thicknesses.
	 */
	private double x1 = 0;
	private double x2 = 0;
	private double c;
	private double mt;
	private double b1;
	private double b2;
	private double Khl;
	private double numeroHoras;
	private double r1;
	private double r2;
	private double alphaT;
	private double rb1;
	private double rb2;
	private double a;
	private double evAlphaT;
	private double evAlpha;
	private double alphaLinhaT;
	private double aLinha;
	private double rLinha1;
	private double rLinha2;
	private double Y;
	private double ra1;
	private double ra2;
	private double rf1;
	private double rf2;
	private double pn;
	private double pt;
	private double pbt;
	private double eu;
	private double psiD;
	private double eBeta;
	private double St1;
	private double St2;
	private double alphaA;
	private double alphaA2;
	private double evAlphaA1;
	private double evAlphaA2;
	private double Sa1;
	private double Sa2;
	private double Sb1;
	private double Sb2;
	private double betaB;
	private double betaLinha;
	/**
	 * Virtual tooth count, computed for the pinion only. The expanded table leaves its crown cell
	 * empty.
	 */
	private int zv;
	private double mLinhaT;
	private double mLinhaN;
	private double h1;
	private double h2;
	private double Yf1;
	private double Yf2;
	private double YBeta;
	private double Ks;
	private double d1;
	private double d2;
	private double Vt1;
	private double Kd1;
	private double Kd2;
	/**
	 * Quality grade read from the project. It feeds both the dynamic factor and the surface
	 * roughness factor.
	 */
	private int IT;
	private double Ke1;
	private double Ke2;
	private double Ktf1;
	private double Ktf2;
	private double Ft1;
	private double Ft2;
	private double Fr1;
	private double Fr2;
	private double Fa1;
	private double Fa2;
	private double Fn1;
	private double Fn2;
	private double sigmabf1;
	private double sigmabf2;
	private double sigmaF1;
	private double sigmaF2;
	private double Ktemp;
	private double Kconf;
	private double Sgf;
	private double sigmaFm1;
	private double sigmaFm2;
	private double Zm1;
	private double Zm2;
	private double k1;
	private double k2;
	private double Ze1;
	private double Ze2;
	private double Zh;
	private double Zepsilon;
	private double Zl;
	private double Zr;
	private double Zv1;
	private double Zv2;
	private double sigmaH1;
	private double sigmaH2;
	private double Zw1;
	private double Zw2;
	private double SgH;
	private double sigmaHm1;
	private double sigmaHm2;
	/**
	 * Gear position code read from the project. It is passed to both load distribution factors.
	 */
	private int posicaoEngrenagens;
	/*******MATERIAL DATA*********/
	private double E1;
	private double E2;
	private double poisson1;
	private double poisson2;
	private double HB1;
	private double HB2;
	/**
	 * Allowable material stresses. They are not compared directly with the acting stresses; they
	 * first pass through the life, safety, temperature and reliability factors to become sigmaFm
	 * and sigmaHm.
	 */
	private double sigmaAdmF1;
	private double sigmaAdmF2;
	private double sigmaAdmH1;
	private double sigmaAdmH2;
	/**
	 * Codes for the driving side and the driven machine. Together they select the service factor
	 * Ks.
	 */
	private int acionamentoEntradaRedutor;
	private int maquinaAcionadaRedutor;
	
	/**
	 * MÉTODO : É a matriz de equações para meio automatizar os cálculos
	 * da redução, o usuário não precisará fazer cálculos infinitos.
	 * Daí irá obter as dimensões da engrenagem, facilitando seu projeto.
	 * .obs ele terá que sempre respeitar as condições de contorno
	 * (recomendações do manual)
	 **/
	public void calculateDentesHelicoidais(Project project, MaterialData material) {
		/**************** PROJECT DATA **********************/
		this.P = project.getPotenciaMotor(); 
		// Each pass reloads every project and material input before computing, so the fields
		// always reflect the current project, including any modulus the optimizer wrote back. Only
		// z1, x1, x2, continueOnce and the saved temporaries carry over from the previous pass.
		this.nMax = project.getRotacaoMaximaOperacaoMotor(); 
		this.i = project.getRelacaoTransmissao(); 
		this.alphaN = project.getAnguloPressao(); 
		this.betaN = project.getAnguloDeHelice();
		this.IT = project.getGrauDeQualidade();
		this.Kconf = project.getFatorDeConfiabilidade();
		this.numeroHoras = project.getFatorDeVidaDesejada();
		this.T = project.getTemperatura();
		this.acionamentoEntradaRedutor = project.getAcionamentoEntradaRedutor();
		this.maquinaAcionadaRedutor = project.getMaquinaAcionadaRedutor();
		this.posicaoEngrenagens = project.getPosicionamentoEngrenagens();
		// This value is overwritten again just below when optimization is off.
		this.mn = project.getModulus();
		
		/********************* MATERIAL DATA *********************/
		this.E1 = material.getE1();
		this.E2 = material.getE2();
		this.poisson1 = material.getPoisson1();
		this.poisson2 = material.getPoisson2();
		this.HB1 = material.getHB1();
		this.HB2 = material.getHB2();
		this.sigmaAdmF1 = material.getSigmaAdmF1();
		this.sigmaAdmF2 = material.getSigmaAdmF2();
		this.sigmaAdmH1 = material.getSigmaAdmH1();
		this.sigmaAdmH2 = material.getSigmaAdmH2();
		/********************** OPTIMIZATION **********************
		 * Sem otimização o módulo é sempre 2.5.
		 * */
		if( !project.isUse_otimization() ){
				// Without optimization, the modulus loaded from the project is replaced by 2.5 for
				// this pass only. The project object keeps its own value, since nothing writes it
				// back on this path.
				mn = 2.5; // força o módulo para dois e meio
		}
			
		/* FAZENDO AS EQUAÇÕES DE MODO A SIMPLIFICAR O PROGRAMA */
		Khl = ConstrucaoGeometrica.fatorDeVidaDesejada(numeroHoras, nMax);
		Ks = ConstrucaoGeometrica.fatorDeServico(acionamentoEntradaRedutor, maquinaAcionadaRedutor);
		
		// z2 and the true ratio iLinha are recomputed from the current z1, so each tooth step
		// changes both gears.
		z2 = ConstrucaoGeometrica.numeroDentesDaCoroa(i, z1);
		iLinha = ConstrucaoGeometrica.relacaoTransmissaoVerdadeira(z1, z2);
		wBeta1 = 0.5;
		wBeta2 = 0.3; // dependendo do projeto deve mudar este parâmetro
		Ym = 0.4;
		SgH = 1.15; // usada para projetos de segurança moderada e altamente confiáveis.
		Zl = 1.05; // Usado para óleo hidro pressurizado.
		// c enters only the two root radii, and through them the tooth heights, the form factors
		// and the stress concentration factors.
		c = 0.25; /* Constante de Arredondamento do pé do dente.
					 Para maior fidelidade da realidade, o digitador pode mudar este valor */
		mt = ConstrucaoGeometrica.moduloTranversal(mn, betaN);
		
		/* Calculadas as espessuras e os Perfis de deslocamento é possível calcular a largura
		   das engrenages */
		b1 = ConstrucaoGeometrica.espessuraPinhao(iLinha, mt, z1);
		b2 = ConstrucaoGeometrica.espessuraCoroa(iLinha, mt, z2); 
		r1 = ConstrucaoGeometrica.raioPrimitivo(mt, z1);
		r2 = ConstrucaoGeometrica.raioPrimitivo(mt, z2);
		// The transverse pressure angle depends only on the normal pressure and helix angles, so
		// it does not change between tooth steps.
		alphaT = ConstrucaoGeometrica.anguloPressaoTransversal(alphaN, betaN);
		rb1 = ConstrucaoGeometrica.raioBase(r1, alphaT);
		rb2 = ConstrucaoGeometrica.raioBase(r2, alphaT);
		// The reference center distance comes from the two pitch radii. The operating distance
		// aLinha is derived from it together with alphaT and alphaLinhaT.
		a = ConstrucaoGeometrica.distanciaEntreCentros(r1,r2);
		
		/* Achando o P. de Perfil de Deslocamento*/
		evAlphaT = ConstrucaoGeometrica.equacaoEvolvente(alphaT);
		evAlpha = ConstrucaoGeometrica.equacaoEvolvente(alphaN);
		// This is where x1 and x2 enter the geometry. aLinha, both operating pitch radii, Y and
		// both operating modules all follow from alphaLinhaT, so changing a displacement changes
		// all of them on the next pass.
		alphaLinhaT = ConstrucaoGeometrica.anguloPressaoTransversalOperacao(evAlphaT, x1, x2, z1, z2, alphaN);
		aLinha = ConstrucaoGeometrica.distanciaEntreCentrosOperacao(a, alphaT, alphaLinhaT);
		rLinha1 = ConstrucaoGeometrica.raioPrimitivoOperacao(r1, alphaT, alphaLinhaT);
		rLinha2 = ConstrucaoGeometrica.raioPrimitivoOperacao(r2, alphaT, alphaLinhaT);
		// Y depends on the operating and reference center distances and on mn, and it feeds both
		// addendum radii below.
		Y = ConstrucaoGeometrica.fatorFolgaLateral(aLinha, a, mn);
		
		/* Achando o raio de adendo do pinhão e da coroa, e seus Raios de fundo*/
		
		ra1 = ConstrucaoGeometrica.raioAdendo(r1, mn, x2, Y);
		ra2 = ConstrucaoGeometrica.raioAdendo(r2, mn, x1, Y);
		// Root radii use the fillet constant c together with each gear's displacement.
		rf1 = ConstrucaoGeometrica.raioFundo(r1, mn, c, x1);
		rf2 = ConstrucaoGeometrica.raioFundo(r2, mn, c, x2);
		
		/* Passos e razão de condução */
		pn = ConstrucaoGeometrica.passoPrimitivo(mn);
		pt = ConstrucaoGeometrica.passoTransversal(pn, betaN);
		pbt = ConstrucaoGeometrica.passoBaseTransversal(pt, alphaT);
		// The transverse contact ratio needs both addendum and base radii, the operating distance
		// and angle, and the base pitch, so it has to come after all of those. It is reused in
		// both bending stresses and in Zepsilon.
		eu = ConstrucaoGeometrica.razaoConducao(ra1,rb1,ra2,rb2,aLinha,alphaLinhaT, pbt);
		psiD = ConstrucaoGeometrica.relacao(iLinha);
		// eBeta uses the pinion width b1 and the transverse module, and it feeds Zepsilon.
		eBeta = ConstrucaoGeometrica.grauRecobrimentoAxial(b1, betaN, mt);
		
		/* FAZENDO A DIFERENCIAÇÃO ADENDO E BASE DA ENGRENAGEM*/
		St1 = ConstrucaoGeometrica.espessuraPrimitivaTransversal(mt, x1, mn, alphaT);
		St2 = ConstrucaoGeometrica.espessuraPrimitivaTransversal(mt, x2, mn, alphaT);
		alphaA = ConstrucaoGeometrica.alphaA(rb1, ra1);
		alphaA2 = ConstrucaoGeometrica.alphaA(rb2, ra2);
		// The involute of each addendum-circle angle, together with evAlphaT, sets the tip
		// thickness of that gear.
		evAlphaA1 = ConstrucaoGeometrica.equacaoEvolvente(alphaA);
		Sa1 = ConstrucaoGeometrica.espessuraAdendo(ra1, St1, r1, evAlphaT, evAlphaA1);
		evAlphaA2 = ConstrucaoGeometrica.equacaoEvolvente(alphaA2);
		Sa2 = ConstrucaoGeometrica.espessuraAdendo(ra2, St2, r2, evAlphaT, evAlphaA2);
		// Base thicknesses Sb1 and Sb2 feed each gear's form factor and stress concentration
		// factor.
		Sb1 = ConstrucaoGeometrica.espessuraBase(rb1, St1, r1, evAlphaT);
		Sb2 = ConstrucaoGeometrica.espessuraBase(rb2, St2, r2, evAlphaT);
		betaB = ConstrucaoGeometrica.anguloHeliceBase(betaN, alphaT);
		// The operating helix angle uses the pinion radii only. Both gears' axial and resultant
		// forces use it.
		betaLinha = ConstrucaoGeometrica.anguloHeliceOperacao(rLinha1, r1, betaN);
		/* Número Virtual deDentes */
		zv = ConstrucaoGeometrica.numeroVirtualDentes(z1, betaN);
		
		/* Módulo Normal e Transversal de Operação */
		 mLinhaT = ConstrucaoGeometrica.moduloTransversalOperacao(mt, alphaT, alphaLinhaT);
		 mLinhaN = ConstrucaoGeometrica.moduloNormalOperacao(mn, alphaT, alphaLinhaT);
		 
		 /* Altura Do Dente e Fator de Forma do Dente */
		 h1 = ConstrucaoGeometrica.alturaDente(ra1, rf1);
		 // Tooth heights are addendum radius minus root radius, by name. Each height feeds that
		 // gear's form factor and stress concentration factor.
		 h2 = ConstrucaoGeometrica.alturaDente(ra2, rf2);
			Yf1 = DimensionamentoEsforcos.fatorFormaDente(h1, alphaLinhaT, Sb1, mn, alphaN);
			Yf2 = DimensionamentoEsforcos.fatorFormaDente(h2, alphaLinhaT, Sb2, mn, alphaN);
		// YBeta depends only on the helix angle, so one value serves both bending stresses.
		YBeta = DimensionamentoEsforcos.fatorAnguloHelice(betaN);
		
		/* Achando o Fator de Tensão Superficial e de Tensão por flexão no Dente */
		d1 = 2*r1;
		d2 = 2*r2;
		// Tangential speed is taken at the pinion pitch diameter and the maximum motor speed. The
		// crown reuses it for its dynamic factor and its sliding factor, and the tables list it
		// only for the pinion.
		Vt1 = DimensionamentoEsforcos.velocidadeTangencialPinhao(d1, nMax);
		Kd1 = DimensionamentoEsforcos.fatorDinamico(Vt1, IT);
		// The crown shares the pinion's dynamic factor because both come from the same Vt1 and IT.
		Kd2 = Kd1;
		Ke1 = DimensionamentoEsforcos.fatorDistribuicaoCargas(b1, r1, posicaoEngrenagens);
		Ke2 = DimensionamentoEsforcos.fatorDistribuicaoCargas(b2, r2, posicaoEngrenagens);
		Ktf1 = DimensionamentoEsforcos.fatorConcentracaoTensoes(Sb1, mt, h1);
		Ktf2 = DimensionamentoEsforcos.fatorConcentracaoTensoes(Sb2, mt, h2);
		// The pinion force uses P, r1 and nMax. The crown force also takes iLinha, matching the
		// crown speed nMax/iLinha that the collapsed table shows.
		Ft1 = DimensionamentoEsforcos.forcaTangencialPinhao(P, r1, nMax);
		Ft2 = DimensionamentoEsforcos.forcaTangencialCoroa(P, r2, nMax, iLinha);		
		Fr1 = DimensionamentoEsforcos.forcaRadial(Ft1, alphaLinhaT);
		Fr2 = DimensionamentoEsforcos.forcaRadial(Ft2, alphaLinhaT);
		Fa1 = DimensionamentoEsforcos.forcaAxial(Ft1, betaLinha);
		Fa2 = DimensionamentoEsforcos.forcaAxial(Ft2, betaLinha);
		Fn1 = DimensionamentoEsforcos.forcaResultante(Ft1, alphaN, betaLinha);
		Fn2 = DimensionamentoEsforcos.forcaResultante(Ft2, alphaN, betaLinha);
		// The basic bending stress uses the operating normal module, the contact ratio, the form
		// factor and YBeta. The final stress then combines it with the dynamic, load distribution,
		// service and concentration factors.
		sigmabf1 = DimensionamentoEsforcos.tensaoFlexaoBasica(Ft1, b1, mLinhaN, eu, Yf1, YBeta);
		sigmabf2 = DimensionamentoEsforcos.tensaoFlexaoBasica(Ft2, b2, mLinhaN, eu, Yf2, YBeta);
		sigmaF1 = DimensionamentoEsforcos.tensaoFinalFlexao(sigmabf1, Kd1, Ke1, Ks, Ktf1);
		sigmaF2 = DimensionamentoEsforcos.tensaoFinalFlexao(sigmabf2, Kd2, Ke2, Ks, Ktf2);
		
		
		// The material limits use the temperature, bending safety, life and reliability factors.
		// The optimizer compares sigmaF1 and sigmaF2 against these limits.
		Ktemp = DimensionamentoEsforcos.fatorTemperatura(this.T);
		Sgf = DimensionamentoEsforcos.fatorSegurancaFlexao();
		sigmaFm1 = DimensionamentoEsforcos.tensaoFlexaoLimiteMaterial(sigmaAdmF1, Khl, Sgf, Ktemp, Kconf);
		sigmaFm2 = DimensionamentoEsforcos.tensaoFlexaoLimiteMaterial(sigmaAdmF2, Khl, Sgf, Ktemp, Kconf);
		
		/****************************** TENSÃO DE CONTATO **********************************/
		Zm1 = DimensionamentoTensaoContato.fatorMAAGgeometrico(aLinha, Ft1, rLinha1, rLinha2, b1);
		Zm2 = DimensionamentoTensaoContato.fatorMAAGgeometrico(aLinha, Ft2, rLinha1, rLinha2, b1);
		k1 = DimensionamentoTensaoContato.fatorPoisson(poisson1);
		k2 = DimensionamentoTensaoContato.fatorPoisson(poisson2);
		// Ze1 already combines both materials' moduli and Poisson factors, so the crown shares the
		// same value.
		Ze1 = DimensionamentoTensaoContato.fatorElasticidadeMateriais(E1, E2, k1, k2);
		Ze2 = Ze1;
		// The zone factor uses the transverse, base helix and operating angles, which both gears
		// have in common.
		Zh = DimensionamentoTensaoContato.fatorDeZona(alphaT, betaB, alphaLinhaT);
		Zepsilon = DimensionamentoTensaoContato.fatorGrauRecobrimentoAxial(eBeta, eu);
		Zr = DimensionamentoTensaoContato.fatorRugosidadeSuperficial(IT);
		Zv1 = DimensionamentoTensaoContato.fatorDeslizamentoDentes(Vt1);
		Zv2 = DimensionamentoTensaoContato.fatorDeslizamentoDentes(Vt1);
		// Both contact stresses share Zh, Zepsilon, Zl, Zr and Ks. They differ only through Zv,
		// Zm, Ze and each gear's dynamic and load distribution factors.
		sigmaH1 = DimensionamentoTensaoContato.tensaoContatoAtuante(Zh, Zepsilon, Zl, Zr, Zv1, Zm1, Ze1, Kd1, Ke1, Ks);
		sigmaH2 = DimensionamentoTensaoContato.tensaoContatoAtuante(Zh, Zepsilon, Zl, Zr, Zv2, Zm2, Ze2, Kd2, Ke2, Ks);		
		Zw1 = DimensionamentoTensaoContato.fatorRazaoDureza(HB1);
		Zw2 = DimensionamentoTensaoContato.fatorRazaoDureza(HB2);
		
		// The contact limits use each gear's own hardness factor plus the shared SgH, Khl, Kconf
		// and Ktemp. sigmaH1 and sigmaH2 are checked against them.
		sigmaHm1 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaAdmH1, SgH, Khl, Zw1, Kconf, Ktemp);
		sigmaHm2 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaAdmH2, SgH, Khl, Zw2, Kconf, Ktemp);
		
		/************************* MINIMIZAR MÉTODOS **********************
		 * Essas condições e este loop de comandos tem a finalidade de 
		 * minimizar o volume do redutor.
		 * 
		 * Uma CLASSE AUXILIAR realiza o cálculo.
		 * 
		 * Compara as tensões atuantes do pinhão e da coroa com as 
		 * tensões limite do material e, conforme o caso, altera o 
		 * número de dentes <code>z1</code>, o módulo ou o deslocamento 
		 * de perfil, recalculando em seguida.
		 * **/
		if( project.isUse_otimization() ){
			// There are four branches, one for each combination of the two project flags. The
			// modulus changes only when isChoose_modulus is false. Tooth-count steps run in all
			// four branches. A profile displacement is computed only when
			// isUse_profile_displacement is true.
			if( project.isChoose_modulus() && project.isUse_profile_displacement() ){
				// Decrease step. It runs while every stress is below its limit and continueOnce is
				// still true. z1 is saved before the step so that the else branch can restore the
				// last value that passed.
				if( Otimization.isFlexionTensionLimitBelow(sigmaF1, sigmaFm1, sigmaF2, sigmaFm2) && 
					Otimization.isContactTensionLimitBelow(sigmaH1, sigmaHm1, sigmaH2, sigmaHm2) 
					&& continueOnce
				){
						z1_temp = z1;
						z1 = Otimization.descreaseTeethNumber(z1);
						// Below 17 teeth, the pinion gets a displacement for its new count. If
						// that displacement comes out above 0.6, both z1 and x1 are put back and
						// the method returns. The fields then hold this pass, which was computed
						// with exactly those restored values.
						if( z1 < 17 ){
							x1_temp = x1;
							x1 = Otimization.profileDisplacement(z1, alphaN);
							if( x1 > 0.6 ){
								x1 = x1_temp;
								z1 = z1_temp;
								return; // torna as coisas possiveis e para o programa
							}
						}else 
							if( z2 < 17 ){
								// When the pinion stays at 17 or more but this pass's z2 is below
								// 17, the crown gets the displacement instead, with the same undo
								// rule at 0.6.
								x2_temp = x2;
								x2 = Otimization.profileDisplacement(z2, alphaN);
								if( x2 > 0.6 ){
									x2 = x2_temp;
									z1 = z1_temp;
									return;
								}
							}
						// The new z1 and any new displacement take effect through a nested call.
						// When it returns, the fields hold the deepest pass, and the checks later
						// in this frame read those values, not this pass's values.
						calculateDentesHelicoidais(project, material);
					}else if( continueOnce ){
						continueOnce = false;
						z1 = z1_temp;
						x1 = x1_temp;
						calculateDentesHelicoidais(project, material);
					}
				// Increase step. It runs whenever either gear has a stress above its limit,
				// whatever continueOnce holds. It also runs after any nested call above, so it
				// acts on the fields that the deepest call left.
				if( Otimization.isTensionLimitAbove(sigmaF1, sigmaFm1, sigmaH1, sigmaHm1) || 
					Otimization.isTensionLimitAbove(sigmaF2, sigmaFm2, sigmaH2, sigmaHm2) 
				){
					z1_temp = z1;
					// The rules for below-17 counts are the same as in the decrease step: x1
					// first, then x2 for the crown, with z1 and the displacement put back if the
					// result exceeds 0.6.
					z1 = Otimization.increaseTeethNumber(z1);
					if( z1 < 17 ){
						x1_temp = x1;
						x1 = Otimization.profileDisplacement(z1, alphaN);
						if( x1 > 0.6 ){
							x1 = x1_temp;
							z1 = z1_temp;
							return;
						}
					}else 
						if( z2 < 17 ){
							x2_temp = x2;
							x2 = Otimization.profileDisplacement(z2, alphaN);
							if( x2 > 0.6 ){
								x2 = x2_temp;
								z1 = z1_temp;
								return;
							}
						}
					calculateDentesHelicoidais(project, material);
				}
			}else
				if( !project.isChoose_modulus() && project.isUse_profile_displacement() ){
					// When both gears show the tension difference that Otimization tests for, the
					// modulus moves instead of z1. It goes down when both differences are positive
					// and up otherwise.
					boolean pinhaoDiference = Otimization.pinhaoTensionDiference(sigmaH1, sigmaHm1, sigmaF1, sigmaFm1);
					boolean coroaDiference = Otimization.coroaTensionDiference(sigmaH2, sigmaHm2, sigmaF2, sigmaFm2);
					if( pinhaoDiference && coroaDiference ){
						boolean pinhaoPositiveDiference = Otimization.positiveDiference(sigmaH1, sigmaHm1, sigmaF1, sigmaFm1);
						boolean coroaPositiveDiference = Otimization.positiveDiference(sigmaH2, sigmaHm2, sigmaF2, sigmaFm2);
						if( pinhaoPositiveDiference && coroaPositiveDiference ){
							mn = Otimization.decreaseModulus(mn);
							// Writing the new modulus to the project is what makes it stick,
							// because the next pass reloads mn from project.getModulus().
							project.setModulus(mn);
							calculateDentesHelicoidais(project, material);
						}
						else
							if( !pinhaoPositiveDiference || !coroaPositiveDiference ){
								// This condition is the exact negation of the if above, so
								// whenever the decrease is skipped, the modulus goes up.
								mn = Otimization.increaseModulus(mn);
								project.setModulus(mn);
								calculateDentesHelicoidais(project, material);
							}
					}else
					
					// caso outras tensões alem da diferença estejam abaixo!
					// CONDIÇÃO PARA TAMBÉM DIMINUIR O NÚMERO DE DENTES, possivelmente realizar outro cálculo 
					if( Otimization.isFlexionTensionLimitBelow(sigmaF1, sigmaFm1, sigmaF2, sigmaFm2) && 
						Otimization.isContactTensionLimitBelow(sigmaH1, sigmaHm1, sigmaH2, sigmaHm2)
					 	&& continueOnce 
					){
						// This is the same decrease step as in the first branch, but only x1 can
						// change. The new displacement is computed and checked before it replaces
						// x1.
						z1_temp = z1;
						z1 = Otimization.descreaseTeethNumber(z1);
						if( z1 < 17 ){
								// The new displacement is checked before it is taken. Above 0.6
								// the step is undone and the fields keep the last calculation.
								if( Otimization.profileDisplacement(z1, alphaN) <= 0.6 ){
									x1 = Otimization.profileDisplacement(z1, alphaN);
								}else{
									z1 = z1_temp;
									return; // torna as coisas possiveis e para o programa
								}
						}
						calculateDentesHelicoidais(project, material);
					}else if( continueOnce ){
						// After the first failing pass, z1 returns to its saved value and one more
						// pass runs. From then on, no decrease step happens on this instance.
						continueOnce = false;
						z1 = z1_temp;
						calculateDentesHelicoidais(project, material);
					}
					
					
					// incremento do numero de dentes
					if( Otimization.isTensionLimitAbove(sigmaF1, sigmaFm1, sigmaH1, sigmaHm1) || 
						Otimization.isTensionLimitAbove(sigmaF2, sigmaFm2, sigmaH2, sigmaHm2)
					){
						// The tooth count goes up whenever either gear is above a limit. For
						// counts below 17, x1 may be recomputed before the nested pass runs.
						z1_temp = z1;
						z1 = Otimization.increaseTeethNumber(z1);
						if( z1 < 17 ){
								if( x1 <= 0.6 ){
									x1 = Otimization.profileDisplacement(z1, alphaN);
								}else{
									return; // torna as coisas possiveis e para o programa
								}
						}
						calculateDentesHelicoidais(project, material);
					}
				}else
					if( !project.isChoose_modulus() && !project.isUse_profile_displacement() ){
						// Same modulus rule as the branch above. This branch has no profile
						// displacement, so z1 can only move in ways that keep it at 17 or more.
						boolean pinhaoDiference = Otimization.pinhaoTensionDiference(sigmaH1, sigmaHm1, sigmaF1, sigmaFm1);
						boolean coroaDiference = Otimization.coroaTensionDiference(sigmaH2, sigmaHm2, sigmaF2, sigmaFm2);
						if( pinhaoDiference && coroaDiference ){
							boolean pinhaoPositiveDiference = Otimization.positiveDiference(sigmaH1, sigmaHm1, sigmaF1, sigmaFm1);
							boolean coroaPositiveDiference = Otimization.positiveDiference(sigmaH2, sigmaHm2, sigmaF2, sigmaFm2);
							if( pinhaoPositiveDiference && coroaPositiveDiference ){
								mn = Otimization.decreaseModulus(mn);
								project.setModulus(mn);
								calculateDentesHelicoidais(project, material);
							}
							else
								if( !pinhaoPositiveDiference || !coroaPositiveDiference ){
									mn = Otimization.increaseModulus(mn);
									project.setModulus(mn);
									calculateDentesHelicoidais(project, material);
								}
						}else
						
						// caso outras tensões alem da diferença estejam abaixo!
						// CONDIÇÃO PARA TAMBÉM DIMINUIR O NÚMERO DE DENTES, possivelmente realizar outro cálculo 
						if( Otimization.isFlexionTensionLimitBelow(sigmaF1, sigmaFm1, sigmaF2, sigmaFm2) && 
							Otimization.isContactTensionLimitBelow(sigmaH1, sigmaHm1, sigmaH2, sigmaHm2)
						 	&& continueOnce 
						){
							z1_temp = z1;
							z1 = Otimization.descreaseTeethNumber(z1);
							// Without displacement, a decrease that lands below 17 is undone, and
							// the method returns with the fields of the current pass.
							if( z1 < 17 ){
									z1 = z1_temp;
									return; // torna as coisas possiveis e para o programa
							}else 
								calculateDentesHelicoidais(project, material);
						}else if( continueOnce ){
							// The restoring pass runs once after the first failure, using the z1
							// saved before the last successful step.
							continueOnce = false;
							z1 = z1_temp;
							calculateDentesHelicoidais(project, material);
						}
						
						
						// incremento do numero de dentes
						if( Otimization.isTensionLimitAbove(sigmaF1, sigmaFm1, sigmaH1, sigmaHm1) || 
							Otimization.isTensionLimitAbove(sigmaF2, sigmaFm2, sigmaH2, sigmaHm2)
						){
							// An increase that still lands below 17 is undone and ends the
							// calculation. Otherwise the new count is applied through a nested
							// pass.
							z1_temp = z1;
							z1 = Otimization.increaseTeethNumber(z1);
							if( z1 < 17 ){
									z1 = z1_temp;
									return; // torna as coisas possiveis e para o programa
							}else 
								calculateDentesHelicoidais(project, material);
						}
					}else
						if( project.isChoose_modulus() && !project.isUse_profile_displacement() ){
							// In this branch the modulus stays as loaded, and only z1 moves, with
							// the same 17-tooth floor as the branch above.
							if( Otimization.isFlexionTensionLimitBelow(sigmaF1, sigmaFm1, sigmaF2, sigmaFm2) && 
								Otimization.isContactTensionLimitBelow(sigmaH1, sigmaHm1, sigmaH2, sigmaHm2) 
								&& continueOnce
							){
									// z1 is saved before each decrease so that the first failing
									// pass can go back to it.
									z1_temp = z1;
									z1 = Otimization.descreaseTeethNumber(z1);
									if( z1 < 17 ){
											z1 = z1_temp;
											return; // torna as coisas possiveis e para o programa
									}else 
										calculateDentesHelicoidais(project, material);
								}else if( continueOnce ){
									continueOnce = false;
									z1 = z1_temp;
									calculateDentesHelicoidais(project, material);
								}
							if( Otimization.isTensionLimitAbove(sigmaF1, sigmaFm1, sigmaH1, sigmaHm1) || 
								Otimization.isTensionLimitAbove(sigmaF2, sigmaFm2, sigmaH2, sigmaHm2) 
							){
								// The increase follows the same floor rule as the decrease,
								// undoing the step and returning when the new count is below 17.
								z1_temp = z1;
								z1 = Otimization.increaseTeethNumber(z1);
								if( z1 < 17 ){
										z1 = z1_temp;
										return; // torna as coisas possiveis e para o programa
								}else 
									calculateDentesHelicoidais(project, material);
							}
						}
		}
	}

	/**
	 * MÉTODO: Insere s valores calculados na JTable;
	 * @return JTable (tabela)
	 */
	public JTable getExpandedResult() {
		// Builds a fresh ResultTable on every call. The expanded rows list every intermediate
		// value from the last pass.
		ResultTable resultTable = new ResultTable();
		
		return resultTable.createResultTable(expandedResult());
	}
	
	/**
	 * MÉTODO: Insere os principais valores calculados na JTable;
	 * @return JTable (tabela)
	 */
	public JTable getCollapsedResult() {
		// The collapsed view shows summary rows plus the two design safety ratios.
		ResultTable resultTable = new ResultTable();
		
		return resultTable.createResultTable(collapsedResult());
	}
	
	/**
	 * Each row has five cells: symbol icon, label, pinion value, crown value and unit. Rows of
	 * five empty strings act as separators between groups. Angles are kept in radians in the
	 * fields and converted with Math.toDegrees only for display.
	 */
	private Object[][] expandedResult(){
		// Stresses are cast to int, which truncates, so a sigmaF1 of 312.97 shows as 312.
		// Quantities with a single value repeat in both columns, while zv and Vt1 leave the crown
		// column empty. The modulus uses Double.toString, so 2.5 shows as 2.5 without padding.
		Object[][] result = {
				{
					ImageIconBuilder.readImageIcon("symbols\\201.gif"), 
					"Espessura", 
					twoDigits.format(b1),
					twoDigits.format(b2), 
					"mm"
				},	
				{
					ImageIconBuilder.readImageIcon("symbols\\200.gif"), 
					"M\u00F3dulo", 
					Double.toString(mn),
					Double.toString(mn),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\202.gif"), 
					"Deslocamento de Perfil", 
					twoDigits.format(x1),
					twoDigits.format(x2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\188.gif"), 
					"Fator de Vida Desejada", 
					twoDigits.format(Khl),
					twoDigits.format(Khl),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\203.gif"), 
					"Constante de Arrendondamento do P\u00e9 do Dente", 
					twoDigits.format(c),
					twoDigits.format(c),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\204.gif"), 
					"wBeta", 
					twoDigits.format(wBeta1),
					twoDigits.format(wBeta2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\205.gif"), 
					"Ym", 
					twoDigits.format(Ym),
					twoDigits.format(Ym),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\206.gif"), 
					"Rela\u00E7\u00E3o de Transmiss\u00E3o verdadeira", 
					twoDigits.format(iLinha),
					twoDigits.format(iLinha),
					""
				},
				{
					"", 
					"", 
					"",
					"",
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\09.gif"), 
					"M\u00F3dulo Transversal", 
					twoDigits.format(mt),
					twoDigits.format(mt),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\10.gif"), 
					"Raio Primitivo", 
					twoDigits.format(r1),
					twoDigits.format(r2),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\11.gif"), 
					"N\u00FAmero de dentes", 
					Integer.toString(z1),
					Integer.toString(z2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\12.gif"), 
					"\u00C2ngulo de  Press\u00E3o Transversal", 
					fiveDigits.format(Math.toDegrees(alphaT)),
					fiveDigits.format(Math.toDegrees(alphaT)),
					"graus"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\13.gif"), 
					"Raio de Base", 
					twoDigits.format(rb1),
					twoDigits.format(rb2),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\14.gif"), 
					"Dist\u00E2ncia entre Centros", 
					twoDigits.format(a),
					twoDigits.format(a),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\207.gif"), 
					"Equa\u00E7\u00E3o da Evolvente", 
					fiveDigits.format(evAlphaT),
					fiveDigits.format(evAlphaT),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\208.gif"), 
					"Equa\u00E7\u00E3o da Evolvente", 
					fiveDigits.format(evAlpha),
					fiveDigits.format(evAlpha),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\16.gif"), 
					"\u00C2ngulo de Press\u00E3o Transversal de Opera\u00E7\u00E3o", 
					fiveDigits.format(Math.toDegrees(alphaLinhaT)),
					fiveDigits.format(Math.toDegrees(alphaLinhaT)),
					"graus"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\17.gif"), 
					"Dist\u00E2ncia entre Centros de Opera\u00E7\u00E3o", 
					twoDigits.format(aLinha),
					twoDigits.format(aLinha),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\18.gif"), 
					"Raio Primitivo de Opera\u00E7\u00E3o", 
					twoDigits.format(rLinha1),
					twoDigits.format(rLinha2),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\19.gif"), 
					"Fator de Folga Lateral", 
					fiveDigits.format(Y),
					fiveDigits.format(Y),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\20.gif"), 
					"Raio de Adendo", 
					twoDigits.format(ra1),
					twoDigits.format(ra2),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\21.gif"), 
					"Raio de Fundo", 
					twoDigits.format(rf1),
					twoDigits.format(rf2),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\22.gif"), 
					"Passo Primitivo", 
					twoDigits.format(pn),
					twoDigits.format(pn),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\23.gif"), 
					"Passo Transversal", 
					twoDigits.format(pt),
					twoDigits.format(pt),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\24.gif"), 
					"Passo de Base Transversal", 
					twoDigits.format(pbt),
					twoDigits.format(pbt),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\209.gif"), 
					"Raz\u00E3o de Condu\u00E7\u00E3o", 
					twoDigits.format(eu),
					twoDigits.format(eu),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\25.gif"), 
					"Rela\u00E7\u00E3o", 
					twoDigits.format(psiD),
					twoDigits.format(psiD),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\210.gif"), 
					"Grau de Recrobrimento Axial", 
					fourDigits.format(eBeta),
					fourDigits.format(eBeta),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\26.gif"), 
					"Espessura Primitiva Transversal", 
					twoDigits.format(St1),
					twoDigits.format(St2),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\27.gif"), 
					"Alpha \"a\"", 
					twoDigits.format(Math.toDegrees(alphaA)),
					twoDigits.format(Math.toDegrees(alphaA2)),
					"graus"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\28.gif"), 
					"Espessura de Adendo", 
					twoDigits.format(Sa1),
					twoDigits.format(Sa2),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\29.gif"), 
					"Espessura de Base", 
					twoDigits.format(Sb1),
					twoDigits.format(Sb2),
					"mm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\30.gif"), 
					"\u00C2ngulo de H\u00E9lice de Base", 
					fiveDigits.format(Math.toDegrees(betaB)),
					fiveDigits.format(Math.toDegrees(betaB)),
					"graus"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\31.gif"), 
					"\u00C2ngulo de H\u00E9lice de Opera\u00E7\u00E3o", 
					fiveDigits.format(Math.toDegrees(betaLinha)),
					fiveDigits.format(Math.toDegrees(betaLinha)),
					"graus"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\32.gif"), 
					"N\u00FAmero Virtual de Dentes", 
					Integer.toString(zv),
					"",
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\33.gif"), 
					"M\u00F3dulo Transversal de Opera\u00E7\u00E3o", 
					twoDigits.format(mLinhaT),
					twoDigits.format(mLinhaT),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\34.gif"), 
					"M\u00F3dulo Normal de Opera\u00E7\u00E3o", 
					twoDigits.format(mLinhaN),
					twoDigits.format(mLinhaN),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\35.gif"), 
					"Altura do Dente", 
					twoDigits.format(h1),
					twoDigits.format(h2),
					"mm"
				},
				{
					"", 
					"", 
					"",
					"",
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\173.gif"), 
					"Fator de Forma do Dente", 
					twoDigits.format(Yf1),
					twoDigits.format(Yf2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\211.gif"), 
					"Fator do \u00C2ngulo de H\u00E9lice", 
					fourDigits.format(YBeta),
					fourDigits.format(YBeta),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\174.gif"), 
					"Fator de Servi\u00E7o", 
					twoDigits.format(Ks),
					twoDigits.format(Ks),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\175.gif"), 
					"Velocidade Tangencial", 
					twoDigits.format(Vt1),
					"",
					"m/s"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\176.gif"), 
					"Fator Din\u00E2mico", 
					fourDigits.format(Kd1),
					fourDigits.format(Kd2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\177.gif"), 
					"Grau de Qualidade", 
					Integer.toString(IT),
					Integer.toString(IT),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\178.gif"), 
					"Fator de Distribui\u00E7\u00E3o de Cargas", 
					twoDigits.format(Ke1),
					twoDigits.format(Ke2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\179.gif"), 
					"Fator de Concentra\u00E7\u00E3o de Tens\u00F5es", 
					twoDigits.format(Ktf1),
					twoDigits.format(Ktf2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\180.gif"), 
					"For\u00E7a Tangencial", 
					twoDigits.format(Ft1),
					twoDigits.format(Ft2),
					"N"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\181.gif"),
					"For\u00E7a Radial", 
					twoDigits.format(Fr1),
					twoDigits.format(Fr2),
					"N"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\212.gif"), 
					"For\u00E7a Axial", 
					twoDigits.format(Fa1),
					twoDigits.format(Fa2),
					"N"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\182.gif"), 
					"For\u00E7a Resultante", 
					twoDigits.format(Fn1),
					twoDigits.format(Fn2),
					"N"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\183.gif"), 
					"Tens\u00E3o de Flex\u00E3o B\u00E1sica", 
					twoDigits.format(sigmabf1),
					twoDigits.format(sigmabf2),
					"N/mm2"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\184.gif"), 
					"Tens\u00E3o Final de Flex\u00E3o", 
					Integer.toString((int)sigmaF1),
					Integer.toString((int)sigmaF2),
					"Mpa"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\185.gif"), 
					"Fator de Temperatura", 
					twoDigits.format(Ktemp),
					twoDigits.format(Ktemp),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\186.gif"), 
					"Fator de Confiabilidade", 
					twoDigits.format(Kconf),
					twoDigits.format(Kconf),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\187.gif"), 
					"Fator de Seguran\u00E7a \u00E0 Flex\u00E3o", 
					twoDigits.format(Sgf),
					twoDigits.format(Sgf),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\188.gif"), 
					"Fator de Vida Desejada", 
					twoDigits.format(Khl),
					twoDigits.format(Khl),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\189.gif"), 
					"Tens\u00E3o de Flex\u00E3o Limite do Material", 
					Integer.toString((int)sigmaFm1),
					Integer.toString((int)sigmaFm2),
					"Mpa"
				},
				{
					"", 
					"", 
					"",
					"",
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\190.gif"), 
					"Fator MAAG geom\u00E9trico", 
					twoDigits.format(Zm1),
					twoDigits.format(Zm2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\191.gif"), 
					"Fator de Poisson", 
					fourDigits.format(k1),
					fourDigits.format(k2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\192.gif"), 
					"Fator de Elasticidade dos Materiais", 
					twoDigits.format(Ze1),
					twoDigits.format(Ze2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\193.gif"), 
					"Fator de Zona", 
					twoDigits.format(Zh),
					twoDigits.format(Zh),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\213.gif"), 
					"Fator do Grau de Recobrimento Axial", 
					fourDigits.format(Zepsilon),
					fourDigits.format(Zepsilon),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\194.gif"), 
					"Fator do Lubrificante", 
					twoDigits.format(Zl),
					twoDigits.format(Zl),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\195.gif"), 
					"Fator da Rugosidade Superficial", 
					twoDigits.format(Zr),
					twoDigits.format(Zr),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\196.gif"), 
					"Fator do Deslizamento dos Dentes", 
					twoDigits.format(Zv1),
					twoDigits.format(Zv2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\214.gif"), 
					"Tens\u00E3o de Contato Atuante", 
					Integer.toString((int)sigmaH1),
					Integer.toString((int)sigmaH2),
					"MPa"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\197.gif"), 
					"Fator da Raz\u00E3o de Dureza", 
					twoDigits.format(Zw1),
					twoDigits.format(Zw2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\198.gif"), 
					"Fator de Seguran\u00E7a ao Desgaste Superficial", 
					twoDigits.format(SgH),
					twoDigits.format(SgH),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\199.gif"), 
					"Tens\u00E3o de Contato Limite do Material", 
					Integer.toString((int)sigmaHm1),
					Integer.toString((int)sigmaHm2),
					"MPa"
				}
		};
		return result;
	}
	
	/**
	 * Summary rows use the same five-column shape as the expanded view, and are taken from the
	 * same fields.
	 */
	private Object[][] collapsedResult(){ 
		// The safety ratios divide limit by acting stress: a limit of 900 and an acting stress of
		// 600 give 1.5000. Diameter rows double the stored radii. The output speed is nMax/iLinha,
		// so 1750 rpm with a true ratio of 3.5 gives 500.00. Before any calculation the stresses
		// are 0.0, and this double division yields NaN rather than throwing.
		Object[][] result = {
				{
					ImageIconBuilder.readImageIcon("symbols\\11.gif"), 
					"N\u00FAmero de dentes", 
					Integer.toString(z1),
					Integer.toString(z2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\206.gif"), 
					"Rela\u00E7\u00E3o de Transmiss\u00E3o verdadeira", 
					twoDigits.format(iLinha),
					twoDigits.format(iLinha),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\200.gif"), 
					"M\u00F3dulo", 
					Double.toString(mn),
					Double.toString(mn),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\12.gif"), 
					"\u00C2ngulo de  Press\u00E3o Transversal", 
					fiveDigits.format(Math.toDegrees(alphaT)),
					fiveDigits.format(Math.toDegrees(alphaT)),
					"graus"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\05.gif"), 
					"\u00C2ngulo de H\u00E9lice", 
					fiveDigits.format(Math.toDegrees(betaN)),
					fiveDigits.format(Math.toDegrees(betaN)),
					"graus"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\01.gif"), 
					"Pot\u00EAncia de Entrada", 
					Double.toString(P),
					Double.toString(P),
					"W"
				},
				{
					ImageIconBuilder.readImageIcon(""), 
					"Rota\u00E7\u00E3o de saida na coroa", 
					twoDigits.format(nMax/iLinha),
					twoDigits.format(nMax/iLinha),
					"rpm"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\87.gif"), 
					"Fator de Servi\u00E7o", 
					twoDigits.format(Ks),
					twoDigits.format(Ks),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\188.gif"), 
					"Fator de Vida Desejada", 
					twoDigits.format(Khl),
					twoDigits.format(Khl),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\177.gif"), 
					"Grau de Qualidade", 
					Integer.toString(IT),
					Integer.toString(IT),
					""
				},
				{
					ImageIconBuilder.readImageIcon(""), 
					"Di\u00E2metro Primitivo", 
					twoDigits.format(r1*2),
					twoDigits.format(r2*2),
					""
				},
				{
					ImageIconBuilder.readImageIcon(""), 
					"Di\u00E2metro de Adendo", 
					twoDigits.format(ra1*2),
					twoDigits.format(ra2*2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\17.gif"), 
					"Dist\u00E2ncia entre centros de opera\u00E7\u00E3o", 
					twoDigits.format(aLinha),
					twoDigits.format(aLinha),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\201.gif"), 
					"Espessura da Engrenagem", 
					twoDigits.format(b1),
					twoDigits.format(b2),
					""
				},
				{
					ImageIconBuilder.readImageIcon(""), 
					"Fator de Deslocamento de Perfil", 
					twoDigits.format(x1),
					twoDigits.format(x2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\22.gif"), 
					"Passo Primitivo", 
					twoDigits.format(pn),
					twoDigits.format(pn),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\26.gif"), 
					"Espessura Primitiva", 
					twoDigits.format(St1),
					twoDigits.format(St2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\189.gif"), 
					"Tens\u00E3o de Flex\u00E3o Limite do Material", 
					Integer.toString((int)sigmaFm1),
					Integer.toString((int)sigmaFm2),
					"MPa"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\184.gif"), 
					"Tens\u00E3o final de flex\u00E3o", 
					Integer.toString((int)sigmaF1),
					Integer.toString((int)sigmaF2),
					"MPa"
				},
				{
					ImageIconBuilder.readImageIcon(""), 
					"Fator de seguran\u00E7a de projeto para flex\u00E3o", 
					fourDigits.format(sigmaFm1/sigmaF1),
					fourDigits.format(sigmaFm2/sigmaF2),
					""
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\199.gif"), 
					"Tens\u00E3o de Contato Limite do Material", 
					Integer.toString((int)sigmaHm1),
					Integer.toString((int)sigmaHm2),
					"MPa"
				},
				{
					ImageIconBuilder.readImageIcon("symbols\\214.gif"), 
					"Tens\u00E3o Final de Contato", 
					Integer.toString((int)sigmaH1),
					Integer.toString((int)sigmaH2),
					"MPa"
				},
				{
					ImageIconBuilder.readImageIcon(""), 
					"Fator de seguran\u00E7a de projeto para contato", 
					fourDigits.format(sigmaHm1/sigmaH1),
					fourDigits.format(sigmaHm2/sigmaH2),
					""
				}
		};
		return result;		
	}
}
