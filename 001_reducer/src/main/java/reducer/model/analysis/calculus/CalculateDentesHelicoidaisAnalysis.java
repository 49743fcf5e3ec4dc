/*
 * Works out the design of a pair of helical gears from an Analysis and a MaterialData, and shows
 * the results in a Swing JTable. Fields ending in 1 hold pinion values and fields ending in 2 hold
 * crown values. calculateDentesHelicoidais runs in one fixed order: it copies the inputs into
 * fields, sets preliminary constants, turns the desired life into a life factor, then works
 * through geometry, bending and contact stress. Each step reads fields that earlier steps wrote.
 * getExpandedResult only formats whatever the fields hold at that moment, so it must be called
 * after the calculation, or it shows the zero defaults.
 */
package reducer.model.analysis.calculus;

import java.text.DecimalFormat;

import javax.swing.JTable;

import reducer.model.analysis.bean.Analysis;
import reducer.model.analysis.formulas.dh.ConstrucaoGeometrica;
import reducer.model.analysis.formulas.dh.DimensionamentoEsforcos;
import reducer.model.analysis.formulas.dh.DimensionamentoTensaoContato;
import reducer.model.material.bean.MaterialData;
import reducer.model.result.table.ResultTable;
import reducer.util.ImageIconBuilder;

/**
 * One instance holds the inputs and results of its latest calculation in plain mutable fields,
 * with no synchronization. A second call overwrites the fields the calculation sets, and the table
 * then shows the newer values.
 */
public class CalculateDentesHelicoidaisAnalysis {
	
	// DECIMALFORMAT
	// digits after comma
	private DecimalFormat twoDigits = new DecimalFormat("0.00");
	/**
	 * Each pattern has a fixed number of zeros after the point, so it always prints exactly that
	 * many decimals: 1.5 becomes "1.5000" here. No symbols are passed, so the decimal separator
	 * comes from the default locale.
	 */
	private DecimalFormat fourDigits = new DecimalFormat("0.0000");
	/**
	 * Used for the angles shown in degrees, the involute values and the side clearance factor,
	 * where two decimals would hide the differences.
	 */
	private DecimalFormat fiveDigits = new DecimalFormat("0.00000");
	
	// ANALYSIS INSTANCE VARIABLES
	private int z1, z2;
	/**
	 * Profile shifts of the pinion and the crown, read from the analysis and used unchanged by the
	 * geometry formulas.
	 */
	private double x1, x2;
	private double b1, b2;
	private double mn;
	/**
	 * Speed of the pinion. The crown speed is derived from it as nMax / iLinha, so a zero or NaN
	 * iLinha turns the crown speed into infinity or NaN.
	 */
	private double nMax;
	private double alphaN, betaN;
	private double T;
	private double P1, P2;
	private double Pmax1, Pmax2;
	/**
	 * Derived from the two tooth counts by relacaoTransmissaoVerdadeira. It is also the divisor
	 * for the crown speed and the input to psiD.
	 */
	private double iLinha;
	private double wBeta1, wBeta2;
	private double Ym;
	private double c;
	private double mt;
	/**
	 * Holds the desired life from the analysis until the life block replaces it with the derived
	 * factor. After a calculation, the table prints that factor in two of its rows.
	 */
	private double Khl;
	private double numeroHoras;
	private double r1, r2;
	/**
	 * Stored in radians: the table passes it through Math.toDegrees before printing. The same
	 * holds for alphaLinhaT, alphaA, alphaA2, betaB and betaLinha.
	 */
	private double alphaT;
	private double rb1, rb2;
	private double a;
	private double evAlphaT;
	private double evAlpha;
	private double alphaLinhaT;
	private double aLinha;
	private double rLinha1, rLinha2;
	private double Y;
	private double ra1, ra2;
	private double rf1, rf2;
	private double pn;
	private double pt;
	private double pbt;
	private double eu;
	private double psiD;
	private double eBeta;
	private double St1, St2;
	private double alphaA, alphaA2;
	private double  evAlphaA1, evAlphaA2;
	private double Sa1, Sa2;
	private double Sb1, Sb2;
	private double betaB;
	private double betaLinha;
	/**
	 * Stored as an int and computed only for the pinion. Its table row leaves the crown cell
	 * empty.
	 */
	private int zv;
	private double mLinhaT, mLinhaN;
	private double h1, h2;
	private double Yf1, Yf2;
	private double YBeta;
	private double Ks;
	private double d1, d2;
	private double Vt1, Vt2;
	private double Kd1, Kd2;
	/**
	 * Integer quality grade taken straight from the analysis. It feeds both the dynamic factor and
	 * the surface roughness factor.
	 */
	private int IT;
	private double Ke1, Ke2;
	private double Ktf1, Ktf2;
	private double Ft1, Ft2;
	private double Ftmax1, Ftmax2;
	private double Fr1, Fr2;
	private double Fa1, Fa2;
	private double Fn1, Fn2;
	private double sigmabf1, sigmabf2;
	private double sigmaF1, sigmaF2;
	private double Ktemp;
	private double Kconf;
	private double Sgf;
	private double sigmaFm1, sigmaFm2;
	private double Zm1, Zm2;
	private double k1, k2;
	private double Ze1, Ze2;
	private double Zh;
	private double Zepsilon;
	private double Zl;
	private double Zr;
	private double Zv1, Zv2;
	private double sigmaH1, sigmaH2;
	private double Zw1, Zw2;
	private double SgH;
	private double sigmaHm1, sigmaHm2;
	/**
	 * Code for how the gears are placed, passed unchanged to fatorDistribuicaoCargas for both
	 * gears.
	 */
	private int posicaoEngrenagens;
	private double E1, E2;
	private double poisson1, poisson2;
	private double HB1, HB2;
	private double sigmaAdmF1, sigmaAdmF2;
	private double sigmaAdmH1, sigmaAdmH2;
	/**
	 * Together with acionamentoEntradaRedutor, this selects the service factor Ks. Ks is then
	 * shared by the bending stress of both gears and by both MAAG factors.
	 */
	private int acionamentoEntradaRedutor;
	private int maquinaAcionadaRedutor;
	
