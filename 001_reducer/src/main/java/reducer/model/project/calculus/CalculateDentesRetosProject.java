/*
 * Computes the geometry, forces and bending and contact stresses of a gear pair (suffix 1 for the
 * pinion, 2 for the crown) from a Project and a MaterialData, then can search for a passing design
 * by changing the pinion tooth count, the profile shift or the modulus and computing again.
 * calculateDentesRetos copies the inputs into instance fields and runs the ConstrucaoGeometrica,
 * DimensionamentoEsforcos and DimensionamentoTensaoContato formulas in a fixed order, where each
 * step reads fields set by earlier steps. After any change it calls itself again. Every result is
 * an instance field shared by all recursive frames and by the two table builders, so
 * getExpandedResult and getCollapsedResult show whatever the last completed computation left, and
 * they should be called after calculateDentesRetos.
 */
package reducer.model.project.calculus;

import java.text.DecimalFormat;

import javax.swing.JTable;

import reducer.model.algorithms.Otimization;
import reducer.model.material.bean.MaterialData;
import reducer.model.project.bean.Project;
import reducer.model.project.formulas.dr.ConstrucaoGeometrica;
import reducer.model.project.formulas.dr.DimensionamentoEsforcos;
import reducer.model.project.formulas.dr.DimensionamentoTensaoContato;
import reducer.model.result.table.ResultTable;
import reducer.util.ImageIconBuilder;

/**
 * Instances keep state between calls: nothing here resets z1, x1, z1_temp or continueOnce. A
 * second calculateDentesRetos on the same object therefore starts from the tooth count, shift and
 * flag the first run left, while a fresh instance starts from z1 = 25 and x1 = 0.
 */
public class CalculateDentesRetosProject {

    /**
     * Pinion tooth count held before the latest decrease or increase. The optimization branches
     * copy z1 here before changing it and copy it back to undo a step. It starts equal to z1's
     * initial 25, so a restore that runs before any change still yields 25.
     */
    private int z1_temp = 25;

    /**
     * Gates the tooth-count descent. While it is true, a design that passes both limit checks may
     * lower z1. The first frame that reaches the second stop test sets it false and recomputes
     * once with z1_temp. Nothing in this class sets it back to true.
     */
    private boolean continueOnce = true;

    /**
     * Formatters shared by both result tables. "0.00" shows 3.14159 as 3.14, "0.0000" as 3.1416
     * and "0.00000" as 3.14159, and the decimal separator follows the JVM default locale.
     */
    private DecimalFormat twoDigits = new DecimalFormat("0.00");
    private DecimalFormat fourDigits = new DecimalFormat("0.0000");
    private DecimalFormat fiveDigits = new DecimalFormat("0.00000");

    //Memorial de calculo
    //Determinando os passos de Repetição

    //passo 1
    private int z1 = 25;
    /**
     * Design inputs are copied from Project at the start of every call. mn is read again from the
     * project each time, which is why the modulus branches write their new value back with
     * setModulus before recursing.
     */
    private double mn;
    private double P;
    private double nMax;
    private double alphaN;
    private double T;
    private int z2;
    /**
     * i is the requested ratio, and iLinha is the ratio recomputed from the tooth counts z1 and
     * z2. From step 1 on, only iLinha drives the face widths, psiD, the crown speed and the crown
     * tangential force.
     */
    private double i;
    private double iLinha;
    /**
     * Reassigned to fixed constants on every call and read only by the expanded table.
     */
    private double wBeta1;
    private double wBeta2;
    private double Ym;
    /**
     * Pinion profile shift. It starts at 0 and only the optimization branches change it, through
     * Otimization.profileDisplacement when z1 is below 20. It is never reset, so a shift set once
     * stays in later frames even if z1 later returns to 20 or more.
     */
    private double x1 = 0.000000000;
    /**
     * Crown profile shift. It stays 0 because nothing here assigns it.
     */
    private double x2 = 0.000000000;
    /**
     * Constant 0.25 set on every call and passed to raioFundo for both gears.
     */
    private double c;
    /**
     * Face widths, shown in mm. They are computed in step 1 and reused by the load distribution
     * factors and the basic bending stresses, and b1 also goes into both Zm values.
     */
    private double b1;
    private double b2;
    private double Khl;
    /**
     * Value from getFatorDeVidaDesejada. Combined with nMax it gives Khl, which enters both the
     * bending limits and the contact limits.
     */
    private double numeroHoras;
    private double r1;

    //passo 2
    private double r2;
    private double rb1;
    private double rb2;
    private double a;

    //passo 3
    private double alphaLinhaN;
    /**
     * Operating center distance and operating pitch radii. They take the place of a, r1 and r2 in
     * the MAAG factor Zm.
     */
    private double aLinha;
    private double rLinha1;
    private double rLinha2;
    private double evAlpha;

    //passo 4
    private double Y;
    private double ra1;
    private double ra2;
    private double rf1;
    private double rf2;
    private double pn;
    private double pbn;
    private double eu; //razão de condução
    private double Sn1;
    private double Sn2;

    //Passo 5
    private double alphaA;
    private double alphaA1;
    private double evAlphaA1;
    private double evAlphaA2;
    private double Sa1;
    private double Sb1;
    private double Sa2;
    private double Sb2;
    private double mLinhaN;
    private double h1;
    private double h2;
    private double psiD;
    private double Yf1;
    private double Yf2;
    private double Ks;

