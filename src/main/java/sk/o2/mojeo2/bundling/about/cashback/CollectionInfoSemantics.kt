/*
 * Semantics block that marks a node as a collection with the given row and column counts, so
 * accessibility services can report the table's size.
 */
package sk.o2.mojeo2.bundling.about.cashback

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

class CollectionInfoSemantics(val rowCount: Int, val columnCount: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.collectionInfo = CollectionInfo(rowCount, columnCount)
    }
}
