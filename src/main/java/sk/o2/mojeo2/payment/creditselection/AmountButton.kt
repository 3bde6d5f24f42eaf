/*
 * Renders one amount suggestion as a selectable button inside a column. The button shows the
 * formatted price, and a tap sends that same suggestion back through the callback given at
 * construction.
 */
package sk.o2.mojeo2.payment.creditselection

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.compose.composables.withTestTag
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.R
import sk.o2.mojeo2.payment.creditselection.composable.SelectableButton

class AmountButton(private val onSelect: (CreditSelectionViewModel.AmountSuggestion) -> Unit) {
    @Composable
    operator fun ColumnScope.invoke(suggestion: CreditSelectionViewModel.AmountSuggestion) {
        // Formatted once and reused as both the visible text and the label's argument.
        val price = suggestion.amount.formatPrice(true)
        SelectableButton(
            label = resolveTextWithArg(R.string.save_credit, price),
            text = price,
            selected = suggestion.selected,
            onClick = { onSelect(suggestion) },
            modifier = Modifier.weight(1f).withTestTag("amountButton"),
        )
    }
}
