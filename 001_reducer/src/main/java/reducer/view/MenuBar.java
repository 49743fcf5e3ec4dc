/*
 * Builds the menu bar with the menus Arquivo, Exibir, Editar, Resultado and Ajuda, and routes item
 * clicks to handler methods. buildGUI creates every item first, fills the menus in display order
 * and then attaches this object as the listener. actionPerformed matches the event source by
 * reference against the item fields and calls one handler per item. The two Exibir > Resultado
 * items go to collapseResult and expandResult, which forward to static methods of Controller. Main
 * reads the finished bar through getMenuBar after calling buildGUI.
 */
package reducer.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import reducer.controller.Controller;
import reducer.util.ImageIconBuilder;

/**
 * Builds the application menu bar and sends menu actions to the handlers inherited from
 * AbstractView, and the result items to the collapse and expand handlers overridden here.
 */
public class MenuBar extends AbstractView implements View, ActionListener {

	// menu file
	private JMenu menuFile;

	/**
	 * Submenu Arquivo > Novo, holding the Projeto and Análise items.
	 */
	private JMenu menuNew;

	private JMenuItem menuItemNewProject;

	private JMenuItem menuItemNewAnalysis;

	private JMenuItem menuItemOpen;

	private JMenuItem menuItemSave;

	private JMenuItem menuItemExit;

	// menu show
	private JMenu menuShow;

	/**
	 * Submenu Exibir > Resultado, holding the two exclusive result-view choices.
	 */
	private JMenu menuResultRC;

	private JCheckBoxMenuItem menuItemCollapsed;

	private JCheckBoxMenuItem menuItemExpanded;

	// menu edit
	private JMenu menuEdit;

	/**
	 * Submenu Editar > Tabela de materiais, holding the Material submenu and then the Tipo
	 * submenu.
	 */
	private JMenu menuMaterialTable;

	private JMenu menuMaterialType;

	private JMenuItem menuItemInsertMaterialType;

	private JMenuItem menuItemUpdateMaterialType;

	private JMenuItem menuItemDeleteMaterialType;

	private JMenu menuMaterial;

	private JMenuItem menuItemInsertMaterial;

	private JMenuItem menuItemUpdateMaterial;

	private JMenuItem menuItemDeleteMaterial;

	private JMenuItem menuItemClean;

	// menu result
	private JMenu menuResult;

	private JMenuItem menuItemCalculate;

	// menu help
	private JMenu menuHelp;

	private JMenuItem menuItemContent;

	private JMenuItem menuItemTipOfTheDay;

	// menu bar
	private JMenuBar menuBar;

	/**
	 * Method that build interface.
	 */
	public void buildGUI() {

		menuBar = new JMenuBar();

		menuFile = new JMenu();
		menuNew = new JMenu();
		menuItemNewProject = new JMenuItem();
		menuItemNewAnalysis = new JMenuItem();
		menuItemOpen = new JMenuItem();
		menuItemSave = new JMenuItem();
		menuItemExit = new JMenuItem();

		menuShow = new JMenu();
		menuResultRC = new JMenu();
		menuItemCollapsed = new JCheckBoxMenuItem();
		menuItemExpanded = new JCheckBoxMenuItem();

		menuEdit = new JMenu();
		menuMaterialTable = new JMenu();

		menuMaterialType = new JMenu();
		menuItemInsertMaterialType = new JMenuItem();
		menuItemUpdateMaterialType = new JMenuItem();
		menuItemDeleteMaterialType = new JMenuItem();

		menuMaterial = new JMenu();
		menuItemInsertMaterial = new JMenuItem();
		menuItemUpdateMaterial = new JMenuItem();
		menuItemDeleteMaterial = new JMenuItem();

		menuItemClean = new JMenuItem();

		menuResult = new JMenu();
		menuItemCalculate = new JMenuItem();

		menuHelp = new JMenu();
		menuItemContent = new JMenuItem();
		menuItemTipOfTheDay = new JMenuItem();

		// Putting both result items in this group means checking one unchecks the other, so only
		// one result view is marked at a time.
		ButtonGroup buttonGroupResultado = new ButtonGroup();

		// file menu
		menuFile.setText("Arquivo");

		menuNew.setText("Novo");
		menuNew.setIcon(ImageIconBuilder.readImageIcon("NewFolder.gif"));

		menuItemNewProject.setText("Projeto");
		menuItemNewProject
				.setIcon(ImageIconBuilder.readImageIcon("newproject.gif"));
		menuNew.add(menuItemNewProject);

		menuItemNewAnalysis.setText("Análise");
		menuItemNewAnalysis
				.setIcon(ImageIconBuilder.readImageIcon("new_page.gif"));
		menuNew.add(menuItemNewAnalysis);

		menuFile.add(menuNew);

		menuItemOpen.setText("Abrir");
		menuItemOpen.setIcon(ImageIconBuilder.readImageIcon("open.gif"));
		menuFile.add(menuItemOpen);

		menuFile.addSeparator();

		menuItemSave.setText("Salvar");
		menuItemSave.setIcon(ImageIconBuilder.readImageIcon("save_edit.gif"));
		menuFile.add(menuItemSave);

		menuFile.addSeparator();

		menuItemExit.setText("Sair");
		menuFile.add(menuItemExit);

		menuBar.add(menuFile);

		// menu show
		menuShow.setText("Exibir");

		// menu result RC
		menuResultRC.setText("Resultado");

		buttonGroupResultado.add(menuItemCollapsed);
		buttonGroupResultado.add(menuItemExpanded);
		menuItemCollapsed.setText("Resumido");
		// setSelected fires no action event, and no listener is attached yet, so this starting
		// choice does not call collapseResult.
		menuItemCollapsed.setSelected(true);
		menuResultRC.add(menuItemCollapsed);
		menuItemExpanded.setText("Completo");
		menuResultRC.add(menuItemExpanded);

		menuShow.add(menuResultRC);

		menuBar.add(menuShow);

		// edit menu
		menuEdit.setText("Editar");

		// menu material table
		menuMaterialTable.setText("Tabela de materiais");
		menuMaterialTable.setIcon(ImageIconBuilder.readImageIcon("table.gif"));

		menuMaterial.setText("Material");

		menuItemInsertMaterial.setText("Inserir Material");
		menuMaterial.add(menuItemInsertMaterial);
		menuItemUpdateMaterial.setText("Alterar Material");
		menuMaterial.add(menuItemUpdateMaterial);
		menuItemDeleteMaterial.setText("Excluir Material");
		menuMaterial.add(menuItemDeleteMaterial);

		menuMaterialTable.add(menuMaterial);

		menuMaterialType.setText("Tipo");

		menuItemInsertMaterialType.setText("Inserir Tipo");
		menuMaterialType.add(menuItemInsertMaterialType);
		menuItemUpdateMaterialType.setText("Alterar Tipo");
		menuMaterialType.add(menuItemUpdateMaterialType);
		menuItemDeleteMaterialType.setText("Excluir Tipo");
		menuMaterialType.add(menuItemDeleteMaterialType);

		menuMaterialTable.add(menuMaterialType);

		menuEdit.add(menuMaterialTable);

		menuEdit.addSeparator();

		menuItemClean.setText("Limpar");
		menuItemClean.setIcon(ImageIconBuilder.readImageIcon("clear.gif"));
		menuEdit.add(menuItemClean);

		menuBar.add(menuEdit);

		// menu result
		menuResult.setText("Resultado");

		menuItemCalculate.setText("Calcular");
		menuItemCalculate.setIcon(ImageIconBuilder.readImageIcon("run_exc.gif"));
		menuResult.add(menuItemCalculate);

		menuBar.add(menuResult);

		// menu help
		menuHelp.setText("Ajuda");

		menuItemContent.setText("Conteúdo");
		menuItemContent.setIcon(ImageIconBuilder.readImageIcon("help.gif"));
		menuHelp.add(menuItemContent);

		menuItemTipOfTheDay.setText("Dica do dia");
		menuItemTipOfTheDay.setIcon(ImageIconBuilder
				.readImageIcon("tipoftheday.gif"));
		menuHelp.add(menuItemTipOfTheDay);

		menuBar.add(menuHelp);

		// registerListeners dereferences every item field, so it has to run after all items exist;
		// called earlier it would throw NullPointerException.
		registerListeners();
	}

