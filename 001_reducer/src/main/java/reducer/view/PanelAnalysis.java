/*
 * Swing form that collects the inputs of a gear analysis and converts them in two directions.
 * buildGUI must run first, because it creates every text field and combo box that the other
 * methods read and write. getAnalysisData validates the text and parses it into an Analysis, with
 * angles in radians. getAnalysisXMLData and setAnalysisXMLData copy the raw text and combo indexes
 * to and from an AnalysisData without parsing. Three preset combo boxes fill their text fields
 * through actionPerformed, and cleanPanelAnalysis resets the form.
 */
package reducer.view;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import reducer.model.analysis.bean.Analysis;
import reducer.model.file.bean.AnalysisData;
import reducer.util.Constants;

/**
 * The panel is its own listener: the three preset combo boxes call actionPerformed, which only
 * writes text fields, so values reach the model through text fields or the other combo boxes'
 * selections.
 */
public class PanelAnalysis extends JPanel implements View, ActionListener {

//   _______________ P R I V A T E    V A R I A B L E S _________________   //
	private JTextField rotacaoMaximaMotorTextField;
	/**
	 * Filled by the user or by anguloPressaoComboBox, and the only source of the pressure angle
	 * for the analysis.
	 */
	private JTextField anguloPressaoTextField;
	private JTextField anguloHeliceTextField;
	private JTextField fatorConfiabilidadeTextField;
	private JTextField fatorVidaDesejadaTextField;
	private JTextField temperaturaTextField;
	/**
	 * Must hold a whole number, because getAnalysisData parses it with Integer.parseInt.
	 */
	private JTextField numeroDentesPinhaoTextField;
	private JTextField numeroDentesCoroaTextField;
	private JTextField espessuraPinhaoTextField;
	private JTextField espessuraCoroaTextField;
	private JTextField deslocamentoPerfilPinhaoTextField;
	private JTextField deslocamentoPerfilCoroaTextField;
	private JTextField moduloTextField;
	/**
	 * Only pre-fills its text field through actionPerformed; its own selection is neither read by
	 * getAnalysisData nor saved to AnalysisData.
	 */
	private JComboBox anguloPressaoComboBox;
	private JComboBox anguloHeliceComboBox;
	private JComboBox grauDeQualidadeComboBox;
	private JComboBox fatorConfiabilidadeComboBox;
	/**
	 * Stored by selected index, not text, so what an index means depends on the entry order of the
	 * Constants array the box is built from.
	 */
	private JComboBox acionamentoEntradaRedutorComboBox;
	private JComboBox maquinaAcionadaRedutorComboBox;
	private JComboBox fatorDistribuicaoComboBox;

//   ___________________ P U B L I C    M E T H O D S ____________________   //

