package reducer.view;

import com.jgoodies.forms.factories.Borders;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;

import reducer.util.ImageIconBuilder;

/**
 * Result dialog holding up to two tables: index 0 is the collapsed view and index 1 the expanded
 * one, chosen by the toolbar buttons or by the menu Exibir > Resultado.
 */
public class DialogPanelResult extends JDialog implements View, ActionListener {

	private JButton buttonExpandedResult;

	private JButton buttonCollapsedResult;

	private JToolBar toolBar;

	private JPanel dialogPane;

	private JPanel contentPanel;

	private JScrollPane scrollPaneTableResult;

	private JPanel panelButtons;

	private JButton buttonOK;

	private JButton buttonCancel;

	/**
	 * Tables in the order setResult received them; cleared on dispose, so a reused dialog starts
	 * empty.
	 */
	private Vector<JTable> resultTablesVector;

	/**
	 * Table chosen in the menu Exibir > Resultado, shown when the result has it: 0 collapsed, 1
	 * expanded.
	 */
	private int resultIndex;

	/**
	 * Default constructor.
	 */
	public DialogPanelResult() {

		buildGUI();
	}

	/**
	 * Method that build interface.
	 */
	public void buildGUI() {

		toolBar = new JToolBar();
		buttonExpandedResult = new JButton();
		buttonCollapsedResult = new JButton();
		resultTablesVector = new Vector<JTable>();

		// tool bar
		toolBar.putClientProperty("JToolBar.isRollover", Boolean.TRUE);
		toolBar.setFloatable(false);

		// button show expanded result
		buttonExpandedResult.setIcon(ImageIconBuilder
				.readImageIcon("expandall.gif"));
		buttonExpandedResult.setToolTipText("Resultado Completo");
		buttonExpandedResult.addActionListener(this);
		toolBar.add(buttonExpandedResult);

		// button show collapsed result
		buttonCollapsedResult.setIcon(ImageIconBuilder
				.readImageIcon("collapseall.gif"));
		buttonCollapsedResult.setToolTipText("Resultado Resumido");
		buttonCollapsedResult.addActionListener(this);
		toolBar.add(buttonCollapsedResult);

		toolBar.setBounds(0, 0, 650, 25);

		dialogPane = new JPanel();
		contentPanel = new JPanel();
		scrollPaneTableResult = new JScrollPane();
		panelButtons = new JPanel();
		buttonOK = new JButton();
		buttonCancel = new JButton();

		setTitle("Resultado");

		// ======== this ========
		Container jDialogResultadoContentPane = getContentPane();
		// Null layout: every child is placed by setBounds, so preferred sizes are computed by hand
		// in the blocks below.
		jDialogResultadoContentPane.setLayout(null);

		// ======== dialogPane ========
		{
			dialogPane.setBorder(Borders.DIALOG_BORDER);
			dialogPane.setLayout(null);

			// ======== contentPanel ========
			{
				contentPanel.setLayout(null);

				contentPanel.add(scrollPaneTableResult);
				// The y offset of 30 leaves room for the toolbar at y 0 with height 25.
				scrollPaneTableResult.setBounds(0, 30, 710, 415);

				contentPanel.add(toolBar);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					// Preferred size is the farthest right and bottom edge of any child plus the
					// right and bottom insets. With the scroll pane at 0,30,710,415 and the
					// toolbar at 0,0,650,25 this gives 710 by 445 before insets.
					for (int i = 0; i < contentPanel.getComponentCount(); i++) {
						Rectangle bounds = contentPanel.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = contentPanel.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					contentPanel.setMinimumSize(preferredSize);
					contentPanel.setPreferredSize(preferredSize);
				}
			}
			dialogPane.add(contentPanel);
			// Width comes from the computed preferred size, but the height is fixed at 444 rather
			// than the computed value.
			contentPanel.setBounds(11, 11, contentPanel.getPreferredSize().width,
					444);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < dialogPane.getComponentCount(); i++) {
					Rectangle bounds = dialogPane.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = dialogPane.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				dialogPane.setMinimumSize(preferredSize);
				dialogPane.setPreferredSize(preferredSize);
			}
		}
		jDialogResultadoContentPane.add(dialogPane);
		// Height is fixed at 455, roughly the content panel's 11 offset plus its 444 height.
		dialogPane.setBounds(0, 0, dialogPane.getPreferredSize().width, 455);

		// ======== panelButtons ========
		{
			panelButtons.setLayout(new GridLayout(1, 2, 2, 0));

			// ---- buttonOK ----
			buttonOK.setText("OK");
			buttonOK.addActionListener(this);
			panelButtons.add(buttonOK);

			// ---- buttonCancel ----
			buttonCancel.setText("Cancelar");
			buttonCancel.addActionListener(this);
			panelButtons.add(buttonCancel);
		}
		jDialogResultadoContentPane.add(panelButtons);
		// Buttons sit below the dialog pane, which ends at y 455, and are placed by absolute
		// coordinates.
		panelButtons.setBounds(279, 488, 180, 25);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < jDialogResultadoContentPane.getComponentCount(); i++) {
				Rectangle bounds = jDialogResultadoContentPane.getComponent(i)
						.getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = jDialogResultadoContentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			jDialogResultadoContentPane.setMinimumSize(preferredSize);
			jDialogResultadoContentPane.setPreferredSize(preferredSize);
		}

		setResizable(false);
		// The window's close button disposes too, so the tables of this result are not shown again.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Explicit size overrides the computed preferred size, and setResizable(false) keeps the
		// fixed layout from stretching.
		this.setSize(new Dimension(740, 565));
		// With no owner passed to the constructor, this centers the dialog on the screen.
		setLocationRelativeTo(getOwner());
	}

	/**
	 * Method to set result.
	 * 
	 * @param resultTable
	 *            a table with result.
	 */
	public void setResult(JTable resultTable) {

		// Each call appends, and the view shows the chosen table, or the last one while the
		// result has fewer.
		resultTablesVector.add(resultTable);
		scrollPaneTableResult.setViewportView(resultTablesVector.get(Math.min(resultIndex,
				resultTablesVector.size() - 1)));
	}

	/**
	 * Method to show the table of this index, 0 collapsed or 1 expanded, now if the result has it
	 * and in the next results.
	 * 
	 * @param index
	 *            the index of the table.
	 */
	public void showResult(int index) {

		resultIndex = index;
		if (index < resultTablesVector.size()) {
			scrollPaneTableResult.setViewportView(resultTablesVector.get(index));
		}
	}

	/**
	 * Method to listen action events.
	 * 
	 * @param e
	 *            an action event.
	 */
	public void actionPerformed(ActionEvent e) {

		Object source = e.getSource();

		if (source == buttonOK) {
			this.dispose();
		} else if (source == buttonCancel) {
			this.dispose();
		} else if (source == buttonExpandedResult) {
			try {
				// Vector.get throws ArrayIndexOutOfBoundsException when fewer than two tables were
				// set; it is swallowed so the current view stays.
				scrollPaneTableResult.setViewportView(resultTablesVector.get(1));
			} catch (ArrayIndexOutOfBoundsException ex) {
				// no expanded result available
			}
		} else if (source == buttonCollapsedResult) {
			// Throws if no table was ever set, since nothing catches it here.
			scrollPaneTableResult.setViewportView(resultTablesVector.get(0));
		}
	}

	/**
	 * Method to close dialog.
	 */
	public void dispose() {

		// Emptied before the window is released so a later setResult starts again at index 0.
		resultTablesVector.removeAllElements();
		super.dispose();
	}
}