    //Passo 6
    private double d1;
    private double d2;
    /**
     * Tangential speeds, shown in m/s. Only Vt1 appears in the table, and Vt1 alone sets the
     * dynamic factor.
     */
    private double Vt1;
    private double Vt2;
    private double Kd1;
    private double Kd2;
    /**
     * Integer quality grade. It feeds both the dynamic factor Kd1 and the roughness factor Zr, and
     * is shown unchanged.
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
    private double Fn1;
    private double Fn2;
    private double sigmabf1;
    private double sigmabf2;

    //Passo 7
    private double sigmaF1;
    private double sigmaF2;
    /**
     * Temperature and reliability factors, shared by both gears in both the bending and the
     * contact limits.
     */
    private double Ktemp;
    private double Kconf;
    private double Sgf;
    /**
     * Bending limits per gear. The optimization checks sigmaF against these, and the collapsed
     * table prints sigmaFm / sigmaF as the bending safety ratio.
     */
    private double sigmaFm1;
    private double sigmaFm2;
    private double alphaA2;
    private double sigmaAdmF1;
    private double sigmaAdmF2;

    //Passo 8
    private double Zm1;
    private double Zm2;
    private double k1;
    private double k2;
    private double Ze1;
    private double Ze2;
    private double Zh;
    private double Zl;
    private double Zr;
    private double Zv1;
    private double Zv2;
    private double sigmaH1;
    private double sigmaH2;

    //Passo 9
    private double Zw1;
    private double Zw2;
    private double SgH;
    /**
     * Contact limits per gear. They are checked against sigmaH, and the collapsed table prints
     * sigmaHm / sigmaH as the contact safety ratio.
     */
    private double sigmaHm1;
    private double sigmaHm2;
    /**
     * Integer code passed unchanged to fatorDistribuicaoCargas for both gears.
     */
    private int posicaoEngrenagens;
    private double E1;
    private double E2;
    private double poisson1;
    private double poisson2;
    private double HB1;
    private double HB2;
    private double sigmaAdmH1;
    private double sigmaAdmH2;
    /**
     * Integer codes that together select the service factor Ks, which is used in both the bending
     * and the contact stresses.
     */
    private int acionamentoEntradaRedutor;
    private int maquinaAcionadaRedutor;

