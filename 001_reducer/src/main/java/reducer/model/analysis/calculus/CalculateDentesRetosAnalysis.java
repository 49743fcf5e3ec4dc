/*
 * Takes one Analysis and one MaterialData and works out the geometry, bending and surface-contact
 * figures for two meshing gears, indexed 1 and 2. calculateDentesRetos copies the inputs into
 * fields and fills every derived field in a fixed order through the static helpers in
 * ConstrucaoGeometrica, DimensionamentoEsforcos and DimensionamentoTensaoContato. Those fields are
 * the only state shared with expandedResult, which formats them into rows for a JTable. Call
 * calculateDentesRetos before getExpandedResult, or the table shows the default zero of every
 * field.
 */
package reducer.model.analysis.calculus;

import java.text.DecimalFormat;

import javax.swing.JTable;

import reducer.model.analysis.bean.Analysis;
import reducer.model.analysis.formulas.dr.ConstrucaoGeometrica;
import reducer.model.analysis.formulas.dr.DimensionamentoEsforcos;
import reducer.model.analysis.formulas.dr.DimensionamentoTensaoContato;
import reducer.model.material.bean.MaterialData;
import reducer.model.result.table.ResultTable;
import reducer.util.ImageIconBuilder;

public class CalculateDentesRetosAnalysis {

	/**
	 * Each instance owns its own formatters. They round for display only and never feed back into
	 * the calculation. They use the default locale's symbols, so the decimal separator may be a
	 * comma.
	 */
	private DecimalFormat twoDigits = new DecimalFormat("0.00");
	private DecimalFormat fourDigits = new DecimalFormat("0.0000");
	private DecimalFormat fiveDigits = new DecimalFormat("0.00000");	
		
	/**
	 * Input fields copied from Analysis at the start of each calculation. Every calculation reads
	 * them again, so a second call on the same instance replaces all earlier inputs.
	 */
	private double x1;
	private double x2;
	private double b1;
	private double b2;
	private double mn;
	private double nMax;
	private double alphaN;
	private double T;

	/**
	 * Power results. P1 and P2 come from the contact limit and Pmax1 and Pmax2 from the bending
	 * limit. The table divides each by 1000 to fill its kW column.
	 */
	private double P1;
	private double P2;
	private double Pmax1;
	private double Pmax2;
	
	/**
	 * Fixed table constants and the transmission ratio. These are assigned on every call to
	 * calculateDentesRetos, not read from the inputs.
	 */
	private double iLinha;
	private double wBeta1;
	private double wBeta2;
	private double Ym;
	private double c;
	
	/**
	 * Geometry of both gears. Each pair holds one value for gear 1 and one for gear 2, and a
	 * single value is shared by the mesh.
	 */
	private double d1;
	private double d2;
	private double r1;
	private double r2;
	private int z1;
	private int z2;
	private double rb1;
	private double rb2;
	private double a;
	private double evAlpha;
	
	/**
	 * alphaLinhaN is kept in radians, as the table shows it through Math.toDegrees. The operating
	 * radii, clearance factor Y and tip and root radii all depend on it.
	 */
	private double alphaLinhaN;
	private double aLinha;
	private double rLinha1;
	private double rLinha2;
	private double Y;
	private double ra1;
	private double ra2;
	private double rf1;
	private double rf2;
	private double pn;
	private double pbn;
	private double eu;
	private double psiD;
	private double eBeta;
	
	/**
	 * alphaA and alphaA2 are tip angles in radians, and their involute values feed the tip
	 * thicknesses Sa1 and Sa2.
	 */
	private double Sn1;
	private double Sn2;
	private double alphaA;
	private double alphaA2;
	private double evAlphaA1;
	private double evAlphaA2;
	private double Sa1;
	private double Sa2;
	private double Sb1;
	private double Sb2;
	private double mLinhaN;
	private double h1;
	private double h2;
	
