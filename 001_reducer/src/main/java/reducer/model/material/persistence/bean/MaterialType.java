/*
 * Mutable JavaBean for a material type: an Integer key, a tipo string and a raw Set called
 * materials. The empty constructor is the one MaterialTypeDAO and Hibernate use; the other
 * constructor sets tipo only and leaves the key null.
 */
package reducer.model.material.persistence.bean;

import java.util.Set;

public class MaterialType {
	private Integer pkTipoMaterial;
	private String tipo;

	private Set materials;
	
	public MaterialType() {
		
	}
	
	public MaterialType(String tipo) {
		setTipo(tipo);
	}
	
	public Integer getPkTipoMaterial() {
		return pkTipoMaterial;
	}

	public void setPkTipoMaterial(Integer pkTipoMaterial) {
		this.pkTipoMaterial = pkTipoMaterial;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Set getMaterials() {
		return materials;
	}

	public void setMaterials(Set materials) {
		this.materials = materials;
	}
}
