/*
 * Semantics block that describes a single-column collection whose row count is the list's size, so
 * an empty list reports zero rows.
 */
package sk.o2.mojeo2.bundling.about.cashback

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

class CollectionSizeSemantics(val rows: List<*>) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.collectionInfo = CollectionInfo(rows.size, 1)
    }
}
