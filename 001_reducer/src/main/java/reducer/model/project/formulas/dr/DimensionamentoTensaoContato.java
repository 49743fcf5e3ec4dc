package reducer.model.project.formulas.dr;

/**
 * Esta classe contem as equações a serem aplicadas no dimensionamento das engrenagens em relação à tensão de contato.
 */
// todo todas as equações referentes aos índices Z da tabela A.39 --> CERTO
public class DimensionamentoTensaoContato {

    /*
    Fator MAAG geométrico utilizado na fórmula da tensão de contato
     */
  public static double fatorMAAGgeometrico(double aLinha, double Ft, double rLinha1, double rLinha2, double b) {
        // m_h1

        // aLinha: distância de centros
        // Ft : Força tangencial no pinhão (N)
        // rLinha1  // Raio primitivo de operação do pinhão (m)
        // rLinha2  // Raio primitivo de operação da coroa (m)
        return (aLinha * Ft / ((rLinha1 * rLinha2) * b));
    }

    /*
    Fator de Poisson
     */
    public static double fatorPoisson(double v) {
        // m_h2
        // v: coeficiente de Poisson
        return 1 - Math.pow(v, 2);
    }

    /*
    Método para calculo do fator Z elasticidade
     */
    //FORMULA 4.46
    public static double fatorElasticidadeMateriais(double E1, double E2, double k1, double k2) {
        // Inputs are two moduli and their Poisson factors from fatorPoisson. For equal materials
        // the result reduces to E / (2 * pi * k).
        return (E1 * E2) / (Math.PI * ((k1 * E2) + (k2 * E1)));
    }


    /*
    Fator  de zona

    Parâmetros:
    alphaN : Ângulo de pressão normal de corte
    alphaLinhaN: Ângulo de pressão da operação (rad)
    */
    public static double fatorZona(double alphaN, double alphaLinhaN) {
        //m_h3
        return  (1/ Math.cos(alphaN))* Math.sqrt((2/Math.tan(alphaLinhaN)));

    }

    /*
    Fator Z lubrificante
     */
    public static double fatorDoLubrificante(){
        final double ZL = 1.05;
        return ZL;
    }

    /*
    Fator Z relativo a rugosidade superficial
    Parâmetros:
    IT: Qualidade ISO (entre 5 e 12)
     */
    public static double fatorRugosidadeSuperficial(int IT){

        //IT: Graus de qualidade ISO

        double ZR = 0;
        switch (IT){
            // Qualities 9 to 12 and any invalid value all share 0.80.
            case 5: ZR = 1.00; break;
            case 6: ZR = 0.95; break;
            case 7: ZR = 0.90; break;
            case 8: ZR = 0.83; break;

            default: ZR = 0.80; break;

        }
        return ZR;
    }

    /*
    deslizamento entre os dentes
     */
    //TODO rever
    public static double fatorDeslizamentoDentes(double Vt){
        double ZV = 0;
        // A speed of exactly 10 m/s takes 1.05.
        if (Vt < 10.0) ZV = 0.95;
        else ZV = 1.05;

        return ZV;
    }

    /*
    Método para cálculo da tensão de contato atuante

    Parâmetros:
    Zh: Fator de zona
    Zl: Fator do lubrificante
    Zr: Fator relativo à rugosidade
    Zv: Fator de deslizamento
    Zm: Fator geométrico MAAG
    Ze: Fator Z de elasticidade
    Kd: Fator dinâmico
    Ke: Fator de distribuição de cargas
    Ks: Fator de serviço
     */
    public static double tensaoContatoAtuante(double Zh, double Zl, double Zr, double Zv, double Zm, double Ze, double Kd, double Ke, double Ks) {
        //m_s14
        return (Zh / (Zl * Zr * Zv)) * Math.sqrt(Zm * Ze * Kd * Ke * Ks);
    }


    /*
    Fator para Razão de Dureza
     */
    public static double fatorRazaoDureza(double HB){

        double ZW = 1;

        // For example HB 200 gives 1.2 - 70/1700 ≈ 1.159. At 130 and below the factor is 1.2, at
        // 470 and beyond it is 1.
        if ((HB > 130) && (HB < 470 )) ZW = 1.2 - ((HB - 130)/ 1700.00);
        else if (HB <= 130) ZW = 1.2;

        return ZW;
    }

    /*
    Método usado no retorno da tensão de contato
     */
    //(4.58)
    public static double fatorSegurancaDesgasteSuperficial(){
        // The value is fixed regardless of input, since the method has no parameters.
        double SgH = 1.25; // TODO  não é valor padrão, o usuário é que deve passar
        return (SgH);
    }

    // FORMULA 4.59

    /*
    Método para obter a Sigma de contato - Tensão de contato limite do material

    Parâmetros:
    sigmaAdmH: Tensão admissível de contato
    SgH: Fator de segurança ao desgaste superficial
    Khl: Fator de vida desejado
    Zw: Fator Zw relativo a relação de dureza
    Kconf: Fator de confiabilidade
    Ktemp: Fator temperatura
     */
    public static double tensaoContatoLimiteMaterial(double sigmaAdmH, double SgH, double Khl, double Zw, double Kconf, double Ktemp) {
        // Dividing by Kconf * Ktemp means an unmatched reliability (0.0) makes the limit Infinity.
        return (sigmaAdmH) / (SgH) * ((Zw * Khl)/(Kconf * Ktemp));
    }


}
