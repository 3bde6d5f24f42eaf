/*
 * Semantics block for one table cell that reports its row and column position, each spanning one,
 * and marks header cells as headings.
 */
package sk.o2.mojeo2.bundling.about.cashback

import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading

internal class CollectionItemSemantics(val rowIndex: Int, val columnIndex: Int, val cell: CellData) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.collectionItemInfo = CollectionItemInfo(rowIndex, 1, columnIndex, 1)
        // Only Header cells get the heading flag; other CellData kinds stay plain collection
        // items.
        if (cell is CellData.Header) receiver.heading()
    }
}
