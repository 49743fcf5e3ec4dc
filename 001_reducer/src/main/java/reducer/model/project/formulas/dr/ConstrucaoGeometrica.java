package reducer.model.project.formulas.dr;

import reducer.model.algorithms.Bissecao;
import reducer.model.algorithms.FatorServicoAlgorithm;

/**
 * Esta classe contem as equações a serem aplicadas na construção geométrica dos dentes da engrenagem
 */
public class ConstrucaoGeometrica {

    // CONSTRUÇÃO DO DENTE
    //@67 -- m_s1
    public static double fatorDeVidaDesejada(double numeroHoras, double nMax) {

        // Hours * 60 * rpm gives the total revolutions. For example 10000 h at 1000 rpm gives 6e8
        // cycles, so the factor is 1.0.
        double numeroDeCiclos = numeroHoras * 60 * nMax;

        double fatorDeVidaDesejada = 0.0;

        // interpolação linear entre os pontos tabelados (1e5 -> 1.3, 1e6 -> 1.15, 1e7 -> 1.0)
        if (numeroDeCiclos < 100000) fatorDeVidaDesejada = 1.5;
        // Each line joins the neighbouring table points. For example 5e5 cycles gives 1.3167 -
        // 0.0833 ≈ 1.233.
        if (numeroDeCiclos >= 100000 && numeroDeCiclos < 1000000)
            fatorDeVidaDesejada = 1.3166666666666667 - 1.6666666666666665e-07 * numeroDeCiclos;
        if (numeroDeCiclos >= 1000000 && numeroDeCiclos < 10000000)
            fatorDeVidaDesejada = 1.1666666666666665 - 1.6666666666666667e-08 * numeroDeCiclos;
        if (numeroDeCiclos >= 10000000) fatorDeVidaDesejada = 1.0;


        return fatorDeVidaDesejada;
    }

    //@68 -- m_s2
    public static double fatorDeServico(int acionamentoEntradaRedutor, int maquinaAcionadaRedutor) {
        // Both indices must be valid for the ks table, otherwise the array access throws.
        return FatorServicoAlgorithm.ks[acionamentoEntradaRedutor][maquinaAcionadaRedutor];
    }

    //@68 -- m_s3
    public static double espessuraPinhao(double relacaoTransmissao, double mt, double z1) {

        // repassar this.relacao(double i) para esse método quando encontrar as referências
        double y = 0.0;

        // Ratios above 8 and below 2 use fixed y values, and only the range between them uses the
        // polynomial fit.
        if (relacaoTransmissao > 8.00)
            y = 1.00;
        else if (relacaoTransmissao < 2.00)
            y = .15;
        else
            y = 0.00043269 * Math.pow(relacaoTransmissao, 5) -
                    0.00902535 * Math.pow(relacaoTransmissao, 4) +
                    0.0660912 * Math.pow(relacaoTransmissao, 3) -
                    0.1903919 * Math.pow(relacaoTransmissao, 2) +
                    0.27155886 * relacaoTransmissao + 0.0175;

        // This equals mt * z1 * y, the pitch diameter times the width factor.
        return 2 * ((mt * z1) / 2) * y;
    }

    //@68 -- m_s4
    public static double espessuraCoroa(double relacaoTransmissao, double mt, double z2) {

        // TODO conferir como chamar valor de this.relacao pela primeira vez, visto que depende da relação de transmissão

        double y = 0.0;

        // Every ratio above 1 gives a fixed 0.10, so the polynomial is only reached for ratios of
        // 1 or less.
        if (relacaoTransmissao > 1.00) y = .10;
        else
            y = 0.00043269 * Math.pow(relacaoTransmissao, 5) -
                    0.00902535 * Math.pow(relacaoTransmissao, 4) +
                    0.0660912 * Math.pow(relacaoTransmissao, 3) -
                    0.1903919 * Math.pow(relacaoTransmissao, 2) +
                    0.27155886 * relacaoTransmissao + 0.0175;
        return 2 * ((mt * z2) / 2) * y;
    }


    //@76 -- m_s6
    public static double relacaoTransmissaoVerdadeira(double z1, double z2) {
        return z2 / z1;
    }

    //@77 -- m_rp1
    public static double raioPrimitivo(double mn, double z1) {
        return (mn * z1) / 2.00;
    }

    //@74 -- m_s5
    /*
    * Calcula número de dentes da coroa
    * */
    public static int numeroDentesDaCoroa(double i, double z1) {

        double temp1 = i * z1;
        // An exact integer product is bumped up by one tooth, so i = 3 with z1 = 20 gives 61, not
        // 60. Any fraction rounds up. A product below 1 casts to 0, and the modulo by zero yields
        // NaN, so that case falls through to ceil.
        if (temp1 % (int) temp1 == 0)
            return (int) temp1 + 1;
        return (int) Math.ceil(temp1);
    }

