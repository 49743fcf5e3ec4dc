package reducer.model.project.formulas.dr;

/**
 * Esta classe contem as equações a serem aplicadas no dimensionamento das engrenagens em relação às tensões e às cargas.
 */
public class DimensionamentoEsforcos {


    /*
    Fator de forma do dente, Yf

    Parâmetros:
    h: Altura do ponto de aplicação da força em relação a base do dente (m)
    alphaLinhaN: Ângulo de pressão na operação (rad)
    Sb: Espessura normal do dente na sua base (m)
    mn: Módulo normal da operação (m)
    alphaN: Ângulo de pressão normal de corte (rad)
     */
    public static double fatorFormaDente(double h, double alphaLinhaN, double Sb, double mn, double alphaN) {
        // Angles are in radians. The base thickness Sb enters squared relative to mn, so Sb of
        // zero gives Infinity.
        return (6 * h * Math.cos(alphaLinhaN)) /
                ((Math.pow((Sb / mn), 2)) * mn * Math.cos(alphaN));
    }


    /*
    Fator de serviço
    */
    public static double fatorDeServico(double Ks) {
        //m_s1
        return Ks;
    }

    /*
    Velocidade tangencial do pinhão

    Parâmetros:
    d: Diâmetro primitivo da engrenagem
    nMax: Rotação do eixo
     */
    public static double velocidadeTangencialPinhao(double d, double nMax) {
        //Vt
        return (Math.PI * d * nMax) / 60000; // velocidade do pinhão em m/s
    }


    /*
    Fator dinâmico

    Parâmetros:
    Vt: Velocidade tangencial do pinhão (m/seg)
    IT: Qualidade ISO (entre 5 e 12)
     */
    public static double fatorDinamico(double Vt, int IT) {
        //m_s2
        // Q é o grau de qualidade
        // IT é o grau de qualidade ISO
        int Q = -1;

        // Any IT outside 5..12 leaves Q at -1. The factor is then still computed with 12 - Q = 13
        // instead of being rejected.
        switch (IT) { //IT é o grau de qualidade ISO
            case 5: Q = 11; break;
            case 6: Q = 10; break;
            case 7: Q = 9; break;
            case 8: Q = 8; break;
            case 9: Q = 7; break;
            case 10: Q = 6; break;
            case 11: Q = 5; break;
            case 12: Q = 4; break;
            default: break;
        }
        double B = 0.25 * (Math.pow((12 - Q), (2.0 / 3.0)));
        double A = 50 + 56 * (1 - B);
        // A negative Vt makes sqrt return NaN.
        return Math.pow(((A + Math.sqrt(200 * Vt)) / A), B);
    }

    public static int grauDeQualidade(int IT) {
        return IT;
    }

