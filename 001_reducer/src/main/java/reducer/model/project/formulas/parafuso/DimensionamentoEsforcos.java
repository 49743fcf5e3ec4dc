package reducer.model.project.formulas.parafuso;

public class DimensionamentoEsforcos {

    public static double fatorFormaDente(double hN, double alphaLinhaT, double sBN, double mn, double alphaN){
        return (6 * hN * Math.cos(alphaLinhaT)) / ((Math.pow(sBN/mn, 2)) * mn * Math.cos(alphaN));
    }

    public static double fatorAnguloHelice(double betaN){
        // Above 30 degrees the factor is held at 0.75, the value the linear branch reaches at
        // exactly 30 degrees.
        if(Math.toDegrees(betaN)>30)
            return 0.75;
        else
            return 1-(Math.toDegrees(betaN)/120);
    }

    public static double fatorServico(double Ks){
        return Ks;
    }

    public static double velocidadeTangencialPinhao(double dLinhaN, double nMax){
        // Diameter in mm and speed in rpm; dividing by 60000 gives m/s.
        return (Math.PI * dLinhaN * nMax / 60000);
    }

    public static double fatorDinamico(double Vt,int IT){
        int Q = -1;

        switch (IT){
            case 5 : Q = 11; break;
            case 6 : Q = 10; break;
            case 7 : Q = 9; break;
            case 8 : Q = 8; break;
            case 9 : Q = 7; break;
            case 10 : Q = 6; break;
            case 11 : Q = 5; break;
            case 12 : Q = 4; break;
        }
        
        // An IT grade outside 5 to 12 leaves Q at -1, so B becomes 0.25*13^(2/3), about 1.38,
        // rather than failing.
        double B = 0.25 * Math.pow(12-(Q), (2.0/3));
        double A = 50 + 56 * (1-B);
        // Vt in m/s; at Vt=0 the factor is exactly 1.
        return Math.pow(((A+Math.sqrt(200*Vt))/A),B);
    }

    public static int grauDeQualidade(int IT){
        return IT;
    }

    public static double fatorDistribuicaoCargas(double b, double r, int posicaoEngrenagens){
        double Ke = 0;
        double diametro = (2*r);
        double bsobreD = (b/diametro);
        // A position outside 0 to 3 leaves Ke at 0, which zeroes the final bending stress.
        switch (posicaoEngrenagens) {
            //ENGRENAGENS SIMETRICAS MONTDAS NOS MANCAIS
            case 0: Ke = -1.0851*Math.pow(bsobreD,6) + 7.0613*Math.pow(bsobreD,5) - 17.511*Math.pow(bsobreD,4) + 20.809*Math.pow(bsobreD,3) - 11.938*Math.pow(bsobreD,2) + 3.1738*(bsobreD) + 0.7; break;
            //ENGRENAGENS ASSIMETRICAS MONTADAS ENTRE OS MANCAIS
            case 1: Ke = (1.0E-9*Math.pow(bsobreD,6) + 0.3005*Math.pow(bsobreD,5) - 1.3522*Math.pow(bsobreD,4) + 2.433*Math.pow(bsobreD,3) - 1.8755*Math.pow(bsobreD,2) + 1.0996*(bsobreD) + 0.8375); break;
            //ENGRENAGENS ASSIMETRICAS MONTADAS EM VOLTA DE MANCAIS
            case 2: Ke = 0.5425*Math.pow(bsobreD,6) - 2.8796*Math.pow(bsobreD,5) + 6.1765*Math.pow(bsobreD,4) - 6.9315*Math.pow(bsobreD,3) + 4.0517*Math.pow(bsobreD,2) - 0.1082*(bsobreD) + 1.0063; break;    
            //ENGRENAGENS ASSIMETRICAS MONTADAS COM UM MANCAL EM BALDE
            case 3: Ke = 5.2083*Math.pow(bsobreD,5) - 18.229*Math.pow(bsobreD,4) + 23.958*Math.pow(bsobreD,3) - 14.896*Math.pow(bsobreD,2) + 5.4083*(bsobreD) + 0.55; break;
        }
        return Ke;
    }
    //Fator de Concentracao de tensoes
    public static double fatorConcentracaoTensoes(double Sb, double mt, double h){
        return 0.18+((Math.pow((Sb/(0.4*mt)),0.15))*(Math.pow(Sb/h,0.45)));
    }

