package sk.o2.mojeo2.velsario.ui.info

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

// Describes the node as a single-column collection with one row per item.
class ListCountSemantics(private val items: List<*>) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    // Three items report rowCount 3 and columnCount 1; an empty list reports zero rows.
    receiver.collectionInfo = CollectionInfo(items.size, 1)
  }
}