	// CALCULUS METHOD
	public void calculateDentesHelicoidais(Analysis analysis, MaterialData material) {
		// GET ANALYSIS AND MATERIAL DATA
		nMax = analysis.getRotacaoMaximaOperacao();
		alphaN = analysis.getAnguloPressao();
		betaN = analysis.getAnguloDeHelice();
		IT = analysis.getGrauDeQualidade();
		Kconf = analysis.getFatorDeConfiabilidade();
		Khl = analysis.getFatorDeVidaDesejada();
		T = analysis.getTemperatura();
		acionamentoEntradaRedutor = analysis.getAcionamentoEntradaRedutor();
		maquinaAcionadaRedutor = analysis.getMaquinaAcionadaRedutor();
		// Integer codes are stored as read. Whatever range they may take is left to the
		// ConstrucaoGeometrica and DimensionamentoEsforcos methods that use them.
		posicaoEngrenagens = analysis.getPosicionamentoEngrenagens();
		b1 = analysis.getEspessuraPinhao();
		b2 = analysis.getEspessuraCoroa();
		// The tooth counts are ints. They set the transmission ratio, the pitch radii and the
		// pinion's virtual tooth count.
		z1 = analysis.getNumeroDentesPinhao();
		z2 = analysis.getNumeroDentesCoroa();
		x1 = analysis.getDeslocamentoPerfilPinhao();
		x2 = analysis.getDeslocamentoPerfilCoroa();
		mn = analysis.getModulo();
		// Material data is used only from the bending and contact sections on: E1 and E2 go into
		// the elasticity factor, the Poisson ratios into k1 and k2, the hardnesses into Zw1 and
		// Zw2, and the admissible stresses into the material limit stresses.
		E1 = material.getE1();
		E2 = material.getE2();
		poisson1 = material.getPoisson1();
		poisson2 = material.getPoisson2();
		HB1 = material.getHB1();
		HB2 = material.getHB2();
		sigmaAdmF1 = material.getSigmaAdmF1();
		sigmaAdmF2 = material.getSigmaAdmF2();
		sigmaAdmH1 = material.getSigmaAdmH1();
		sigmaAdmH2 = material.getSigmaAdmH2();
		
		// TABELA 1 - VALORES PARA O PRIMEIRO CALCULO (PROVISORIOS)
		// KS -> FATOR DE SERVICO
		Ks = ConstrucaoGeometrica.fatorDeServico(acionamentoEntradaRedutor, maquinaAcionadaRedutor);
		// IlinhaH -> RELACAO DE TRANSMISSAO VERDADEIRA
		iLinha = ConstrucaoGeometrica.relacaoTransmissaoVerdadeira(z1, z2);
		// WBETA - FATOR DE DENSIDADE PRELIMINAR
		wBeta1 = 0.5;
		// These preliminary values are the same on every run and do not depend on the analysis or
		// the material.
		wBeta2 = 0.3;
		// Ym - FATOR DE MATERIAL PRELIMINAR
		Ym = 0.4;
		// SGH - FATOR DE SEGURANCA PARA O DESGASTE SUPERFICIAL
		SgH = 1.15;
		// FATOR NOMINAL PARA O LUBRIFICANTE
		Zl = 1.05;
		// C - COEFICIENTE DE FOLGA PARA RAIZ DO DENTE
		c = 0.25;
		
		// PRE CALCULOS
		// NUMERO DE CICLOS DO DENTE
		double numeroDeCiclos = Khl * 60 * nMax;
		
		// CALCULO DK(HL) DA DURACAO DO ENGRANAMENTO
		double fatorDeVidaDesejada = 0;
		// Khl comes in as the desired life in hours and is overwritten below by the factor derived
		// from it, so anything that runs after this block sees the factor and not the input. The
		// branches are checked against the cycle count, and each sloped line joins the table points
		// 1e5 -> 1.5, 1e6 -> 1.3, 1e7 -> 1.15 and 1e8 -> 1.0. The test values overlap at those
		// points, where both neighbouring lines give the same factor.
		if(numeroDeCiclos <= 100000) {
			fatorDeVidaDesejada = 1.5;
		}
		// The ifs are separate, not else-if. A count of exactly 100000 first takes 1.5 from the
		// branch above, then this line recomputes 1.52222 - 0.02222 = 1.5. The later branch wins,
		// with the same value.
		if(numeroDeCiclos >= 100000 && numeroDeCiclos <= 1000000) {
			// Worked number for this branch: with numeroDeCiclos = 500000, the factor is 1.52222 -
			// 0.11111 = 1.41.
			fatorDeVidaDesejada = 1.5222222222222221 + (-2.2222222222222227e-07) * numeroDeCiclos;
		}
		// Worked number: with 5000000 cycles, the factor is 1.31667 - 0.08333 = 1.23333.
		if(numeroDeCiclos >= 1000000 && numeroDeCiclos <= 10000000) {
			fatorDeVidaDesejada = 1.3166666666666667 + (-1.6666666666666665e-08) * numeroDeCiclos;
		}
		// Worked number: with 50000000 cycles, the factor is 1.16667 - 0.08333 = 1.08333.
		if(numeroDeCiclos >= 10000000 && numeroDeCiclos <= 100000000) {
			fatorDeVidaDesejada = 1.1666666666666665 + (-1.6666666666666665e-09) * numeroDeCiclos;
		}
		// Any cycle count above 100000000 yields a factor of exactly 1.0. A NaN count matches no
		// branch, so the factor stays 0.
		if(numeroDeCiclos > 100000000) {
			fatorDeVidaDesejada = 1.0;
		}
		// Worked number: a desired life of 20000 at nMax 1500 gives 20000 * 60 * 1500 = 1.8e9
		// cycles, so the factor is 1.0. This assignment must come before the bending and contact
		// limit stresses, because both read Khl as the factor.
		Khl = fatorDeVidaDesejada;
		
		// TABELA 3 - CONSTRUCAO GEOMETRICA
		// MODULO TRANSVERSAL
		mt = ConstrucaoGeometrica.moduloTranversal(mn, betaN);
		// RAIO PRIMITIVO
		r1 = ConstrucaoGeometrica.raioPrimitivo(mt, z1);
		// Both pitch radii use the same transverse module, so they differ only through the tooth
		// counts z1 and z2.
		r2 = ConstrucaoGeometrica.raioPrimitivo(mt, z2);
		// ANGULO DE PRESSAO TRANSVERSAL
		alphaT = ConstrucaoGeometrica.anguloPressaoTransversal(alphaN, betaN);
		// RAIOS DE BASE
		rb1 = ConstrucaoGeometrica.raioBase(r1, alphaT);
		// The base radii come from the transverse pressure angle. They are used again in the
		// contact ratio and in the alphaA angles.
		rb2 = ConstrucaoGeometrica.raioBase(r2, alphaT);
		// DISTANCIA ENTRE EIXOS
		a = ConstrucaoGeometrica.distanciaEntreCentros(r1, r2);
		// EQUACAO DA EVOLVENTE TRANSVERSAL
		evAlphaT = ConstrucaoGeometrica.equacaoEvolvente(alphaT);
		// EQUACAO DA EVOLVENTE
		evAlpha = ConstrucaoGeometrica.equacaoEvolvente(alphaN);
		// ANGULO DE PRESSAO TRANSVERSAL DE OPERACAO
		alphaLinhaT = ConstrucaoGeometrica.anguloPressaoTransversalOperacao(evAlphaT, x1, x2, z1, z2, alphaN);
		// DISTANCIA ENTRE CENTROS DE OPERACAO
		aLinha = ConstrucaoGeometrica.distanciaEntreCentrosOperacao(a, alphaT, alphaLinhaT);
		//RAIOS PRIMITIVOS DE OPERACAO
		rLinha1 = ConstrucaoGeometrica.raioPrimitivoOperacao(r1, alphaT, alphaLinhaT);
		// The operating pitch radii take the same alphaT to alphaLinhaT correction as the
		// operating center distance. Both radii go on to the maximum tangential force for each
		// gear.
		rLinha2 = ConstrucaoGeometrica.raioPrimitivoOperacao(r2, alphaT, alphaLinhaT);
		// FATOR DE FOLGA LATERAL
		Y = ConstrucaoGeometrica.fatorFolgaLateral(aLinha, a, mn);
		// RAIOS DE ADENDO
		ra1 = ConstrucaoGeometrica.raioAdendo(r1, mn, x2, Y);
		// Each addendum radius takes the mating gear's profile shift: x2 for the pinion and x1 for
		// the crown. Each root radius below takes its own gear's shift.
		ra2 = ConstrucaoGeometrica.raioAdendo(r2, mn, x1, Y);
		// RAIOS DE FUNDO
		rf1 = ConstrucaoGeometrica.raioFundo(r1, mn, c, x1);
		// The root radii use the clearance constant c of 0.25. Together with the addendum radii
		// they fix the tooth heights h1 and h2.
		rf2 = ConstrucaoGeometrica.raioFundo(r2, mn, c, x2);
		// PASSO PRIMITIVO
		pn = ConstrucaoGeometrica.passoPrimitivo(mn);
		// PASSO TRANSVERSAL
		pt = ConstrucaoGeometrica.passoTransversal(pn, betaN);
		// PASSO DE BASE TRANSVERSAL
		pbt = ConstrucaoGeometrica.passoBaseTransversal(pt, alphaT);
		// RAZAO DE CONDUCAO
		eu = ConstrucaoGeometrica.razaoConducao(ra1, rb1, ra2, rb2, aLinha, alphaLinhaT, pbt);
		// RELACAO DE FATOR PARA PRELIMINAR DE BETA
		psiD = ConstrucaoGeometrica.relacao(iLinha);
		// GRAU DE RECOBRIMENTO AXIAL
		eBeta = ConstrucaoGeometrica.grauRecobrimentoAxial(b1, betaN, mt);
		
		// TABELA 5 - ENGRANAMENTO CORRIGIDO
		// ESPESSURA PRIMITIVA TRANSVERSAL
		St1 = ConstrucaoGeometrica.espessuraPrimitivaTransversal(mt, x1, mn, alphaT);
		// Transverse thickness at the pitch circle for each gear. It is the starting value for
		// both the addendum and the base thickness.
		St2 = ConstrucaoGeometrica.espessuraPrimitivaTransversal(mt, x2, mn, alphaT);
		// ALPHA "A"
		alphaA = ConstrucaoGeometrica.alphaA(rb1, ra1);
		// Each alphaA angle comes from that gear's own base radius and addendum radius.
		alphaA2 = ConstrucaoGeometrica.alphaA(rb2, ra2);
		// EQUACAO DA EVOLVENTE "A"
		evAlphaA1 = ConstrucaoGeometrica.equacaoEvolvente(alphaA);
		// ESPESSURA DE ADENDO
		Sa1 = ConstrucaoGeometrica.espessuraAdendo(ra1, St1, r1, evAlphaT, evAlphaA1);
		// The crown's involute value has to be computed before Sa2 on the next line reads it, just
		// as evAlphaA1 comes before Sa1.
		evAlphaA2 = ConstrucaoGeometrica.equacaoEvolvente(alphaA2);
		// The addendum thickness combines the gear's pitch thickness with the difference between
		// the transverse involute and that gear's involute at the addendum.
		Sa2 = ConstrucaoGeometrica.espessuraAdendo(ra2, St2, r2, evAlphaT, evAlphaA2);
		// ESPESSURA DE BASE
		Sb1 = ConstrucaoGeometrica.espessuraBase(rb1, St1, r1, evAlphaT);
		// The base thicknesses feed both the tooth form factor and the stress concentration
		// factor.
		Sb2 = ConstrucaoGeometrica.espessuraBase(rb2, St2, r2, evAlphaT);
		
		// TABELA 6 - ENGRANAGENS HELICOIDAIS
		// ANGULO DE HELICE DE BASE
		betaB = ConstrucaoGeometrica.anguloHeliceBase(betaN, alphaT);
		// ANGULO DE HELICE DE OPERACAO
		betaLinha = ConstrucaoGeometrica.anguloHeliceOperacao(rLinha1, r1, betaN);
		// NUMERO VIRTUAL DE DENTES
		zv = ConstrucaoGeometrica.numeroVirtualDentes(z1, betaN);
		// MODULO TRANSVERSAL DE OPERACAO
		mLinhaT = ConstrucaoGeometrica.moduloTransversalOperacao(mt, alphaT, alphaLinhaT);
		// MODULO NORMAL DE OPERACAO
		mLinhaN = ConstrucaoGeometrica.moduloNormalOperacao(mn, alphaT, alphaLinhaT);
		// ALTURA DO DENTE
		h1 = ConstrucaoGeometrica.alturaDente(ra1, rf1);
		// The tooth height comes only from the addendum and root radii, so the profile shift
		// reaches it through those radii.
		h2 = ConstrucaoGeometrica.alturaDente(ra2, rf2);
		
		// TABELA 7 - DIMENSIONAMENTO FLEXAO
		// FATOR DE FORMA DO DENTE
		Yf1 = DimensionamentoEsforcos.fatorFormaDente(h1, alphaLinhaT, Sb1, mn, alphaN);
		// Both gears share alphaLinhaT, mn and alphaN here. Only the tooth height and the base
		// thickness differ between them.
		Yf2 = DimensionamentoEsforcos.fatorFormaDente(h2, alphaLinhaT, Sb2, mn, alphaN);
		// FATOR DO ANGULO DE HELICE
		YBeta = DimensionamentoEsforcos.fatorAnguloHelice(betaN);
		// DIAMETROS PRIMITIVOS
		d1 = 2 * r1;
		// The pitch diameters are twice the pitch radii and are used only for the tangential
		// speeds.
		d2 = 2 * r2;
		// VELOCIDADE
		Vt1 = DimensionamentoEsforcos.velocidadeTangencialPinhao(d1, nMax);
		// The crown's speed uses the reduced speed nMax / iLinha. Only Vt1 goes on to the dynamic
		// and sliding factors, and the table shows Vt1 alone.
		Vt2 = DimensionamentoEsforcos.velocidadeTangencialPinhao(d2, nMax / iLinha);
		// FATOR DINAMICO
		Kd1 = DimensionamentoEsforcos.fatorDinamico(Vt1, IT);
		// One dynamic factor is computed from the pinion speed and copied to the crown, so the two
		// always match.
		Kd2 = Kd1;
		// FATOR DE DISTRIBUICAO DE CARGAS
		Ke1 = DimensionamentoEsforcos.fatorDistribuicaoCargas(b1, r1, posicaoEngrenagens);
		// Load distribution depends on each gear's width, its pitch radius and the shared
		// placement code.
		Ke2 = DimensionamentoEsforcos.fatorDistribuicaoCargas(b2, r2, posicaoEngrenagens);
		// FATOR DE CONCENTRACAO DE TENSOES
		Ktf1 = DimensionamentoEsforcos.fatorConcentracaoTensoes(Sb1, mt, h1);
		// The stress concentration factor uses the transverse module together with each gear's
		// base thickness and tooth height.
		Ktf2 = DimensionamentoEsforcos.fatorConcentracaoTensoes(Sb2, mt, h2);
		// FATOR DE TEMPERATURA
		Ktemp = DimensionamentoEsforcos.fatorTemperatura(T);
		// FATOR DE SEGURANCA A FLEXAO
		Sgf = DimensionamentoEsforcos.fatorSegurancaFlexao();
		// TENSAO DE FLEXAO LIMITE DO MATERIAL
		sigmaFm1 = DimensionamentoEsforcos.tensaoFlexaoLimiteMaterial(sigmaAdmF1, Khl, Sgf, Ktemp, Kconf);
		// The material limit combines the admissible stress with the life factor Khl, the bending
		// safety factor, the temperature factor and the reliability factor. The two gears differ
		// only in their admissible stress.
		sigmaFm2 = DimensionamentoEsforcos.tensaoFlexaoLimiteMaterial(sigmaAdmF2, Khl, Sgf, Ktemp, Kconf);
		// TENSAO FINAL DE FLEXAO LIMITE
		sigmaF1 = DimensionamentoEsforcos.tensaoMaximaPermitida(sigmaFm1);
		// The final limit stress is derived from the material limit alone, and it is what the
		// basic bending stress starts from.
		sigmaF2 = DimensionamentoEsforcos.tensaoMaximaPermitida(sigmaFm2);
		// TENSAO DE FLEXAO BASICA
		sigmabf1 = DimensionamentoEsforcos.tensaoBasicaFlexao(sigmaF1, Kd1, Ke1, Ks, Ktf1);
		// The basic bending stress applies the dynamic, load distribution, service and
		// concentration factors. Ks is shared, and the other factors are per gear.
		sigmabf2 = DimensionamentoEsforcos.tensaoBasicaFlexao(sigmaF2, Kd2, Ke2, Ks, Ktf2);
		// FORCA TANGENCIAL
		Ft1 = DimensionamentoEsforcos.forcaTangencial(sigmabf1, b1, mLinhaN, eu, Yf1, YBeta);
		// The allowed tangential force comes from the basic stress, the width, the operating
		// normal module, the contact ratio and the form and helix factors. Each gear gets its own
		// value.
		Ft2 = DimensionamentoEsforcos.forcaTangencial(sigmabf2, b2, mLinhaN, eu, Yf2, YBeta);
		// FORCA RADIAL
		Fr1 = DimensionamentoEsforcos.forcaRadial(Ft1, alphaLinhaT);
		// The radial and axial forces below scale the gear's allowed tangential force, so they
		// follow any change to Ft1 or Ft2.
		Fr2 = DimensionamentoEsforcos.forcaRadial(Ft2, alphaLinhaT);
		// FORCA AXIAL
		Fa1 = DimensionamentoEsforcos.forcaAxial(Ft1, betaLinha);
		// The axial forces use the operating helix angle betaLinha, not the nominal betaN.
		Fa2 = DimensionamentoEsforcos.forcaAxial(Ft2, betaLinha);
		// FORCA RESULTANTE
		Fn1 = DimensionamentoEsforcos.forcaResultante(Ft1, alphaN, betaLinha);
		// The resultant force combines the tangential force with the normal pressure angle and the
		// operating helix angle.
		Fn2 = DimensionamentoEsforcos.forcaResultante(Ft2, alphaN, betaLinha);
		// POTENCIA MAXIMA
		Pmax1 = DimensionamentoEsforcos.potenciaMaximaSuportadaFlexao(Ft1, r1, nMax);
		// The maximum bending power comes from the allowed tangential force, the pitch radius and
		// nMax. The table divides it by 1000 and labels it kW.
		Pmax2 = DimensionamentoEsforcos.potenciaMaximaSuportadaFlexao(Ft2, r2, nMax);
		
		// TABELA 9 - TENSAO DE CONTATO
		// FATOR DA RAZAO DE DUREZA
		Zw1 = DimensionamentoTensaoContato.fatorRazaoDureza(HB1);
		// The hardness ratio factor is computed separately for each gear from its own HB value.
		Zw2 = DimensionamentoTensaoContato.fatorRazaoDureza(HB2);
		// TENSAO DE CONTATO LIMITE DO MATERIAL
		sigmaHm1 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaAdmH1, SgH, Khl, Zw1, Kconf, Ktemp);
		// The argument order differs from the bending call: the safety factor comes before Khl
		// here, and the hardness factor sits between Khl and Kconf.
		sigmaHm2 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaAdmH2, SgH, Khl, Zw2, Kconf, Ktemp);
		// TENSAO DE CONTATO LIMITE
		sigmaH1 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaHm1);
		// This is the one-argument overload of the same method name. Java picks the overload by
		// the number of arguments, so removing an argument above would silently switch overloads.
		sigmaH2 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaHm2);
		// FATOR DE POISSON
		k1 = DimensionamentoTensaoContato.fatorPoisson(poisson1);
		// Each Poisson factor is computed from that gear's own ratio. Both factors then go into
		// the single elasticity factor.
		k2 = DimensionamentoTensaoContato.fatorPoisson(poisson2);
		// FATOR DE ELASTICIDADE DOS MATERIAIS
		Ze1 = DimensionamentoTensaoContato.fatorElasticidadeMateriais(E1, E2, k1, k2);
		// The elasticity factor already combines both materials, so the crown reuses the pinion's
		// value.
		Ze2 = Ze1;
		// FATOR DE ZONA
		Zh = DimensionamentoTensaoContato.fatorZona(alphaT, betaB, alphaLinhaT);
		// FATOR DE RECOBRIMENTO AXIAL
		Zepsilon = DimensionamentoTensaoContato.fatorGrauRecobrimentoAxial(eBeta, eu);
		// FATOR DE RUGOSIDADE SUPERFICIAL
		Zr = DimensionamentoTensaoContato.fatorRugosidadeSuperficial(IT);
		// FATOR DE DESLIZAMENTO DOS DENTES
		Zv1 = DimensionamentoTensaoContato.fatorDeslizamentoDentes(Vt1);
		// Both sliding factors are computed from the pinion speed Vt1.
		Zv2 = DimensionamentoTensaoContato.fatorDeslizamentoDentes(Vt1);
		// FATOR MAAG GEOMETRICO
		Zm1 = DimensionamentoTensaoContato.fatorMAAGgeometrico(sigmaH1, Zh, Zepsilon, Zl, Zr, Zv1, Ze1, Kd1, Ke1, Ks);
		// The MAAG factor gathers the contact limit stress with all the zone, overlap, lubricant,
		// roughness, sliding, elasticity, dynamic, distribution and service factors for each gear.
		Zm2 = DimensionamentoTensaoContato.fatorMAAGgeometrico(sigmaH2, Zh, Zepsilon, Zl, Zr, Zv2, Ze2, Kd2, Ke2, Ks);
		// FORCA TANGENCIAL MAXIMA PERMITIDA
		Ftmax1 = DimensionamentoTensaoContato.forcaTangencialMaximaPermitida(Zm1, aLinha, rLinha1, rLinha2, b1);
		// Both gears use the operating center distance and both operating pitch radii. They differ
		// only in the MAAG factor and the face width.
		Ftmax2 = DimensionamentoTensaoContato.forcaTangencialMaximaPermitida(Zm2, aLinha, rLinha1, rLinha2, b2);
		// POTENCIA MAXIMA
		P1 = DimensionamentoTensaoContato.potenciaMaximaDeAcionamentoParaContato(Ftmax1, r1, nMax);
		// The crown's contact power goes through potenciaMaximaSuportadaFlexao, while the pinion's
		// uses potenciaMaximaDeAcionamentoParaContato.
		P2 = DimensionamentoEsforcos.potenciaMaximaSuportadaFlexao(Ftmax2, r2, nMax);
	}

	// TABLE METHODS
	public JTable getExpandedResult() {
		// A new ResultTable is built on every call, so each returned JTable stands alone and shows
		// the field values at the moment of the call.
		ResultTable resultTable = new ResultTable();
		
		// The row data is assembled first and then handed to createResultTable. Any change to the
		// row shape has to match what that method expects.
		return resultTable.createResultTable(expandedResult());
	}
	
	/**
	 * Each row has five cells: an icon, a label, the pinion value, the crown value and a unit.
	 * Rows made only of empty strings separate the sections. When a value is shared by both gears,
	 * it is printed in both columns. The module uses Double.toString, so it shows full precision.
	 * The (int) casts cut off the fraction rather than round, so 412.9 shows as "412". NaN prints
	 * as "0", and values too large for an int print as Integer.MAX_VALUE. Powers are divided by
	 * 1000 to match their kW label.
	 */
	private Object[][] expandedResult() {
		// The backslash paths are Java escapes for a single backslash, so "symbols\\201.gif" names
		// symbols\201.gif. Every icon is read again on each call.
		Object[][] result = {
				{ImageIconBuilder.readImageIcon("symbols\\201.gif"), "Espessura", twoDigits.format(b1), twoDigits.format(b2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\200.gif"), "Módulo", Double.toString(mn), Double.toString(mn), ""},
				{ImageIconBuilder.readImageIcon("symbols\\202.gif"), "Deslocamento de Perfil", twoDigits.format(x1), twoDigits.format(x2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\188.gif"), "Fator de Vida Desejada", twoDigits.format(Khl), twoDigits.format(Khl), ""},
				{ImageIconBuilder.readImageIcon("symbols\\203.gif"), "Constante de Arrendondamento do Pé do Dente", twoDigits.format(c), twoDigits.format(c), ""},
				{ImageIconBuilder.readImageIcon("symbols\\204.gif"), "wBeta", twoDigits.format(wBeta1), twoDigits.format(wBeta2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\205.gif"), "Ym", twoDigits.format(Ym), twoDigits.format(Ym), ""},
				{ImageIconBuilder.readImageIcon("symbols\\206.gif"), "Relação de Transmissão verdadeira", twoDigits.format(iLinha), twoDigits.format(iLinha), ""},
				{"", "", "", "", ""},
				{ImageIconBuilder.readImageIcon("symbols\\09.gif"), "Módulo Transversal", twoDigits.format(mt), twoDigits.format(mt), ""},
				{ImageIconBuilder.readImageIcon("symbols\\10.gif"), "Raio Primitivo", twoDigits.format(r1), twoDigits.format(r2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\11.gif"), "Número de dentes", Integer.toString(z1), Integer.toString(z2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\12.gif"), "Ângulo de  Pressão Transversal", fiveDigits.format(Math.toDegrees(alphaT)), fiveDigits.format(Math.toDegrees(alphaT)), "graus"},
				{ImageIconBuilder.readImageIcon("symbols\\13.gif"), "Raio de Base", twoDigits.format(rb1), twoDigits.format(rb2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\14.gif"), "Distância entre Centros", twoDigits.format(a), twoDigits.format(a), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\207.gif"), "Equação da Evolvente", fiveDigits.format(evAlphaT), fiveDigits.format(evAlphaT), ""},
				{ImageIconBuilder.readImageIcon("symbols\\208.gif"), "Equação da Evolvente", fiveDigits.format(evAlpha), fiveDigits.format(evAlpha), ""},
				{ImageIconBuilder.readImageIcon("symbols\\16.gif"), "Ângulo de Pressão Transversal de Operação", fiveDigits.format(Math.toDegrees(alphaLinhaT)), fiveDigits.format(Math.toDegrees(alphaLinhaT)), "graus"},
				{ImageIconBuilder.readImageIcon("symbols\\17.gif"), "Distância entre Centros de Operação", twoDigits.format(aLinha), twoDigits.format(aLinha), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\18.gif"), "Raio Primitivo de Operação", twoDigits.format(rLinha1), twoDigits.format(rLinha2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\19.gif"), "Fator de Folga Lateral", fiveDigits.format(Y), fiveDigits.format(Y), ""},
				{ImageIconBuilder.readImageIcon("symbols\\20.gif"), "Raio de Adendo", twoDigits.format(ra1), twoDigits.format(ra2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\21.gif"), "Raio de Fundo", twoDigits.format(rf1), twoDigits.format(rf2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\22.gif"), "Passo Primitivo", twoDigits.format(pn), twoDigits.format(pn), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\23.gif"), "Passo Transversal", twoDigits.format(pt), twoDigits.format(pt), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\24.gif"), "Passo de Base Transversal", twoDigits.format(pbt), twoDigits.format(pbt), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\209.gif"), "Razão de Condução", twoDigits.format(eu), twoDigits.format(eu), ""},
				{ImageIconBuilder.readImageIcon("symbols\\25.gif"), "Relação", twoDigits.format(psiD), twoDigits.format(psiD), ""},
				{ImageIconBuilder.readImageIcon("symbols\\210.gif"), "Grau de Recrobrimento Axial", fourDigits.format(eBeta), fourDigits.format(eBeta), ""},
				{ImageIconBuilder.readImageIcon("symbols\\26.gif"), "Espessura Primitiva Transversal", twoDigits.format(St1), twoDigits.format(St2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\27.gif"), "Alpha \"a\"", twoDigits.format(Math.toDegrees(alphaA)), twoDigits.format(Math.toDegrees(alphaA2)), "graus"},
				{ImageIconBuilder.readImageIcon("symbols\\28.gif"), "Espessura de Adendo", twoDigits.format(Sa1), twoDigits.format(Sa2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\29.gif"), "Espessura de Base", twoDigits.format(Sb1), twoDigits.format(Sb2), "mm"},
				{ImageIconBuilder.readImageIcon("symbols\\30.gif"), "Ângulo de Hélice de Base", fiveDigits.format(Math.toDegrees(betaB)), fiveDigits.format(Math.toDegrees(betaB)), "graus"},
				{ImageIconBuilder.readImageIcon("symbols\\31.gif"), "Ângulo de Hélice de Operação", fiveDigits.format(Math.toDegrees(betaLinha)), fiveDigits.format(Math.toDegrees(betaLinha)), "graus"},
				{ImageIconBuilder.readImageIcon("symbols\\32.gif"), "Número Virtual de Dentes", Integer.toString(zv), "", ""},
				{ImageIconBuilder.readImageIcon("symbols\\33.gif"), "Módulo Transversal de Operação", twoDigits.format(mLinhaT), twoDigits.format(mLinhaT), ""},
				{ImageIconBuilder.readImageIcon("symbols\\34.gif"), "Módulo Normal de Operação", twoDigits.format(mLinhaN), twoDigits.format(mLinhaN), ""},
				{ImageIconBuilder.readImageIcon("symbols\\35.gif"), "Altura do Dente", twoDigits.format(h1), twoDigits.format(h2), "mm"},
				{"", "", "", "", ""},
				{ImageIconBuilder.readImageIcon("symbols\\173.gif"), "Fator de Forma do Dente", twoDigits.format(Yf1), twoDigits.format(Yf2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\211.gif"), "Fator do Ângulo de Hélice", fourDigits.format(YBeta), fourDigits.format(YBeta), ""},
				{ImageIconBuilder.readImageIcon("symbols\\174.gif"), "Fator de Serviço", twoDigits.format(Ks), twoDigits.format(Ks), ""},
				{ImageIconBuilder.readImageIcon("symbols\\175.gif"), "Velocidade Tangencial", twoDigits.format(Vt1), "", "m/s"},
				{ImageIconBuilder.readImageIcon("symbols\\176.gif"), "Fator Dinâmico", fourDigits.format(Kd1), fourDigits.format(Kd2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\177.gif"), "Grau de Qualidade", Integer.toString(IT), Integer.toString(IT), ""},
				{ImageIconBuilder.readImageIcon("symbols\\178.gif"), "Fator de Distribuição de Cargas", twoDigits.format(Ke1), twoDigits.format(Ke2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\179.gif"), "Fator de Concentração de Tensões", twoDigits.format(Ktf1), twoDigits.format(Ktf2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\185.gif"), "Fator de Temperatura", twoDigits.format(Ktemp), twoDigits.format(Ktemp), ""},
				{ImageIconBuilder.readImageIcon("symbols\\186.gif"), "Fator de Confiabilidade", twoDigits.format(Kconf), twoDigits.format(Kconf), ""},
				{ImageIconBuilder.readImageIcon("symbols\\187.gif"), "Fator de Segurança à Flexão", twoDigits.format(Sgf), twoDigits.format(Sgf), ""},
				{ImageIconBuilder.readImageIcon("symbols\\188.gif"), "Fator de Vida Desejada", twoDigits.format(Khl), twoDigits.format(Khl), ""},
				{ImageIconBuilder.readImageIcon("symbols\\189.gif"), "Tensão de Flexão Limite do Material", Integer.toString((int)sigmaFm1), Integer.toString((int)sigmaFm2), "Mpa"},
				{ImageIconBuilder.readImageIcon("symbols\\184.gif"), "Tensão Final de Flexão", Integer.toString((int)sigmaF1), Integer.toString((int)sigmaF2), "Mpa"},
				{ImageIconBuilder.readImageIcon("symbols\\183.gif"), "Tensão de Flexão Básica", twoDigits.format(sigmabf1), twoDigits.format(sigmabf2), "N/mm2"},
				{ImageIconBuilder.readImageIcon("symbols\\180.gif"), "Força Tangencial", twoDigits.format(Ft1), twoDigits.format(Ft2), "N"},
				{ImageIconBuilder.readImageIcon("symbols\\181.gif"), "Força Radial", twoDigits.format(Fr1), twoDigits.format(Fr2), "N"},
				{ImageIconBuilder.readImageIcon("symbols\\212.gif"), "Força Axial", twoDigits.format(Fa1), twoDigits.format(Fa2), "N"},
				{ImageIconBuilder.readImageIcon("symbols\\182.gif"), "Força Resultante", twoDigits.format(Fn1), twoDigits.format(Fn2), "N"},
				{ImageIconBuilder.readImageIcon("symbols\\216.gif"), "Potência Máxima Suportada na Flexão", twoDigits.format(Pmax1 / 1000), twoDigits.format(Pmax2 / 1000), "kW"},
				{"", "", "", "", ""},
				{ImageIconBuilder.readImageIcon("symbols\\199.gif"), "Tensão de Contato Limite do Material", Integer.toString((int) sigmaHm1), Integer.toString((int) sigmaHm2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\214.gif"), "Tensão de Contato Atuante", Integer.toString((int) sigmaH1), Integer.toString((int) sigmaH2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\191.gif"), "Fator de Poisson", fourDigits.format(k1), fourDigits.format(k2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\192.gif"), "Fator de Elasticidade dos Materiais", twoDigits.format(Ze1), twoDigits.format(Ze2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\193.gif"), "Fator de Zona", twoDigits.format(Zh), twoDigits.format(Zh), ""},
				{ImageIconBuilder.readImageIcon("symbols\\213.gif"), "Fator do Grau de Recobrimento Axial", fourDigits.format(Zepsilon), fourDigits.format(Zepsilon), ""},
				{ImageIconBuilder.readImageIcon("symbols\\194.gif"), "Fator do Lubrificante", twoDigits.format(Zl), twoDigits.format(Zl), ""},
				{ImageIconBuilder.readImageIcon("symbols\\195.gif"), "Fator da Rugosidade Superficial", twoDigits.format(Zr), twoDigits.format(Zr), ""},
				{ImageIconBuilder.readImageIcon("symbols\\196.gif"), "Fator do Deslizamento dos Dentes", twoDigits.format(Zv1), twoDigits.format(Zv2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\197.gif"), "Fator da Razão de Dureza", twoDigits.format(Zw1), twoDigits.format(Zw2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\198.gif"), "Fator de Segurança ao Desgaste Superficial", twoDigits.format(SgH), twoDigits.format(SgH), ""},
				{ImageIconBuilder.readImageIcon("symbols\\190.gif"), "Fator MAAG Geométrico", twoDigits.format(Zm1), twoDigits.format(Zm2), ""},
				{ImageIconBuilder.readImageIcon("symbols\\215.gif"), "Força Tangencial Máxima Permitida", twoDigits.format(Ftmax1), twoDigits.format(Ftmax2), "N"},
				{ImageIconBuilder.readImageIcon("symbols\\216.gif"), "Potência Máxima de Acionamento para Contato", twoDigits.format(P1 / 1000), twoDigits.format(P2 / 1000), "kW"}
		};

		// A new array is built on each call, and no reference to it is kept in a field.
		return result;
	}
}
