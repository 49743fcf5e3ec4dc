/*
 * Shows two tabs of material tables, one for Pinhão and one for Coroa, and records for each tab
 * the type index whose table it shows. Each row carries a material key in column 8, which is
 * parsed and loaded through MaterialDAO whenever a row is clicked, set, edited, removed or read by
 * getMaterial. A click on a row passes the loaded Material to scrollPaneMTTree with
 * Constants.PINHAO or Constants.COROA as the side. The popup menu routes its items to
 * insertMaterial, updateMaterial and removeMaterial, which act on the tab currently selected.
 * buildGUI must run before any other method.
 */
package reducer.view;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;

import reducer.model.material.bean.MaterialData;
import reducer.model.material.persistence.bean.Material;
import reducer.model.material.persistence.dao.MaterialDAO;
import reducer.model.material.persistence.dao.MaterialTypeDAO;
import reducer.model.material.table.MaterialTable;
import reducer.util.Constants;

public class TabbedPaneMaterial extends JTabbedPane implements View, MouseListener{
	
	/**
	 * Scroll panes hosting the current tables; changePinhaoTable and changeCoroaTable replace them
	 * together with the tab contents.
	 */
	private JScrollPane materialPinhao, materialCoroa;
	private JTable pinhaoTable, coroaTable;
	/**
	 * Source of the JTables; getTable(index) gives the table for a material type index.
	 */
	private MaterialTable materialTable;
	private PopupMenuMaterial popupMenuMaterial;
	private MaterialDAO materialDAO;
	private MaterialTypeDAO materialTypeDAO;
	
	@Override
	public void buildGUI() {
		//Inicializa
		materialTable = new MaterialTable();
		// The popup gets this pane so that its items can call back into insertMaterial,
		// updateMaterial and removeMaterial.
		popupMenuMaterial = new PopupMenuMaterial(this);
		materialDAO = new MaterialDAO();
		materialTypeDAO = new MaterialTypeDAO();
		
		materialPinhao = new JScrollPane();
		materialCoroa = new JScrollPane();
		
		//Tabela do Pinhão
		pinhaoTable = materialTable.getTable(indexPinhao);
		pinhaoTable.addMouseListener(this);
		
		//Tabela da Coroa
		coroaTable = materialTable.getTable(indexCoroa);
		coroaTable.addMouseListener(this);
		
		//Adiciona as tabelas nos painéis
		materialPinhao.setViewportView( pinhaoTable );
		materialCoroa.setViewportView( coroaTable );
		
		//Adiciona o painel no TabbedPane
		addTab("Material Pinhão - Aço", materialPinhao);
		addTab("Material Coroa - Aço", materialCoroa); 
		
	}
	
	/**
	 * Resets both tabs to type index 0, rebuilding each table and taking each title from
	 * materialTypeDAO for that index.
	 */
	public void cleanAllTables() {
		indexCoroa = 0;
		indexPinhao = 0;
		changePinhaoTable(indexPinhao);
		changePinhaoTitle();
		changeCoroaTable(indexCoroa);
		changeCoroaTitle();
	}

	/**
	 * Returns the index last passed to changePinhaoTable, or 0 before any such call.
	 */
	public Integer getPinhaoType() {
		return indexPinhao;
	}

	public Integer getCoroaType() {
		return indexCoroa;
	}
	
	/**
	 * Returns -1 when the table has no selected row, as JTable.getSelectedRow reports.
	 */
	public int getPinhaoRow() {
		return pinhaoTable.getSelectedRow();
	}

	public int getCoroaRow() {
		return coroaTable.getSelectedRow();
	}