    // Raio base @79 m_rb1
    public static double raioBase(double r, double alphaN) {
        return r * Math.cos(alphaN);
    }

    //@80 -- m_s7
    public static double distanciaEntreCentros(double r1, double r2) {
        return r1 + r2;
    }

    //@umverso
    // equação da evolvente
    public static double equacaoEvolvente(double alpha) {
        return Math.tan(alpha) - alpha;
    }

    /*
    @79
    Esse método é uma equação não-linear, e deve obter o valor da raiz "alphaLinhaN" responsável pelo retorno, sendo alpha a entrada do usuário.
     */
    //@umverso
    // equação para encontrar a equação de ângulo de pressão da operação
    // referência relatório rev3 bibliografia 2 tabela A.30
    public static double anguloPressaoNormalOperacao(double evAlphaN, double x1, double x2, double z1, double z2, double alphaN) {
        // This is the involute relation inv(alpha') = inv(alpha) + 2 * (x1 + x2) / (z1 + z2) *
        // tan(alpha). With zero total shift the operating angle equals alphaN.
        double x = 2 * ((x1 + x2) / (z1 + z2)) * Math.tan(alphaN);
        double constante = evAlphaN + x;
        return Bissecao.alphaLinhaT(constante); // específico para a equação sendo utilizada
    }


    //@umverso
    public static double distanciaEntreCentrosOperacao(double a, double alphaN, double alphaLinhaN) {
        return a * (Math.cos(alphaN) / Math.cos(alphaLinhaN));
    }

    //@umverso
    public static double raioPrimitivoOperacao(double r, double alphaN, double alphaLinhaN) {
        return r * (Math.cos(alphaN) / Math.cos(alphaLinhaN));
    }

    //@85
    public static double fatorFolgaLateral(double aLinha, double a, double mn) {
        return (aLinha - a) / mn;
    }


    //@142  -- m_sDNA && m_sDNB
    public static double raioAdendo(double r, double mn, double x, double Y) {
        return r + (mn * (1 - x + Y));
    }

    // Raio de fundo @142  m_rfn
    public static double raioFundo(double r, double mn, double c, double x) {
        return r - (mn * (1 + c - x));
    }

    //@101 -- m_pt1
    public static double passoPrimitivo(double mn) {
        return mn * Math.PI;
    }

    // m_sp1
    public static double passoBaseNormal(double pn, double alphaN) {
        return pn * Math.cos(alphaN);
    }

    // redudndante? m_razaoconducao
    public static double razaoConducao(double ra1, double rb1, double ra2, double rb2, double aLinha, double alphaLinhaN, double pbt) {
        // This adds the two addendum path lengths, subtracts the centre-distance projection and
        // divides by the base pitch. A radius ra below rb gives NaN.
        return (Math.sqrt(Math.pow(ra1, 2) - Math.pow(rb1, 2)) + Math.sqrt(Math.pow(ra2, 2) - Math.pow(rb2, 2)) - aLinha * Math.sin(alphaLinhaN)) / pbt;
    }

    // relacao (bibliografia - pág. 578)
    public static double relacao(double i) {
        return 0.00043269 * Math.pow(i, 5) -
                0.00902535 * Math.pow(i, 4) +
                0.0660912 * Math.pow(i, 3) -
                0.1903919 * Math.pow(i, 2) +
                0.27155886 * i + 0.0175;
    }

    // @130 e @131  -- m_ets1
    public static double espessuraPrimitivaNormal(double mn, double x, double alphaN) {
        //mudar o parâmetro mn para mLinhaN?
        return ((mn * Math.PI) / 2) + 2 * x * mn * Math.tan(alphaN);
    }

    // ângulo de pressão no adendo
    public static double alphaA(double rb, double ra) {
        // ra must be at least rb, otherwise acos gets an argument above 1 and returns NaN.
        return Math.acos(rb / ra);
    }

    //@134 -- m_bit3 e m_bit4 são apenas aplicações com valores diferentes
    public static double espessuraAdendo(double ra, double Sn, double r, double evAlphaN, double evAlpha) {

        //evAlpha é o retorno do método:  double alpha = inv(alphaa1)

        return ra * (Sn / r + 2 * (evAlphaN - evAlpha));
    }

    //@135 -- m_b3
    public static double espessuraBase(double rb, double Sn, double r, double evAlphaN) {
        return rb * (Sn / r + 2 * evAlphaN);
    }

    //@143 -- m_mLinhaNC
    public static double moduloNormalOperacao(double mn, double alphaN, double alphaLinhaN) {
        return mn * (Math.cos(alphaN) / Math.cos(alphaLinhaN));
    }

    //@141 -- m_m3
    public static double alturaDente(double ra, double rf) {
        return ra - rf;
    }


}
