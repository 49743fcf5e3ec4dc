/*
 * Finds x in (-1.57, 1.57) with tan(x) - x = constante by bisection.
 */
package reducer.model.algorithms;

	public class Bissecao 
	{
		public static double alphaLinhaT(double constante) 
		{
			double a= -1.57, b =1.57, xm = 0;
			double y = constante;
			// log2(3.14 / 1e-15) is about 51.5, truncated to 51 halvings.
			int k = (int) k(a,b), i;
			for (i=0; i<k; i++)
			{
				xm = (a+b)/2;
				if (funcao(a, y)*funcao(xm, y)<0)
					b=xm;
				else
					a=xm;
		    }
			return xm;
		}
			
		public static double funcao(double x, double y)
		{
			return Math.tan(x) - x - y;
		}
		
		public static double k(double a, double b)
		{
			return Math.log((b - a)/Math.pow(10, -15))/Math.log(2);
		}
	}
