package reducer.model.result.table;

import javax.swing.Icon;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import reducer.util.Constants;

/**
 * Builds the read-only result table: rows of {icon, label, pinion value, crown value, unit} under
 * Constants.RESULT_COLUMNS, with the first column drawn as the icon.
 */
public class ResultTable {

	public JTable createResultTable(Object[][] rows) {
		DefaultTableModel model = new DefaultTableModel(rows, Constants.RESULT_COLUMNS) {
			@Override
			public Class<?> getColumnClass(int column) {
				// Icon.class makes JTable draw column 0 with its icon renderer, not the icon's
				// toString text.
				return column == 0 ? Icon.class : Object.class;
			}

			@Override
			public boolean isCellEditable(int row, int column) {
				return false;
			}
		};
		return new JTable(model);
	}
}