	public void buildGUI ( ) {
		setLayout ( new BorderLayout ( ) );
		setBorder ( new EmptyBorder ( 2, 2, 2, 2 ) );

		//TEXT FIELDS
		rotacaoMaximaMotorTextField = new JTextField ( );
		anguloPressaoTextField = new JTextField ( );
		anguloHeliceTextField = new JTextField ( );
		fatorConfiabilidadeTextField = new JTextField ( );
		fatorVidaDesejadaTextField = new JTextField ( );
		temperaturaTextField = new JTextField ( );

		//#__Engrenagens__#
		numeroDentesPinhaoTextField = new JTextField ( );
		numeroDentesCoroaTextField = new JTextField ( );
		espessuraPinhaoTextField = new JTextField ( );
		espessuraCoroaTextField = new JTextField ( );
		deslocamentoPerfilPinhaoTextField = new JTextField ( );
		deslocamentoPerfilCoroaTextField = new JTextField ( );
		moduloTextField = new JTextField ( );

		// COMBO BOX
		anguloPressaoComboBox = new JComboBox ( Constants.ANGULO_DE_PRESSAO );
		anguloHeliceComboBox = new JComboBox ( Constants.ANGULO_DE_HELICE );
		grauDeQualidadeComboBox = new JComboBox ( Constants.GRAU_DE_QUALIDADE );
		fatorConfiabilidadeComboBox = new JComboBox ( Constants.FATOR_DE_CONFIABILIDADE );
		acionamentoEntradaRedutorComboBox = new JComboBox ( Constants.ACIONAMENTO_ENTRADA_REDUTOR );
		maquinaAcionadaRedutorComboBox = new JComboBox ( Constants.MAQUINA_ACIONADA_REDUTOR );
		fatorDistribuicaoComboBox = new JComboBox ( Constants.FATOR_DISTRIBUICAO_CARGAS );

		//PANELS
		final JPanel panel = new JPanel ( );
		final JLabel label = new JLabel ( "" );
		panel.add ( label );

		JPanel panelNumeroDentes = new JPanel ( );
		// One row with two equal cells and a 3-pixel horizontal gap, pinion on the left and crown
		// on the right, so each pair fits the single value column.
		panelNumeroDentes.setLayout ( new GridLayout ( 1, 2, 3, 0 ) );
		panelNumeroDentes.add ( numeroDentesPinhaoTextField );
		panelNumeroDentes.add ( numeroDentesCoroaTextField );

		JPanel panelEspessura = new JPanel ( );
		panelEspessura.setLayout ( new GridLayout ( 1, 2, 3, 0 ) );
		panelEspessura.add ( espessuraPinhaoTextField );
		panelEspessura.add ( espessuraCoroaTextField );

		JPanel panelDeslocamentoPerfil = new JPanel ( );
		panelDeslocamentoPerfil.setLayout ( new GridLayout ( 1, 2, 3, 0 ) );
		panelDeslocamentoPerfil.add ( deslocamentoPerfilPinhaoTextField );
		panelDeslocamentoPerfil.add ( deslocamentoPerfilCoroaTextField );

		//LAYOUT
		final FormLayout layout = new FormLayout ( "left:pref, 10dlu, 100dlu, 10dlu, default", "" );
		final DefaultFormBuilder builder = new DefaultFormBuilder ( layout );

		// JPanel.add returns the component it adds, so the JLabels themselves are appended; the
		// three-argument append puts the text in the label column, the second argument in the
		// value column and the third in the unit column.
		builder.append ( "", new JPanel ( ).add ( new JLabel ( "Valor" ) ), new JPanel ( ).add ( new JLabel ( "Unidade" ) ) );
		builder.append ( "Rotação Máxima", rotacaoMaximaMotorTextField, new JPanel ( ).add ( new JLabel ( "rpm" ) ) );
		builder.append ( "Ângulo de Pressão", anguloPressaoTextField, anguloPressaoComboBox );
		builder.append ( "Ângulo de Hélice", anguloHeliceTextField, anguloHeliceComboBox );
		builder.append ( "Grau de Qualidade", grauDeQualidadeComboBox, panel );
		builder.append ( "Fator de Confiabilidade", fatorConfiabilidadeTextField, fatorConfiabilidadeComboBox );
		builder.append ( "Fator de Vida Desejada", fatorVidaDesejadaTextField, new JPanel ( ).add ( new JLabel ( "Horas" ) ) );
		// The integer form of append makes the combo box span three columns, across the gap into
		// the unit column, since these rows have no unit.
		builder.append ( "Acionamento Entrada Redutor", acionamentoEntradaRedutorComboBox, 3 );
		builder.append ( "Máquina Acionada pelo Redutor", maquinaAcionadaRedutorComboBox, 3 );
		builder.append ( "Temperatura", temperaturaTextField, new JPanel ( ).add ( new JLabel ( "º Celsius" ) ) );
		builder.append ( "Fator de Distribuição de Cargas", fatorDistribuicaoComboBox, 3 );
		builder.append ( "Número de Dentes", panelNumeroDentes, panel );
		builder.append ( "Espessura", panelEspessura, panel );
		builder.append ( "Deslocamento de Perfil", panelDeslocamentoPerfil, panel );
		builder.append ( "Módulo", moduloTextField, panel );
		add ( builder.getPanel ( ), BorderLayout.CENTER );

		// ADDITION OF ACTION LISTENERS
		anguloPressaoComboBox.addActionListener ( this );
		anguloHeliceComboBox.addActionListener ( this );
		fatorConfiabilidadeComboBox.addActionListener ( this );
	}

