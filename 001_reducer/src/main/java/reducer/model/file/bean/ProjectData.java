/*
 * Groups the values of one named project in a mutable bean with one getter and one setter per
 * field. Many of its fields share their names with those in the analysis bean of this package. It
 * adds potencia with a separate unit code, relacaotransmissao and three boolean flags, and it has
 * no tooth-count, thickness or profile-shift fields. Text fields are stored unparsed, Integer
 * fields start as null and the flags start as false. Only the two material-row setters change
 * their input, storing a negative row as 1.
 */
package reducer.model.file.bean;

public class ProjectData {

	private String name;

	/**
	 * Kept as text, with its unit held apart as an Integer code in potencia_unit; the two setters
	 * are independent, so nothing ties the unit to the value, and the unit reads null until set.
	 */
	private String potencia;
	private Integer potencia_unit;
	
	private String rotacao;
	/**
	 * Stored as given; nothing here parses it or checks that it is positive or nonzero.
	 */
	private String relacaotransmissao;
	private String angulopressao;
	private String angulohelice;
	private Integer grauqualidade;
	private String fatorconfiabilidade;
	private String fatorvidadesejada;

	
	private Integer acionamentoentradaredutor;
	private Integer maquinaacionada;
	private String temperatura;
	private Integer fatordistribuicaocargas;
	
	/**
	 * These three flags are primitive booleans, so unlike the Integer fields they read false,
	 * never null, before their setters run.
	 */
	private boolean otimization_awnser;
	private boolean modulo_anwser;
	/**
	 * Stored apart from modulo_anwser; setting either one leaves the other untouched.
	 */
	private String modulo;
	private boolean deslocamentoperfil_anwser;

	private Integer pinhaomaterialType;
	/**
	 * Null until its setter runs; only that setter applies the negative-to-1 rule, so a row never
	 * set stays null.
	 */
	private Integer pinhaomaterialRow;

	private Integer coroamaterialType;
	private Integer coroamaterialRow;

	
	public Integer getAcionamentoentradaredutor() {
		return acionamentoentradaredutor;
	}

	public void setAcionamentoentradaredutor(Integer acionamentoentradaredutor) {
		this.acionamentoentradaredutor = acionamentoentradaredutor;
	}

	public String getAngulohelice() {
		return angulohelice;
	}

	public void setAngulohelice(String angulohelice) {
		this.angulohelice = angulohelice;
	}

	public String getAngulopressao() {
		return angulopressao;
	}

	public void setAngulopressao(String angulopressao) {
		this.angulopressao = angulopressao;
	}

	public Integer getCoroamaterialRow() {
		return coroamaterialRow;
	}

	public void setCoroamaterialRow(Integer coroamaterialRow) {
		// Values below zero are stored as 1; a null argument throws on unboxing.
		if (coroamaterialRow >= 0)
			this.coroamaterialRow = coroamaterialRow;
		else
			this.coroamaterialRow = 1;
	}

	public Integer getCoroamaterialType() {
		return coroamaterialType;
	}

	public void setCoroamaterialType(Integer coroamaterialType) {
		this.coroamaterialType = coroamaterialType;
	}

	/**
	 * The is prefix follows the JavaBeans convention for primitive boolean getters, so bean
	 * introspection reports this as a readable property named deslocamentoperfil_anwser.
	 */
	public boolean isDeslocamentoperfil_anwser() {
		return deslocamentoperfil_anwser;
	}

	public void setDeslocamentoperfil_anwser(boolean deslocamentoperfil_anwser) {
		this.deslocamentoperfil_anwser = deslocamentoperfil_anwser;
	}

	public String getFatorconfiabilidade() {
		return fatorconfiabilidade;
	}

	public void setFatorconfiabilidade(String fatorconfiabilidade) {
		this.fatorconfiabilidade = fatorconfiabilidade;
	}

	public Integer getFatordistribuicaocargas() {
		return fatordistribuicaocargas;
	}

	public void setFatordistribuicaocargas(Integer fatordistribuicaocargas) {
		this.fatordistribuicaocargas = fatordistribuicaocargas;
	}

	public String getFatorvidadesejada() {
		return fatorvidadesejada;
	}

	public void setFatorvidadesejada(String fatorvidadesejada) {
		this.fatorvidadesejada = fatorvidadesejada;
	}

	public Integer getGrauqualidade() {
		return grauqualidade;
	}

	public void setGrauqualidade(Integer grauqualidade) {
		this.grauqualidade = grauqualidade;
	}

	public Integer getMaquinaacionada() {
		return maquinaacionada;
	}

	public void setMaquinaacionada(Integer maquinaacionada) {
		this.maquinaacionada = maquinaacionada;
	}

	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public boolean isModulo_anwser() {
		return modulo_anwser;
	}

	public void setModulo_anwser(boolean modulo_anwser) {
		this.modulo_anwser = modulo_anwser;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getPinhaomaterialRow() {
		return pinhaomaterialRow;
	}

	public void setPinhaomaterialRow(Integer pinhaomaterialRow) {
		// Same clamp as the crown row: the stored row is never below 0 after a call, and null is
		// not accepted.
		if (pinhaomaterialRow >= 0)
			this.pinhaomaterialRow = pinhaomaterialRow;
		else
			this.pinhaomaterialRow = 1;
	}

	public Integer getPinhaomaterialType() {
		return pinhaomaterialType;
	}

	public void setPinhaomaterialType(Integer pinhaomaterialType) {
		this.pinhaomaterialType = pinhaomaterialType;
	}

	public String getPotencia() {
		return potencia;
	}

	public void setPotencia(String potencia) {
		this.potencia = potencia;
	}

	public Integer getPotencia_unit() {
		return potencia_unit;
	}

	/**
	 * Takes any Integer code, null included, and does no check against the potencia text.
	 */
	public void setPotencia_unit(Integer potencia_unit) {
		this.potencia_unit = potencia_unit;
	}

	public String getRelacaotransmissao() {
		return relacaotransmissao;
	}

	public void setRelacaotransmissao(String relacaotransmissao) {
		this.relacaotransmissao = relacaotransmissao;
	}
	
	public String getRotacao() {
		return rotacao;
	}

	public void setRotacao(String rotacao) {
		this.rotacao = rotacao;
	}

	public String getTemperatura() {
		return temperatura;
	}

	public void setTemperatura(String temperatura) {
		this.temperatura = temperatura;
	}

	public boolean isOtimization_awnser() {
		return otimization_awnser;
	}

	/**
	 * Plain store; setting this flag changes no other field.
	 */
	public void setOtimization_awnser(boolean otimization_awnser) {
		this.otimization_awnser = otimization_awnser;
	}
	
}
