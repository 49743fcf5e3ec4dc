/*
 * A Swing form panel that collects the inputs for a gear reducer design. These are motor power and
 * its unit, speed, transmission ratio, pressure and helix angles, quality grade, reliability and
 * life factors, input drive and driven machine, temperature, load distribution, and three yes/no
 * radio groups. buildGUI must run before any other method: it creates every component, lays them
 * out with a JGoodies DefaultFormBuilder and registers the panel itself as action and item
 * listener. getProjectXMLData and setProjectXMLData copy raw text and combo indexes to and from a
 * ProjectData bean. getProjectData validates, parses and converts the fields into a Project,
 * returning null on failure. The optimization question enables or disables the module and
 * profile-shift groups through otimizationAwnser.
 */
package reducer.view;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import reducer.model.file.bean.ProjectData;
import reducer.model.project.bean.Project;
import reducer.util.Constants;

public class PanelProject extends JPanel implements View, ActionListener,
		ItemListener {

	/**
	 * Text fields keep the user's raw text; it is only parsed to numbers in getProjectData, so any
	 * string can sit here until then.
	 */
	private JTextField potenciaMotorTextField;
	private JTextField rotacaoMaximaMotorTextField;
	private JTextField relacaoTransmissaoTextField;
	private JTextField anguloPressaoTextField;
	private JTextField anguloHeliceTextField;
	private JTextField fatorConfiabilidadeTextField;
	private JTextField fatorVidaDesejadaTextField;
	private JTextField temperaturaTextField;
	/**
	 * Holds the fixed module value; it stays hidden until a module "Sim" choice supplies a value.
	 */
	private JTextField modulusTextField;

	/**
	 * Several of these selections are stored or used by index (power unit, quality grade, drive,
	 * driven machine, load distribution), so the item order in the Constants arrays is part of the
	 * data format.
	 */
	private JComboBox unidadePotenciaMotorComboBox;
	private JComboBox anguloPressaoComboBox;
	private JComboBox anguloHeliceComboBox;
	private JComboBox grauDeQualidadeComboBox;
	private JComboBox fatorConfiabilidadeComboBox;
	private JComboBox acionamentoEntradaRedutorComboBox;
	private JComboBox maquinaAcionadaRedutorComboBox;
	private JComboBox fatorDistribuicaoComboBox;

	// Radio Button para valor de modulo
	private ButtonGroup moduloButtonGroup;
	private JRadioButton radioButtonValorModuloSim;
	private JRadioButton radioButtonValorModuloNao;
	/**
	 * Each "Ajuda" radio belongs to its group, so selecting it for help deselects Sim and Não;
	 * getProjectData then reports that group as unfilled.
	 */
	private JRadioButton radioButtonValorModuloAjuda;

	// Radio Button para uso de deslocamento de perfil
	private ButtonGroup deslocamentoPerfilButtonGroup;
	private JRadioButton radioButtonDeslocamentoPerfilSim;
	private JRadioButton radioButtonDeslocamentoPerfilNao;
	private JRadioButton radioButtonDeslocamentoPerfilAjuda;
	
	//Radio Button para uso de questão de otimização do projeto
	private ButtonGroup otmizationQuestionButtonGroup;
	/**
	 * The optimization group has no help option; buildGUI starts it on Sim.
	 */
	private JRadioButton radioButtonOtmizationQuestionSim;
	private JRadioButton radioButtonOtmizationQuestionNao;
	
	@Override
	public void buildGUI() {

		// Setando o layout principal
		this.setLayout(new BorderLayout());
		// A 2-pixel empty border on every side around the whole form.
		this.setBorder(new EmptyBorder(2, 2, 2, 2));

		// inicializando os JTextFields
		potenciaMotorTextField = new JTextField();
		rotacaoMaximaMotorTextField = new JTextField();
		relacaoTransmissaoTextField = new JTextField();
		anguloPressaoTextField = new JTextField();
		anguloHeliceTextField = new JTextField();
		fatorConfiabilidadeTextField = new JTextField();
		fatorVidaDesejadaTextField = new JTextField();
		temperaturaTextField = new JTextField();

		modulusTextField = new JTextField();
		// Hidden at start; only itemStateChanged or setProjectXMLData make it visible, when a
		// fixed module is given.
		modulusTextField.setVisible(false);

		// Inicializando JCombox's
		unidadePotenciaMotorComboBox = new JComboBox(Constants.UNIDADES_POTENCIA);
		anguloPressaoComboBox = new JComboBox(Constants.ANGULO_DE_PRESSAO);
		anguloHeliceComboBox = new JComboBox(Constants.ANGULO_DE_HELICE);
		grauDeQualidadeComboBox = new JComboBox(Constants.GRAU_DE_QUALIDADE);
		fatorConfiabilidadeComboBox = new JComboBox(Constants.FATOR_DE_CONFIABILIDADE);
		acionamentoEntradaRedutorComboBox = new JComboBox(Constants.ACIONAMENTO_ENTRADA_REDUTOR);
		maquinaAcionadaRedutorComboBox = new JComboBox(Constants.MAQUINA_ACIONADA_REDUTOR);
		fatorDistribuicaoComboBox = new JComboBox(Constants.FATOR_DISTRIBUICAO_CARGAS);

		// Painel auxiliar para colocar nas linhas vazias para poder dar o
		// espaçamento entre as colunas.
		JPanel panel = new JPanel();
		// Filler for the unit column in rows that have no unit selector or label.
		JLabel label = new JLabel("");
		panel.add(label);

		/*
		 * Radio button para o uso de um valor fixo de módulo ou deixar o
		 * software encontrar o melhor valor de acordo com critérios
		 * otimizados.
		 */
		radioButtonValorModuloSim = new JRadioButton();
		radioButtonValorModuloNao = new JRadioButton();
		radioButtonValorModuloAjuda = new JRadioButton();

		// The group makes the three radios mutually exclusive, and none of them is selected at
		// creation.
		moduloButtonGroup = new ButtonGroup();
		moduloButtonGroup.add(radioButtonValorModuloSim);
		moduloButtonGroup.add(radioButtonValorModuloNao);
		moduloButtonGroup.add(radioButtonValorModuloAjuda);

		/*
		 * Radio button para o uso de deslocamento de perfil em determinadas
		 * configuracoes de pares de engrenagens
		 */
		radioButtonDeslocamentoPerfilSim = new JRadioButton();
		radioButtonDeslocamentoPerfilNao = new JRadioButton();
		radioButtonDeslocamentoPerfilAjuda = new JRadioButton();

		deslocamentoPerfilButtonGroup = new ButtonGroup();
		deslocamentoPerfilButtonGroup.add(radioButtonDeslocamentoPerfilSim);
		deslocamentoPerfilButtonGroup.add(radioButtonDeslocamentoPerfilNao);
		deslocamentoPerfilButtonGroup.add(radioButtonDeslocamentoPerfilAjuda);

		/*
		 * Radio buttons para valor da questão se deseja ou não otimizar o
		 * projeto do redutor/multiplicador.
		 */
		radioButtonOtmizationQuestionSim = new JRadioButton();
		radioButtonOtmizationQuestionNao = new JRadioButton();

		otmizationQuestionButtonGroup = new ButtonGroup();

		otmizationQuestionButtonGroup.add(radioButtonOtmizationQuestionSim);
		otmizationQuestionButtonGroup.add(radioButtonOtmizationQuestionNao);

		// Tooltip on "Não", since choosing it disables the module and profile-shift radios through
		// otimizationAwnser.
		radioButtonOtmizationQuestionNao.setToolTipText("As opções 'módulo' e 'deslocamento de perfil' serão desabilitadas!");
		
		//Panel que contém o Radio button para questao sobre o projeto deseja ou não otimizar o projeto.
		JPanel panelOtmizationQuestion = new JPanel();
		// Each radio row sits in a FlowLayout panel placed at BorderLayout.WEST, keeping the
		// radios and their labels packed to the left of the form cell.
		panelOtmizationQuestion.setLayout(new BorderLayout());
		JPanel panel1 = new JPanel();

		panel1.add(radioButtonOtmizationQuestionSim);
		panel1.add(new JLabel("Sim"));
		panel1.add(radioButtonOtmizationQuestionNao);
		panel1.add(new JLabel("Não"));

		panelOtmizationQuestion.add(panel1, BorderLayout.WEST);

		// Principal panel para o radio button que escolhe o valor do módulo.
		JPanel panelModuloPrincipal = new JPanel();
		panelModuloPrincipal.setLayout(new BorderLayout());
		JPanel panelModulo = new JPanel();

		panelModulo.add(radioButtonValorModuloSim);
		panelModulo.add(new JLabel("Sim"));
		panelModulo.add(radioButtonValorModuloNao);
		panelModulo.add(new JLabel("Não"));
		panelModulo.add(radioButtonValorModuloAjuda);
		panelModulo.add(new JLabel("Ajuda"));

		panelModuloPrincipal.add(panelModulo, BorderLayout.WEST);

		// Principal panel para o radio button de deslocamento de perfil.
		JPanel panelDeslocamentoPerfilPrincipal = new JPanel();
		panelDeslocamentoPerfilPrincipal.setLayout(new BorderLayout());
		JPanel panelDeslocamentoPerfil = new JPanel();

		panelDeslocamentoPerfil.add(radioButtonDeslocamentoPerfilSim);
		panelDeslocamentoPerfil.add(new JLabel("Sim"));
		panelDeslocamentoPerfil.add(radioButtonDeslocamentoPerfilNao);
		panelDeslocamentoPerfil.add(new JLabel("Não"));
		panelDeslocamentoPerfil.add(radioButtonDeslocamentoPerfilAjuda);
		panelDeslocamentoPerfil.add(new JLabel("Ajuda"));

		panelDeslocamentoPerfilPrincipal.add(panelDeslocamentoPerfil, BorderLayout.WEST);

		// layout do painel. Configura as Linhas e Colunas na seguinte Ordem.
		String cols = "left:pref, 10dlu, 100dlu, 10dlu, default";
		String rows = "";
		FormLayout layout = new FormLayout(cols, rows);

		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		// JPanel.add returns the component it was given, so each "new JPanel().add(label)" passes
		// the JLabel itself to the builder, not the panel.
		builder.append("", new JPanel().add(new JLabel("Valor")), new JPanel().add(new JLabel("Unidade")));
		builder.append("Potência do Motor", potenciaMotorTextField, unidadePotenciaMotorComboBox);
		builder.append("Rotação Máxima", rotacaoMaximaMotorTextField, new JPanel().add(new JLabel("rpm")));
		builder.append("Relação de Transmissão", relacaoTransmissaoTextField, panel);
		builder.append("Ângulo de Pressão", anguloPressaoTextField, anguloPressaoComboBox);
		builder.append("Ângulo de Hélice", anguloHeliceTextField, anguloHeliceComboBox);
		builder.append("Grau de Qualidade", grauDeQualidadeComboBox, panel);
		builder.append("Fator de Confiabilidade", fatorConfiabilidadeTextField, fatorConfiabilidadeComboBox);
		builder.append("Fator de Vida Desejada", fatorVidaDesejadaTextField, new JPanel().add(new JLabel("Horas")));
		// The trailing 3 is a column span, so the combo stretches over the value column, the gap
		// and the unit column.
		builder.append("Acionamento Entrada Redutor", acionamentoEntradaRedutorComboBox, 3);
		builder.append("Máquina Acionada pelo Redutor", maquinaAcionadaRedutorComboBox, 3);
		builder.append("Temperatura", temperaturaTextField, new JPanel().add(new JLabel("º Celsius")));
		builder.append("Fator de Distribuição de Cargas", fatorDistribuicaoComboBox, 3);
		// The radio panel goes in the value column and the hidden module field in the unit column,
		// where it appears once a value is set.
		builder.append("Deseja fixar o valor de módulo ?", panelModuloPrincipal, modulusTextField);
		builder.append("É permitido o uso de deslocamento de perfil ?", panelDeslocamentoPerfilPrincipal, 3);

		// Listeners are added after layout. Among the profile-shift radios only "Ajuda" gets one,
		// because only its selection needs a reaction (the help dialog).
		anguloPressaoComboBox.addActionListener(this);
		anguloHeliceComboBox.addActionListener(this);
		fatorConfiabilidadeComboBox.addActionListener(this);
		radioButtonValorModuloSim.addItemListener(this);
		radioButtonValorModuloNao.addItemListener(this);
		radioButtonValorModuloAjuda.addItemListener(this);
		radioButtonDeslocamentoPerfilAjuda.addItemListener(this);
		
		// Optimization radios use action events, which fire on user clicks but not on setSelected
		// calls.
		radioButtonOtmizationQuestionSim.addActionListener(this);
		radioButtonOtmizationQuestionNao.addActionListener(this);
		
		// Done after the listener is registered, because JComboBox fires an action event on
		// setSelectedIndex; actionPerformed then copies item 1's text into the pressure-angle
		// field.
		anguloPressaoComboBox.setSelectedIndex(1);
		// No action event fires here, which is why the enable call is made explicitly after
		// layout.
		radioButtonOtmizationQuestionSim.setSelected(true);
		
		// Colocando o panel dentro do Painel Principal
		this.add(builder.getPanel(), BorderLayout.CENTER);
		// Habilita inicialmente as opções de módulo e deslocamento de perfil.
		otimizationAwnser(true);
	}
	/**
	 * Este método pega os dados do projeto
	 * @return Projectdata o dados do projeto 
	 */
	public ProjectData getProjectXMLData()
	{
		// Stores raw field text and combo indexes without validation. The module answer keeps only
		// whether "Sim" is selected, so "Não" and "Ajuda" both save as false. The angle and
		// reliability combos themselves are not stored, only their text fields.
		ProjectData projectData = new ProjectData();
		
		projectData.setPotencia(potenciaMotorTextField.getText());
		projectData.setPotencia_unit(unidadePotenciaMotorComboBox.getSelectedIndex());
		projectData.setRotacao(rotacaoMaximaMotorTextField.getText());
		projectData.setRelacaotransmissao(relacaoTransmissaoTextField.getText());
		projectData.setAngulopressao(anguloPressaoTextField.getText());
		projectData.setAngulohelice(anguloHeliceTextField.getText());
		projectData.setGrauqualidade(grauDeQualidadeComboBox.getSelectedIndex());
		projectData.setFatorconfiabilidade(fatorConfiabilidadeTextField.getText());
		projectData.setFatorvidadesejada(fatorVidaDesejadaTextField.getText());
		projectData.setAcionamentoentradaredutor(acionamentoEntradaRedutorComboBox.getSelectedIndex());
		projectData.setMaquinaacionada(maquinaAcionadaRedutorComboBox.getSelectedIndex());
		projectData.setTemperatura(temperaturaTextField.getText());
		projectData.setFatordistribuicaocargas(fatorDistribuicaoComboBox.getSelectedIndex());
		projectData.setModulo_anwser(radioButtonValorModuloSim.isSelected());
		projectData.setModulo(modulusTextField.getText());
		projectData.setDeslocamentoperfil_anwser(radioButtonDeslocamentoPerfilSim.isSelected());
		projectData.setOtimization_awnser(radioButtonOtmizationQuestionSim.isSelected());
		
		return projectData;
	}
	
	/**
	 * Restores the form from a bean produced by getProjectXMLData. setSelectedIndex throws
	 * IllegalArgumentException for an index outside the combo's items, so saved indexes must match
	 * the current Constants arrays.
	 */
	public void setProjectXMLData(ProjectData projectData)
	{
		potenciaMotorTextField.setText(projectData.getPotencia());
		unidadePotenciaMotorComboBox.setSelectedIndex(projectData.getPotencia_unit());
		rotacaoMaximaMotorTextField.setText(projectData.getRotacao());
		relacaoTransmissaoTextField.setText(projectData.getRelacaotransmissao());
		// Only the text is restored; the pressure and helix combos keep whatever selection they
		// had.
		anguloPressaoTextField.setText(projectData.getAngulopressao());
		anguloHeliceTextField.setText(projectData.getAngulohelice());
		grauDeQualidadeComboBox.setSelectedIndex(projectData.getGrauqualidade());
		fatorConfiabilidadeTextField.setText(projectData.getFatorconfiabilidade());
		fatorVidaDesejadaTextField.setText(projectData.getFatorvidadesejada());
		acionamentoEntradaRedutorComboBox.setSelectedIndex(projectData.getAcionamentoentradaredutor());
		maquinaAcionadaRedutorComboBox.setSelectedIndex(projectData.getMaquinaacionada());
		temperaturaTextField.setText(projectData.getTemperatura());
		fatorDistribuicaoComboBox.setSelectedIndex(projectData.getFatordistribuicaocargas());
		
		// Setting the optimization radio first matters, because otimizationAwnser(false) would
		// force module and profile shift to "Não" after any choice made here.
		if(projectData.isOtimization_awnser())
		{
			radioButtonOtmizationQuestionSim.setSelected(true);
			// setSelected fires no action event, so the options are enabled here, as "Não" below
			// disables them.
			otimizationAwnser(true);
			// In the else case, selecting "Não" fires itemStateChanged, which clears and hides the
			// module field.
			if(projectData.isModulo_anwser())
			{
				// The listener is detached so selecting "Sim" does not open the input dialog; the
				// module comes from the bean instead, and the listener is reattached afterwards.
				radioButtonValorModuloSim.removeItemListener(this);

				radioButtonValorModuloSim.setSelected(true);
				modulusTextField.setText(projectData.getModulo());
				modulusTextField.setVisible(true);
				
				radioButtonValorModuloSim.addItemListener(this);
			}
			else
				radioButtonValorModuloNao.setSelected(true);
			
			if(projectData.isDeslocamentoperfil_anwser())
				radioButtonDeslocamentoPerfilSim.setSelected(true);
			else
				radioButtonDeslocamentoPerfilNao.setSelected(true);
		}
		else
		{
			// The "Não" state is applied directly, since setSelected fires no action event;
			// otimizationAwnser then forces both option groups to "Não" and disables them.
			radioButtonOtmizationQuestionNao.setSelected(true);			
			otimizationAwnser(false);
		}
	}
	

	/**
	 * Resets every input to its first item or to empty. The optimization radios and the enabled
	 * state of the option groups are not touched.
	 */
	public void cleanPanelProject() {
		potenciaMotorTextField.setText("");
		unidadePotenciaMotorComboBox.setSelectedIndex(0);
		rotacaoMaximaMotorTextField.setText("");
		relacaoTransmissaoTextField.setText("");
		
		// Caso o usuário digites algo e modifique o CombBox - deve ser zerado
		// antes de escolher outro.
		anguloPressaoComboBox.setSelectedIndex(0);
		// Cleared only after the index reset, because that reset fires actionPerformed, which
		// writes the combo's item text into this field.
		anguloPressaoTextField.setText("");

		// Caso o usuário digites algo e modifique o CombBox - deve ser zerado
		// antes de escolher outro.
		anguloHeliceComboBox.setSelectedIndex(0);
		// Same order as for the pressure angle: index 0 may write "0", an item's text or ""
		// through actionPerformed, and this line then empties it.
		anguloHeliceTextField.setText("");

		grauDeQualidadeComboBox.setSelectedIndex(0);
		// Index 0 makes actionPerformed write "1.25" into the reliability field, which the next
		// line clears.
		fatorConfiabilidadeComboBox.setSelectedIndex(0);
		fatorConfiabilidadeTextField.setText("");
		fatorVidaDesejadaTextField.setText("");
		acionamentoEntradaRedutorComboBox.setSelectedIndex(0);
		maquinaAcionadaRedutorComboBox.setSelectedIndex(0);
		temperaturaTextField.setText("");
		fatorDistribuicaoComboBox.setSelectedIndex(0);
		// Selecting "Não" fires itemStateChanged, which empties and hides the module field.
		radioButtonValorModuloNao.setSelected(true);
		radioButtonDeslocamentoPerfilNao.setSelected(true);
		// Reselecting index 1 refills the pressure-angle text with the same default that buildGUI
		// sets.
		anguloPressaoComboBox.setSelectedIndex(1);

	}

	/**
	 * Builds a Project in SI units from the form, or returns null after showing a dialog, so
	 * callers must check for null.
	 */
	public Project getProjectData() {
		
		Project project = new Project();

		String Mensagem = "Os seguintes campo(s) deve ser preenchido(s):\n ";
		boolean showMessage = false;

		// Each empty field adds its own line to the message, so one dialog lists every missing
		// field instead of stopping at the first.
		if (potenciaMotorTextField.getText().equals("")) {
			Mensagem += "\n- Potência Motor";
			showMessage = true;
		}
		if (rotacaoMaximaMotorTextField.getText().equals("")) {
			Mensagem += "\n- Rotação Máxima de Operação do Motor";
			showMessage = true;
		}
		if (relacaoTransmissaoTextField.getText().equals("")) {
			Mensagem += "\n- Relação de Transmissão";
			showMessage = true;
		}
		if (anguloPressaoTextField.getText().equals("")) {
			Mensagem += "\n- Ângulo de Pressão";
			showMessage = true;
		}
		if (anguloHeliceTextField.getText().equals("")) {
			Mensagem += "\n- Ângulo de Hélice";
			showMessage = true;
		}
		if (fatorConfiabilidadeTextField.getText().equals("")) {
			Mensagem += "\n- Fator de Confiabilidade";
			showMessage = true;
		}
		if (fatorVidaDesejadaTextField.getText().equals("")) {
			Mensagem += "\n- Fator de Vida Desejada";
			showMessage = true;
		}
		if (temperaturaTextField.getText().equals("")) {
			Mensagem += "\n- Temperatura";
			showMessage = true;
		}
		// The non-short-circuit & gives the same result as && here, since both operands are
		// side-effect-free reads. A group left on "Ajuda" or with nothing selected counts as
		// missing.
		if (!radioButtonValorModuloSim.isSelected() & !radioButtonValorModuloNao.isSelected()) {
			Mensagem += "\n- Módulo";
			showMessage = true;
		}
		if (!radioButtonDeslocamentoPerfilSim.isSelected() & !radioButtonDeslocamentoPerfilNao.isSelected()) {
			Mensagem += "\n- Deslocamento de Perfil\n";
			showMessage = true;

		}
		// Dialog with a null parent; nothing is parsed when any field was missing.
		if (showMessage) {
			JOptionPane.showMessageDialog(null, Mensagem, "Erro", JOptionPane.ERROR_MESSAGE);
			return null;
		}

		// Every parse below is inside one try, so the first non-numeric field stops the rest of
		// the assignments. After the message, null is returned, as for an empty field.
		try {
			// Os valores são setados em sua unidade correspondente no sistema SI.
			switch (unidadePotenciaMotorComboBox.getSelectedIndex()) {
			// Power is scaled by unit index: 0 keeps the value, 1 multiplies by 1000, 2 by 736 and
			// 3 by 746. For example, "3" with index 2 gives 2208. Any other index leaves the power
			// unset on the Project.
			case 0:
				project.setPotenciaMotor(Double.parseDouble(potenciaMotorTextField.getText()));
				break;
			case 1:
				project.setPotenciaMotor(Double.parseDouble(potenciaMotorTextField.getText())* 1000);
				break;
			case 2:
				project.setPotenciaMotor(Double.parseDouble(potenciaMotorTextField.getText())* 736);
				break;
			case 3:
				project.setPotenciaMotor(Double.parseDouble(potenciaMotorTextField.getText())* 746);
				break;
			}
			// Trailing or inner spaces make Double.parseDouble fail into the catch below.
			project.setRotacaoMaximaOperacaoMotor(Double.parseDouble(rotacaoMaximaMotorTextField.getText()));
			project.setRelacaoTransmissao(Double.parseDouble(relacaoTransmissaoTextField.getText()));
			// Angles are typed in degrees and stored in radians; for example, 20 becomes about
			// 0.349.
			project.setAnguloPressao(Math.toRadians(Double.parseDouble(anguloPressaoTextField.getText())));
			project.setAnguloDeHelice(Math.toRadians(Double.parseDouble(anguloHeliceTextField.getText())));
			// The quality grade is parsed from the selected item's text, so the items must be
			// strings holding integers; otherwise the cast or the parse fails.
			project.setGrauDeQualidade(Integer.parseInt((String) grauDeQualidadeComboBox.getSelectedItem()));
			project.setFatorDeConfiabilidade(Double.parseDouble(fatorConfiabilidadeTextField.getText()));
			project.setFatorDeVidaDesejada(Double.parseDouble(fatorVidaDesejadaTextField.getText()));
			project.setAcionamentoEntradaRedutor(acionamentoEntradaRedutorComboBox.getSelectedIndex());
			project.setMaquinaAcionadaRedutor(maquinaAcionadaRedutorComboBox.getSelectedIndex());
			project.setTemperatura(Double.parseDouble(temperaturaTextField.getText()));
			// The load-distribution combo's index is stored as the gear positioning value.
			project.setPosicionamentoEngrenagens(fatorDistribuicaoComboBox.getSelectedIndex());
			//Então o usuário faz uso da otimização do projeto
			if(radioButtonOtmizationQuestionSim.isSelected())
			{
				// This flag can be overwritten below when module "Não" is chosen, so the module
				// block must stay after this one.
				project.setUse_otimization(true);
			}
			//Caso contrário
			else if(radioButtonOtmizationQuestionNao.isSelected())
			{
				project.setUse_otimization(false);
			}
			//Entra aqui quando o usuário opta por usar um valor de modulo fixo
			if (radioButtonValorModuloSim.isSelected()) {
				// The module text is parsed only here; "Sim" with a non-numeric value falls into
				// the NumberFormatException dialog.
				project.setModulus(Double.parseDouble(modulusTextField.getText()));
				project.setChoose_modulus(true);
			}
			//Então entra aqui quando o usuário não opta por usar um modulo fixo
			else if (radioButtonValorModuloNao.isSelected()) {
				// O valor do módulo será 2,5 caso o usuário não opte por um valor de módulo fixo.
				project.setModulus(2.5);
				// Because this block runs after the optimization block, choosing module "Não"
				// turns optimization off even when the optimization "Sim" radio is selected.
				project.setChoose_modulus(false);
				//Desmarque a otimização do projeto, isso acarretará em não se otimizarem os projetos
				//de acordo com o valor de módulo.
				project.setUse_otimization(false);
			}
			//Se o usuário optar por usar deslocamento de perfil
			if (radioButtonDeslocamentoPerfilSim.isSelected()) {
				// Any state other than "Sim" maps to false; "Ajuda" cannot reach here, since
				// validation rejects it.
				project.setUse_profile_displacement(true);
			}
			else {
				project.setUse_profile_displacement(false);
			}

		} catch (NumberFormatException ex) {
			JOptionPane.showMessageDialog(null, "Digite apenas números!");
			return null;
		}

		return project;
	}

	/**
	 * Dispatches on the event source by reference. The three combos fill their paired text fields,
	 * and the optimization radios switch the option groups.
	 */
	public void actionPerformed(ActionEvent event) {

		Object source = event.getSource();

		if (source == anguloPressaoComboBox) {
			// The text field receives the item text unchanged; it is parsed as a number later in
			// getProjectData.
			anguloPressaoTextField.setText((String) anguloPressaoComboBox.getSelectedItem());
		} else if (source == anguloHeliceComboBox) {
			// "Dentes Retos" maps to a helix angle of "0", "..." empties the field, and any other
			// item's text is copied as the angle.
			if (anguloHeliceComboBox.getSelectedItem().equals("Dentes Retos")) {
				anguloHeliceTextField.setText("0");
			} else if (!anguloHeliceComboBox.getSelectedItem().equals("..."))
				anguloHeliceTextField.setText((String) anguloHeliceComboBox.getSelectedItem());
			else
				anguloHeliceTextField.setText("");
		} else if (source == fatorConfiabilidadeComboBox) {
			// The reliability index maps to a fixed factor: 0 gives "1.25", 1 gives "1", and 2
			// gives "0.85". Any other index leaves the field's text as it is.
			switch (fatorConfiabilidadeComboBox.getSelectedIndex()) {
			case 0:
				fatorConfiabilidadeTextField.setText("1.25");
				break;
			case 1:
				fatorConfiabilidadeTextField.setText("1");
				break;
			case 2:
				fatorConfiabilidadeTextField.setText("0.85");
				break;
			}
		}
		else if(source == radioButtonOtmizationQuestionSim)
		{
			otimizationAwnser(true);
		}
		else if(source == radioButtonOtmizationQuestionNao)
		{
			otimizationAwnser(false);
		}
	}
	/**
	 * Habilita ou desabilita as opções de módulo e deslocamento de perfil conforme o usuário
	 * opte ou não por otimizar o projeto do redutor/multiplicador.
	 * @param awnser True se o usuário optar por otimização e false caso contrário.
	 */
	private void otimizationAwnser(boolean awnser)
	{
		// Enabling does not change any selection; the user's last module and profile-shift choices
		// remain.
		if(awnser)
		{
			radioButtonValorModuloSim.setEnabled(true);
			radioButtonValorModuloNao.setEnabled(true);
			radioButtonValorModuloAjuda.setEnabled(true);
			
			radioButtonDeslocamentoPerfilSim.setEnabled(true);
			radioButtonDeslocamentoPerfilNao.setEnabled(true);
			radioButtonDeslocamentoPerfilAjuda.setEnabled(true);
		}
		else
		{
			// Each group is switched to "Não" before being disabled, so getProjectData sees a
			// valid answer even though the user cannot change it.
			radioButtonValorModuloSim.setEnabled(false);
			
			// Selecting "Não" also fires itemStateChanged, which clears and hides the module field
			// just like the two lines below.
			radioButtonValorModuloNao.setSelected(true);
			radioButtonValorModuloNao.setEnabled(false);
			
			radioButtonValorModuloAjuda.setEnabled(false);
			
			modulusTextField.setText("");
			modulusTextField.setVisible(false);
			
			radioButtonDeslocamentoPerfilSim.setEnabled(false);
			
			radioButtonDeslocamentoPerfilNao.setSelected(true);
			radioButtonDeslocamentoPerfilNao.setEnabled(false);
			
			radioButtonDeslocamentoPerfilAjuda.setEnabled(false);
			
		}
	}

	/**
	 * Item events arrive for both selection and deselection, so every branch also checks
	 * isSelected to act only when the radio becomes selected.
	 */
	public void itemStateChanged(ItemEvent event) {
		// getItemSelectable returns the radio whose state changed, and it is compared by reference
		// with the fields.
		Object source = event.getItemSelectable();
		//Pega o valor do modulo que o usuario gostaria de usar.
		if (source == radioButtonValorModuloSim && radioButtonValorModuloSim.isSelected()) {

			// A cancelled dialog returns null and an empty entry returns "". The text is not
			// checked as a number here; it is only parsed in getProjectData.
			String modulus = JOptionPane.showInputDialog(null, "Digite o valor de Módulo", "Redutores", JOptionPane.QUESTION_MESSAGE);
			// On null or empty input the group falls back to "Não", whose own item event keeps the
			// module field empty and hidden.
			if (modulus != null && !modulus.equals("")) {
				modulusTextField.setText(modulus);
				modulusTextField.setVisible(true);
			} else
				radioButtonValorModuloNao.setSelected(true);
		}
		else if(source == radioButtonValorModuloNao && radioButtonValorModuloNao.isSelected())
		{
			// Clearing matters because getProjectXMLData saves this text even when "Sim" is not
			// selected.
			modulusTextField.setText("");
			modulusTextField.setVisible(false);
		}
		else if (source == radioButtonValorModuloAjuda && radioButtonValorModuloAjuda.isSelected()) 
		{
			// "Ajuda" stays selected after the dialog closes, so the module group counts as
			// unanswered until the user picks Sim or Não.
			JOptionPane.showMessageDialog(null,
					"O valor do módulo pode ser fixado caso desejado, por\n questões de ferramental disponível para fabricação.\n Caso este não seja fixado, o software selecionará o valor\n de módulo mais otimizado para a aplicação e cargas envolvidas.",
					"Redutores", JOptionPane.INFORMATION_MESSAGE);
		}
		else if (source == radioButtonDeslocamentoPerfilAjuda && radioButtonDeslocamentoPerfilAjuda.isSelected()) {
			// The profile-shift help works the same way: the group stays on "Ajuda" until Sim or
			// Não is chosen.
			JOptionPane.showMessageDialog(null,
					"Deslocamento de perfil é útil quando se deseja diminuir o número\n de dentes do pinhão abaixo do limite de 20 dentes (para alpha=20°),\n e evitar-se recorte no pé do dente. Também é útil para ajustar as\n distâncias entre centros em trens de engrenagens. Porém sua\n utilização requer fabricação por geração. Caso se deseje evitar\n deslocamento de perfil, selecionar a opção Não. Em caso contrário\n o software encontrará seu valor otimizado.",
					"Redutores", JOptionPane.INFORMATION_MESSAGE);
		}
	}
}
