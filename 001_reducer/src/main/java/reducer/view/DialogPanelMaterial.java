/*
 * A dialog for entering a new material or editing an existing one, backed by MaterialDAO and
 * MaterialTypeDAO. buildGUI creates the DAOs, fills the type combo from the stored types and lays
 * out a label/field form above a row of four buttons, all handled by actionPerformed. The OK
 * button's label is the mode flag: Salvar inserts a new Material, while Alterar, set by
 * updateMaterial, updates the record whose id sits in a hidden text field. After either write the
 * dialog refreshes the pinion or crown table of tabbedPaneMaterial, clears the form and hides
 * itself.
 */
package reducer.view;

import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import reducer.model.material.persistence.bean.Material;
import reducer.model.material.persistence.bean.MaterialType;
import reducer.model.material.persistence.dao.MaterialDAO;
import reducer.model.material.persistence.dao.MaterialTypeDAO;
import reducer.util.Constants;

public class DialogPanelMaterial extends JDialog implements View, ActionListener
{
	/**
	 * Never added to a panel; it only carries the id of the material being edited from
	 * updateMaterial to the Alterar branch of actionPerformed.
	 */
	private JTextField pkMaterialTextField;
	private JLabel labelNome;
	private JTextField textFieldNome;
	private JLabel labelTratamento;
	private JTextField textFieldTratamento;
	private JLabel labelModuloElasticidade;
	private JTextField textFieldModuloElasticidade;
	private JLabel labelPoisson;
	private JTextField textFieldPoisson;
	private JLabel labelDurezaNucleo;
	private JTextField textFieldDurezaNucleo;
	private JLabel labelTensaoEscoamentoReferencia;
	private JTextField textFieldTensaoEscoamentoReferencia;
	private JLabel labelTensaoAdmissivelFlexao;
	private JTextField textFieldTensaoAdmissivelFlexao;
	private JLabel labelTensaoAdmissivelContato;
	private JTextField textFieldTensaoAdmissivelContato;
	private JButton buttonOK;
	private JButton buttonCancel;
	private JButton buttonNewType;
	private JButton buttonCleanFields;
	/**
	 * Item positions stand in for material type keys: updateMaterial selects the index equal to
	 * the type's key and saving stores the selected index as the key, so item i must be the type
	 * whose key is i. For example, a material of type key 2 shows the third item.
	 */
	private JComboBox jComboBoxMaterialType;
	private JPanel panelNorth;
	private JPanel panelCenter;
	
	private MaterialDAO materialDAO;
	private MaterialTypeDAO materialTypeDAO;
	
	/**
	 * Must be assigned by the caller before OK is pressed with all fields filled; actionPerformed
	 * reads its selected tab and calls its change methods, and a null here throws
	 * NullPointerException.
	 */
	public TabbedPaneMaterial tabbedPaneMaterial;
	
	/**
	 * Builds the whole dialog but does not show it; the caller makes it visible.
	 */
	public DialogPanelMaterial()
	{
		buildGUI();
	}
	
