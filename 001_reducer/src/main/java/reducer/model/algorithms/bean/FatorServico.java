package reducer.model.algorithms.bean;

/**
 * One row of the service factor table: the input drive of the row, and in value1..value3 the
 * factor for each kind of driven machine. Hibernate fills the fields directly.
 */
public class FatorServico {

	/**
	 * Boxed, so a factor missing from a row reads back as null rather than 0.
	 */
	private Integer id;
	private Double value1;
	private Double value2;
	private Double value3;

	public Double getValue1() {
		return value1;
	}

	public Double getValue2() {
		return value2;
	}

	public Double getValue3() {
		return value3;
	}
}
