/*
 * Fills a lazy list with one fixed top row, followed by one row per free MSISDN. The top row holds
 * the header and the text input with its validation state and callbacks. An instance of this class
 * is itself the list's content lambda.
 */
package app.draratec.lambdas

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.draratec.composables.FreeMsisdnItemContent
import sk.o2.mojeo2.draratec.datamodel.FreeMsisdnItem
import sk.o2.validation.ValidatorStatus
import sk.o2.support.MultiLambda

internal class FreeMsisdnsListContent(
  private val msisdns: List<FreeMsisdnItem>,
  private val headerContent: @Composable ColumnScope.() -> Unit,
  private val text: String,
  private val status: ValidatorStatus,
  private val inputEnabled: Boolean,
  private val submitEnabled: Boolean,
  private val onTextChange: (String) -> Unit,
  private val onSubmit: () -> Unit,
  private val onItemClick: (FreeMsisdnItem) -> Unit,
) : Function1<LazyListScope, Unit> {
  override fun invoke(it: LazyListScope) {
    it.item(key = "top", contentType = "top") {
      FreeMsisdnTopItem(headerContent, text, status, inputEnabled, submitEnabled, onTextChange, onSubmit)
    }
    // Each item's key is its msisdn value, so every item must have a distinct one, and none may
    // equal the top row's key.
    val itemKey = MultiLambda(3)
    // The cast bridges MultiLambda's Any? signature; kind 4 gives every row the same content type.
    @Suppress("UNCHECKED_CAST")
    it.items(
        msisdns,
        key = itemKey as (FreeMsisdnItem) -> Any,
        contentType = MultiLambda(4),
        itemContent = FreeMsisdnItemContent(msisdns, onItemClick),
    )
  }
}
