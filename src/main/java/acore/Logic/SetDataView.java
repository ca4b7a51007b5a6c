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
	 * columns share the width). clicks[k] is bound to the cell, or to its clickViewIds[k] view,
	 * and gets the cell's position. The caller clears the table before filling it again.
	 */
	public static void view(TableLayout table, int columns, AdapterSimple adapter, int[] clickViewIds, ClickFunc[] clicks, int cellW, int cellH) {
		table.setStretchAllColumns(true);
		TableRow row = null;
		for (int i = 0; i < adapter.getCount(); i++) {
			if (i % columns == 0) {
				row = new TableRow(table.getContext());
				table.addView(row);
			}
			View cell = adapter.getView(i, null, row);
			row.addView(cell, new TableRow.LayoutParams(cellW, cellH));
			for (int k = 0; clicks != null && k < clicks.length; k++) {
				View clickView = clickViewIds == null ? cell : cell.findViewById(clickViewIds[k]);
				clickView.setOnClickListener(new CellClick(clicks[k], i));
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
