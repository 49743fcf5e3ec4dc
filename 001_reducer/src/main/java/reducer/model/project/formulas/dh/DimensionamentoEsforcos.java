package reducer.model.project.formulas.dh;

public class DimensionamentoEsforcos {


    // FORMULA 4.29
    public static double fatorFormaDente(double hN, double alphaLinhaT, double sBN, double mn, double alphaN) {
        // Angles are in radians, as passed to Math.cos. The tooth thickness sBN enters squared
        // relative to the module, so halving sBN quadruples the result; sBN of zero divides by
        // zero and gives Infinity.
        return (6 * hN * Math.cos(alphaLinhaT)) /
                ((Math.pow((sBN / mn), 2)) * mn * Math.cos(alphaN));
    }

    public static double fatorAnguloHelice(double betaN) {
        // Above 30 degrees the factor is fixed at 0.75. Below it, it falls linearly, e.g. 15
        // degrees gives 1 - 15/120 = 0.875, and exactly 30 gives 0.75, so both branches meet.
        if (Math.toDegrees(betaN) > 30.0) {
            return 0.75;
        } else {
            return 1 - (Math.toDegrees(betaN) / 120);
        }
    }


    // q_s5
    public static double fatorServico(double Ks) {
        return Ks;
    }

    // q_s6
    public static double velocidadeTangencialPinhao(double dLinhaN, double nMax) {
        // Diameter in mm and speed in rpm give m/s: pi * d * n / (60 s * 1000 mm). For example d =
        // 60 mm and n = 1000 rpm give about 3.14 m/s.
        return (Math.PI * dLinhaN * nMax) / 60000; // velocidade do pinhão em m/s
    }

    // q_s7
    public static double fatorDinamico(double Vt, int IT) {

        // Q keeps -1 for any IT outside 5..12, so B is then computed from 13^(2/3) and the factor
        // is still returned rather than rejected.
        int Q = -1;

        // Q é o grau de qualidade
        // IT é o grau de qualidade ISO
        switch (IT) {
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
            default:
                break;
        }
        // IT 8 maps to Q 8, giving B = 0.25 * 4^(2/3) ≈ 0.63 and A ≈ 50 + 56 * 0.37 ≈ 70.7. A
        // higher Q makes B smaller and so gives a smaller dynamic factor.
        double B = 0.25 * (Math.pow((12 - Q), (2.0 / 3.0)));
        double A = 50 + 56 * (1 - B);
        // Vt must be non-negative, since sqrt of a negative number gives NaN.
        return Math.pow(((A + Math.sqrt(200 * Vt)) / A), B);
    }

    public static int grauDeQualidade(int IT) {
        return IT;
    }

    // q_s8
    public static double fatorDistribuicaoCargas(double b, double r, int posicaoEngrenagens) {
        // equação da tabela 4.7
        double Ke = 0.0;
        // The fit takes the width over the diameter, not over the radius, so r must be the pitch
        // radius.
        double diametro = 2 * r;
        double bsobreD = b / diametro;
        // Any position code outside 0..3 returns 0.0, which zeroes the final bending stress that
        // uses this factor.
        switch (posicaoEngrenagens) {
            case 0: // Articulado
                Ke = -1.0851 * (Math.pow(bsobreD, 6)) + 7.0613 * (Math.pow(bsobreD, 5))
                        - 17.511 * (Math.pow(bsobreD, 4)) + 20.809 * (Math.pow(bsobreD, 3))
                        - 11.938 * (Math.pow(bsobreD, 2)) + 3.1738 * (bsobreD) + 0.7;
                break;
            case 1: // Simétrico
                Ke = 1.0E-9 * (Math.pow(bsobreD, 6)) + 0.3005 * (Math.pow(bsobreD, 5))
                        - 1.3522 * (Math.pow(bsobreD, 4)) + 2.433 * (Math.pow(bsobreD, 3))
                        - 1.8755 * (Math.pow(bsobreD, 2)) + 1.0996 * (bsobreD) + 0.8375;
                break;
            case 2: // Assimétrico
                Ke = 0.5425 * (Math.pow(bsobreD, 6)) - 2.8796 * (Math.pow(bsobreD, 5))
                        + 6.1765 * (Math.pow(bsobreD, 4)) - 6.9315 * (Math.pow(bsobreD, 3))
                        + 4.0517 * (Math.pow(bsobreD, 2)) - 0.1082 * (bsobreD) + 1.0063;
                break;
            case 3: //  Propulsor
                Ke = 5.2083 * (Math.pow(bsobreD, 5)) - 18.229 * (Math.pow(bsobreD, 4))
                        + 23.958 * (Math.pow(bsobreD, 3)) - 14.896 * (Math.pow(bsobreD, 2))
                        + 5.4083 * (bsobreD) + 0.55;
                break;
            default:
                break;
        }
        return Ke;
    }

