/*
 * Holds the inputs of one gear-pair analysis as plain mutable fields with a getter and setter
 * each, and has no logic or validation. Unset fields keep Java defaults, so a tooth count left at
 * 0 makes ConstrucaoGeometrica.relacaoTransmissaoVerdadeira divide by zero and return an infinite
 * ratio or NaN.
 */
package reducer.model.analysis.bean;

public class Analysis {

    
    private double rotacaoMaximaOperacao;
    /**
     * The formula classes pass angles straight to Math.cos and Math.tan, so values handed on from
     * these two fields must be in radians.
     */
    private double anguloPressao;
    private double anguloDeHelice;
    /**
     * Kept as an int because DimensionamentoEsforcos.fatorDinamico and
     * DimensionamentoTensaoContato.fatorRugosidadeSuperficial switch on it. The first knows only
     * grades 5 to 12 and the second only 5 to 8.
     */
    private int grauDeQualidade;
    /**
     * DimensionamentoEsforcos.fatorConfiabilidade compares its argument against 90 and 99, so this
     * field is on that scale and not 0 to 1.
     */
    private double fatorDeConfiabilidade;
    /**
     * DimensionamentoEsforcos.fatorDeVidaDesejada reads its argument as a cycle count, with table
     * points at 1e6, 1e7 and 1e8.
     */
    private double fatorDeVidaDesejada;
    
    /**
     * These two ints have the same form as the row and column indices of
     * ConstrucaoGeometrica.fatorDeServico. A value outside the table's bounds throws
     * ArrayIndexOutOfBoundsException there.
     */
    private int acionamentoEntradaRedutor;
    private int maquinaAcionadaRedutor;
   
    /**
     * DimensionamentoEsforcos.fatorTemperatura gives 1.0 below 120 and 1.2 from 120 up.
     */
    private double temperatura;
    /**
     * DimensionamentoEsforcos.fatorDistribuicaoCargas has curves only for 0 to 3, and any other
     * value yields a factor of 0.
     */
    private int posicionamentoEngrenagens;
    private double espessuraPinhao;
    private double espessuraCoroa;
    
    
    private int numeroDentesPinhao;
    private int numeroDentesCoroa;
    private double deslocamentoPerfilPinhao;
    private double deslocamentoPerfilCoroa;
    private double modulo;
    
    
	public double getAnguloDeHelice() {
		return anguloDeHelice;
	}
	public void setAnguloDeHelice(double anguloDeHelice) {
		this.anguloDeHelice = anguloDeHelice;
	}
	public double getAnguloPressao() {
		return anguloPressao;
	}
	public void setAnguloPressao(double anguloPressao) {
		this.anguloPressao = anguloPressao;
	}
	public double getDeslocamentoPerfilCoroa() {
		return deslocamentoPerfilCoroa;
	}
	public void setDeslocamentoPerfilCoroa(double deslocamentoPerfilCoroa) {
		this.deslocamentoPerfilCoroa = deslocamentoPerfilCoroa;
	}
	public double getDeslocamentoPerfilPinhao() {
		return deslocamentoPerfilPinhao;
	}
	public void setDeslocamentoPerfilPinhao(double deslocamentoPerfilPinhao) {
		this.deslocamentoPerfilPinhao = deslocamentoPerfilPinhao;
	}
	public double getEspessuraCoroa() {
		return espessuraCoroa;
	}
	public void setEspessuraCoroa(double espessuraCoroa) {
		this.espessuraCoroa = espessuraCoroa;
	}
	public double getEspessuraPinhao() {
		return espessuraPinhao;
	}
	public void setEspessuraPinhao(double espessuraPinhao) {
		this.espessuraPinhao = espessuraPinhao;
	}
	public double getFatorDeConfiabilidade() {
		return fatorDeConfiabilidade;
	}
	public void setFatorDeConfiabilidade(double fatorDeConfiabilidade) {
		this.fatorDeConfiabilidade = fatorDeConfiabilidade;
	}

	public int getAcionamentoEntradaRedutor() {
		return acionamentoEntradaRedutor;
	}
	public void setAcionamentoEntradaRedutor(int acionamentoEntradaRedutor) {
		this.acionamentoEntradaRedutor = acionamentoEntradaRedutor;
	}
	public int getMaquinaAcionadaRedutor() {
		return maquinaAcionadaRedutor;
	}
	public void setMaquinaAcionadaRedutor(int maquinaAcionadaRedutor) {
		this.maquinaAcionadaRedutor = maquinaAcionadaRedutor;
	}

	public double getFatorDeVidaDesejada() {
		return fatorDeVidaDesejada;
	}
	public void setFatorDeVidaDesejada(double fatorDeVidaDesejada) {
		this.fatorDeVidaDesejada = fatorDeVidaDesejada;
	}
	public int getGrauDeQualidade() {
		return grauDeQualidade;
	}
	public void setGrauDeQualidade(int grauDeQualidade) {
		this.grauDeQualidade = grauDeQualidade;
	}
	public double getModulo() {
		return modulo;
	}
	public void setModulo(double modulo) {
		this.modulo = modulo;
	}
	public int getNumeroDentesCoroa() {
		return numeroDentesCoroa;
	}
	public void setNumeroDentesCoroa(int numeroDentesCoroa) {
		this.numeroDentesCoroa = numeroDentesCoroa;
	}
	public int getNumeroDentesPinhao() {
		return numeroDentesPinhao;
	}
	public void setNumeroDentesPinhao(int numeroDentesPinhao) {
		this.numeroDentesPinhao = numeroDentesPinhao;
	}
	public int getPosicionamentoEngrenagens() {
		return posicionamentoEngrenagens;
	}
	public void setPosicionamentoEngrenagens(int posicionamentoEngrenagens) {
		this.posicionamentoEngrenagens = posicionamentoEngrenagens;
	}
	public double getRotacaoMaximaOperacao() {
		return rotacaoMaximaOperacao;
	}
	public void setRotacaoMaximaOperacao(double rotacaoMaximaOperacao) {
		this.rotacaoMaximaOperacao = rotacaoMaximaOperacao;
	}
	public double getTemperatura() {
		return temperatura;
	}
	public void setTemperatura(double temperatura) {
		this.temperatura = temperatura;
	}

}