	/**
	 * Bending-side factors. Kd2 always equals Kd1 and Vt2 is never set, so the table leaves gear
	 * 2's velocity cell blank.
	 */
	private double Yf1;
	private double Yf2;
	private double Ks;
	private double Vt1;
	private double Vt2;
	private double Kd1;
	private double Kd2;
	/**
	 * IT is an integer quality grade. It feeds both fatorDinamico and fatorRugosidadeSuperficial,
	 * so changing it moves both the bending and the contact results.
	 */
	private int IT;
	private double Ke1;
	private double Ke2;
	private double Ktf1;
	private double Ktf2;
	
	/**
	 * Ft is the tangential force allowed by bending. Ftmax is the one allowed by contact. Fr and
	 * Fn are derived from Ft.
	 */
	private double Ft1;
	private double Ft2;
	private double Ftmax1;
	private double Ftmax2;
	private double Fr1;
	private double Fr2;
	private double Fn1;
	private double Fn2;
	
	private double sigmabf1;
	private double sigmabf2;
	private double sigmaF1;
	private double sigmaF2;	
	
	/**
	 * Ktemp is worked out in the bending section and reused unchanged by the contact section.
	 */
	private double Ktemp;
	private double Kconf;
	private double Sgf;
	/**
	 * Holds the analysis input only until the cycle count is computed. After that it holds the
	 * derived life factor used by both stress limits and shown in the table.
	 */
	private double Khl;
	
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
	 * Passed only to fatorDistribuicaoCargas, together with each gear's width and pitch radius.
	 */
	private int posicaoEngrenagens;
	
	private double E1;
	private double E2;
	private double poisson1;
	private double poisson2;
	private double HB1;
	private double HB2;
	
	private double sigmaAdmF1;
	private double sigmaAdmF2;
	private double sigmaAdmH1;
	private double sigmaAdmH2;
	
	/**
	 * Selector codes passed only to fatorDeServico to pick the service factor Ks.
	 */
	private int acionamentoEntradaRedutor;
	private int maquinaAcionadaRedutor;
	