	public void buildGUI()
	{	
		/* **************************************************************** */
		/* DAO Layer */
		materialDAO = new MaterialDAO();
		
		materialTypeDAO  = new MaterialTypeDAO();
		
		/* **************************************************************** */
		// North layout
		
		// Labels
		pkMaterialTextField = new JTextField();
		
		jComboBoxMaterialType = new JComboBox();
		labelNome =                           new JLabel("Nome do Material (AISI):");
		textFieldNome = new JTextField();
		labelTratamento =    new JLabel("Tratamento:");
		textFieldTratamento = new JTextField();
		labelModuloElasticidade =           new JLabel("Módulo de Elasticidade (E) MPa:");
		textFieldModuloElasticidade =               new JTextField();
		labelPoisson =    new JLabel("Poisson (v)");
		textFieldPoisson = new JTextField();
		labelDurezaNucleo =     new JLabel("Dureza do Núcleo (HB):");
		textFieldDurezaNucleo = new JTextField();
		labelTensaoEscoamentoReferencia =   new JLabel("Tensão de Escoamento de referência (MPa):");
		textFieldTensaoEscoamentoReferencia =          new JTextField();
		labelTensaoAdmissivelFlexao =  new JLabel("Tensão admissível de Flexão (MPa):");
		textFieldTensaoAdmissivelFlexao =      new JTextField();
		labelTensaoAdmissivelContato =    new JLabel("Tensão admissível de contato (MPa):");
		textFieldTensaoAdmissivelContato =        new JTextField();
		
		// Panels
		panelNorth = new JPanel();
		panelCenter = new JPanel();
		
		// Buttons
		buttonOK = new JButton("Salvar");
		buttonCancel = new JButton("Cancelar");
		buttonNewType = new JButton("Novo Tipo");
		buttonCleanFields = new JButton("Limpar campos");
		
		/* **************************************************************** */
		/* GUI Code */
		setTitle("Redutores");
		
		// The combo is filled before the form is built; if no types are stored it stays empty, and
		// cleanFields then throws IllegalArgumentException on setSelectedIndex(0).
		fillComboBox();
		
		/* **************************************************************** */
		// North panel
		panelNorth.setLayout(new BorderLayout());
		panelNorth.setBorder(new EmptyBorder(2,2,2,2));
		
		// Columns are label, 10dlu gap, 100dlu field, 10dlu gap and a default-width filler; no
		// rows are declared because DefaultFormBuilder adds them as components are appended, so
		// each three-component append below fills one row.
		FormLayout layout = new FormLayout("left:pref, 10dlu, 100dlu, 10dlu, default", "");
		DefaultFormBuilder builder = new DefaultFormBuilder(layout);
		builder.append(new JLabel("Tipo:"), jComboBoxMaterialType, new JLabel(""));
		builder.append(labelNome, textFieldNome, new JLabel(""));
		builder.append(labelTratamento, textFieldTratamento, new JLabel(""));
		builder.append(labelModuloElasticidade, textFieldModuloElasticidade, new JLabel(""));
		builder.append(labelPoisson, textFieldPoisson, new JLabel(""));
		builder.append(labelDurezaNucleo, textFieldDurezaNucleo, new JLabel(""));
		builder.append(labelTensaoEscoamentoReferencia, textFieldTensaoEscoamentoReferencia, new JLabel(""));
		builder.append(labelTensaoAdmissivelFlexao, textFieldTensaoAdmissivelFlexao, new JLabel(""));
		builder.append(labelTensaoAdmissivelContato, textFieldTensaoAdmissivelContato, new JLabel(""));
		panelNorth.add(builder.getPanel(), BorderLayout.NORTH);
		
		/* **************************************************************** */
		// Center panel
		panelCenter.add(buttonNewType); // Novo Tipo
		// All four buttons share this dialog as listener, and actionPerformed tells them apart by
		// event source.
		buttonNewType.addActionListener(this);
		panelCenter.add(buttonOK); // Salvar
		buttonOK.addActionListener(this);
		panelCenter.add(buttonCancel); // Cancelar
		buttonCancel.addActionListener(this);
		panelCenter.add(buttonCleanFields); // Limpar
		buttonCleanFields.addActionListener(this);
		
		// Frame
		this.setLayout(new BorderLayout());
		add(panelNorth, BorderLayout.NORTH);
		add(panelCenter, BorderLayout.CENTER);
		
		this.setSize(400,300);
		this.setResizable(false);
		// With the no-argument constructor the owner is Swing's hidden shared frame, which is not
		// showing, so the dialog is centred on the screen.
		this.setLocationRelativeTo(getOwner());
	}
	
	/* **************************************************************** */
	/* Methods */
	public void updateMaterial(Integer id) {
		// Puts the dialog into update mode; actionPerformed checks this label to choose between
		// update and insert.
		buttonOK.setText("Alterar");
		Material material = materialDAO.getMaterial(id);
		pkMaterialTextField.setText(String.valueOf(id));
		// Relies on the index-equals-key rule of the type combo; a key at or beyond the item count
		// throws IllegalArgumentException.
		jComboBoxMaterialType.setSelectedIndex(material.getTipo().getPkTipoMaterial());
		textFieldNome.setText(material.getNome());
		textFieldTratamento.setText(material.getTratamento());
		textFieldModuloElasticidade.setText(material.getModuloelasticidade());
		textFieldPoisson.setText(material.getPoisson());
		textFieldDurezaNucleo.setText(material.getDurezanucleo());
		textFieldTensaoEscoamentoReferencia.setText(material.getTensaoescoamento());
		textFieldTensaoAdmissivelFlexao.setText(material.getTensaoadmissivelflexao());
		textFieldTensaoAdmissivelContato.setText(material.getTensaoadmissivelcontato());
	}
	