    public static double forcaTangencialPinhao(double P, double r, double nMax){
        // P in kW, radius in mm and rpm give the force in N: 60000*P/(pi*d*n).
        return 60000*P / (Math.PI * (2*r) * nMax);
    }

    public static double forcaTangencialCoroa(double P, double raioPrimitivo, double nMax, double iLinha){
        // The gear turns slower by the ratio iLinha, which raises its force for the same power.
        double nMaxCoroa = nMax / iLinha;
        return 60000*P / (Math.PI * (2*raioPrimitivo) * nMaxCoroa);
    }

    public static double forcaRadial(double Ft, double alphaLinhaT){
        return Ft  * Math.tan(alphaLinhaT);
    }
    
    //As forças para o momento torsor e para engrenagens helicoidais
    public static double forcaAxial(double Ftn, double betaLinha){
        return Ftn * Math.tan(betaLinha);
    }

    public static double forcaResultante(double Ftn, double alphaN, double betaLinha){
        return Ftn / (Math.cos(alphaN) * Math.cos(betaLinha));
    }

    public static double tensaoFlexaoBasica(double Ftn,double b, double mLinhaN, double eu, double Yfn, double YBeta){
        return (Ftn / (b * mLinhaN * eu)) * Yfn * YBeta;
    }

    public static double tensaoFinalFlexao(double sigmabfn, double Kd, double Ke, double Ks, double Ktfn){
        return sigmabfn * Kd * Ke * Ks * Ktfn;
    }
    //Fator de Temperatura
    public static double fatorTemperatura(double T){
        // Threshold at 120; exactly 120 already gives 1.2.
        if(T < 120){
            return 1;
        }else{
            return 1.2;
        }
    }
    //Fator de Confiabilidade
    
    public static double fatorConfiabilidade(double fatorConfiabilidade){

        // A reliability between the table points takes the factor of the next higher one, so 95
        // gives 1.0; 90 and below give 0.85. Only NaN returns 0.
        if (fatorConfiabilidade > 99.0){
            return 1.25;
        }else if(fatorConfiabilidade > 90.0){
            return 1.0;
        }else if(fatorConfiabilidade <= 90.0){
            return 0.85;
        }
        return 0;
    }

    //Fator de seguranca de tensoes a flexao
    public static double fatorSegurancaFlexao(){
        double Sgf = 1.25;
        return Sgf;
    }

    //Fator de vida desejada
    public static double fatorDeVidaDesejada(double Khl){
        // The cast truncates, so only whole cycle counts of 1e6, 1e7 or 1e8 hit the cases; values
        // between those steps fall to default and take the line that joins their neighbours.
        switch ((int)Khl){
            case 1000000 : Khl = 1.3;break;
            case 10000000 : Khl = 1.15;break;
            case 100000000 : Khl = 1;break;
            default : 
                if(Khl < 1000000) 
                    Khl = 1.5;
                else if(Khl > 100000000) 
                    Khl = 1.0; 
                else if(Khl < 10000000) 
                    Khl = 1.3166666666666667 - 1.6666666666666667e-08 * Khl; 
                else 
                    Khl = 1.1666666666666665 - 1.6666666666666667e-09 * Khl; 
                break;
        }   
        return Khl;
    }
    //Tensao limite a flexao do material
    public static double tensaoFlexaoLimiteMaterial(double sigmaAdmF, double Khl, double Sgf, double Ktemp, double Kconf){
        // Kconf of 0 makes this divide by zero.
        return (sigmaAdmF * Khl) / (Sgf * Ktemp * Kconf);
    }
}