	/**
	 * Builds MaterialData from the selected Pinhão and Coroa rows. Each row's column-8 key is
	 * loaded through materialDAO and its string fields are parsed to doubles, with suffix 1 for
	 * Pinhão and 2 for Coroa. Any exception while reading, loading or parsing shows one error
	 * dialog.
	 */
	public  MaterialData getMaterial() {
		
		MaterialData materialData = new MaterialData();
		
		try{
			String pkMaterialPinhao, pkMaterialCoroa;
			
			pkMaterialPinhao = (String)pinhaoTable.getValueAt(pinhaoTable.getSelectedRow(), 8);
			pkMaterialCoroa = (String)coroaTable.getValueAt(coroaTable.getSelectedRow(), 8);
			
			Material materialPinhao = materialDAO.getMaterial(Integer.parseInt(pkMaterialPinhao));
			Material materialCoroa = materialDAO.getMaterial(Integer.parseInt(pkMaterialCoroa));

			//Seta dados do material
			materialData.setE1(Double.parseDouble(materialPinhao.getModuloelasticidade()));
			materialData.setE2(Double.parseDouble(materialCoroa.getModuloelasticidade()));

			materialData.setPoisson1(Double.parseDouble(materialPinhao.getPoisson()));
			materialData.setPoisson2(Double.parseDouble(materialCoroa.getPoisson()));
			
			materialData.setHB1(Double.parseDouble(materialPinhao.getDurezanucleo()));
			materialData.setHB2(Double.parseDouble(materialCoroa.getDurezanucleo()));
			
			materialData.setSigmaAdmF1(Double.parseDouble(materialPinhao.getTensaoadmissivelflexao()));
			materialData.setSigmaAdmF2(Double.parseDouble(materialCoroa.getTensaoadmissivelflexao()));

			materialData.setSigmaAdmH1(Double.parseDouble(materialPinhao.getTensaoadmissivelcontato()));
			materialData.setSigmaAdmH2(Double.parseDouble(materialCoroa.getTensaoadmissivelcontato()));

		}catch(Exception e){
			JOptionPane.showMessageDialog(null, "Você deve escolher o material para Pinhão e Coroa!", "Erro",
					JOptionPane.ERROR_MESSAGE);
			
			// Null tells the caller that no usable material pair was read, so callers must check
			// for it.
			materialData = null;
		}
		return materialData;
	}
	
	/**
	 * Replaces the Pinhão tab with a new scroll pane around the table for index, and records index
	 * for getPinhaoType and the no-argument changePinhaoTitle. The tab title is not changed here.
	 */
	public void changePinhaoTable(Integer index) {
		indexPinhao = index;
		pinhaoTable = materialTable.getTable(index);
		// Registers this pane as listener on the table that getTable returned, so clicks on it
		// update the tree and can open the popup.
		pinhaoTable.addMouseListener(this);
		materialPinhao = new JScrollPane();
		materialPinhao.setViewportView(pinhaoTable);
		setComponentAt( Constants.PINHAO, materialPinhao );
	}

	public void changeCoroaTable(Integer index) {
		indexCoroa = index;
		coroaTable = materialTable.getTable(index);
		coroaTable.addMouseListener(this);
		materialCoroa = new JScrollPane();
		materialCoroa.setViewportView(coroaTable);
		setComponentAt( Constants.COROA, materialCoroa );
	}
	
	/**
	 * Selects exactly one row; JTable throws IllegalArgumentException if row is outside the table.
	 * The material in that row is then loaded by its column-8 key and sent to the tree as the
	 * Pinhão side.
	 */
	public void setPinhaoRow(Integer row) {
		pinhaoTable.setRowSelectionInterval(row, row);
		
		//busca o material selecionado no banco de dados
		row = pinhaoTable.getSelectedRow();
		String pkMaterial = (String) pinhaoTable.getValueAt(row, 8);
		Material material = materialDAO.getMaterial(Integer.parseInt(pkMaterial));
		
		//atualiza na JTree
		scrollPaneMTTree.upDateJTree(material, Constants.PINHAO);
	}
	
	/**
	 * Same as setPinhaoRow for the Coroa table, sending the material with Constants.COROA.
	 */
	public void setCoroaRow(Integer row) {
		coroaTable.setRowSelectionInterval(row, row);
		
		//busca o material selecionado no banco de dados
		row = coroaTable.getSelectedRow();
		String pkMaterial = (String) coroaTable.getValueAt(row, 8);
		Material material = materialDAO.getMaterial(Integer.parseInt(pkMaterial));

		//atualiza na JTree
		scrollPaneMTTree.upDateJTree(material, Constants.COROA);
	}
	