    /**
     * Runs the full calculation for the current z1, x1 and project modulus. When isUse_otimization
     * is true it then adjusts one of them and calls itself again. Each call overwrites every
     * result field. The tests a frame runs after a nested call returns read those fields, so they
     * see the deepest call's values, not the ones this frame computed.
     */
    public void calculateDentesRetos(Project project, MaterialData material) {
        // Inputs are read again on every call, so a modulus the optimization writes back into
        // project takes effect in the next frame.
        P = project.getPotenciaMotor();
        nMax = project.getRotacaoMaximaOperacaoMotor();
        i = project.getRelacaoTransmissao();
        alphaN = project.getAnguloPressao();
        IT = project.getGrauDeQualidade();
        Kconf = project.getFatorDeConfiabilidade();
        numeroHoras = project.getFatorDeVidaDesejada();
        T = project.getTemperatura();
        acionamentoEntradaRedutor = project.getAcionamentoEntradaRedutor();
        maquinaAcionadaRedutor = project.getMaquinaAcionadaRedutor();
        posicaoEngrenagens = project.getPosicionamentoEngrenagens();
        mn = project.getModulus();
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

        // Khl and Ks depend only on inputs. z2 follows from the requested ratio and the current
        // z1, and iLinha is then recomputed from the two tooth counts and used instead of i for
        // the rest of the chain.
        Khl = ConstrucaoGeometrica.fatorDeVidaDesejada(numeroHoras, nMax);
        Ks = ConstrucaoGeometrica.fatorDeServico(acionamentoEntradaRedutor, maquinaAcionadaRedutor);
        z2 = ConstrucaoGeometrica.numeroDentesDaCoroa(i, z1);
        iLinha = ConstrucaoGeometrica.relacaoTransmissaoVerdadeira(z1, z2);
        // Fixed constants reassigned on every call. SgH goes to the contact limits and Zl to the
        // actual contact stress, and the expanded table shows them as the surface wear safety
        // factor and the lubricant factor.
        wBeta1 = 0.5;
        wBeta2 = 0.3;
        Ym = 0.4;
        SgH = 1.15;
        Zl = 1.05;
        c = 0.25;
        // Face widths depend on iLinha and mn, so they must come after the ratio step.
        b1 = ConstrucaoGeometrica.espessuraPinhao(iLinha, mn, z1);
        b2 = ConstrucaoGeometrica.espessuraCoroa(iLinha, mn, z2);

        //Passo 2
        r1 = ConstrucaoGeometrica.raioPrimitivo(mn, z1);
        r2 = ConstrucaoGeometrica.raioPrimitivo(mn, z2);

        // Base radii follow from the pitch radii and the nominal pressure angle. They feed the
        // contact ratio, the tip angles and the base thickness.
        rb1 = ConstrucaoGeometrica.raioBase(r1, alphaN);
        rb2 = ConstrucaoGeometrica.raioBase(r2, alphaN);

        // Nominal center distance from the two pitch radii. The operating one is computed after
        // the operating pressure angle is known.
        a = ConstrucaoGeometrica.distanciaEntreCentros(r1, r2);

        //Passo 3
        evAlpha = ConstrucaoGeometrica.equacaoEvolvente(alphaN);
        // alphaLinhaN is in radians, since the tables pass it through Math.toDegrees. It depends
        // on both shifts, and it drives the operating center distance and radii, the contact
        // ratio, the operating modulus, the form factors, the radial forces and Zh.
        alphaLinhaN = ConstrucaoGeometrica.anguloPressaoNormalOperacao(evAlpha, x1, x2, z1, z2, alphaN);

        aLinha = ConstrucaoGeometrica.distanciaEntreCentrosOperacao(a, alphaN, alphaLinhaN);
        rLinha1 = ConstrucaoGeometrica.raioPrimitivoOperacao(r1, alphaN, alphaLinhaN);
        rLinha2 = ConstrucaoGeometrica.raioPrimitivoOperacao(r2, alphaN, alphaLinhaN);

        //Passo 4
        Y = ConstrucaoGeometrica.fatorFolgaLateral(aLinha, a, mn);
        // Addendum radii take the lateral clearance factor Y computed just above, so Y must be set
        // first.
        ra1 = ConstrucaoGeometrica.raioAdendo(r1, mn, x2, Y);
        ra2 = ConstrucaoGeometrica.raioAdendo(r2, mn, x1, Y);

        rf1 = ConstrucaoGeometrica.raioFundo(r1, mn, c, x1);
        rf2 = ConstrucaoGeometrica.raioFundo(r2, mn, c, x2);

        // pn comes from the modulus alone and pbn from pn and alphaN. eu combines both gears'
        // addendum and base radii with the operating center distance and angle, so every earlier
        // geometry step must already be done.
        pn = ConstrucaoGeometrica.passoPrimitivo(mn);
        pbn = ConstrucaoGeometrica.passoBaseNormal(pn, alphaN);
        eu = ConstrucaoGeometrica.razaoConducao(ra1, rb1, ra2, rb2, aLinha, alphaLinhaN, pbn);
        // psiD depends only on iLinha and appears only in the expanded table.
        psiD = ConstrucaoGeometrica.relacao(iLinha);
        Sn1 = ConstrucaoGeometrica.espessuraPrimitivaNormal(mn, x1, alphaN);
        Sn2 = ConstrucaoGeometrica.espessuraPrimitivaNormal(mn, x2, alphaN);

        //Passo 5
        alphaA1 = ConstrucaoGeometrica.alphaA(rb1, ra1);
        // alphaA1 and alphaA2 are in radians, since the tables convert them with Math.toDegrees.
        // Their involutes give each gear's tooth thickness at the tip radius.
        alphaA2 = ConstrucaoGeometrica.alphaA(rb2, ra2);
        evAlphaA1 = ConstrucaoGeometrica.equacaoEvolvente(alphaA1);
        evAlphaA2 = ConstrucaoGeometrica.equacaoEvolvente(alphaA2);
        Sa1 = ConstrucaoGeometrica.espessuraAdendo(ra1, Sn1, r1, evAlpha, evAlphaA1);
        Sa2 = ConstrucaoGeometrica.espessuraAdendo(ra2, Sn2, r2, evAlpha, evAlphaA2);
        // Base thickness feeds the form factor and the stress concentration factor, and through
        // both of them the final bending stress.
        Sb1 = ConstrucaoGeometrica.espessuraBase(rb1, Sn1, r1, evAlpha);
        Sb2 = ConstrucaoGeometrica.espessuraBase(rb2, Sn2, r2, evAlpha);

        // The operating modulus comes from mn, alphaN and alphaLinhaN, and it is the modulus used
        // in the basic bending stress.
        mLinhaN = ConstrucaoGeometrica.moduloNormalOperacao(mn, alphaN, alphaLinhaN);

        h1 = ConstrucaoGeometrica.alturaDente(ra1, rf1);
        h2 = ConstrucaoGeometrica.alturaDente(ra2, rf2);

        // Each form factor uses its own gear's tooth height and base thickness, together with the
        // shared modulus and angles.
        Yf1 = DimensionamentoEsforcos.fatorFormaDente(h1, alphaLinhaN, Sb1, mn, alphaN);
        Yf2 = DimensionamentoEsforcos.fatorFormaDente(h2, alphaLinhaN, Sb2, mn, alphaN);

        //Passo 6
        d1 = 2 * r1;
        // Diameters are twice the pitch radii. The crown speed uses the crown rotation nMax /
        // iLinha: for example, nMax = 1750 and iLinha = 2.5 give 700.
        d2 = 2 * r2;
        Vt1 = DimensionamentoEsforcos.velocidadeTangencialPinhao(d1, nMax);
        Vt2 = DimensionamentoEsforcos.velocidadeTangencialPinhao(d2, nMax / iLinha);

        // One dynamic factor, taken from the pinion speed and the quality grade, serves both
        // gears.
        Kd1 = DimensionamentoEsforcos.fatorDinamico(Vt1, IT);
        Kd2 = Kd1;

        Ke1 = DimensionamentoEsforcos.fatorDistribuicaoCargas(b1, r1, posicaoEngrenagens);
        Ke2 = DimensionamentoEsforcos.fatorDistribuicaoCargas(b2, r2, posicaoEngrenagens);


        Ktf1 = DimensionamentoEsforcos.fatorConcentracaoTensoes(Sb1, mn, h1);
        Ktf2 = DimensionamentoEsforcos.fatorConcentracaoTensoes(Sb2, mn, h2);

        // Tangential forces start the load chain: Ft feeds Fr, Fn, the basic bending stress and
        // the MAAG factor Zm. The crown force also takes iLinha.
        Ft1 = DimensionamentoEsforcos.forcaTangencialPinhao(P, r1, nMax);
        Ft2 = DimensionamentoEsforcos.forcaTangencialCoroa(P, r2, nMax, iLinha);

        Fr1 = DimensionamentoEsforcos.forcaRadial(Ft1, alphaLinhaN);
        Fr2 = DimensionamentoEsforcos.forcaRadial(Ft2, alphaLinhaN);

        Fn1 = DimensionamentoEsforcos.forcaResultante(Ft1, alphaN);
        Fn2 = DimensionamentoEsforcos.forcaResultante(Ft2, alphaN);

        // The basic bending stress combines force, face width, operating modulus, contact ratio
        // and form factor. tensaoFinalFlexao then applies Kd, Ke, Ks and Ktf to give the stress
        // that the optimization compares.
        sigmabf1 = DimensionamentoEsforcos.tensaoFlexaoBasica(Ft1, b1, mLinhaN, eu, Yf1);
        sigmabf2 = DimensionamentoEsforcos.tensaoFlexaoBasica(Ft2, b2, mLinhaN, eu, Yf2);

        sigmaF1 = DimensionamentoEsforcos.tensaoFinalFlexao(sigmabf1, Kd1, Ke1, Ks, Ktf1);
        sigmaF2 = DimensionamentoEsforcos.tensaoFinalFlexao(sigmabf2, Kd2, Ke2, Ks, Ktf2);

        //Passo 7		
        Ktemp = DimensionamentoEsforcos.fatorTemperatura(T);
        // The bending safety factor takes no arguments. Each material limit combines that gear's
        // allowable stress with Khl, Sgf, Ktemp and Kconf.
        Sgf = DimensionamentoEsforcos.fatorSegurancaFlexao();
        sigmaFm1 = DimensionamentoEsforcos.tensaoFlexaoLimiteMaterial(sigmaAdmF1, Khl, Sgf, Ktemp, Kconf);
        sigmaFm2 = DimensionamentoEsforcos.tensaoFlexaoLimiteMaterial(sigmaAdmF2, Khl, Sgf, Ktemp, Kconf);

        //Passo 8
        Zm1 = DimensionamentoTensaoContato.fatorMAAGgeometrico(aLinha, Ft1, rLinha1, rLinha2, b1);
        Zm2 = DimensionamentoTensaoContato.fatorMAAGgeometrico(aLinha, Ft2, rLinha1, rLinha2, b1);

        // Poisson factors per material feed one elasticity factor that already takes E1, E2, k1
        // and k2, so Ze2 just copies Ze1.
        k1 = DimensionamentoTensaoContato.fatorPoisson(poisson1);
        k2 = DimensionamentoTensaoContato.fatorPoisson(poisson2);

        Ze1 = DimensionamentoTensaoContato.fatorElasticidadeMateriais(E1, E2, k1, k2);
        Ze2 = Ze1;

        // Zh and Zr do not depend on which gear is meant, so one value of each serves both contact
        // stresses.
        Zh = DimensionamentoTensaoContato.fatorZona(alphaN, alphaLinhaN);
        Zr = DimensionamentoTensaoContato.fatorRugosidadeSuperficial(IT);

        Zv1 = DimensionamentoTensaoContato.fatorDeslizamentoDentes(Vt1);
        Zv2 = DimensionamentoTensaoContato.fatorDeslizamentoDentes(Vt1);

        // The actual contact stress per gear combines the Z factors with the same Kd, Ke and Ks
        // used for bending. These values and sigmaHm are what the optimization tests compare.
        sigmaH1 = DimensionamentoTensaoContato.tensaoContatoAtuante(Zh, Zl, Zr, Zv1, Zm1, Ze1, Kd1, Ke1, Ks);
        sigmaH2 = DimensionamentoTensaoContato.tensaoContatoAtuante(Zh, Zl, Zr, Zv2, Zm2, Ze2, Kd2, Ke2, Ks);

        //Passo 9
        Zw1 = DimensionamentoTensaoContato.fatorRazaoDureza(HB1);
        // Each hardness factor comes from that gear's own HB and is applied only to that gear's
        // contact limit.
        Zw2 = DimensionamentoTensaoContato.fatorRazaoDureza(HB2);

        // Contact limits use SgH, Khl, Kconf and Ktemp for both gears, plus each gear's own
        // allowable stress and Zw.
        sigmaHm1 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaAdmH1, SgH, Khl, Zw1, Kconf, Ktemp);
        sigmaHm2 = DimensionamentoTensaoContato.tensaoContatoLimiteMaterial(sigmaAdmH2, SgH, Khl, Zw2, Kconf, Ktemp);

