package reducer.model.project.formulas.parafuso;

public class DimensionamentoTensaoContato {

    //Fator MAAG geometrico

    public static double fatorMAAGgeometrico(double aLinha, double Ft, double rLinha1, double rLinha2, double b){
        return (aLinha * Ft) / (rLinha1 * rLinha2 * b);
    }
    //Fator de Poisson
    public static double fatorPoisson(double poissonN){
        return 1 - Math.pow(poissonN,2);
    }
    //Fator de Elasticidade de Materiais
    public static double fatorElasticidadeMateriais(double E1, double E2, double k1, double k2){
        return (E1 * E2) / (Math.PI * ((k1 * E2) + (k2 * E1)));
    }
    //Fator de Zona
    public static double fatorDeZona(double alphaT, double betaB, double alphaLinhaT){
        return (1 / (Math.cos(alphaT))) * (Math.sqrt((2 * Math.cos(betaB)) / Math.tan(alphaLinhaT)));
    }
    //Fator de grau de recobrimento
    public static double fatorGrauRecobrimentoAxial(double eBeta, double eU){
        if(eBeta < 1){
            // Below full axial overlap the factor blends toward 1/eU; at eBeta=0 it is
            // sqrt(1-0+0)=1.
            return Math.sqrt(1 - eBeta + (eBeta / eU));
        }else{
            return Math.sqrt(1/eU);
        }
    }
    //Fator do Lubrificante
    public static double fatorDoLubrificante(){
        double ZL = 1.05;
        return ZL;
    }
    //Fator de rugosidade superficial
    public static double fatorRugosidadeSuperficial(int IT){
        switch(IT){
            case 5: return 1.0;
            case 6: return 0.95;
            case 7: return 0.9;
            case 8: return 0.83;
            // Every grade other than 5 to 8, including finer ones below 5, gets 0.80.
            default: return .80;
        }
    }
    //Fator de deslizamento dos dentes
    public static double fatorDeslizamentoDentes(double Vt){
        // Exactly 10 already counts as the higher range.
        if(Vt < 10){
            return 0.95;
        }else{
            return 1.05;
        }
    }
    //Tensao de contato atuante
    public static double tensaoContatoAtuante(double Zh, double Ze, double Zl, double Zr, double Zv, double Zm, double ZE, double Kd, double Ke, double Ks){
        return (Zh * Ze) / (Zl * Zr * Zv) * Math.sqrt(Zm * ZE * Kd * Ke * Ks);
    }
    //Fator de razao de dureza
    public static double fatorRazaoDureza(double HB){
        if(HB > 130 && HB < 470){
        
            // Only strictly between 130 and 470 the factor falls linearly from 1.2; at 300 it is
            // 1.1. At 130 and below it is 1.2, from 470 up it is 1.
            return 1.2 - ((HB - 130)/1700);
        
        }else if(HB <= 130){
            return 1.2;
        }else{
            return 1;
        }
    }
    //Fator de seguranca do desgaste superficial
    public static double fatorSegurancaDesgasteSuperficial(){
        double SgH = 1.25;
        return SgH;
    }

    //Fator de vida desejada
    public static double fatorDeVidaDesejada(double Khl){
        // The cast truncates, so only whole counts of 1e6, 1e7 and 1e8 match; counts between those
        // steps take the line that joins their neighbours.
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

    //Tensao limite de contato do material

    public static double tensaoContatoLimiteMaterial(double sigmaAdmH, double SgH, double Khl, double Zw, double Kconf, double Ktemp){
        // Kconf of 0 from the reliability lookup divides by zero here.
        return sigmaAdmH / SgH * ((Zw*Khl)/(Kconf*Ktemp));
    }
}
