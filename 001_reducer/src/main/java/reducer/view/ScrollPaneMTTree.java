package reducer.view;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import reducer.model.material.persistence.bean.Material;
import reducer.util.Constants;
import reducer.util.ImageIconBuilder;

/**
 * Classe que representa o painel que mostra as informações dos materiais utilizados.
 */
public class ScrollPaneMTTree extends JScrollPane implements View {

//   _______________ P R I V A T E    V A R I A B L E S _________________   //

	private JTree pinhaoTree;
	private JTree coroaTree;
	private JPanel materialPanel;

//   ___________________ P U B L I C    M E T H O D S ____________________   //

	public void buildGUI ( ) {
		// Each tree starts from a blank Material and is collapsed to its root row, so only the
		// title line shows until the user expands it.
		pinhaoTree = createTree ( new Material ( ), "Pinhão", "Material" );
		pinhaoTree.collapsePath ( pinhaoTree.getPathForRow ( 0 ) );
		coroaTree = createTree ( new Material ( ), "Coroa", "Material" );
		coroaTree.collapsePath ( coroaTree.getPathForRow ( 0 ) );

		materialPanel = new JPanel ( );
		materialPanel.setLayout ( new BorderLayout ( ) );
		materialPanel.add ( pinhaoTree, BorderLayout.PAGE_START );
		materialPanel.add ( coroaTree );

		setViewportView ( materialPanel );
	}

	/**
	 * Builds new placeholder trees and a new panel instead of clearing the old ones. Any reference
	 * to the previous trees becomes stale.
	 */
	public void cleanTrees ( ) {
		pinhaoTree = createTree ( new Material ( ), "Pinhão", "Material" );
		pinhaoTree.collapsePath ( pinhaoTree.getPathForRow ( 0 ) );
		coroaTree = createTree ( new Material ( ), "Coroa", "Material" );
		coroaTree.collapsePath ( coroaTree.getPathForRow ( 0 ) );

		materialPanel = new JPanel ( );
		materialPanel.removeAll ( );
		materialPanel.setLayout ( new BorderLayout ( ) );
		materialPanel.add ( pinhaoTree, BorderLayout.PAGE_START );
		materialPanel.add ( coroaTree );

		setViewportView ( materialPanel );
	}

	private DefaultTreeCellRenderer createTreeIcons ( ) {
		final DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer ( );
		renderer.setOpenIcon ( ImageIconBuilder.readImageIcon ( "table.gif" ) );
		renderer.setClosedIcon ( ImageIconBuilder.readImageIcon ( "table_mode.gif" ) );
		return renderer;
	}

	/**
	 * Atualiza a árvore de Materiais (Pinhão ou Coroa)
	 *
	 * @param material Objeto do tipo material que contém os valores
	 * que serão utilizados na substituição na árvore.
	 * @param index 0 para o Pinhão, 1 para a Coroa
	 */
	public void upDateJTree ( final Material material, final int index ) {

		// The whole panel is rebuilt so it keeps the untouched tree of the other part. Any index
		// other than 0 or 1 does nothing. material.getTipo() must not be null, because its name is
		// used as the title.
		switch ( index ) {
			//pinhao
			case Constants.PINHAO: {
				pinhaoTree = createTree ( material, "Pinhão", material.getTipo ( ).getTipo ( ) );
				materialPanel = new JPanel ( );
				materialPanel.setLayout ( new BorderLayout ( ) );
				materialPanel.add ( pinhaoTree, BorderLayout.PAGE_START );
				materialPanel.add ( coroaTree );
				setViewportView ( materialPanel );
				updateUI ( );
				break;
			}
			//Coroa
			case Constants.COROA: {
				coroaTree = createTree ( material, "Coroa", material.getTipo ( ).getTipo ( ) );
				materialPanel = new JPanel ( );
				materialPanel.setLayout ( new BorderLayout ( ) );
				materialPanel.add ( pinhaoTree, BorderLayout.PAGE_START );
				materialPanel.add ( coroaTree );
				setViewportView ( materialPanel );
				updateUI ( );
				break;
			}

		}
	}

	/**
	 * Cria uma árvore contendo informações do
	 * objeto material
	 *
	 * @param material Instância do objeto material
	 * @param name Peça referente ao material (Pinhão ou Coroa)
	 * @param nameType Tipo de material
	 *
	 * @see Material
	 * @return <code>JTree</code>
	 */
	private JTree createTree ( final Material material, final String name, final String nameType ) {
		// The root label is "part - type", for example "Pinhão - Material". The children show each
		// property, with MPa units where given.
		final DefaultMutableTreeNode first = new DefaultMutableTreeNode ( name + " - " + nameType );
		first.add ( new DefaultMutableTreeNode ( "Nome: " + material.getNome ( ) ) );
		first.add ( new DefaultMutableTreeNode ( "Tratamento: " + material.getTratamento ( ) ) );
		first.add ( new DefaultMutableTreeNode ( "Módulo de Elasticidade: " + material.getModuloelasticidade ( ) + " Mpa" ) );
		first.add ( new DefaultMutableTreeNode ( "Poisson: " + material.getPoisson ( ) ) );
		first.add ( new DefaultMutableTreeNode ( "Dureza do Núcleo: " + material.getDurezanucleo ( ) ) );
		first.add ( new DefaultMutableTreeNode ( "Tensão de Escoamento: " + material.getTensaoescoamento ( ) + " Mpa" ) );
		first.add ( new DefaultMutableTreeNode ( "Tensão Adm. de Flexão: " + material.getTensaoadmissivelflexao ( ) + " Mpa" ) );
		first.add ( new DefaultMutableTreeNode ( "Tensão Adm. de Contato: " + material.getTensaoadmissivelcontato ( ) + " Mpa" ) );
		final JTree tree = new JTree ( first );
		tree.setCellRenderer ( createTreeIcons ( ) );
		return tree;
	}
}