	/**
	 * Runs the whole calculation in dependency order and returns nothing; results are left in the
	 * fields. Each step reads fields set by earlier steps, so moving a line above the step that
	 * sets its inputs would silently use zero or a stale value from a previous call.
	 */
	public void calculateDentesRetos(Analysis analysis, MaterialData material) {
		
		// ANALYSIS DATA
		this.nMax = analysis.getRotacaoMaximaOperacao();			
		// Copies the analysis inputs first, because Khl below reuses its input value to derive the
		// cycle count before overwriting it.
		this.alphaN = analysis.getAnguloPressao();
		this.IT = analysis.getGrauDeQualidade();
		this.Kconf = analysis.getFatorDeConfiabilidade();
		this.Khl = analysis.getFatorDeVidaDesejada();
		this.T = analysis.getTemperatura();		
		
		this.acionamentoEntradaRedutor = analysis.getAcionamentoEntradaRedutor();
		this.maquinaAcionadaRedutor = analysis.getMaquinaAcionadaRedutor();
		
		this.posicaoEngrenagens = analysis.getPosicionamentoEngrenagens();
		this.b1 = analysis.getEspessuraPinhao();
		this.b2 = analysis.getEspessuraCoroa();		
		this.z1 = analysis.getNumeroDentesPinhao();
		this.z2 = analysis.getNumeroDentesCoroa();
		this.x1 = analysis.getDeslocamentoPerfilPinhao();
		this.x2 = analysis.getDeslocamentoPerfilCoroa();		
		this.mn = analysis.getModulo();
		
		// MATERIAL DATA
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
	
		// CONSTANTES ENCONTRADAS NA TABELA
		this.Ks = ConstrucaoGeometrica.fatorDeServico(acionamentoEntradaRedutor, maquinaAcionadaRedutor);
		// The ratio comes from the tooth counts alone, and psiD is later derived from it.
		this.iLinha = ConstrucaoGeometrica.relacaoTransmissaoVerdadeira(z1, z2);				
		// These are fixed values rather than inputs. c is passed to raioFundo, SgH to the contact
		// stress limits, and Zl to the MAAG factor.
		this.wBeta1 = 0.5;
		this.wBeta2 = 0.3;
		this.Ym = 0.4;
		this.SgH = 1.15;
		this.Zl = 1.05;
		this.c = 0.250;
				
		// CONSTRUCAO GEOMETRICA	
		double numeroDeCiclos = Khl * 60 * nMax;
		// This stays 0 only if the cycle count is NaN, because every other value falls into at
		// least one range.
		double fatorDeVidaDesejada = 0;
		
		// The range tests and the sloped formulas both use numeroDeCiclos, and each line joins the
		// table points 1e5 -> 1.5, 1e6 -> 1.3, 1e7 -> 1.15 and 1e8 -> 1.0. Ranges share their end
		// points, so at an exact boundary the later if overwrites the earlier one with the same
		// value.
		if (numeroDeCiclos <= 100000) 
			fatorDeVidaDesejada = 1.5;
		
		// Example: an input Khl of 10 with nMax of 1000 gives 600000 cycles, so the factor is
		// 1.5222 - 0.13333 = 1.3889.
		if (numeroDeCiclos >= 100000 && numeroDeCiclos <= 1000000)
			fatorDeVidaDesejada = 1.5222222222222221 + (-0.00000022222222222222227 * numeroDeCiclos); 
		
		// Example: 5000000 cycles gives 1.31667 - 0.08333 = 1.2333.
		if (numeroDeCiclos >= 1000000 && numeroDeCiclos <= 10000000)
			fatorDeVidaDesejada = 1.3166666666666667 + (-0.000000016666666666666665 * numeroDeCiclos); 
		
		// Example: an input Khl of 500 with nMax of 1000 gives 30000000 cycles, so the factor is
		// 1.16667 - 0.05 = 1.1167.
		if (numeroDeCiclos >= 10000000 && numeroDeCiclos <= 100000000)
			fatorDeVidaDesejada = 1.1666666666666665 + (-0.0000000016666666666666665 * numeroDeCiclos); 
		
		// Above 1e8 cycles the factor stays at its floor of 1.0, matching the value where the last
		// slope ends.
		if (numeroDeCiclos > 100000000)
			fatorDeVidaDesejada = 1.0; 
		
		// From here on Khl is the derived factor, so sigmaFm and sigmaHm below use it rather than
		// the raw input.
		this.Khl = fatorDeVidaDesejada;
		this.r1 = ConstrucaoGeometrica.raioPrimitivo(mn, z1);
		this.r2 = ConstrucaoGeometrica.raioPrimitivo(mn, z2);
		// The base radii follow from the pitch radii and alphaN. The involute of alphaN is then
		// needed before the operating pressure angle can be solved from the profile shifts and
		// tooth counts.
		this.rb1 = ConstrucaoGeometrica.raioBase(r1, alphaN);
		this.rb2 = ConstrucaoGeometrica.raioBase(r2, alphaN);
		this.a = ConstrucaoGeometrica.distanciaEntreCentros(r1, r2);
		this.evAlpha = ConstrucaoGeometrica.equacaoEvolvente(alphaN);
		this.alphaLinhaN = ConstrucaoGeometrica.anguloPressaoNormalOperacao(evAlpha, x1, x2, z1, z2, alphaN);			
		// The operating centre distance and operating pitch radii rescale a, r1 and r2 by the
		// change from alphaN to alphaLinhaN. Y must come after aLinha because it compares aLinha
		// with a.
		this.aLinha = ConstrucaoGeometrica.distanciaEntreCentrosOperacao(a, alphaN, alphaLinhaN);				
		this.rLinha1 = ConstrucaoGeometrica.raioPrimitivoOperacao(r1, alphaN, alphaLinhaN);
		this.rLinha2 = ConstrucaoGeometrica.raioPrimitivoOperacao(r2, alphaN, alphaLinhaN);
		this.Y = ConstrucaoGeometrica.fatorFolgaLateral(aLinha, a, mn);		
		this.ra1 = ConstrucaoGeometrica.raioAdendo(r1, mn, x2, Y);
		this.ra2 = ConstrucaoGeometrica.raioAdendo(r2, mn, x1, Y);		
		// The root radii take the fixed c set above, so changing c shifts rf1, rf2, the tooth
		// heights and every result built on them.
		this.rf1 = ConstrucaoGeometrica.raioFundo(r1, mn, c, x1);
		this.rf2 = ConstrucaoGeometrica.raioFundo(r2, mn, c, x2);
		this.pn = ConstrucaoGeometrica.passoPrimitivo(mn);
		this.pbn = ConstrucaoGeometrica.passoBaseNormal(pn, alphaN);
		// The contact ratio needs both tip radii, both base radii, aLinha, alphaLinhaN and the
		// base pitch, so it must follow all of them.
		this.eu = ConstrucaoGeometrica.razaoConducao(ra1, rb1, ra2, rb2, aLinha, alphaLinhaN, pbn);
		this.psiD = ConstrucaoGeometrica.relacao(iLinha);
		this.Sn1 = ConstrucaoGeometrica.espessuraPrimitivaNormal(mn, x1, alphaN);
		this.Sn2 = ConstrucaoGeometrica.espessuraPrimitivaNormal(mn, x2, alphaN);
		// Each tip angle comes from that gear's base and tip radius. Its involute is then passed
		// with the shared evAlpha to get the tip thickness.
		this.alphaA = ConstrucaoGeometrica.alphaA(rb1, ra1);
		this.alphaA2 = ConstrucaoGeometrica.alphaA(rb2, ra2);
		this.evAlphaA1 = ConstrucaoGeometrica.equacaoEvolvente(alphaA);
		this.Sa1 = ConstrucaoGeometrica.espessuraAdendo(ra1, Sn1, r1, evAlpha, evAlphaA1);
		this.evAlphaA2 = ConstrucaoGeometrica.equacaoEvolvente(alphaA2);
		this.Sa2 = ConstrucaoGeometrica.espessuraAdendo(ra2, Sn2, r2, evAlpha, evAlphaA2);
		// The base thicknesses feed the tooth form and stress concentration factors below.
		this.Sb1 = ConstrucaoGeometrica.espessuraBase(rb1, Sn1, r1, evAlpha);
		this.Sb2 = ConstrucaoGeometrica.espessuraBase(rb2, Sn2, r2, evAlpha);
		this.mLinhaN = ConstrucaoGeometrica.moduloNormalOperacao(mn, alphaN, alphaLinhaN);
		// The tooth height is the tip radius minus the root radius, computed separately for each
		// gear.
		this.h1 = ConstrucaoGeometrica.alturaDente(ra1, rf1);
		this.h2 = ConstrucaoGeometrica.alturaDente(ra2, rf2);
				
		// DIMENSIONAMENTO DOS ESFORCOS
		this.Yf1 = DimensionamentoEsforcos.fatorFormaDente(h1, alphaLinhaN, Sb1, mn, alphaN);
		this.Yf2 = DimensionamentoEsforcos.fatorFormaDente(h2, alphaLinhaN, Sb2, mn, alphaN);				
		// The pinion diameter drives the single tangential velocity. The dynamic factor and the
		// contact sliding factors are all derived from Vt1.
		this.d1 = 2 * r1;
		this.d2 = 2 * r2;
		this.Vt1 = DimensionamentoEsforcos.velocidadeTangencialPinhao(d1, nMax);
		this.Kd1 = DimensionamentoEsforcos.fatorDinamico(Vt1, IT);
		this.Kd2 = Kd1;
		// The load distribution factor uses each gear's own width and pitch radius, together with
		// the shared position code.
		this.Ke1 = DimensionamentoEsforcos.fatorDistribuicaoCargas(b1, r1, posicaoEngrenagens);
		this.Ke2 = DimensionamentoEsforcos.fatorDistribuicaoCargas(b2, r2, posicaoEngrenagens);
		this.Ktf1 = DimensionamentoEsforcos.fatorConcentracaoTensoes(Sb1, mn, h1);
		this.Ktf2 = DimensionamentoEsforcos.fatorConcentracaoTensoes(Sb2, mn, h2);
		this.Ktemp = DimensionamentoEsforcos.fatorTemperatura(T);
		this.Sgf = DimensionamentoEsforcos.fatorSegurancaFlexao();
		// The bending limit combines the allowable stress with the life, safety, temperature and
		// reliability factors. Each gear uses its own allowable stress and shares the rest.
		this.sigmaFm1 = DimensionamentoEsforcos.tensaoFlexaoLimiteMaterial(sigmaAdmF1, Khl, Sgf, Ktemp, Kconf);
		this.sigmaFm2 = DimensionamentoEsforcos.tensaoFlexaoLimiteMaterial(sigmaAdmF2, Khl, Sgf, Ktemp, Kconf);
		this.sigmaF1 = DimensionamentoEsforcos.tensaoMaximaPermitida(sigmaFm1);
		this.sigmaF2 = DimensionamentoEsforcos.tensaoMaximaPermitida(sigmaFm2);
		// The basic bending stress comes from the permitted stress and the dynamic, distribution,
		// service and concentration factors of that gear.
		this.sigmabf1 = DimensionamentoEsforcos.tensaoBasicaFlexao(sigmaF1, Kd1, Ke1, Ks, Ktf1);
		this.sigmabf2 = DimensionamentoEsforcos.tensaoBasicaFlexao(sigmaF2, Kd2, Ke2, Ks, Ktf2);
		// Ft is computed from the stress the tooth may carry, not from an applied load. It is the
		// largest tangential force that bending allows for that gear, given its width, form
		// factor, the module and the contact ratio.
		this.Ft1 = DimensionamentoEsforcos.forcaTangencial(sigmabf1, b1, mn, eu, Yf1);
		this.Ft2 = DimensionamentoEsforcos.forcaTangencial(sigmabf2, b2, mn, eu, Yf2);
		// The radial force uses alphaLinhaN, while the resultant force uses alphaN.
		this.Fr1 = DimensionamentoEsforcos.forcaRadial(Ft1, alphaLinhaN);
		this.Fr2 = DimensionamentoEsforcos.forcaRadial(Ft2, alphaLinhaN);
		this.Fn1 = DimensionamentoEsforcos.forcaResultante(Ft1, alphaN);
		this.Fn2 = DimensionamentoEsforcos.forcaResultante(Ft2, alphaN);
		
		// Each gear's bending-limited power uses its own force and pitch radius with the shared
		// nMax.
		this.Pmax1 = DimensionamentoEsforcos.potenciaMaximaSuportadaFlexao(Ft1, r1, nMax);
		this.Pmax2 = DimensionamentoEsforcos.potenciaMaximaSuportadaFlexao(Ft2, r2, nMax);

		// DIMENSIONAMENTO TENSAO DE CONTATO
		this.Zw1 = DimensionamentoTensaoContato.fatorRazaoDureza(HB1);
		this.Zw2 = DimensionamentoTensaoContato.fatorRazaoDureza(HB2);
		this.sigmaHm1 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaAdmH1, SgH, Khl, Zw1, Kconf, Ktemp);
		this.sigmaHm2 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaAdmH2, SgH, Khl, Zw2, Kconf, Ktemp);
		this.sigmaH1 = DimensionamentoTensaoContato.tensaoContatoAtuante(sigmaHm1);
		this.sigmaH2 = DimensionamentoTensaoContato.tensaoContatoAtuante(sigmaHm2);
		this.k1 = DimensionamentoTensaoContato.fatorPoisson(poisson1);
		this.k2 = DimensionamentoTensaoContato.fatorPoisson(poisson2);
		// Both materials' moduli and Poisson factors go into one call, so a single elastic factor
		// serves both gears.
		this.Ze1 = DimensionamentoTensaoContato.fatorElasticidadeMateriais(E1, E2, k1, k2);
		this.Ze2 = Ze1;
		this.Zh = DimensionamentoTensaoContato.fatorZona(alphaN, alphaLinhaN);
		this.Zepsilon = DimensionamentoTensaoContato.fatorGrauRecobrimentoAxial();
		this.Zr = DimensionamentoTensaoContato.fatorRugosidadeSuperficial(IT);
		this.Zv1 = DimensionamentoTensaoContato.fatorDeslizamentoDentes(Vt1);
		this.Zv2 = DimensionamentoTensaoContato.fatorDeslizamentoDentes(Vt1);
		// The MAAG factor for each gear combines its contact stress with the zone, lubricant,
		// roughness, sliding and elastic factors and the same load factors used for bending.
		this.Zm1 = DimensionamentoTensaoContato.fatorMAAGgeometrico(sigmaH1, Zh, Zl, Zr, Zv1, Ze1, Kd1, Ke1, Ks);
		this.Zm2 = DimensionamentoTensaoContato.fatorMAAGgeometrico(sigmaH2, Zh, Zl, Zr, Zv2, Ze2, Kd2, Ke2, Ks);
		// The contact-limited force uses aLinha and both operating pitch radii for either gear,
		// and differs between gears only through Zm and width.
		this.Ftmax1 = DimensionamentoTensaoContato.forcaTangencial(Zm1, aLinha, rLinha1, rLinha2, b1);
		this.Ftmax2 = DimensionamentoTensaoContato.forcaTangencial(Zm2, aLinha, rLinha1, rLinha2, b2);

		// As with bending, each gear's contact-limited power uses its own force and pitch radius
		// with the shared nMax.
		this.P1 = DimensionamentoTensaoContato.potenciaMaximaDeAcionamentoContato(Ftmax1, r1, nMax);
		this.P2 = DimensionamentoTensaoContato.potenciaMaximaDeAcionamentoContato(Ftmax2, r2, nMax);
	}
	
	/**
	 * Builds a new JTable on every call from the current field values, so it reflects only the
	 * most recent calculateDentesRetos.
	 */
	public JTable getExpandedResult() {
		ResultTable resultTable = new ResultTable();		
		return resultTable.createResultTable(expandedResult());		
	}	
	
	private Object[][] expandedResult() {		
		// Each row holds a symbol icon, a label, the gear 1 value, the gear 2 value and a unit.
		// Rows of empty strings separate the input, geometry, bending and contact groups. Stresses
		// are cast to int, which drops the fraction toward zero. The module uses Double.toString,
		// so it appears at full precision. Angles are converted from radians to degrees before
		// formatting, and powers are divided by 1000 for the kW column.
		Object[][] result = new Object[][] {			
				{ ImageIconBuilder.readImageIcon("symbols\\201.gif"),  "Espessura", twoDigits.format(b1), twoDigits.format(b2), "mm" },				
				{ ImageIconBuilder.readImageIcon("symbols\\200.gif"),  "Módulo", Double.toString(mn), Double.toString(mn), "" },
				{ ImageIconBuilder.readImageIcon("symbols\\202.gif"),  "Deslocamento de Perfil", twoDigits.format(x1), twoDigits.format(x2), "" },
				{ ImageIconBuilder.readImageIcon("symbols\\188.gif"),  "Fator de Vida Desejada", twoDigits.format(Khl), twoDigits.format(Khl), "" },
				{ ImageIconBuilder.readImageIcon("symbols\\203.gif"),  "Constante de Arrendondamento do Pé do Dente", twoDigits.format(c), twoDigits.format(c), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\204.gif"),  "wBeta", twoDigits.format(wBeta1), twoDigits.format(wBeta2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\205.gif"),  "Ym", twoDigits.format(Ym), twoDigits.format(Ym), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\206.gif"),  "Relação de Transmissão verdadeira", twoDigits.format(iLinha), twoDigits.format(iLinha), "" },
				{ "", "", "", "", "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\10.gif"),  "Raio Primitivo", twoDigits.format(r1), twoDigits.format(r2), "mm" },
				{ ImageIconBuilder.readImageIcon("symbols\\11.gif"),  "Número de dentes", Integer.toString(z1), Integer.toString(z2), "" },
				{ ImageIconBuilder.readImageIcon("symbols\\13.gif"),  "Raio de Base", twoDigits.format(rb1), twoDigits.format(rb2), "mm" },
				{ ImageIconBuilder.readImageIcon("symbols\\14.gif"),  "Distância entre Centros", twoDigits.format(a), twoDigits.format(a), "mm" },
				{ ImageIconBuilder.readImageIcon("symbols\\207.gif"),  "Equação da Evolvente", fiveDigits.format(evAlpha), fiveDigits.format(evAlpha), "" },				
				{ ImageIconBuilder.readImageIcon("symbols\\156.gif"),  "Ângulo de Pressão Normal de Operação", fiveDigits.format(Math.toDegrees(alphaLinhaN)), fiveDigits.format(Math.toDegrees(alphaLinhaN)), "graus" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\17.gif"),  "Distância entre Centros de Operação", twoDigits.format(aLinha), twoDigits.format(aLinha), "mm" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\10.gif"),  "Raio Primitivo de Operação", twoDigits.format(rLinha1), twoDigits.format(rLinha2), "mm" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\19.gif"),  "Fator de Folga Lateral", fiveDigits.format(Y), fiveDigits.format(Y), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\20.gif"),  "Raio de Adendo", twoDigits.format(ra1), twoDigits.format(ra2), "mm" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\21.gif"),  "Raio de Fundo", twoDigits.format(rf1), twoDigits.format(rf2), "mm" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\22.gif"),  "Passo Primitivo", twoDigits.format(pn), twoDigits.format(pn), "mm" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\209.gif"),  "Razão de Condução", twoDigits.format(eu), twoDigits.format(eu), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\25.gif"),  "Relação", twoDigits.format(psiD), twoDigits.format(psiD), "" }, 				
				{ ImageIconBuilder.readImageIcon("symbols\\27.gif"),  "Alpha \"a\"", twoDigits.format(Math.toDegrees(alphaA)), twoDigits.format(Math.toDegrees(alphaA2)), "graus" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\28.gif"),  "Espessura de Adendo", twoDigits.format(Sa1), twoDigits.format(Sa2), "mm" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\29.gif"),  "Espessura de Base", twoDigits.format(Sb1), twoDigits.format(Sb2), "mm" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\34.gif"),  "Módulo Normal de Operação", twoDigits.format(mLinhaN), twoDigits.format(mLinhaN), "" }, 				
				{ ImageIconBuilder.readImageIcon("symbols\\35.gif"),  "Altura do Dente", twoDigits.format(h1), twoDigits.format(h2), "mm" }, 				
				{ "", "", "", "" },
				{ ImageIconBuilder.readImageIcon("symbols\\173.gif"),  "Fator de Forma do Dente", twoDigits.format(Yf1), twoDigits.format(Yf2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\174.gif"),  "Fator de Serviço", twoDigits.format(Ks), twoDigits.format(Ks), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\175.gif"),  "Velocidade Tangencial", twoDigits.format(Vt1), "", "m/s" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\176.gif"),  "Fator Dinâmico", fourDigits.format(Kd1), fourDigits.format(Kd2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\177.gif"),  "Grau de Qualidade", Integer.toString(IT), Integer.toString(IT), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\178.gif"),  "Fator de Distribuição de Cargas", twoDigits.format(Ke1), twoDigits.format(Ke2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\179.gif"),  "Fator de Concentração de Tensões", twoDigits.format(Ktf1), twoDigits.format(Ktf2), "" }, 
				
				{ ImageIconBuilder.readImageIcon("symbols\\185.gif"),  "Fator de Temperatura", twoDigits.format(Ktemp), twoDigits.format(Ktemp), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\186.gif"),  "Fator de Confiabilidade", twoDigits.format(Kconf), twoDigits.format(Kconf), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\187.gif"),  "Fator de Segurança à Flexão", twoDigits.format(Sgf), twoDigits.format(Sgf), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\188.gif"),  "Fator de Vida Desejada", twoDigits.format(Khl), twoDigits.format(Khl), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\189.gif"),  "Tensão de Flexão Limite do Material", Integer.toString((int)sigmaFm1), Integer.toString((int)sigmaFm2), "Mpa" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\184.gif"),  "Tensão Final de Flexão", Integer.toString((int)sigmaF1), Integer.toString((int)sigmaF2), "Mpa" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\183.gif"),  "Tensão de Flexão Básica", twoDigits.format(sigmabf1), twoDigits.format(sigmabf2), "N/mm2" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\180.gif"),  "Força Tangencial", twoDigits.format(Ft1), twoDigits.format(Ft2), "N" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\181.gif"),  "Força Radial", twoDigits.format(Fr1), twoDigits.format(Fr2), "N" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\182.gif"),  "Força Resultante", twoDigits.format(Fn1), twoDigits.format(Fn2), "N" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\216.gif"),  "Potência Máxima Suportada na Flexão", twoDigits.format(Pmax1/1000), twoDigits.format(Pmax2/1000), "kW" }, 
				{ "", "", "","","" },	
				{ ImageIconBuilder.readImageIcon("symbols\\199.gif"),  "Tensão de Contato Limite do Material", Integer.toString((int)sigmaHm1), Integer.toString((int)sigmaHm2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\214.gif"),  "Tensão de Contato Atuante", Integer.toString((int)sigmaH1), Integer.toString((int)sigmaH2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\191.gif"),  "Fator de Poisson", fourDigits.format(k1), fourDigits.format(k2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\192.gif"),  "Fator de Elasticidade dos Materiais", twoDigits.format(Ze1), twoDigits.format(Ze2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\193.gif"),  "Fator de Zona", twoDigits.format(Zh), twoDigits.format(Zh), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\213.gif"),  "Fator do Grau de Recobrimento Axial", fourDigits.format(Zepsilon), fourDigits.format(Zepsilon), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\194.gif"),  "Fator do Lubrificante", twoDigits.format(Zl), twoDigits.format(Zl), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\195.gif"),  "Fator da Rugosidade Superficial", twoDigits.format(Zr), twoDigits.format(Zr), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\196.gif"),  "Fator do Deslizamento dos Dentes", twoDigits.format(Zv1), twoDigits.format(Zv2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\197.gif"),  "Fator da Razão de Dureza", twoDigits.format(Zw1), twoDigits.format(Zw2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\198.gif"),  "Fator de Segurança ao Desgaste Superficial", twoDigits.format(SgH), twoDigits.format(SgH), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\190.gif"),  "Fator MAAG Geométrico", twoDigits.format(Zm1), twoDigits.format(Zm2), "" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\215.gif"),  "Força Tangencial Máxima Permitida", twoDigits.format(Ftmax1), twoDigits.format(Ftmax2), "N" }, 
				{ ImageIconBuilder.readImageIcon("symbols\\216.gif"),  "Potência Máxima de Acionamento para Contato", twoDigits.format(P1/1000), twoDigits.format(P2/1000), "kW" }, 
		};
		// The rows are not copied, so any change to this array after it is returned shows up
		// wherever ResultTable uses it.
		return result;
	}
	
}