	/**
	 * Method to register listeners.
	 */
	private void registerListeners() {

		menuItemNewProject.addActionListener(this);
		menuItemNewAnalysis.addActionListener(this);
		menuItemOpen.addActionListener(this);
		menuItemSave.addActionListener(this);
		menuItemExit.addActionListener(this);

		// Insert, update and delete items for materials and types get this listener, but
		// actionPerformed has no branch for the type items, so they do nothing.
		menuItemExpanded.addActionListener(this);
		// Clicking the item that is already checked still fires an action event, so its handler
		// can run again for the view already chosen.
		menuItemCollapsed.addActionListener(this);

		menuItemInsertMaterial.addActionListener(this);
		menuItemUpdateMaterial.addActionListener(this);
		menuItemDeleteMaterial.addActionListener(this);

		menuItemInsertMaterialType.addActionListener(this);
		menuItemUpdateMaterialType.addActionListener(this);
		menuItemDeleteMaterialType.addActionListener(this);

		menuItemClean.addActionListener(this);

		menuItemCalculate.addActionListener(this);
	}

	/**
	 * Shows the collapsed result.
	 */
	public synchronized void collapseResult() {
		// synchronized locks this MenuBar instance, so collapseResult and expandResult called
		// through it run one at a time; Controller itself is not locked.
		Controller.collapseResult();
	}

	/**
	 * Shows the expanded result.
	 */
	public synchronized void expandResult() {
		// Uses the same lock as collapseResult, and Controller.expandResult does the work.
		Controller.expandResult();
	}

	/**
	 * Method that returns the jmenubar.
	 * 
	 * @return <code>jmenubar</code>
	 */
	public JMenuBar getMenuBar() {

		// Null until buildGUI has run.
		return menuBar;
	}

	/**
	 * Method to listen action events.
	 * 
	 * @param e
	 *            an action event.
	 */
	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();

		// Sources are compared by reference, so only the item objects built in buildGUI match. The
		// first matching branch runs and the rest are skipped.
		if (source == menuItemNewProject) {

			createNewProject();
		} else if (source == menuItemNewAnalysis) {

			createNewAnalysis();
		} else if (source == menuItemOpen) {

			open();
		} else if (source == menuItemSave) {

			save();
		} else if (source == menuItemExit) {

			exit();
		} else if (source == menuItemCalculate) {

			calculate();
		} else if (source == menuItemClean) {

			cleanFields();
		} else if (source == menuItemExpanded) {

			// Exibir > Resultado goes to the two synchronized methods of this class, not to
			// inherited handlers.
			expandResult();
		} else if (source == menuItemCollapsed) {

			collapseResult();
		} else if (source == menuItemInsertMaterial) {

			insertMaterial();
		} else if (source == menuItemUpdateMaterial) {

			updateMaterial();
		} else if (source == menuItemDeleteMaterial) {

			// Any source matching no branch, including the help items, which get no listener here
			// anyway, leaves this method without a call.
			removeMaterial();
		}
	}

}
