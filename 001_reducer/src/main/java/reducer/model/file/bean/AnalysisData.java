/*
 * Holds the input values of one named analysis as a mutable bean, with one getter and one setter
 * per field and no logic between fields. Most fields are Strings kept exactly as given; nothing
 * here parses, trims or validates them, so any reader must convert the text and handle null or
 * malformed values itself. The remaining fields are Integers that read back as null until their
 * setter runs. Only the two material-row setters alter their input, turning a negative row into 1;
 * every other setter stores its argument as passed, null included.
 */
package reducer.model.file.bean;

public class AnalysisData {

	/**
	 * Label for this data set; any String is accepted, null and empty included, and nothing checks
	 * that it is unique.
	 */
	private String name;

	/**
	 * From here on, the text fields hold whatever string the caller supplied, so "20" and " 20 "
	 * are stored as different values and a parse may fail later on either one.
	 */
	private String rotacao;
	private String angulopressao;
	private String angulohelice;
	/**
	 * The Integer fields start as null rather than 0, so code that unboxes one before its setter
	 * has run gets a NullPointerException.
	 */
	private Integer grauqualidade;
	private String fatorconfiabilidade;
	private String fatorvidadesejada;
	private Integer acionamentoentradaredutor;
	private Integer maquinaacionada;
	private String temperatura;
	private Integer fatordistribuicaocargas;
	private String numerodentespinhao;
	private String numerodentescoroa;
	private String espessurapinhao;
	private String espessuracoroa;
	private String deslocamentoperfilpinhao;
	/**
	 * This field and its getter and setter are spelled delocamento, unlike the pinion's
	 * deslocamento pair, so callers must use that exact spelling.
	 */
	private String delocamentoperfilcoroa;
	private String modulo;

	/**
	 * Material of the pinion, chosen by a type and a row; the row setter stores a negative row as 1.
	 */
	private Integer pinhaomaterialType;
	/**
	 * Null until setPinhaomaterialRow runs; type and row are set independently and in any order,
	 * and neither setter looks at the other field.
	 */
	private Integer pinhaomaterialRow;

	/**
	 * Material of the crown, chosen the same way as the pinion; the row setter stores a negative
	 * row as 1.
	 */
	private Integer coroamaterialType;
	/**
	 * Like the pinion row, this stays null until its setter is called.
	 */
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

	/**
	 * Returns the row as stored, which is null, not 1, if the setter was never called.
	 */
	public Integer getCoroamaterialRow() {
		return coroamaterialRow;
	}

	public void setCoroamaterialRow(Integer coroamaterialRow) {
		// Clamps negative rows to 1, so the stored row is always at least 0 once set; e.g. -3
		// becomes 1, while 0 and 4 stay. Passing null throws a NullPointerException when the
		// Integer is unboxed for the comparison.
		if (coroamaterialRow >= 0)
			this.coroamaterialRow = coroamaterialRow;
		else
			this.coroamaterialRow = 1;
	}

	public Integer getCoroamaterialType() {
		return coroamaterialType;
	}

	/**
	 * Unlike the row, the type is stored without any range check, so negative or null values pass
	 * straight through.
	 */
	public void setCoroamaterialType(Integer coroamaterialType) {
		this.coroamaterialType = coroamaterialType;
	}

	public String getDelocamentoperfilcoroa() {
		return delocamentoperfilcoroa;
	}

	public void setDelocamentoperfilcoroa(String delocamentoperfilcoroa) {
		this.delocamentoperfilcoroa = delocamentoperfilcoroa;
	}

	public String getDeslocamentoperfilpinhao() {
		return deslocamentoperfilpinhao;
	}

	public void setDeslocamentoperfilpinhao(String deslocamentoperfilpinhao) {
		this.deslocamentoperfilpinhao = deslocamentoperfilpinhao;
	}

	public String getEspessuracoroa() {
		return espessuracoroa;
	}

	public void setEspessuracoroa(String espessuracoroa) {
		this.espessuracoroa = espessuracoroa;
	}

	public String getEspessurapinhao() {
		return espessurapinhao;
	}

	public void setEspessurapinhao(String espessurapinhao) {
		this.espessurapinhao = espessurapinhao;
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

	/**
	 * Accepts any Integer, null included; no range of grades is enforced here.
	 */
	public void setGrauqualidade(Integer grauqualidade) {
		this.grauqualidade = grauqualidade;
	}

	public Integer getMaquinaacionada() {
		return maquinaacionada;
	}

	public void setMaquinaacionada(Integer maquinaacionada) {
		this.maquinaacionada = maquinaacionada;
	}

	/**
	 * Returns the text unchanged, which may be null or empty.
	 */
	public String getModulo() {
		return modulo;
	}

	public void setModulo(String modulo) {
		this.modulo = modulo;
	}

	public String getNumerodentescoroa() {
		return numerodentescoroa;
	}

	public void setNumerodentescoroa(String numerodentescoroa) {
		this.numerodentescoroa = numerodentescoroa;
	}

	public String getNumerodentespinhao() {
		return numerodentespinhao;
	}

	public void setNumerodentespinhao(String numerodentespinhao) {
		this.numerodentespinhao = numerodentespinhao;
	}

	public Integer getPinhaomaterialRow() {
		return pinhaomaterialRow;
	}

	public void setPinhaomaterialRow(Integer pinhaomaterialRow) {
		// Same rule as the crown row: anything below zero is stored as 1, and a null argument
		// fails on unboxing before any assignment.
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
