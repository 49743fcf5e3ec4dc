/*
 * Builds a non-floating, left-aligned toolbar of icon buttons and a material combo box, then
 * routes every button and combo event through one actionPerformed method. Buttons dispatch by
 * source to createNewProject, createNewAnalysis, open, save, calculate and cleanFields. The combo
 * box instead swaps the material table and title on whichever of the PINHAO or COROA tabs of
 * tabbedPaneMaterial is selected. buildGUI must run before getToolBar returns anything but null.
 */
package reducer.view;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JToolBar;

import reducer.model.material.persistence.bean.MaterialType;
import reducer.model.material.persistence.dao.MaterialTypeDAO;
import reducer.util.Constants;
import reducer.util.ImageIconBuilder;

/* -------------------------------------------
 * Barra de tarefas
 * -------------------------------------------
 */
public class ToolBar extends AbstractView implements
                             View, ActionListener {

    private JButton buttonNovoProjeto;
    private JButton buttonLimparDados;
    private JButton buttonNovaAnalise;
    private JButton buttonAbrirArquivo;
    private JButton buttonSalvar;
    private JButton buttonCalcular;

    private JLabel materialLabel;

    /**
     * Its items follow the order returned by listMaterialTypes, so a selected index maps to the
     * position of that material type in the list.
     */
    public JComboBox materialComboBox;

    private JToolBar toolBar;

    /**
     * Assigned from outside; it must be set before the user changes the combo box, because
     * actionPerformed dereferences it without a check.
     */
    public TabbedPaneMaterial tabbedPaneMaterial;
    
    public void buildGUI() {

        toolBar = new JToolBar();

        // * Declaração dos botões *
        buttonNovoProjeto = new JButton();
        buttonNovaAnalise = new JButton();
        buttonAbrirArquivo = new JButton();
        buttonSalvar = new JButton();
        buttonCalcular = new JButton();
        buttonLimparDados = new JButton();

        materialComboBox = new JComboBox();

        materialLabel = new JLabel("Material:");

        // * Construção da barra de tarefas *
        toolBar.putClientProperty("JToolBar.isRollover", Boolean.TRUE);
        toolBar.setFloatable(false); // Não permitir desacoplar
        toolBar.setLayout(new FlowLayout(FlowLayout.LEFT));

        // * Construção dos botões *
        buttonNovoProjeto.setIcon(ImageIconBuilder
                .readImageIcon("newproject.gif"));
        buttonNovoProjeto.setToolTipText("Novo Projeto");
        toolBar.add(buttonNovoProjeto);

        buttonNovaAnalise.setIcon(ImageIconBuilder
                .readImageIcon("new_page.gif"));
        buttonNovaAnalise.setToolTipText("Nova Análise");
        toolBar.add(buttonNovaAnalise);

        buttonAbrirArquivo.setIcon(ImageIconBuilder
                .readImageIcon("open.gif"));
        buttonAbrirArquivo.setToolTipText("Abrir");
        toolBar.add(buttonAbrirArquivo);

        buttonSalvar.setIcon(ImageIconBuilder
                .readImageIcon("save_edit.gif"));
        buttonSalvar.setToolTipText("Salvar");
        toolBar.add(buttonSalvar);

        // The repeated separators only widen the gaps between button groups.
        toolBar.addSeparator();
        toolBar.addSeparator();
        toolBar.addSeparator();
        toolBar.addSeparator();

        // The component name is set only on this button; actionPerformed identifies buttons by
        // reference, not by name.
        buttonCalcular.setName("Calcular");
        buttonCalcular.setIcon(ImageIconBuilder
                .readImageIcon("run_exc.gif"));
        buttonCalcular.setToolTipText("Calcular");
        toolBar.add(buttonCalcular);

        toolBar.addSeparator();
        toolBar.addSeparator();

        toolBar.add(materialLabel);
        toolBar.add(materialComboBox);

        toolBar.addSeparator();

        buttonLimparDados.setIcon(ImageIconBuilder.readImageIcon("clear.gif"));
        buttonLimparDados.setToolTipText("Limpar");
        toolBar.add(buttonLimparDados);

        // Filled before registerListeners, so the selection event that adding the first item can
        // raise is not delivered to actionPerformed while tabbedPaneMaterial may still be null.
        fillComboBox();

        // * Ações dos botões *
        registerListeners();
    }

    private void registerListeners() {
        buttonNovoProjeto.addActionListener(this);
        buttonNovaAnalise.addActionListener(this);
        buttonAbrirArquivo.addActionListener(this);
        buttonSalvar.addActionListener(this);
        buttonCalcular.addActionListener(this);
        materialComboBox.addActionListener(this);
        buttonLimparDados.addActionListener(this);
    }

    private void fillComboBox() {
        MaterialTypeDAO dao = new MaterialTypeDAO();
        List<MaterialType> listMaterialType = dao.listMaterialTypes();
        // An empty list leaves the combo box empty, with selected index -1.
        for (MaterialType materialType : listMaterialType) {
            materialComboBox.addItem(materialType.getTipo());
        }
    }
    
    /*
     (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent actionEvent) {
        Object o = actionEvent.getSource();

        // Sources are compared by identity against the fields, so each branch needs buildGUI to
        // have created those exact components.
        if (o == buttonNovoProjeto) {
            createNewProject();
        } else if (o == buttonNovaAnalise) {
            createNewAnalysis();
        } else if (o == buttonAbrirArquivo) {
            open();
        } else if (o == buttonSalvar) {
            save();
        } else if (o == buttonCalcular) {
            calculate();
        } else if (o == buttonLimparDados) {
            cleanFields();
        } else if (o == materialComboBox) {
            // The index, not the item text, picks the table; the text only becomes the tab title.
            Integer index = materialComboBox.getSelectedIndex();

            // Only the tab indices equal to Constants.PINHAO and Constants.COROA are handled; any
            // other selected tab ignores the combo change.
            switch (tabbedPaneMaterial.getSelectedIndex()) {
                case Constants.PINHAO:
                    tabbedPaneMaterial.changePinhaoTable(index);
                    tabbedPaneMaterial.changePinhaoTitle((String) materialComboBox.getSelectedItem());
                    break;
                case Constants.COROA:
                    tabbedPaneMaterial.changeCoroaTable(index);
                    tabbedPaneMaterial.changeCoroaTitle((String) materialComboBox.getSelectedItem());
                    break;
            }
        }
    }

    public JToolBar getToolBar() {
        return toolBar;
    }
}
