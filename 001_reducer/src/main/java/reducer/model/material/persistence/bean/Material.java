/*
 * Holds one material record as a mutable JavaBean: an Integer identifier, a link to its
 * MaterialType, and eight text properties, each with a plain getter and setter. MaterialDAO loads,
 * saves, updates and deletes instances of it through Hibernate, keyed on pkMaterial. The class has
 * only the implicit no-argument constructor, so objects are built empty and filled through
 * setters.
 */
package reducer.model.material.persistence.bean;

public class Material {

	/**
	 * Identifier that MaterialDAO passes to session.load and uses for deletes; as an Integer it
	 * can be null on a new object.
	 */
	private Integer pkMaterial;
	private MaterialType tipo;
	private String nome;
	private String tratamento;
	/**
	 * These properties are all String, and the setters check nothing, so any value, including null
	 * or empty, is kept exactly as given.
	 */
	private String moduloelasticidade;
	private String poisson;
	private String durezanucleo;
	private String tensaoescoamento;
	private String tensaoadmissivelflexao;
	private String tensaoadmissivelcontato;

	public String getDurezanucleo() {
		return durezanucleo;
	}

	public void setDurezanucleo(String durezanucleo) {
		this.durezanucleo = durezanucleo;
	}

	public MaterialType getTipo() {
		return tipo;
	}

	public void setTipo(MaterialType tipo) {
		this.tipo = tipo;
	}

	public String getModuloelasticidade() {
		return moduloelasticidade;
	}

	public void setModuloelasticidade(String moduloelasticidade) {
		this.moduloelasticidade = moduloelasticidade;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Integer getPkMaterial() {
		return pkMaterial;
	}

	public void setPkMaterial(Integer pkMaterial) {
		this.pkMaterial = pkMaterial;
	}

	public String getPoisson() {
		return poisson;
	}

	public void setPoisson(String poisson) {
		this.poisson = poisson;
	}

	public String getTensaoadmissivelcontato() {
		return tensaoadmissivelcontato;
	}

	public void setTensaoadmissivelcontato(String tensaoadmissivelcontato) {
		this.tensaoadmissivelcontato = tensaoadmissivelcontato;
	}

	public String getTratamento() {
		return tratamento;
	}

	public void setTratamento(String tratamento) {
		this.tratamento = tratamento;
	}

	public String getTensaoescoamento() {
		return tensaoescoamento;
	}

	public void setTensaoescoamento(String tensaoescoamento) {
		this.tensaoescoamento = tensaoescoamento;
	}

	public String getTensaoadmissivelflexao() {
		return tensaoadmissivelflexao;
	}

	public void setTensaoadmissivelflexao(String tensaoadmissivelflexao) {
		this.tensaoadmissivelflexao = tensaoadmissivelflexao;
	}

}
