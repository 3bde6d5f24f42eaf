/*
 * Renders the payment method items as a scrolling list of selectable cards placed inside a column.
 * Each card hands its own item back through the click callback, and one enabled flag is shared by
 * every card. The list takes whatever height the column has left. Its content is padded at the
 * bottom by the navigation bar inset plus the screen bottom spacing, so the last card can scroll
 * clear of the system bar.
 */
package sk.o2.mojeo2.payment.methods.composables.rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import sk.o2.mojeo2.base.theme.contentPadding
import androidx.compose.ui.Modifier
import sk.o2.compose.addPaddingValues
import sk.o2.mojeo2.base.composables.SelectableCard
import sk.o2.mojeo2.base.theme.itemSpacing as listItemSpacing
import sk.o2.mojeo2.base.theme.bottomSpacing as screenBottomPadding
import sk.o2.payment.ui.methods.PaymentMethodItem

@Composable
private fun PaymentMethodCard(
    modifier: Modifier,
    item: PaymentMethodItem,
    isEnabled: Boolean,
    onPaymentMethodClick: (PaymentMethodItem) -> Unit
) {
    // Passes the item's selected flag and the list-wide enabled flag through. The click lambda
    // captures this item, so the caller learns which method was tapped.
    SelectableCard(
        modifier,
        item.isSelected,
        isEnabled,
        onClick = { onPaymentMethodClick(item) }
    ) {
        // Only the method's name is shown, padded by the theme's contentPadding.
        Text(
            text = item.paymentMethod.name,
            modifier = Modifier.padding(contentPadding),
            style = MaterialTheme.typography.body1,
        )
    }
}

@Composable
internal fun ColumnScope.PaymentMethodsList(
    list: List<PaymentMethodItem>,
    isEnabled: Boolean,
    onPaymentMethodClick: (PaymentMethodItem) -> Unit
) {
    // weight(1f) comes from ColumnScope, which is why this is an extension on it. It makes the
    // list fill the leftover column height instead of growing with its items.
    val modifier = Modifier.fillMaxWidth().weight(1f)

    // Navigation bar insets plus extra bottom padding for the list content
    val navBarInset = WindowInsets.navigationBars.asPaddingValues()
    // This local contentPadding shadows the imported theme value of the same name for the rest of
    // this function.
    val contentPadding = navBarInset.addPaddingValues(PaddingValues(bottom = screenBottomPadding))
    val state = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(listItemSpacing)
    ) {
        // Each card gets animateItem(), so the list animates cards as they are added, removed or
        // moved.
        items(list) { item ->
            PaymentMethodCard(
                Modifier.animateItem().fillMaxWidth().wrapContentHeight(),
                item,
                isEnabled,
                onPaymentMethodClick
            )
        }
    }
}
