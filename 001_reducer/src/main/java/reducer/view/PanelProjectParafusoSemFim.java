/*
 * Declares the input components of a second project form: text fields for motor power, speed,
 * transmission ratio, angles, reliability, life, temperature and module, plus combo boxes for
 * units and presets. buildGUI only instantiates them; it sets no layout, adds nothing to the panel
 * and registers no listener.
 */
package reducer.view;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PanelProjectParafusoSemFim extends JPanel implements View {

	//#____ PARAMETROS DO PARAFUSO SEM FIM___#
	private JTextField potenciaMotorTextField;
	private JTextField rotacaoMaximaMotorTextField;
	private JTextField relacaoTransmissaoTextField;
	private JTextField anguloPressaoTextField;
	private JTextField anguloHeliceTextField;
	private JTextField fatorConfiabilidadeTextField;
	private JTextField fatorVidaDesejadaTextField;
	private JTextField temperaturaTextField;
	private JTextField modulusTextField;
	private JComboBox unidadePotenciaMotorComboBox;
	private JComboBox anguloPressaoComboBox;
	private JComboBox anguloHeliceComboBox;
	private JComboBox grauDeQualidadeComboBox;
	private JComboBox fatorConfiabilidadeComboBox;
	private JComboBox acionamentoEntradaRedutorComboBox;
	private JComboBox maquinaAcionadaRedutorComboBox;
	private JComboBox fatorDistribuicaoComboBox;

	/**
	 * Every field is null until this runs; the no-argument JComboBox constructor gives empty
	 * boxes, so getSelectedItem returns null and getSelectedIndex returns -1.
	 */
	public void buildGUI ( ) {

		potenciaMotorTextField = new JTextField ( );
		rotacaoMaximaMotorTextField = new JTextField ( );
		relacaoTransmissaoTextField = new JTextField ( );
		anguloPressaoTextField = new JTextField ( );
		anguloHeliceTextField = new JTextField ( );
		fatorConfiabilidadeTextField = new JTextField ( );
		fatorVidaDesejadaTextField = new JTextField ( );
		temperaturaTextField = new JTextField ( );
		modulusTextField = new JTextField ( );

		unidadePotenciaMotorComboBox = new JComboBox ( );
		anguloPressaoComboBox = new JComboBox ( );
		anguloHeliceComboBox = new JComboBox ( );
		grauDeQualidadeComboBox = new JComboBox ( );
		fatorConfiabilidadeComboBox = new JComboBox ( );
		acionamentoEntradaRedutorComboBox = new JComboBox ( );
		maquinaAcionadaRedutorComboBox = new JComboBox ( );
		fatorDistribuicaoComboBox = new JComboBox ( );

	}

}