	/**
	 *
	 * @return Instância Analysis com os dados do painel, ou null se algum campo for inválido
	 */
	public Analysis getAnalysisData ( ) {
		// First every empty field is collected into one message so that all missing inputs appear
		// together; the values are parsed only if none is empty.
		Analysis analysis = new Analysis ( );
		String Mensagem = "Os seguintes campo(s) deve ser preenchido(s):\n ";
		boolean showMessage = false;
		// Only the exact empty string counts as missing; a field holding only spaces passes here
		// and then fails in Double.parseDouble with the generic number message.
		if ( rotacaoMaximaMotorTextField.getText ( ).equals ( "" ) ) {
			Mensagem += "\n- Rotação Máxima de Operação do Motor";
			showMessage = true;
		}

        if ( anguloPressaoTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Ângulo de Pressão" ;
            showMessage = true;
        }
        if ( anguloHeliceTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Ângulo de Hélice";
            showMessage = true;
        }
        if ( fatorConfiabilidadeTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Fator de Confiabilidade";
            showMessage = true;
        }
        if ( fatorVidaDesejadaTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Fator de Vida Desejada";
            showMessage = true;
        }
        if ( temperaturaTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Temperatura";
            showMessage = true;
        }
        if ( numeroDentesPinhaoTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Número de Dentes (Pinhão)";
            showMessage = true;
        }
        if ( numeroDentesCoroaTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Número de Dentes (Coroa)";
            showMessage = true;
        }
        if ( espessuraPinhaoTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Espessura (Pinhão)";
            showMessage = true;
        }
        if ( espessuraCoroaTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Espessura (Coroa)";
            showMessage = true;
        }
        if ( deslocamentoPerfilPinhaoTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Deslocamento de Perfil (Pinhão)";
            showMessage = true;
        }
        if ( deslocamentoPerfilCoroaTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Deslocamento de Perfil (Coroa)";
            showMessage = true;
        }
        if ( moduloTextField.getText ( ).equals ( "" ) ) {
            Mensagem += "\n- Módulo\n";
            showMessage = true;
        }

        // Returns null before parsing anything; callers must treat null as rejected input, since
        // the dialog has already been shown.
        if(showMessage){
            JOptionPane.showMessageDialog(null, Mensagem, "Erro", JOptionPane.ERROR_MESSAGE);
            return null;
        }

        try{
            analysis.setRotacaoMaximaOperacao(Double.parseDouble(rotacaoMaximaMotorTextField.getText()));
            // Angles are typed in degrees and stored in radians, e.g. 20 gives about 0.349.
            analysis.setAnguloPressao(Math.toRadians(Double.parseDouble(anguloPressaoTextField.getText())));
            analysis.setAnguloDeHelice(Math.toRadians(Double.parseDouble(anguloHeliceTextField.getText())));
            // The quality grade is parsed from the combo box entry itself, so a non-numeric entry
            // ends in the outer catch.
            analysis.setGrauDeQualidade(Integer.parseInt((String)grauDeQualidadeComboBox.getSelectedItem()));
            analysis.setFatorDeConfiabilidade(Double.parseDouble(fatorConfiabilidadeTextField.getText()));
            analysis.setFatorDeVidaDesejada(Double.parseDouble(fatorVidaDesejadaTextField.getText()));
            analysis.setAcionamentoEntradaRedutor(acionamentoEntradaRedutorComboBox.getSelectedIndex( ));
            analysis.setMaquinaAcionadaRedutor(maquinaAcionadaRedutorComboBox.getSelectedIndex( ));
            analysis.setTemperatura(Double.parseDouble(temperaturaTextField.getText()));
            analysis.setPosicionamentoEngrenagens(fatorDistribuicaoComboBox.getSelectedIndex());

            // Nested so that a tooth count such as 12.5, which Integer.parseInt rejects, gets its
            // own message instead of the generic one.
            try{
                analysis.setNumeroDentesPinhao(Integer.parseInt(numeroDentesPinhaoTextField.getText()));
                analysis.setNumeroDentesCoroa(Integer.parseInt(numeroDentesCoroaTextField.getText()));
            }
            catch(NumberFormatException e){
                JOptionPane.showMessageDialog(null, "O campo Número de Dentes\ndeve ser um número INTEIRO!");
                return null;
            }
            analysis.setEspessuraPinhao(Double.parseDouble(espessuraPinhaoTextField.getText()));
            analysis.setEspessuraCoroa(Double.parseDouble(espessuraCoroaTextField.getText()));
            analysis.setDeslocamentoPerfilPinhao(Double.parseDouble(deslocamentoPerfilPinhaoTextField.getText()));
            analysis.setDeslocamentoPerfilCoroa(Double.parseDouble(deslocamentoPerfilCoroaTextField.getText()));
            analysis.setModulo(Double.parseDouble(moduloTextField.getText()));

        }
        catch(NumberFormatException ex){
            JOptionPane.showMessageDialog(null, "Digite apenas números!");
            return null;
        }
		return analysis;
    }

