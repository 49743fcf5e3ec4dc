package reducer.model.project.formulas.dh;

public class DimensionamentoTensaoContato {

    // FORMULA 4.43
    public static double fatorMAAGgeometrico(double aLinha, double Ft, double rLinha1, double rLinha2, double b) {
        // All lengths must share one unit. The radii and b are in the divisor, so a zero radius or
        // width gives Infinity.
        return aLinha * Ft / (rLinha1 * rLinha2 * b);
    }


    //FORMULA 4.44

    public static double fatorPoisson(double poissonN) {
        return 1 - Math.pow(poissonN, 2);
    }

    // FORMULA 4.46
    public static double fatorElasticidadeMateriais(double E1, double E2, double k1, double k2) {
        // The result is symmetric in the two materials only when each k is paired with its own
        // modulus. Swapping k1 and k2 alone changes it.
        return (E1 * E2) / (Math.PI * ((k1 * E2) + (k2 * E1)));
    }

    // FORMULA 4.50
    public static double fatorDeZona(double alphaT, double betaB, double alphaLinhaT) {
        // alphaLinhaT must lie strictly between 0 and 90 degrees, otherwise the tangent is
        // non-positive and the sqrt gives NaN or Infinity.
        return (1 / Math.cos(alphaT))
                * Math.sqrt((2 * Math.cos(betaB)) / Math.tan(alphaLinhaT));
    }

    // (4.51)
    public static double fatorGrauRecobrimentoAxial(double eBeta, double eU) {
        // When eBeta is at least 1 only the transverse ratio counts. When eBeta < 1 both ratios
        // are blended, and the formula meets the other branch at eBeta = 1.
        if (eBeta < 1.0) {
            return Math.sqrt(1 - eBeta + (eBeta / eU));
        } else {
            return Math.sqrt(1 / eU);
        }
    }

    // (4.54)
    public static double fatorDoLubrificante() {
        double ZL = 1.05;
        return (ZL);
    }

    // (4.55)
    public static double fatorRugosidadeSuperficial(int IT) {
        // IT é o grau de qualidade ISO

        double ZR = 0;
        // Qualities coarser than 8 or unknown all fall to 0.80. This includes values below 5.
        switch (IT) {
            case 5:
                ZR = 1.00;
                break;
            case 6:
                ZR = 0.95;
                break;
            case 7:
                ZR = 0.90;
                break;
            case 8:
                ZR = 0.83;
                break;
            default:
                ZR = 0.80;
                break;
        }
        return ZR;
    }

    /*
    (4.56)
    deslizamento entre os dentes
    TODO rever
     */
    public static double fatorDeslizamentoDentes(double Vt) {
        double ZV = 0;
        // Exactly 10 m/s takes the 1.05 branch.
        if (Vt < 10.0) {
            ZV = 0.95;
        } else {
            ZV = 1.05;
        }
        return ZV;
    }

    // (4.47)
    public static double tensaoContatoAtuante(double Zh, double Ze, double Zl, double Zr, double Zv, double Zm,
                                              double ZE, double Kd, double Ke, double Ks) {
        return ((Zh * Ze) / (Zl * Zr * Zv)) * Math.sqrt(Zm * ZE * Kd * Ke * Ks);
    }

    // (4.57)

    /*
    Fator de razão de dureza

    parâmetros
    HB: dureza do material
     */
    public static double fatorRazaoDureza(double HB) {
        double ZW = 1;
        // At 130 HB and below the factor is 1.2, from 470 HB up it stays 1. In between it falls
        // from 1.2, e.g. HB 300 gives 1.2 - 170/1700 = 1.1, and just below 470 it nears 1.0.
        if ((HB > 130) && (HB < 470)) {
            ZW = 1.2 - ((HB - 130) / 1700.00);
        } else if (HB <= 130) {
            ZW = 1.2;
        }
        return ZW;
    }

    // (4.58)
    public static double fatorSegurancaDesgasteSuperficial() {
        double SgH = 1.25;
        return (SgH);
    }


    // (4.59)

    /*
    Obtém fator de vida desejada relativo a resistência ao desgaste superficial

    KhL -> numero de ciclos desejado
     */
    public static double fatorDeVidaDesejada(double Khl) {

        // o valor do numero de ciclos é das engrenagens que estão "rodando" mais.
        // Não é a redução inteira.

        switch ((int) Khl) {
            // The cast truncates, and counts between table points take the line that joins their
            // neighbouring points.
            case 1000000:
                Khl = 1.3;
                break;
            case 10000000:
                Khl = 1.15;
                break;
            case 100000000:
                Khl = 1.0;
                break;
            default:
                if (Khl < 1000000) {
                    Khl = 1.5;
                } else if (Khl > 100000000) {
                    Khl = 1.0;
                } else if (Khl < 10000000) {
                    Khl = 1.3166666666666667 - 1.6666666666666667e-08 * Khl;
                } else {
                    Khl = 1.1666666666666665 - 1.6666666666666667e-09 * Khl;
                }
                break;
        }
        return (Khl);
    }

    // FORMULA 4.59
    public static double tensaoContatoLimiteMaterial(double sigmaAdmH, double SgH, double Khl, double Zw, double Kconf, double Ktemp) {
        // Kconf of 0.0 from an unmatched reliability makes the result Infinity.
        return (sigmaAdmH) / (SgH) * ((Zw * Khl) / (Kconf * Ktemp));
    }


}