	/**
	 * Sets the title to "Material Pinhão - " followed by the given text, at tab index
	 * Constants.PINHAO.
	 */
	public void changePinhaoTitle(String title){
		setTitleAt(Constants.PINHAO, "Material Pinhão - " + title );
	}
	
	public void changeCoroaTitle(String title){
		setTitleAt(Constants.COROA, "Material Coroa - " + title);
	}
	
	/**
	 * Reads the title from the material type stored in indexPinhao, so it reflects a type change
	 * only after changePinhaoTable has run.
	 */
	public void changePinhaoTitle(){
		
		String title = materialTypeDAO.getMaterialType(indexPinhao).getTipo();

		setTitleAt(Constants.PINHAO, "Material Pinhão - " + title );
	}
	
	public void changeCoroaTitle(){
		String title = materialTypeDAO.getMaterialType(indexCoroa).getTipo();

		setTitleAt(Constants.COROA, "Material Coroa - " + title);
	}

	/**
	 * A click with no selected row, such as the right click that opens the popup on an empty
	 * table, leaves the tree as it is.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		// The source is compared by identity with the current tables, so a table already replaced
		// by changePinhaoTable or changeCoroaTable no longer updates the tree.
		Object source = e.getSource();
		Material material = new Material();

		//verifica qual Material está sendo selecionado
	    if(source == pinhaoTable && pinhaoTable.getSelectedRow() != -1) {
	    	
	    	//busca o material selecionado no banco de dados
	    	int row = pinhaoTable.getSelectedRow();
	    	// Column 8 holds the material key as a String; it is parsed to the int id that
	    	// materialDAO.getMaterial takes.
	    	String pkMaterial = (String) pinhaoTable.getValueAt(row, 8);
	    	material = materialDAO.getMaterial(Integer.parseInt(pkMaterial));
	    	
	    	//atualiza na JTree
	    	scrollPaneMTTree.upDateJTree(material, Constants.PINHAO);
	    	
	    //verifica se é em relação à coroa 
	    } else if (source == coroaTable && coroaTable.getSelectedRow() != -1) {

	    	//busca o material selecionado no banco de dados
	    	int row = coroaTable.getSelectedRow();
	    	String pkMaterial = (String) coroaTable.getValueAt(row, 8);
	    	material = materialDAO.getMaterial(Integer.parseInt(pkMaterial));
	    	
	    	//atualiza na JTree
	    	scrollPaneMTTree.upDateJTree(material, Constants.COROA);
	    }
	}

	@Override
	public void mouseEntered(MouseEvent e) {}

	@Override
	public void mouseExited(MouseEvent e) {}

	@Override
	public void mousePressed(MouseEvent e) {maybeShowPopup(e);}

	@Override
	public void mouseReleased(MouseEvent e) {maybeShowPopup(e);}
	
	/**
	 * One popup serves both tables; which tab's material an item affects is decided later by
	 * getSelectedIndex, not by the table that was clicked.
	 */
	private void maybeShowPopup(MouseEvent e) {
		if (e.isPopupTrigger()){
			popupMenuMaterial.show(e.getComponent(), e.getX(), e.getY());
		}			
	}
	
	/**
	 * Keeps a reference to the owning pane so that each item can call back into it.
	 */
	private class PopupMenuMaterial extends JPopupMenu implements ActionListener {

		private JMenuItem removeRowMenuItem;
		private JMenuItem addRowMenuItem;
		private JMenuItem updateRowMenuItem;
		private TabbedPaneMaterial tabbedPaneMaterial;
		
		private PopupMenuMaterial(TabbedPaneMaterial t) {
			tabbedPaneMaterial = t;
			addRowMenuItem = new JMenuItem("Inserir Material");
			addRowMenuItem.addActionListener(this);
			updateRowMenuItem = new JMenuItem("Alterar Material");
			updateRowMenuItem.addActionListener(this);
			removeRowMenuItem = new JMenuItem("Remover Material");
			removeRowMenuItem.addActionListener(this);
			add(addRowMenuItem);
			add(updateRowMenuItem);
			addSeparator();
			add(removeRowMenuItem);
		}