    // FORMULA 4.30
    public static double fatorConcentracaoTensoes(double Sb, double mt, double h) {
        // Sb, mt and h must share one length unit. Sb of zero makes both powers zero and the
        // result 0.18.
        return 0.18 + Math.pow((Sb / (0.4 * mt)), 0.15) * Math.pow((Sb / h), 0.45);
    }

    // FORMULA 4.31
    public static double forcaTangencialPinhao(double P, double r, double nMax) {
        // P in W (PanelProject stores kW times 1000) and r in mm give newtons: 60000 * P / (pi * d
        // * n). For example P = 10000 W, d = 100 mm and n = 1000 rpm give about 1910 N.
        return (60000.0 * P) / (Math.PI * (2 * r) * nMax); // força tangencial no pinhão em N
    }

    // FORMULA 4.32
    public static double forcaTangencialCoroa(double P, double raioPrimitivo, double nMax, double iLinha) {
        // The gear speed is the pinion speed divided by the ratio, so an iLinha of zero makes
        // nMaxCoroa Infinity and the force 0.
        double nMaxCoroa = nMax / iLinha;
        return (60000.0 * P) / (Math.PI * (2 * raioPrimitivo) * nMaxCoroa); // força tangencial na coroa em N
    }

    // FORMULA 4.33
    public static double forcaRadial(double Ft, double alphaLinhaT) {
        return Ft * Math.tan(alphaLinhaT);
    }

    // FORMULA 4.34
    public static double forcaAxial(double Ftn, double betaLinha) {
        return Ftn * Math.tan(betaLinha);
    }

    // FORMULA 4.35
    public static double forcaResultante(double Ftn, double alphaN, double betaLinha) {
        // Multiplying both cosines into the divisor means the result grows as either angle nears
        // 90 degrees.
        return Ftn / (Math.cos(alphaN) * Math.cos(betaLinha));
    }


    // FORMULA 4.37
    public static double tensaoFlexaoBasica(double Ftn, double b, double mLinhaN, double eu, double Yfn, double YBeta) {
        return (Ftn / (b * mLinhaN * eu)) * Yfn * YBeta;
    }

    // FORMULA 4.42
    public static double tensaoFinalFlexao(double sigmabfn, double Kd, double Ke, double Ks, double Ktfn) {
        return sigmabfn * Kd * Ke * Ks * Ktfn;
    }

    public static double fatorTemperatura(double T) {
        // Exactly 120 already takes the 1.2 branch.
        if (T < 120) {
            return 1.0;
        } else {
            return 1.2;
        }
    }

    public static double fatorConfiabilidade(double fatorConfiabilidade) {
        // A value between the table points takes the factor of the next higher reliability, so 95
        // gives 1.0. Only NaN returns 0.0, which makes the divisor in tensaoFlexaoLimiteMaterial zero.
        if (fatorConfiabilidade > 99.0) // 0.1%
        {
            return 1.25;
        } else if (fatorConfiabilidade > 90.0) // 1.0%
        {
            return 1.0;
        } else if (fatorConfiabilidade <= 90.0) // 10%
        {
            return 0.85;
        } else {
            return 0.0;
        }
    }

    // (4.45)
    public static double fatorSegurancaFlexao() {
        double Sgf = 1.25;
        return (Sgf);
    }

    // Recebe o número de ciclos desejado e devolve o fator de vida correspondente
    public static double fatorDeVidaDesejada(double Khl) {

        // o valor do numero de ciclos é das engrenagens que estão "rodando" mais.
        // Não é a redução inteira.

        switch ((int) Khl) {
            // The cast truncates, so only whole cycle counts equal to these table points match
            // exactly. Other values fall to the default.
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
                // A count between the table points, for example 5e6, takes the line that joins
                // its neighbouring points, here 1.23.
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

    // FORMULA 4.45
    public static double tensaoFlexaoLimiteMaterial(double sigmaAdmF, double Khl, double Sgf, double Ktemp, double Kconf) {
        // A Kconf of 0.0 from fatorConfiabilidade gives Infinity, or NaN when sigmaAdmF is also 0.
        return sigmaAdmF * Khl / (Sgf * Ktemp * Kconf);
    }


}