        //Passo 10 - Critérios de comparaçao do projeto
        if (project.isUse_otimization()) {
            // The four branches cover every combination of isChoose_modulus and
            // isUse_profile_displacement. When isChoose_modulus is true the modulus is never
            // changed and only z1, and with shift also x1, moves. When it is false the modulus is
            // adjusted first whenever both difference checks hold.
            if (project.isChoose_modulus() && project.isUse_profile_displacement()) {
                //Primeiro Teste de Parada
                if (Otimization.isFlexionTensionLimitBelow(sigmaF1, sigmaFm1, sigmaF2, sigmaFm2) && Otimization.isContactTensionLimitBelow(sigmaH1, sigmaHm1, sigmaH2, sigmaHm2) && continueOnce == true) {
                    z1_temp = z1;
                    z1 = Otimization.descreaseTeethNumber(z1);

                    // Below 20 pinion teeth a profile shift is applied to x1, as long as the new
                    // shift is at most 0.6. Past that z1 is restored, the run returns and the
                    // fields keep the last computed values.
                    if (z1 < 20) {
                        if (Otimization.profileDisplacement(z1, alphaN) <= 0.6) {
                            x1 = Otimization.profileDisplacement(z1, alphaN);
                        } else {
                            z1 = z1_temp;
                            // The fields still hold this frame's results, computed with the count
                            // just restored, so z1 and the fields agree. The return skips this
                            // frame's third test, but every outer frame still runs its own.
                            return;
                        }
                    }
                    // Recurse with the smaller z1 and possibly a new x1. When it returns, the
                    // third test below reads the fields that call left.
                    calculateDentesRetos(project, material);
                } //Segundo Teste de Parada
                else {
                    // Second stop test, reached when a check fails or descent is already off. The
                    // first time, descent is switched off and the last saved count z1_temp is
                    // recomputed so the fields end on it. After that this branch does nothing.
                    if (continueOnce == true) {
                        continueOnce = false;
                        z1 = z1_temp;
                        calculateDentesRetos(project, material);
                    }
                }

                //Terceiro teste de parada
                if (Otimization.isTensionLimitAbove(sigmaF1, sigmaFm1, sigmaH1, sigmaHm1) || Otimization.isTensionLimitAbove(sigmaF2, sigmaFm2, sigmaH2, sigmaHm2)) {
                    // Third stop test: if either gear is above a limit, a larger count is tried.
                    // Here the 0.6 gate reads the current x1 before the new shift is assigned.
                    // When x1 is already above 0.6, the frame returns without recomputing and
                    // without restoring z1.
                    z1_temp = z1;
                    z1 = Otimization.increaseTeethNumber(z1);
                    if (z1 < 20) {
                        if (x1 <= 0.6) {
                            x1 = Otimization.profileDisplacement(z1, alphaN);
                        } else {
                            return;
                        }
                    }
                    calculateDentesRetos(project, material);
                }
            } else if ((!project.isChoose_modulus() && project.isUse_profile_displacement())) {
                // Both difference checks are evaluated on this frame's stresses. When both hold
                // the modulus is adjusted, and the tooth-count descent is skipped in this frame
                // because the descent test is an else-if of this one.
                boolean pinhaoDiference = Otimization.pinhaoTensionDiference(sigmaH1, sigmaHm1, sigmaF1, sigmaFm1);
                boolean coroaDiference = Otimization.coroaTensionDiference(sigmaH2, sigmaHm2, sigmaF2, sigmaFm2);

                if (pinhaoDiference && coroaDiference) {
                    // positiveDiference sets the direction for each gear: both true lowers the
                    // modulus, and any false raises it.
                    boolean pinhaoPositiveDiference = Otimization.positiveDiference(sigmaH1, sigmaHm1, sigmaF1, sigmaFm1);
                    boolean coroaPositiveDiference = Otimization.positiveDiference(sigmaH2, sigmaHm2, sigmaF2, sigmaFm2);

                    // The else-if condition is the exact negation of this one, so once this block
                    // is entered the modulus always moves one way or the other.
                    if(pinhaoPositiveDiference && coroaPositiveDiference)	{
                    	mn = Otimization.decreaseModulus(mn);
                    	// The new modulus stays in the caller's Project after the run ends, so the
                    	// project holds the last modulus tried.
                    	project.setModulus(mn);
                        calculateDentesRetos(project, material);
                    }else if(pinhaoPositiveDiference == false || coroaPositiveDiference == false){
                    	mn = Otimization.increaseModulus(mn);
                    	project.setModulus(mn);
                        calculateDentesRetos(project, material);
                    }
                }
                //Primeiro Teste de Parada
                else if (Otimization.isFlexionTensionLimitBelow(sigmaF1, sigmaFm1, sigmaF2, sigmaFm2) && Otimization.isContactTensionLimitBelow(sigmaH1, sigmaHm1, sigmaH2, sigmaHm2) && continueOnce == true) {
                    // Same descent as in the first branch: below 20 teeth a profile shift above
                    // 0.6 undoes the step and ends this frame.
                    z1_temp = z1;
                    z1 = Otimization.descreaseTeethNumber(z1);

                    if (z1 < 20) {
                        if (Otimization.profileDisplacement(z1, alphaN) <= 0.6) {
                            x1 = Otimization.profileDisplacement(z1, alphaN);
                        } else {
                            z1 = z1_temp;
                            return;
                        }
                    }
                    calculateDentesRetos(project, material);
                } else {//Segundo Teste de Parada
                    if (continueOnce == true) {
                        continueOnce = false;
                        z1 = z1_temp;
                        calculateDentesRetos(project, material);
                    }
                }

                //Terceiro teste de parada
                if (Otimization.isTensionLimitAbove(sigmaF1, sigmaFm1, sigmaH1, sigmaHm1) || Otimization.isTensionLimitAbove(sigmaF2, sigmaFm2, sigmaH2, sigmaHm2)) {
                    // Same increase step as in the first branch, with the gate again on the
                    // current x1.
                    z1_temp = z1;
                    z1 = Otimization.increaseTeethNumber(z1);
                    if (z1 < 20) {
                        if (x1 <= 0.6) {
                            x1 = Otimization.profileDisplacement(z1, alphaN);
                        } else {
                            return;
                        }
                    }
                    calculateDentesRetos(project, material);
                }
            }
            else if (!project.isChoose_modulus() && !project.isUse_profile_displacement()) {
                // Without profile shift the modulus logic matches the previous branch, but z1
                // never goes below 20 here: any step that would land there is undone and the frame
                // returns.
                boolean pinhaoDiference = Otimization.pinhaoTensionDiference(sigmaH1, sigmaHm1, sigmaF1, sigmaFm1);
                boolean coroaDiference = Otimization.coroaTensionDiference(sigmaH2, sigmaHm2, sigmaF2, sigmaFm2);
                if (pinhaoDiference && coroaDiference) {
                    boolean pinhaoPositiveDiference = Otimization.positiveDiference(sigmaH1, sigmaHm1, sigmaF1, sigmaFm1);
                    boolean coroaPositiveDiference = Otimization.positiveDiference(sigmaH2, sigmaHm2, sigmaF2, sigmaFm2);
                    if(pinhaoPositiveDiference && coroaPositiveDiference)	{
                    	mn = Otimization.decreaseModulus(mn);
                    	project.setModulus(mn);
                        calculateDentesRetos(project, material);
                    }else if(pinhaoPositiveDiference == false || coroaPositiveDiference == false){
                    	mn = Otimization.increaseModulus(mn);
                    	project.setModulus(mn);
                        calculateDentesRetos(project, material);
                    }
                }

                //Primeiro Teste de Parada
                else if (Otimization.isFlexionTensionLimitBelow(sigmaF1, sigmaFm1, sigmaF2, sigmaFm2) && Otimization.isContactTensionLimitBelow(sigmaH1, sigmaHm1, sigmaH2, sigmaHm2) && continueOnce == true) {
                    // Descent stops at 20 teeth. A decrease that lands below 20 restores z1_temp
                    // and returns, and the fields still hold the results for that restored count.
                    z1_temp = z1;
                    z1 = Otimization.descreaseTeethNumber(z1);

                    if (z1 < 20) {
                        z1 = z1_temp;
                        return;
                    }
                    calculateDentesRetos(project, material);
                } else {
                    // One-time restore of the last saved count, the same as in the other branches.
                    if (continueOnce == true) {
                        continueOnce = false;
                        z1 = z1_temp;
                        calculateDentesRetos(project, material);
                    }
                }

                //Terceiro teste de parada
                if (Otimization.isTensionLimitAbove(sigmaF1, sigmaFm1, sigmaH1, sigmaHm1) || Otimization.isTensionLimitAbove(sigmaF2, sigmaFm2, sigmaH2, sigmaHm2)) {
                    // An increase that ends below 20 is undone and the frame returns, matching the
                    // descent rule above.
                    z1_temp = z1;
                    z1 = Otimization.increaseTeethNumber(z1);
                    if (z1 < 20) {
                        z1 = z1_temp;
                        return;
                    }
                    calculateDentesRetos(project, material);
                }
            } else if (project.isChoose_modulus() && !project.isUse_profile_displacement()) {
                //Primeiro Teste de Parada
                if (Otimization.isFlexionTensionLimitBelow(sigmaF1, sigmaFm1, sigmaF2, sigmaFm2) && Otimization.isContactTensionLimitBelow(sigmaH1, sigmaHm1, sigmaH2, sigmaHm2) && continueOnce == true) {
                    // Fixed modulus without shift: z1 moves down only while both checks pass, and
                    // never below 20.
                    z1_temp = z1;
                    z1 = Otimization.descreaseTeethNumber(z1);

                    if (z1 < 20) {
                        z1 = z1_temp;
                        return;
                    }
                    calculateDentesRetos(project, material);
                } else {
                    // Same one-time restore of the last saved count.
                    if (continueOnce == true) {
                        continueOnce = false;
                        z1 = z1_temp;
                        calculateDentesRetos(project, material);
                    }
                }

                //Terceiro teste de parada
                if (Otimization.isTensionLimitAbove(sigmaF1, sigmaFm1, sigmaH1, sigmaHm1) || Otimization.isTensionLimitAbove(sigmaF2, sigmaFm2, sigmaH2, sigmaHm2)) {
                    // Increase step with the same floor of 20 teeth.
                    z1_temp = z1;
                    z1 = Otimization.increaseTeethNumber(z1);
                    if (z1 < 20) {
                        z1 = z1_temp;
                        return;
                    }
                    calculateDentesRetos(project, material);
                }
            }
        }
    }

    /**
     * Builds a new table from the expanded rows on every call. The values come from the fields, so
     * calling it before calculateDentesRetos shows the default field values.
     */
    public JTable getExpandedResult() {
        ResultTable resultTable = new ResultTable();
        JTable result = resultTable.createResultTable(expandedResult());

        return result;
    }

    /**
     * Same as getExpandedResult, but with the short summary rows, which include the two safety
     * ratios.
     */
    public JTable getCollapsedResult() {
        ResultTable resultTable = new ResultTable();
        JTable result = resultTable.createResultTable(collapsedResult());

        return result;
    }

    /**
     * Each row has five cells: symbol icon, label, pinion value, crown value and unit. Quantities
     * shared by both gears repeat the same value, and all-empty rows split the table into four
     * groups. Stresses are cast to int, which truncates, so 187.9 shows as 187, while mn goes
     * through Double.toString and shows its full value.
     */
    private Object[][] expandedResult() {
        Object[][] result
                = {
                    {
                        ImageIconBuilder.readImageIcon("symbols\\201.gif"), "Espessura",
                        twoDigits.format(b1), twoDigits.format(b2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\200.gif"), "Módulo",
                        Double.toString(mn), Double.toString(mn), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\202.gif"), "Deslocamento de Perfil",
                        twoDigits.format(x1), twoDigits.format(x2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\188.gif"), "Fator de Vida Desejada",
                        twoDigits.format(Khl), twoDigits.format(Khl), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\203.gif"), "Constante de Arrendondamento do Pé do Dente",
                        twoDigits.format(c), twoDigits.format(c), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\204.gif"), "wBeta",
                        twoDigits.format(wBeta1), twoDigits.format(wBeta2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\205.gif"), "Ym",
                        twoDigits.format(Ym), twoDigits.format(Ym), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\206.gif"), "Relação de Transmissão verdadeira",
                        twoDigits.format(iLinha), twoDigits.format(iLinha), ""
                    },
                    {
                        "", "", "", "", ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\10.gif"), "Raio Primitivo",
                        twoDigits.format(r1), twoDigits.format(r2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\11.gif"), "Número de dentes",
                        Integer.toString(z1), Integer.toString(z2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\13.gif"), "Raio de Base",
                        twoDigits.format(rb1), twoDigits.format(rb2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\14.gif"), "Distância entre Centros",
                        twoDigits.format(a), twoDigits.format(a), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\208.gif"), "Equação da Evolvente",
                        fiveDigits.format(evAlpha), fiveDigits.format(evAlpha), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\156.gif"), "Ângulo de Pressão Normal de Operação",
                        fiveDigits.format(Math.toDegrees(alphaLinhaN)), fiveDigits.format(Math.toDegrees(alphaLinhaN)), "graus"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\17.gif"), "Distância entre Centros de Operação",
                        twoDigits.format(aLinha), twoDigits.format(aLinha), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\10.gif"), "Raio Primitivo de Operação",
                        twoDigits.format(rLinha1), twoDigits.format(rLinha2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\19.gif"), "Fator de Folga Lateral",
                        fiveDigits.format(Y), fiveDigits.format(Y), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\20.gif"), "Raio de Adendo",
                        twoDigits.format(ra1), twoDigits.format(ra2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\21.gif"), "Raio de Fundo",
                        twoDigits.format(rf1), twoDigits.format(rf2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\22.gif"), "Passo Primitivo",
                        twoDigits.format(pn), twoDigits.format(pn), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\163.gif"), "Passo de Base Normal",
                        twoDigits.format(pbn), twoDigits.format(pbn), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\209.gif"), "Razão de Condução",
                        twoDigits.format(eu), twoDigits.format(eu), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\25.gif"), "Relação",
                        twoDigits.format(psiD), twoDigits.format(psiD), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\167.gif"), "Espessura Primitiva Normal",
                        twoDigits.format(Sn1), twoDigits.format(Sn2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\27.gif"), "Alpha \"a\"",
                        twoDigits.format(Math.toDegrees(alphaA1)), twoDigits.format(Math.toDegrees(alphaA2)), "graus"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\28.gif"), "Espessura de Adendo",
                        twoDigits.format(Sa1), twoDigits.format(Sa2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\29.gif"), "Espessura de Base",
                        twoDigits.format(Sb1), twoDigits.format(Sb2), "mm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\34.gif"), "Módulo Normal de Operação",
                        twoDigits.format(mLinhaN), twoDigits.format(mLinhaN), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\35.gif"), "Altura do Dente",
                        twoDigits.format(h1), twoDigits.format(h2), "mm"
                    },
                    {
                        "", "", "", "", ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\173.gif"), "Fator de Forma do Dente",
                        twoDigits.format(Yf1), twoDigits.format(Yf2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\174.gif"), "Fator de Serviço",
                        twoDigits.format(Ks), twoDigits.format(Ks), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\175.gif"), "Velocidade Tangencial",
                        twoDigits.format(Vt1), "", "m/s"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\176.gif"), "Fator Dinâmico",
                        fourDigits.format(Kd1), fourDigits.format(Kd2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\177.gif"), "Grau de Qualidade",
                        Integer.toString(IT), Integer.toString(IT), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\178.gif"), "Fator de Distribuição de Cargas",
                        twoDigits.format(Ke1), twoDigits.format(Ke2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\179.gif"), "Fator de Concentração de Tensões",
                        twoDigits.format(Ktf1), twoDigits.format(Ktf2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\180.gif"), "Força Tangencial",
                        twoDigits.format(Ft1), twoDigits.format(Ft2), "N"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\181.gif"), "Força Radial",
                        twoDigits.format(Fr1), twoDigits.format(Fr2), "N"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\182.gif"), "Força Resultante",
                        twoDigits.format(Fn1), twoDigits.format(Fn2), "N"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\183.gif"), "Tensão de Flexão Básica",
                        twoDigits.format(sigmabf1), twoDigits.format(sigmabf2), "N/mm2"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\184.gif"), "Tensão Final de Flexão",
                        Integer.toString((int) sigmaF1), Integer.toString((int) sigmaF2), "Mpa"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\185.gif"), "Fator de Temperatura",
                        twoDigits.format(Ktemp), twoDigits.format(Ktemp), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\186.gif"), "Fator de Confiabilidade",
                        twoDigits.format(Kconf), twoDigits.format(Kconf), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\187.gif"), "Fator de Segurança à Flexão",
                        twoDigits.format(Sgf), twoDigits.format(Sgf), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\188.gif"), "Fator de Vida Desejada",
                        twoDigits.format(Khl), twoDigits.format(Khl), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\189.gif"), "Tensão de Flexão Limite do Material",
                        Integer.toString((int) sigmaFm1), Integer.toString((int) sigmaFm2), "Mpa"
                    },
                    {
                        "", "", "", "", ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\190.gif"), "Fator MAAG geométrico",
                        twoDigits.format(Zm1), twoDigits.format(Zm2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\191.gif"), "Fator de Poisson",
                        fourDigits.format(k1), fourDigits.format(k2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\192.gif"), "Fator de Elasticidade dos Materiais",
                        twoDigits.format(Ze1), twoDigits.format(Ze2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\193.gif"), "Fator de Zona",
                        twoDigits.format(Zh), twoDigits.format(Zh), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\194.gif"), "Fator do Lubrificante",
                        twoDigits.format(Zl), twoDigits.format(Zl), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\195.gif"), "Fator da Rugosidade Superficial",
                        twoDigits.format(Zr), twoDigits.format(Zr), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\196.gif"), "Fator do Deslizamento dos Dentes",
                        twoDigits.format(Zv1), twoDigits.format(Zv2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\214.gif"), "Tensão de Contato Atuante",
                        Integer.toString((int) sigmaH1), Integer.toString((int) sigmaH2), "MPa"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\197.gif"), "Fator da Razão de Dureza",
                        twoDigits.format(Zw1), twoDigits.format(Zw2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\198.gif"), "Fator de Segurança ao Desgaste Superficial",
                        twoDigits.format(SgH), twoDigits.format(SgH), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\199.gif"), "Tensão de Contato Limite do Material",
                        Integer.toString((int) sigmaHm1), Integer.toString((int) sigmaHm2), "MPa"
                    }
                };
        return result;
    }

    /**
     * Summary rows for the current fields. The output speed is nMax / iLinha, diameters are twice
     * the radii, and the safety ratios are limit over actual stress printed to four decimals:
     * sigmaFm1 = 300 and sigmaF1 = 200 give 1.5000. The ratios use the unrounded doubles, not the
     * truncated ints in the rows above them. A zero actual stress makes a ratio infinite under
     * double division, and 0 / 0 gives NaN.
     */
    private Object[][] collapsedResult() {
        Object[][] result
                = {
                    {
                        ImageIconBuilder.readImageIcon("symbols\\11.gif"), "Número de dentes", 
                        Integer.toString(z1), Integer.toString(z2), ""
                    },        
                    {
                        ImageIconBuilder.readImageIcon("symbols\\206.gif"), "Relação de Transmissão verdadeira",
                        twoDigits.format(iLinha), twoDigits.format(iLinha), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\200.gif"), "Módulo",
                        Double.toString(mn), Double.toString(mn), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\01.gif"), "Potência de Entrada",
                        Double.toString(P), Double.toString(P), "W"
                    },
                    {
                        ImageIconBuilder.readImageIcon(""), "Rotação de saida na coroa",
                        twoDigits.format(nMax / iLinha), twoDigits.format(nMax / iLinha), "rpm"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\87.gif"), "Fator de Serviço",
                        twoDigits.format(Ks), twoDigits.format(Ks), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\188.gif"), "Fator de Vida Desejada",
                        twoDigits.format(Khl), twoDigits.format(Khl), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\177.gif"), "Grau de Qualidade",
                        Integer.toString(IT), Integer.toString(IT), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon(""), "Diâmetro Primitivo",
                        twoDigits.format(r1 * 2), twoDigits.format(r2 * 2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon(""), "Diâmetro de Adendo",
                        twoDigits.format(ra1 * 2), twoDigits.format(ra2 * 2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\17.gif"), "Distância entre centros de operação",
                        twoDigits.format(aLinha), twoDigits.format(aLinha), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\201.gif"), "Espessura da Engrenagem",
                        twoDigits.format(b1), twoDigits.format(b2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon(""), "Fator de Deslocamento de Perfil",
                        twoDigits.format(x1), twoDigits.format(x2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\22.gif"), "Passo Primitivo",
                        twoDigits.format(pn), twoDigits.format(pn), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\26.gif"), "Espessura Primitiva",
                        twoDigits.format(Sn1), twoDigits.format(Sn2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\189.gif"), "Tensão de Flexão Limite do Material",
                        Integer.toString((int) sigmaFm1), Integer.toString((int) sigmaFm2), "MPa"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\184.gif"), "Tensão final de flexão",
                        Integer.toString((int) sigmaF1), Integer.toString((int) sigmaF2), "MPa"
                    },
                    {
                        ImageIconBuilder.readImageIcon(""), "Fator de segurança de projeto para flexão",
                        fourDigits.format(sigmaFm1 / sigmaF1), fourDigits.format(sigmaFm2 / sigmaF2), ""
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\199.gif"), "Tensão de Contato Limite do Material",
                        Integer.toString((int) sigmaHm1), Integer.toString((int) sigmaHm2), "MPa"
                    },
                    {
                        ImageIconBuilder.readImageIcon("symbols\\214.gif"), "Tensão Final de Contato",
                        Integer.toString((int) sigmaH1), Integer.toString((int) sigmaH2), "MPa"
                    },
                    {
                        ImageIconBuilder.readImageIcon(""), "Fator de segurança de projeto para contato",
                        fourDigits.format(sigmaHm1 / sigmaH1), fourDigits.format(sigmaHm2 / sigmaH2), ""
                    }
                };
        return result;
    }
}