     /**
      * Selects combo boxes by stored index, and setSelectedIndex throws IllegalArgumentException
      * outside -1 to size-1; the preset boxes are not touched, so no listener overwrites the
      * loaded text.
      */
     public void setAnalysisXMLData(AnalysisData analysisData){
        rotacaoMaximaMotorTextField.setText(analysisData.getRotacao());
        anguloPressaoTextField.setText(analysisData.getAngulopressao());
        anguloHeliceTextField.setText(analysisData.getAngulohelice());
        grauDeQualidadeComboBox.setSelectedIndex(analysisData.getGrauqualidade());
        fatorConfiabilidadeTextField.setText(analysisData.getFatorconfiabilidade());
        fatorVidaDesejadaTextField.setText(analysisData.getFatorvidadesejada());
        acionamentoEntradaRedutorComboBox.setSelectedIndex(analysisData.getAcionamentoentradaredutor());
        maquinaAcionadaRedutorComboBox.setSelectedIndex(analysisData.getMaquinaacionada());
        temperaturaTextField.setText(analysisData.getTemperatura());
        fatorDistribuicaoComboBox.setSelectedIndex(analysisData.getFatordistribuicaocargas());
        numeroDentesPinhaoTextField.setText(analysisData.getNumerodentespinhao());
        numeroDentesCoroaTextField.setText(analysisData.getNumerodentescoroa());
        espessuraPinhaoTextField.setText(analysisData.getEspessurapinhao());
        espessuraCoroaTextField.setText(analysisData.getEspessuracoroa());
        deslocamentoPerfilPinhaoTextField.setText(analysisData.getDeslocamentoperfilpinhao());
        deslocamentoPerfilCoroaTextField.setText(analysisData.getDelocamentoperfilcoroa());
        moduloTextField.setText(analysisData.getModulo());
    }

    /**
     * Saves the form without validation: text as typed, angles in degrees, empty fields as empty
     * strings and combo boxes by index, mirroring setAnalysisXMLData field for field.
     */
    public AnalysisData getAnalysisXMLData(){
        AnalysisData analysisData = new AnalysisData();
        analysisData.setRotacao(rotacaoMaximaMotorTextField.getText());
        analysisData.setAngulopressao(anguloPressaoTextField.getText());
        analysisData.setAngulohelice(anguloHeliceTextField.getText());
        analysisData.setGrauqualidade(grauDeQualidadeComboBox.getSelectedIndex());
        analysisData.setFatorconfiabilidade(fatorConfiabilidadeTextField.getText());
        analysisData.setFatorvidadesejada(fatorVidaDesejadaTextField.getText());
        analysisData.setAcionamentoentradaredutor(acionamentoEntradaRedutorComboBox.getSelectedIndex());
        analysisData.setMaquinaacionada(maquinaAcionadaRedutorComboBox.getSelectedIndex());
        analysisData.setTemperatura(temperaturaTextField.getText());
        analysisData.setFatordistribuicaocargas(fatorDistribuicaoComboBox.getSelectedIndex());
        analysisData.setNumerodentespinhao(numeroDentesPinhaoTextField.getText());
        analysisData.setNumerodentescoroa(numeroDentesCoroaTextField.getText());
        analysisData.setEspessurapinhao(espessuraPinhaoTextField.getText());
        analysisData.setEspessuracoroa(espessuraCoroaTextField.getText());
        analysisData.setDeslocamentoperfilpinhao(deslocamentoPerfilPinhaoTextField.getText());
        analysisData.setDelocamentoperfilcoroa(deslocamentoPerfilCoroaTextField.getText());
        analysisData.setModulo(moduloTextField.getText());
        return analysisData;
    }

