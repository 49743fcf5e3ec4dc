/*
 * Static helical gear formulas that keep no state, so callers must chain the results themselves.
 * The value from equacaoEvolvente and the transverse pressure angle go into
 * anguloPressaoTransversalOperacao. The operating angle it returns then scales the pitch radius,
 * the centre distance and the modulus by cos(alphaT)/cos(alphaLinhaT). The adendum and base radii,
 * together with that angle, feed razaoConducao.
 */
package reducer.model.project.formulas.parafuso;

import reducer.model.algorithms.Bissecao;

public class ConstrucaoGeometrica {
    //RAIO PRIMITIVO
    public static double raioPrimitivo(double mt, double z){
        return (mt * z)/2;
    }
    //NUMERO DE DENTES DA COROA (PRODUTO INTEIRO GANHA UM DENTE A MAIS)
    public static int numeroDentesDaCoroa(double i, double z1 ){
        // A whole product gains one tooth, e.g. i=3, z1=2 gives 6 and returns 7. A fractional
        // product rounds up, e.g. 7.5 gives 8. Below 1 the int cast is 0, the double remainder is
        // NaN, the test fails, and ceil is used.
        double temp1 = i * z1;
        if(temp1 % (int)(temp1) == 0){
            return (int)temp1 + 1;
        }
        return (int)Math.ceil(temp1);
    }
    //hELICE
    public static double anguloPressaoTransversal(double alphaN, double betaN){
        return Math.atan(Math.tan(alphaN)/Math.cos(betaN));
    }
    //RAIO DE BASE
    public static double raioBase(double rn, double alphaT){
        return rn * Math.cos(alphaT);
    }

    //DIST ENTRE EIXOS

    public static double distanciaEntreCentros(double r1, double r2){
        return r1 + r2;
    }

    public static double equacaoEvolvente(double alpha){
        return Math.tan(alpha) - alpha;
    }

    public static double anguloPressaoTransversalOperacao(double evAlphaT, double x1, double x2, double z1, double z2, double alphaN){
        // This adds the profile-shift term to the involute of alphaT. With x1+x2=0 the sum is just
        // evAlphaT, and the total is handed to the bisection solver.
        double x = 2*(x1+x2)/(z1+z2) * Math.tan(alphaN);
        double constante = evAlphaT + x;
        return Bissecao.alphaLinhaT(constante);
    }

    public static double distanciaEntreCentrosOperacao(double a, double alphaT, double alphaLinhaT){
        return a * (Math.cos(alphaT) / Math.cos(alphaLinhaT));
    }
    public static double raioPrimitivoOperacao(double rn, double alphaT, double alphaLinhaT){
        return rn * (Math.cos(alphaT) / Math.cos(alphaLinhaT));
    }

    public static double fatorFolgaLateral(double aLinha, double a, double mn){
        // Expresses the change in centre distance in normal modules, e.g. aLinha=101, a=100, mn=2
        // gives 0.5.
        return (aLinha-a) / mn;
    }

    public static double raioAdendo(double rn, double mn, double xn, double Y){
        return rn + (mn * (1 - xn + Y));
    }

    public static double raioFundo(double rn, double mn, double c, double xn){
        return rn - (mn * (1 + c - xn));
    }

    public static double passoPrimitivo(double mn){
        return mn * Math.PI;
    }

    public static double passoTransversal(double pn, double betaN){
        return pn / Math.cos(betaN);
    }
    public static double passoBaseTransversal(double pt, double alphaT){
        return pt * Math.cos(alphaT);
    }

    public static double razaoConducao(double ra1, double rb1, double ra2, double rb2, double aLinha, double alphaLinhaT, double pbt){
        // Each square root needs an adendum radius at least its base radius; otherwise it yields
        // NaN, and so does the ratio.
        return (Math.sqrt(Math.pow(ra1, 2) - Math.pow(rb1, 2)) + Math.sqrt(Math.pow(ra2, 2) - Math.pow(rb2, 2)) - 
                                    (aLinha * Math.sin(alphaLinhaT))) / pbt;
    }

    public static double relacao(double i){
    	// A fifth-degree polynomial in i; at i=0 it returns 0.0175.
    	return (0.00043269 * Math.pow(i, 5)) - (0.00902535 * Math.pow(i, 4)) + (0.0660912 * Math.pow(i, 3)) - 
    			(0.1903919 * Math.pow(i, 2)) + (0.27155886 * i) + 0.0175;
    }

    public static double grauRecobrimentoAxial(double b, double betaN, double mt){
        return b * Math.tan(betaN)/(mt * Math.PI);
    }

    public static double espessuraPrimitivaTransversal(double mt, double xn, double mn, double alphaT){
        return (mt * Math.PI) / 2 + (2 * xn * mn * Math.tan(alphaT));
    }

    public static double alphaA(double rb, double ra){
        // Gives NaN when rb/ra leaves [-1, 1], for example when the base radius exceeds the
        // adendum radius.
        return Math.acos(rb/ra);
    }

    public static double espessuraAdendo(double ran, double Stn, double rn, double evAlphaT, double evAlpha){
        return ran * ((Stn / rn)  + (2 * (evAlphaT - evAlpha)));
    }

    public static double espessuraBase(double rbN, double sTN, double rN, double evAlphaT){
        return rbN * ((sTN / rN) + 2 * evAlphaT);
    }

    public static double anguloHeliceBase(double betaN, double alphaT){
        return Math.atan(Math.tan(betaN) * Math.cos(alphaT));
    }

    public static double anguloHeliceOperacao(double rLinhaN, double rN, double betaN){
        return Math.atan((rLinhaN / rN) * Math.tan(betaN));
    }

    public static int numeroVirtualDentes(double z1, double betaN){
        // Rounds the virtual tooth count up, e.g. z1=20 with betaN=0 stays 20.
        return (int)Math.ceil(z1 / Math.pow(Math.cos(betaN),3));
    }

    public static double moduloTransversalOperacao(double mt, double alphaT, double alphaLinhaT){
        return mt * (Math.cos(alphaT) / Math.cos(alphaLinhaT));
    }

    public static double moduloNormalOperacao(double mn, double alphaT, double alphaLinhaT){
        return mn * (Math.cos(alphaT) / Math.cos(alphaLinhaT));
    }

    public static double alturaDente(double raN, double rfN){
        return raN - rfN;
    }
}