    /*
    Fator de distribuição de cargas

    Parâmetros:
    b: Largura da engrenagem (m)
    r: Raio primitivo (m)
    posicaoEngrenagens:
        0: Articuladas
        1: Simétricas
        2: Assimétricas
        3: Propulsor
     */
    public static double fatorDistribuicaoCargas(double b, double r, int posicaoEngrenagens) {
        //m_s3
        // equação da tabela 4.7
        double Ke = 0.0;
        double diametro = 2 * r;
        double bsobreD = b / diametro;
        // An unknown position code returns 0.0, which then zeroes tensaoFinalFlexao.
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

    /*
    Fator de concentração de tensões

    Parâmetros:
    Sb: Espessura do dente na base
    mn: Módulo normal da operação (m)
    h: Altura do ponto de aplicação da força em relação a base do dente (m)
     */
    public static double fatorConcentracaoTensoes(double Sb, double mn, double h) {
        //m_s4
        return 0.18 + Math.pow((Sb / (0.4 * mn)), 0.15) * Math.pow((Sb / h), 0.45);
    }


    /*
    Método para cálculo da força tangencial no pinhão (N)

    Parâmetros:
    P: Potência na entrada da redução
    r: raio primitivo
    nMax: Rotação do eixo
     */
    public static double forcaTangencialPinhao(double P, double r, double nMax) {
        //@Ft
        return (60000.0 * P) / (Math.PI * (2 * r) * nMax); // força tangencial no pinhão em N
    }

    /*
    Método para cálculo da força tangencial na coroa (N)

    Parâmetros:
    P: Potência na entrada da redução
    raioPrimitivo: raio primitivo da coroa
    nMax: Rotação do eixo do pinhão
    iLinha: Relação de transmissão verdadeira
     */
    public static double forcaTangencialCoroa(double P, double raioPrimitivo, double nMax, double iLinha) {
        //@Ft
        double nMaxCoroa = nMax / iLinha;
        // iLinha must be non-zero. The gear's lower speed makes its tangential force larger, e.g.
        // iLinha 3 with the same radius gives three times the pinion force.
        return (60000.0 * P) / (Math.PI * (2 * raioPrimitivo) * nMaxCoroa); // força tangencial na coroa em N
    }

    /*
    Método para cálculo da força radial

    Parâmetros:
    Ft: Força tangencial
    alphaLinhaN: Ângulo de pressão da operação (rad)
     */
    public static double forcaRadial(double Ft, double alphaLinhaN) {
        //m_s8
        return Ft * Math.tan(alphaLinhaN);
    }

    /*
    Método para cálculo da força resultante

    Parâmetros:
    Ft: Força tangencial
    alphaLinhaN: Ângulo de pressão da operação (rad)
     */
    public static double forcaResultante(double Ft, double alphaLinhaN) {
        //m_s10
        return Ft / Math.cos(alphaLinhaN);
    }

    /*
    FORMULA 4.37 -- Tensão de Flexão Básica

    Parâmetros:
    Ft: Força tangencial (N)
    b: Largura da engrenagem (m)
    mLinhaN: Módulo normal da operação (m)
    eu: Razão de condução
    Yf: fator de forma do dente
     */
    public static double tensaoFlexaoBasica(double Ft, double b, double mLinhaN, double eu, double Yf) {
        //m_s11
        return (Ft / (b * mLinhaN * eu)) * Yf;
    }

    /*
    Método para cálculo da tensão final de flexão

    Parâmetros:
    sigmabf: Tensão de Flexão básica --> Equação 4.37
    Kd: Fator dinâmico
    Ke: Fator de distribuição de cargas
    Ks: Fator de serviço
    Ktf: Fator de concentração de tensões
     */
    public static double tensaoFinalFlexao(double sigmabf, double Kd, double Ke, double Ks, double Ktf) {
        //m_s13
        return sigmabf * Kd * Ke * Ks * Ktf;
    }

    /*
    Método para cálculo do fator temperatura

    Parâmetros:
    T: Temperatura (celsius)
     */
    public static double fatorTemperatura(double T) {
        //m_s12
        if (T < 120)      return 1.0;
        else              return 1.2;
    }

    /*
    Método para cálculo do fator de confiabilidade

    Parâmetros:
    fatorConfiabilidade: Confiabilidade (%)
     */
    //@1155
    public static double fatorConfiabilidade(double fatorConfiabilidade) {
        //m_s13
        // Between the table points the next higher reliability is taken, so 95 gives 1.0.
        if (fatorConfiabilidade > 99)       return 1.25; // 0.1%
        else if (fatorConfiabilidade > 90)  return 1.0;  // 1%
        else if (fatorConfiabilidade <= 90) return 0.85; // 10%
        else                                return 0.0;
    }

    //(4.45)
    public static double fatorSegurancaFlexao() {
        // Callers receive this constant regardless of the design, since the method takes no input.
        double Sgf = 1.25; //TODO não é um valor padrão, o usuário é que deve escolher
        return Sgf;
    }

    /*
    Fator relativo a vida à flexão
     */
    public static double fatorDeVidaDesejada(double Khl) {

        // o valor do numero de ciclos é das engrenagens que estão "rodando" mais.
        // Não é a redução inteira.

        switch ((int) Khl) {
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

    /*
    Tensão de flexão limite do material

    Parâmetros:
    sigmaAdmF: Tensão admissível à flexão
    Khl: Fator de vida desejada
    Sgf: Fator de segurança à flexão
    Ktemp: Fator temperatura
    Kconf: Fator de confiabilidade
     */
    public static double tensaoFlexaoLimiteMaterial(double sigmaAdmF, double Khl, double Sgf, double Ktemp, double Kconf) {
        // A NaN reliability gives Kconf 0.0 and an Infinity or NaN limit.
        return sigmaAdmF * Khl / (Sgf * Ktemp * Kconf);
    }


}