		/**
		 * Dispatches by identity of the clicked item; any other source does nothing.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			Object source = event.getSource();
			if (source == addRowMenuItem) 
				tabbedPaneMaterial.insertMaterial();
			else if (source == updateRowMenuItem)
				tabbedPaneMaterial.updateMaterial();
			else if (source == removeRowMenuItem)
				tabbedPaneMaterial.removeMaterial();
		}
	}
	
	/**
	 * Opens an empty DialogPanelMaterial and hands it this pane through its tabbedPaneMaterial
	 * field.
	 */
	public void insertMaterial() {
		DialogPanelMaterial dialogPanelMaterial = new DialogPanelMaterial();
		dialogPanelMaterial.setVisible(true);
		dialogPanelMaterial.tabbedPaneMaterial = this;
	}
	
	/**
	 * Acts only on the selected tab. It reads the column-8 key of that tab's selected row and
	 * opens a DialogPanelMaterial loaded through updateMaterial with that id. Any exception, for
	 * instance from a missing selection or a non-numeric key, shows the error dialog instead. A
	 * tab index other than PINHAO or COROA does nothing.
	 */
	public void updateMaterial() {
		
		int index = getSelectedIndex();
		
		if(index == Constants.PINHAO) {
			try{
				String pkMaterial = (String) pinhaoTable.getValueAt(pinhaoTable.getSelectedRow(), 8);
				DialogPanelMaterial dialogPanelMaterial = new DialogPanelMaterial();
				dialogPanelMaterial.setVisible(true);
				dialogPanelMaterial.updateMaterial(Integer.parseInt(pkMaterial));
				dialogPanelMaterial.tabbedPaneMaterial = this;
			}catch(Exception e){
				JOptionPane.showMessageDialog(null, "Você deve selecionar um material", "Erro",
						JOptionPane.ERROR_MESSAGE);
			}
		} else if (index == Constants.COROA) {
			try{
				String pkMaterial = (String) coroaTable.getValueAt(coroaTable.getSelectedRow(), 8);
				DialogPanelMaterial dialogPanelMaterial = new DialogPanelMaterial();
				dialogPanelMaterial.setVisible(true);
				dialogPanelMaterial.updateMaterial(Integer.parseInt(pkMaterial));
				dialogPanelMaterial.tabbedPaneMaterial = this;
			}catch(Exception e){
				JOptionPane.showMessageDialog(null, "Você deve selecionar um material", "Erro",
						JOptionPane.ERROR_MESSAGE);
			}
		}		
	}
	
	/**
	 * Deletes the material of the selected row in the selected tab through materialDAO, then
	 * rebuilds that tab's table with the same type index so that the removed row no longer
	 * appears. Errors show the same dialog as updateMaterial.
	 */
	public void removeMaterial() {
		
		int index = getSelectedIndex();

		if(index == Constants.PINHAO) {
			try{
				String pkMaterial = (String) pinhaoTable.getValueAt(pinhaoTable.getSelectedRow(), 8);
				materialDAO.deleteMaterial( Integer.parseInt(pkMaterial) );
				changePinhaoTable(indexPinhao);
			}catch(Exception e){
				JOptionPane.showMessageDialog(null, "Você deve selecionar um material", "Erro",
						JOptionPane.ERROR_MESSAGE);
			}
			
		} else if (index == Constants.COROA) {
			try{
				String pkMaterial = (String) coroaTable.getValueAt(coroaTable.getSelectedRow(), 8);
				materialDAO.deleteMaterial( Integer.parseInt(pkMaterial) );
				changeCoroaTable(indexCoroa);
			}catch(Exception e){
				JOptionPane.showMessageDialog(null, "Você deve selecionar um material", "Erro",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	/**
	 * Type index per tab, set by changePinhaoTable and changeCoroaTable and read by the title
	 * lookups and the type getters.
	 */
	private int indexPinhao;
	private int indexCoroa;
	
	/**
	 * Tree that shows a clicked or set material; it is assigned from outside and must be set
	 * before any row click or setPinhaoRow/setCoroaRow call.
	 */
	public ScrollPaneMTTree scrollPaneMTTree;

	{ 
		// The instance initializer runs before any constructor body, so both indexes are 0 when
		// buildGUI is first called.
		indexPinhao = 0;
		indexCoroa = 0;
	}
}
