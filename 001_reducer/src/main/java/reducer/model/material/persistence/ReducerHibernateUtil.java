package reducer.model.material.persistence;

import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;

/**
 * Builds the one SessionFactory of the application from hibernate.cfg.xml on the classpath.
 */
public class ReducerHibernateUtil {

	/**
	 * Built once when the class loads; a configuration error fails class initialisation, so every
	 * later caller fails too.
	 */
	private static final SessionFactory sessionFactory = new Configuration().configure().buildSessionFactory();

	public static SessionFactory getSessionFactory() {
		return sessionFactory;
	}
}