	/**
	 * Adds each type's name in the order the DAO returns them, which must match the key order
	 * described for the combo.
	 */
	private void fillComboBox() {
		List<MaterialType> list = materialTypeDAO.listMaterialTypes();
		for (MaterialType materialType : list) {
			jComboBoxMaterialType.addItem(materialType.getTipo());
		}
	}
	
	private void reconfigureComboBox() {
		// Clearing first avoids duplicating entries; after refilling, the combo selects the first
		// item added.
		jComboBoxMaterialType.removeAllItems();
		List<MaterialType> list = materialTypeDAO.listMaterialTypes();
		for (MaterialType materialType : list) {
			jComboBoxMaterialType.addItem(materialType.getTipo());
		}
	}
	
	private void cleanFields() {
		// Leaves the hidden id and the OK label as they are, so the dialog stays in its current
		// insert or update mode.
		jComboBoxMaterialType.setSelectedIndex(0);
		textFieldNome.setText("");
		textFieldTratamento.setText("");
		textFieldModuloElasticidade.setText("");
		textFieldPoisson.setText("");
		textFieldDurezaNucleo.setText("");
		textFieldTensaoEscoamentoReferencia.setText("");
		textFieldTensaoAdmissivelFlexao.setText("");
		textFieldTensaoAdmissivelContato.setText("");
	}
	
