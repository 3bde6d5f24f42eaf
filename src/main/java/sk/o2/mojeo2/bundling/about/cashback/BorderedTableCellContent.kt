/*
 * Adapts a row-by-column grid of CellData to the per-cell content lambda, rendering each cell
 * through CashbackTableCell.
 */
package sk.o2.mojeo2.bundling.about.cashback

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

internal class BorderedTableCellContent(val cells: List<List<CellData>>) {
    @Composable
    operator fun BoxScope.invoke(rowIndex: Int, columnIndex: Int) {
        CashbackTableCell(cells[rowIndex][columnIndex], rowIndex, columnIndex)
    }
}
