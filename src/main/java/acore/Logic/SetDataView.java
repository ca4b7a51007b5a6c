package acore.Logic;

import acore.override.adapter.AdapterSimple;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;

public class SetDataView {

	public interface ClickFunc {
		void click(int position, View view);
	}

	/**
	 * Fills table with the adapter's views, columns per row, each cell cellW x cellH (-1 = the
	 * columns share the width). clicks[0], when given, is bound to each cell and gets the cell's
	 * position (every caller passes null clickViewIds). The caller clears the table before filling
	 * it again.
	 */
	public static void view(TableLayout table, int columns, AdapterSimple adapter, int[] clickViewIds, ClickFunc[] clicks, int cellW, int cellH) {
		// Stretching lets the cells of every row share the table's full width.
		table.setStretchAllColumns(true);
		TableRow row = null;
		for (int i = 0; i < adapter.getCount(); i++) {
			// A new row starts every columns items, e.g. 5 items in 2 columns give rows of 2, 2
			// and 1. columns must be above 0.
			if (i % columns == 0) {
				row = new TableRow(table.getContext());
				table.addView(row);
			}
			// convertView is null, so every cell is a new view.
			View cell = adapter.getView(i, null, row);
			row.addView(cell, new TableRow.LayoutParams(cellW, cellH));
			if (clicks != null) {
				// Only clicks[0] is used; each cell gets its own listener that holds its position.
				cell.setOnClickListener(new CellClick(clicks[0], i));
			}
		}
	}

	private static class CellClick implements View.OnClickListener {
		final ClickFunc func;
		final int position;

		CellClick(ClickFunc func, int position) {
			this.func = func;
			this.position = position;
		}

		@Override
		public void onClick(View v) {
			func.click(position, v);
		}
	}
}