	/////////////////////////////////////////////////////////
	// Action Listener
	/////////////////////////////////////////////////////////
	public void actionPerformed(ActionEvent event)
	{
		/* OK button from Material Panel */
		Object source = event.getSource();
		if(source == buttonOK)
		{
			String Mensagem = "Os seguintes campo(s) deve ser preenchido(s):\n ";
			boolean showMessage = false;
			// Only an exactly empty string fails; spaces pass, and values are not checked as
			// numbers because they are stored as text.
			if(textFieldNome.getText().equals("")){
				Mensagem += "\n- Nome do Material";
				showMessage = true;
			}
			if(textFieldTratamento.getText().equals("")){
				Mensagem += "\n- Tratamento";
				showMessage = true;
			}
			if(textFieldModuloElasticidade.getText().equals("")){
				Mensagem += "\n- Módulo de Elasticidade";
				showMessage = true;
			}
			if(textFieldPoisson.getText().equals("")){
				Mensagem += "\n- Poisson";
				showMessage = true;
			}
			if(textFieldDurezaNucleo.getText().equals("")){
				Mensagem += "\n- Dureza do Núcleo";
				showMessage = true;
			}
			if(textFieldTensaoEscoamentoReferencia.getText().equals("")){
				Mensagem += "\n- Tensão de Escoamento de Referência";
				showMessage = true;
			}
			if(textFieldTensaoAdmissivelFlexao.getText().equals("")){
				Mensagem += "\n- Tensao Admissível de Flexao";
				showMessage = true;
			}
			if(textFieldTensaoAdmissivelContato.getText().equals("")){
				Mensagem += "\n- Tensao Admissível de Contato\n";
				showMessage = true;
			}
			
			// One dialog lists every missing field and nothing is saved, so the user can fix all
			// of them at once.
			if(showMessage){
				JOptionPane.showMessageDialog(null, Mensagem, "Erro", JOptionPane.ERROR_MESSAGE);
			} else {
				if (buttonOK.getText().equals("Salvar")) {
					Material material = new Material();
					material.setNome(textFieldNome.getText());
					material.setTratamento(textFieldTratamento.getText());
					material.setModuloelasticidade(textFieldModuloElasticidade.getText());
					material.setPoisson(textFieldPoisson.getText());
					material.setDurezanucleo(textFieldDurezaNucleo.getText());
					material.setTensaoescoamento(textFieldTensaoEscoamentoReferencia.getText());
					material.setTensaoadmissivelflexao(textFieldTensaoAdmissivelFlexao.getText());
					material.setTensaoadmissivelcontato(textFieldTensaoAdmissivelContato.getText());
					MaterialType tipo = new MaterialType();
					// Only the key is set on this MaterialType, taken from the combo position.
					tipo.setPkTipoMaterial(jComboBoxMaterialType.getSelectedIndex());
					material.setTipo(tipo);
					materialDAO.saveMaterial(material);
					
					// Only tab positions PINHAO and COROA trigger a refresh; any other tab index
					// skips straight to clearing and hiding.
					switch(tabbedPaneMaterial.getSelectedIndex())
					{
						case Constants.PINHAO:
							// Reloads the pinion table for the type just saved, so the new row
							// shows at once.
							tabbedPaneMaterial.changePinhaoTable(tipo.getPkTipoMaterial());
							tabbedPaneMaterial.changePinhaoTitle();
							break;
						case Constants.COROA:
							tabbedPaneMaterial.changeCoroaTable(tipo.getPkTipoMaterial());
							tabbedPaneMaterial.changeCoroaTitle();
							break;
					}
					// Hidden rather than disposed, so the same instance can be shown again with
					// its DAOs and listeners intact.
					cleanFields();
					setVisible(false);
				} else if (buttonOK.getText().equals("Alterar")) {
					Material material = new Material();
					// The id comes from the hidden field filled by updateMaterial; an empty or
					// non-numeric value throws NumberFormatException here.
					material.setPkMaterial(Integer.parseInt(pkMaterialTextField.getText()));
					material.setNome(textFieldNome.getText());
					material.setTratamento(textFieldTratamento.getText());
					material.setModuloelasticidade(textFieldModuloElasticidade.getText());
					material.setPoisson(textFieldPoisson.getText());
					material.setDurezanucleo(textFieldDurezaNucleo.getText());
					material.setTensaoescoamento(textFieldTensaoEscoamentoReferencia.getText());
					material.setTensaoadmissivelflexao(textFieldTensaoAdmissivelFlexao.getText());
					material.setTensaoadmissivelcontato(textFieldTensaoAdmissivelContato.getText());
					MaterialType tipo = new MaterialType();
					tipo.setPkTipoMaterial(jComboBoxMaterialType.getSelectedIndex());
					material.setTipo(tipo);
					materialDAO.updateMaterial(material);
					
					switch(tabbedPaneMaterial.getSelectedIndex())
					{
						case Constants.PINHAO:
							tabbedPaneMaterial.changePinhaoTable(tipo.getPkTipoMaterial());
							tabbedPaneMaterial.changePinhaoTitle();
							break;
						case Constants.COROA:
							tabbedPaneMaterial.changeCoroaTable(tipo.getPkTipoMaterial());
							tabbedPaneMaterial.changeCoroaTitle();
							break;
					}
					cleanFields();
					setVisible(false);
				}
			}
		} 
		
		/* Novo Tipo button */
		else if(source == buttonNewType)
		{
			String type = JOptionPane.showInputDialog(null, 
					"Insira o Tipo de Material" , "Redutores", JOptionPane.QUESTION_MESSAGE);
			// showInputDialog returns null when the user cancels; an empty entry is ignored as
			// well.
			if(type != null && !type.equals(""))
			{	
				// Insira o novo tipo nesta linha
				materialTypeDAO.saveMaterialType(type);
				// Refreshes the combo so the new type can be chosen; its position must still equal
				// its key for saves to store the right type.
				reconfigureComboBox();
			}
		} 
		
		/* Cancel */
		else if(source == buttonCancel) {
			// Unlike a successful OK, which only hides, Cancel disposes the dialog after clearing
			// it.
			cleanFields();
			dispose();
		}
		
		/* Limpar Campos */
		else if (source == buttonCleanFields) {
			cleanFields();
		}
	}
}
