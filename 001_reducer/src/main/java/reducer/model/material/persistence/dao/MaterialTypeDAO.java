/*
 * Saves, updates, reads, lists and deletes MaterialType rows through Hibernate's current session,
 * the one bound to the calling thread. Each method begins a transaction and commits it before
 * returning, so every call stands alone and the objects it returns are no longer attached to a
 * session.
 */
package reducer.model.material.persistence.dao;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

import reducer.model.material.persistence.ReducerHibernateUtil;
import reducer.model.material.persistence.bean.MaterialType;

public class MaterialTypeDAO {
	public void saveMaterialType(MaterialType materialType) {
		Session session = ReducerHibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		session.save(materialType);
		session.getTransaction().commit();
	}
	
	/**
	 * Builds a new MaterialType from the text alone and leaves pkTipoMaterial unset for the save.
	 */
	public void saveMaterialType(String type) {
		MaterialType materialType = new MaterialType();
		materialType.setTipo(type);
		Session session = ReducerHibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		session.save(materialType);
		session.getTransaction().commit();
	}
	
	public void updateMaterialType(MaterialType materialType) {
		Session session = ReducerHibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		session.update(materialType); 
		session.getTransaction().commit();
	}
	
	public List<MaterialType> listMaterialTypes() {
		Session session = ReducerHibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		Query query = session.createQuery("from MaterialType");
		List<MaterialType> result = query.list();
		// The commit also closes the thread's session and gives its connection back.
		session.getTransaction().commit();
		
		return result;
	}
	
	public MaterialType getMaterialType(Integer id) {
		Session session = ReducerHibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		// get returns null for an unknown id instead of throwing, so callers must check the
		// result.
		MaterialType materialType = (MaterialType) session.get(MaterialType.class,id);
		session.getTransaction().commit();
		return materialType;
	}
	
	public void deleteMaterialType(Integer pkMaterialType) {
		Session session = ReducerHibernateUtil.getSessionFactory()
				.getCurrentSession();
		session.beginTransaction();
		// Looking the row up first makes deleting a missing id a no-op: the commit then runs with
		// nothing to delete.
		MaterialType materialType = (MaterialType) session.get(MaterialType.class, pkMaterialType);
		if (materialType != null) {
			session.delete(materialType);
		}
		session.getTransaction().commit();
	}
	
	
}
