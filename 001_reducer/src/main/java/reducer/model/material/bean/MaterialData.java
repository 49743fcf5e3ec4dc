/*
 * Holds two parallel sets of material properties, one in the fields ending in 1 and one in those
 * ending in 2, each with a plain getter and setter and no cross-checks. Every field is a primitive
 * double, so a value never set reads as 0.0 and cannot be told apart from an explicit zero.
 */
package reducer.model.material.bean;

/**
 * Classe que representa um material
 * 
 * 
 */
public class MaterialData {
	// MOD. ELASTICIDADE
	private double E1;
	/**
	 * No range is enforced on this or any other value; each setter stores whatever double it
	 * receives, negatives and NaN included.
	 */
	private double poisson1;
	// DUREZA
	private double HB1;

	// TENSAO ADM. FLEXAO
	private double sigmaAdmF1;

	// TENSAO ADM. CONTATO
	private double sigmaAdmH1;

	// MOD. ELASTICIDADE
	private double E2;
	private double poisson2;
	// DUREZA
	private double HB2;
	// TENSAO ADM. FLEXAO
	private double sigmaAdmF2;
	// TENSAO ADM. CONTATO
	private double sigmaAdmH2;

	public double getE1() {
		return E1;
	}

	/**
	 * The parameter is named e1 in lower case, so it does not shadow the field E1 and the bare
	 * assignment reaches the field without this.
	 */
	public void setE1(double e1) {
		E1 = e1;
	}

	public double getE2() {
		return E2;
	}

	public void setE2(double e2) {
		E2 = e2;
	}

	public double getHB1() {
		return HB1;
	}

	public void setHB1(double hB1) {
		HB1 = hB1;
	}

	public double getHB2() {
		return HB2;
	}

	public void setHB2(double hB2) {
		HB2 = hB2;
	}

	public double getPoisson1() {
		return poisson1;
	}

	public void setPoisson1(double poisson1) {
		this.poisson1 = poisson1;
	}

	public double getPoisson2() {
		return poisson2;
	}

	public void setPoisson2(double poisson2) {
		this.poisson2 = poisson2;
	}

	public double getSigmaAdmF1() {
		return sigmaAdmF1;
	}

	public void setSigmaAdmF1(double sigmaAdmF1) {
		this.sigmaAdmF1 = sigmaAdmF1;
	}

	public double getSigmaAdmF2() {
		return sigmaAdmF2;
	}

	public void setSigmaAdmF2(double sigmaAdmF2) {
		this.sigmaAdmF2 = sigmaAdmF2;
	}

	public double getSigmaAdmH1() {
		return sigmaAdmH1;
	}

	public void setSigmaAdmH1(double sigmaAdmH1) {
		this.sigmaAdmH1 = sigmaAdmH1;
	}

	public double getSigmaAdmH2() {
		return sigmaAdmH2;
	}

	public void setSigmaAdmH2(double sigmaAdmH2) {
		this.sigmaAdmH2 = sigmaAdmH2;
	}

}
