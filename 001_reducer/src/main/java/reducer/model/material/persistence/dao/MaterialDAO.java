/*
 * Creates, reads, updates, deletes and lists Material through Hibernate. Every method opens its
 * own session from ReducerHibernateUtil and closes it before returning, so calls share no session
 * state and every returned object is detached. Writes commit inside try/finally, so the session
 * closes even if save, update or commit throws.
 */
package reducer.model.material.persistence.dao;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

import reducer.model.material.persistence.ReducerHibernateUtil;
import reducer.model.material.persistence.bean.Material;

public class MaterialDAO {

	public Material getMaterial(Integer id){
		Session session = ReducerHibernateUtil.getSessionFactory().openSession();
		session.beginTransaction();
		
		// The mapping has no proxy (lazy="false"), so load reads the row and its type here, before
		// the session closes; an unknown id throws at once.
		Material material = (Material) session.load(Material.class, id);
		session.getTransaction().commit();
		session.close();
		
		return material;
	}
	
	public void saveMaterial(Material material){
		Session session = ReducerHibernateUtil.getSessionFactory().openSession();
		session.beginTransaction();
		
		try {
			session.save(material);
			session.getTransaction().commit();
		} finally {
			session.close();
		}
	}
	
	/**
	 * The object arrives detached, so update reattaches it and writes all its mapped fields; it
	 * must carry the pkMaterial of a stored row.
	 */
	public void updateMaterial(Material material){
		Session session = ReducerHibernateUtil.getSessionFactory().openSession();
		session.beginTransaction();
		
		try {
			session.update(material);
			session.getTransaction().commit();
		} finally {
			session.close();
		}
	}
	
	public void deleteMaterial(Integer id){
		Session session = ReducerHibernateUtil.getSessionFactory().openSession();
		session.beginTransaction();
		
		try {
			// The object comes from getMaterial's own session, which is already closed, so this
			// session deletes a detached instance by its identifier.
			session.delete( this.getMaterial(id) );
			session.getTransaction().commit();
		} finally {
			session.close();
		}
	}
	
	public List<Material> listMaterials(){
		Session session = ReducerHibernateUtil.getSessionFactory().openSession();
		session.beginTransaction();
		
		Query query = session.createQuery("from Material");
		List<Material> result = query.list();
		
		session.close();
		
		return result;
	}
	
	public List<Material> listMaterials(Integer fkMaterialType){
		Session session = ReducerHibernateUtil.getSessionFactory().openSession();
		session.beginTransaction();
		
		// The id is bound as a named parameter rather than joined into the query text.
		Query query = session.createQuery("from Material where fkTipoMaterial=:fkTipoMaterial");
		query.setParameter("fkTipoMaterial", fkMaterialType);
		List<Material> result = query.list();
		
		session.close();
		
		return result;
	}
}