	/**
	 * setSelectedIndex notifies the ActionListener, so resetting a preset box writes a preset into
	 * its text field (1.25 for reliability index 0); each setText that follows clears it again,
	 * and the order must be kept.
	 */
	public void cleanPanelAnalysis ( ) {
		rotacaoMaximaMotorTextField.setText ( "" );
		anguloPressaoComboBox.setSelectedIndex ( 0 );
		anguloPressaoTextField.setText ( "" );
		anguloHeliceComboBox.setSelectedIndex ( 0 );
		anguloHeliceTextField.setText ( "" );
		grauDeQualidadeComboBox.setSelectedIndex ( 0 );
		fatorConfiabilidadeComboBox.setSelectedIndex ( 0 );
		fatorConfiabilidadeTextField.setText ( "" );
		fatorVidaDesejadaTextField.setText ( "" );
		acionamentoEntradaRedutorComboBox.setSelectedIndex ( 0 );
		maquinaAcionadaRedutorComboBox.setSelectedIndex ( 0 );
		temperaturaTextField.setText ( "" );
		fatorDistribuicaoComboBox.setSelectedIndex ( 0 );
		numeroDentesPinhaoTextField.setText ( "" );
		numeroDentesCoroaTextField.setText ( "" );
		espessuraPinhaoTextField.setText ( "" );
		espessuraCoroaTextField.setText ( "" );
		deslocamentoPerfilPinhaoTextField.setText ( "" );
		deslocamentoPerfilCoroaTextField.setText ( "" );
		moduloTextField.setText ( "" );
	}

	// _________________LISTENER IMPLEMENTATION METHOD__________________________ //
	public void actionPerformed ( final ActionEvent event ) {

		// Each branch tests the event source, so one handler serves all three boxes and touches
		// only the matching text field.
		if ( event.getSource ( ).equals ( anguloPressaoComboBox ) ) {
			// Copies the entry text verbatim, so getAnalysisData accepts it only if the entry is a
			// plain number in degrees.
			anguloPressaoTextField.setText ( ( String ) anguloPressaoComboBox.getSelectedItem ( ) );
		}

		if ( event.getSource ( ).equals ( anguloHeliceComboBox ) ) {
			// The straight-teeth entry maps to 0, "..." clears the field, and any other entry is
			// copied as its text.
			if ( anguloHeliceComboBox.getSelectedItem ( ).equals ( "Dentes Retos" ) ) {
				anguloHeliceTextField.setText ( "0" );
			} else {
				if ( !anguloHeliceComboBox.getSelectedItem ( ).equals ( "..." ) ) {
					anguloHeliceTextField.setText ( ( String ) anguloHeliceComboBox.getSelectedItem ( ) );
				} else {
					anguloHeliceTextField.setText ( "" );
				}
			}
		}

		if ( event.getSource ( ).equals ( fatorConfiabilidadeComboBox ) ) {
			// Index 0, 1 and 2 write 1.25, 1 and 0.85; any other index leaves the field unchanged.
			switch ( fatorConfiabilidadeComboBox.getSelectedIndex ( ) ) {
				case 0:
					fatorConfiabilidadeTextField.setText ( "1.25" );
					break;
				case 1:
					fatorConfiabilidadeTextField.setText ( "1" );
					break;
				case 2:
					fatorConfiabilidadeTextField.setText ( "0.85" );
					break;
			}
		}
	}
}
