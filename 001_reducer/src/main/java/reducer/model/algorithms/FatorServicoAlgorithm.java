/*
 * Loads service factors from the database once, on first use of the class, and keeps three values
 * from each of the first three query results as the 3x3 ks table.
 */
package reducer.model.algorithms;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.Session;

import reducer.model.algorithms.bean.FatorServico;
import reducer.model.material.persistence.ReducerHibernateUtil;

public class FatorServicoAlgorithm 
{	
	public static Double[][] ks;
	
	/**
	 * Runs once at class initialization, so ks is filled before any caller can read it.
	 */
	static
	{
		getFatorDeServico();
	}
	
	private static List<FatorServico> listFatorServico()
	{
		Session session = ReducerHibernateUtil.getSessionFactory().openSession();
        session.beginTransaction();
        Query query = session.createQuery("from FatorServico");
        List<FatorServico> result = query.list();
        session.close();
        return result;
	}
	
	private static void getFatorDeServico()
	{
		fatorServicoList = listFatorServico();
		// Row i comes from the i-th result and column j from getValue1, getValue2 or getValue3;
		// fewer than three results makes get(i) throw during initialization.
		ks = new Double[3][3];
		
		for(int i=0; i<ks.length; i++)
		{
			for(int j=0; j<ks[i].length; j++)
			{
				switch(j)
				{
					case 0:
						ks[i][j] = fatorServicoList.get(i).getValue1();
						break;
					case 1:
						ks[i][j] = fatorServicoList.get(i).getValue2();
						break;
					case 2:
						ks[i][j] = fatorServicoList.get(i).getValue3();
						break;
				}
			}
		}
	}
	
	private static List<FatorServico> fatorServicoList;
}
