/*
 * Carries the settings of one project as a mutable JavaBean, each field with a getter and setter.
 * Doubles hold the continuous values, ints hold grauDeQualidade, acionamentoEntradaRedutor,
 * maquinaAcionadaRedutor and posicionamentoEngrenagens, and three booleans act as switches. No
 * field is derived from another. All fields are primitives, so an unset field reads as 0, 0.0 or
 * false, never null.
 */
package reducer.model.project.bean;

public class Project {

	/**
	 * The doubles accept any value, including zero, negatives and NaN, because the setters copy
	 * their argument unchanged.
	 */
	private double potenciaMotor;
	private double rotacaoMaximaOperacaoMotor;
	private double relacaoTransmissao;
	private double anguloPressao;
	private double anguloDeHelice;
	private int grauDeQualidade;
	private double fatorDeConfiabilidade;
	private double fatorDeVidaDesejada;
	/**
	 * These ints also accept any value, negatives included; no range is enforced here.
	 */
	private int acionamentoEntradaRedutor;
	private int maquinaAcionadaRedutor;
	private double temperatura;
	private int posicionamentoEngrenagens;
	/**
	 * The three flags have underscore names, and their is/set accessors keep them. JavaBeans
	 * introspection therefore exposes properties named use_otimization, choose_modulus and
	 * use_profile_displacement. Renaming a field or accessor changes the property name that any
	 * bean-based binding sees.
	 */
	private boolean use_otimization; 
	private boolean choose_modulus;
	private boolean use_profile_displacement;
	
	
	/**
	 * modulus defaults to 0.0 and is independent of choose_modulus; nothing in the class ties one
	 * to the other.
	 */
	private double modulus;


	public double getModulus() {
		return modulus;
	}

	public void setModulus(double modulus) {
		this.modulus = modulus;
	}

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

	public int getPosicionamentoEngrenagens() {
		return posicionamentoEngrenagens;
	}

	public void setPosicionamentoEngrenagens(int posicionamentoEngrenagens) {
		this.posicionamentoEngrenagens = posicionamentoEngrenagens;
	}

	public double getPotenciaMotor() {
		return potenciaMotor;
	}

	public void setPotenciaMotor(double potenciaMotor) {
		this.potenciaMotor = potenciaMotor;
	}

	public double getRelacaoTransmissao() {
		return relacaoTransmissao;
	}

	public void setRelacaoTransmissao(double relacaoTransmissao) {
		this.relacaoTransmissao = relacaoTransmissao;
	}

	public double getRotacaoMaximaOperacaoMotor() {
		return rotacaoMaximaOperacaoMotor;
	}

	public void setRotacaoMaximaOperacaoMotor(double rotacaoMaximaOperacaoMotor) {
		this.rotacaoMaximaOperacaoMotor = rotacaoMaximaOperacaoMotor;
	}

	public double getTemperatura() {
		return temperatura;
	}

	public void setTemperatura(double temperatura) {
		this.temperatura = temperatura;
	}

	public boolean isUse_profile_displacement() {
		return use_profile_displacement;
	}

	public void setUse_profile_displacement(boolean use_profile_displacement) {
		this.use_profile_displacement = use_profile_displacement;
	}

	public boolean isChoose_modulus() {
		return choose_modulus;
	}

	public void setChoose_modulus(boolean choose_modulus) {
		this.choose_modulus = choose_modulus;
	}

	public boolean isUse_otimization() {
		return use_otimization;
	}

	public void setUse_otimization(boolean use_otimization) {
		this.use_otimization = use_otimization;
	}
	
}
