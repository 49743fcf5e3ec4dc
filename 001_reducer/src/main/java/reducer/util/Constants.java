/*
 * Shared constants for the reducer application: index codes, option lists for choice fields, help
 * texts, table column headers and a default window size. They are static finals in an interface,
 * so code can use them as Constants.X or take them in unqualified by implementing the interface.
 * The material dialog compares PINHAO and COROA with the selected tab index of the material tabbed
 * pane, so those two values also act as tab positions.
 */
package reducer.util;

import com.jgoodies.looks.LookUtils;

import java.awt.Dimension;

public interface Constants {
	/** Constants */
	public final static int PROJECT = 0;
	public final static int ANALYSIS = 1;
	
	/**
	 * These equal tab positions 0 and 1 of the material tabbed pane, because DialogPanelMaterial
	 * switches on them against getSelectedIndex(); reordering those tabs means changing these
	 * values.
	 */
	public final static int PINHAO = 0;
	public final static int COROA = 1;
	
	/**
	 * Display names matching the PINHAO and COROA codes.
	 */
	public final static String PINHAO_NAME = "Pinhão";
	public final static String COROA_NAME = "Coroa";
	
	/**
	 * Each option array holds display strings, numeric options included as text, so code using a
	 * chosen value must parse it, e.g. "22.5" through Double.parseDouble.
	 */
	public final static String[] UNIDADES_POTENCIA = {"W", "kW", "cv", "hp"};
	public final static String[] ANGULO_DE_PRESSAO = {"14.5", "20", "22.5"};
	/**
	 * The first two entries are not angles, so only entries from index 2 onward parse as numbers.
	 */
	public final static String[] ANGULO_DE_HELICE = {"...", "Dentes Retos", "10", "15", "20", "25", "30"};
	public final static String[] GRAU_DE_QUALIDADE = {"5", "6", "7", "8", "9", "10", "11", "12"};
	/**
	 * Entries carry a trailing '%', so they cannot be parsed as numbers without stripping it
	 * first.
	 */
	public final static String[] FATOR_DE_CONFIABILIDADE = {"99.9%", "99%", "90%"};
	public final static String[] ACIONAMENTO_ENTRADA_REDUTOR = {"Carga Uniforme", "Carga de Impactos Leves", "Carga de Médio Impacto"};
	public final static String[] MAQUINA_ACIONADA_REDUTOR = {"Carga Uniforme", "Carga de Médio Impacto", "Carga de Impacto Elevado"};
	public final static String[] FATOR_DISTRIBUICAO_CARGAS = {"Engrenagens Simétricas", "Engrenagens Assimétricas (Eixo Rígido)", "Engrenagens Assimétricas (Eixo Fixo)", "Pinhão em Balanço"};
	/**
	 * Pieces are joined with newline characters and each continuation starts with a space, so
	 * every line after the first begins with a blank.
	 */
	public final static String TEXTO_MODULO_AJUDA = "O valor do módulo pode ser fixado caso desejado, por" + "\n" 
	+ " questões de ferramental disponível para fabricação." + "\n"
	+ " Caso este não seja fixado, o software selecionará o valor" + "\n"
	+ " de módulo mais otimizado para a aplicação e cargas envolvidas.";
	public final static String TEXTO_DESLOCAMENTOPERFIL_AJUDA =  "Deslocamento de perfil é útil quando se deseja diminuir o número" + "\n"
	+ " de dentes do pinhão abaixo do limite de 20 dentes (para alpha=20°)," + "\n"
	+ " e evitar-se recorte no pé do dente. Também é útil para ajustar as" + "\n"
	+ " distâncias entre centros em trens de engrenagens. Porém sua" + "\n"
	+ " utilização requer fabricação por geração. Caso se deseje evitar" + "\n"
	+ " deslocamento de perfil, selecionar a opção Não. Em caso contrário" + "\n"
	+ " o software encontrará seu valor otimizado.";
	//titles
	public final static String PINHAO_MATERIAL_TITLE = "Material Pinhão";
	public final static String COROA_MATERIAL_TITLE = "Material Coroa";
	
	/**
	 * Evaluated once, when the interface is initialised: 800x600 if JGoodies LookUtils reports a
	 * low-resolution screen, otherwise 730x560.
	 */
	public final static java.awt.Dimension PREFERRED_SIZE = 
		(LookUtils.IS_LOW_RESOLUTION) ? new java.awt.Dimension(800, 600) : new java.awt.Dimension(730, 560);
	
	/**
	 * Headers are HTML so Swing renders the line breaks and the smaller font; there are nine
	 * columns, ID last, so a table model using them needs nine values per row.
	 */
	public final static String[] MATERIAL_COLUMNS = {
		"<html><font size=\"2\">Nome do<br>Material (AISI)</font></html>",
		"<html><font size=\"2\">Tratamento</font></html>",
		"<html><font size=\"2\">Módulo de<br>Elasticidade(E)MPa</font></html>",
		"<html><font size=\"2\">Poisson(v)</font></html>",
		"<html><font size=\"2\">Dureza do<br>Núcleo(HB)</font></html>",
		"<html><font size=\"2\">Tensão de Escoamento<br>de referência(MPa)</font></html>",
		"<html><font size=\"2\">Tensão admissível<br>de Flexão(MPa)</font></html>",
		"<html><font size=\"2\">Tensão admissível<br>de contato(MPa)</font></html>",
		"<html><font size=\"2\">ID</font></html>"
	};
	
	/**
	 * Five headers in the order Símbolo, Variável, Pinhão, Coroa, Unidade; a result row must
	 * supply its values in that order.
	 */
	public final static String[] RESULT_COLUMNS = 
	{
	"Símbolo",  // coluna 1
	"Variável", // coluna 2
	"Pinhão",   // coluna 3
	"Coroa",    // coluna 4
	"Unidade"   // coluna 5
	};
	
	/**
	 * Same text as TEXTO_MODULO_AJUDA but a separate constant, so editing one leaves the other
	 * unchanged.
	 */
	public final static String MODULO_AJUDA = "O valor do módulo pode ser fixado caso desejado, por" + "\n" 
	+ " questões de ferramental disponível para fabricação." + "\n"
	+ " Caso este não seja fixado, o software selecionará o valor" + "\n"
	+ " de módulo mais otimizado para a aplicação e cargas envolvidas.";
	/**
	 * Same text as TEXTO_DESLOCAMENTOPERFIL_AJUDA, kept as a separate constant.
	 */
	public final static String DESLOCAMENTO_PERFIL_AJUDA =  "Deslocamento de perfil é útil quando se deseja diminuir o número" + "\n"
	+ " de dentes do pinhão abaixo do limite de 20 dentes (para alpha=20°)," + "\n"
	+ " e evitar-se recorte no pé do dente. Também é útil para ajustar as" + "\n"
	+ " distâncias entre centros em trens de engrenagens. Porém sua" + "\n"
	+ " utilização requer fabricação por geração. Caso se deseje evitar" + "\n"
	+ " deslocamento de perfil, selecionar a opção Não. Em caso contrário" + "\n"
	+ " o software encontrará seu valor otimizado.";
	
	public final static String PERGUNTA_OTIMIZACAO_OBS = "As opções 'módulo' e 'deslocamento de perfil' serão desabilitadas!";
}
