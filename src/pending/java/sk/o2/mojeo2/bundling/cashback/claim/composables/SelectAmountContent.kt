package sk.o2.mojeo2.bundling.cashback.claim.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.Price
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.base.composables.AmountSelector
import sk.o2.mojeo2.base.theme.paddingHorizontal
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.text.Texts

/**
 * Stateless: the caller owns the amount and the button states, and clicks are only forwarded.
 */
@Composable
internal fun SelectAmountContent(
    amount: Double,
    minusEnabled: Boolean,
    plusEnabled: Boolean,
    onMinusClick: () -> Unit,
    onPlusClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .fillMaxSize()
            .padding(horizontal = paddingHorizontal, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Marked as a heading so screen readers can jump straight to it.
        Text(
            text = Texts[2131886259],
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.body1
        )

        // Formatted once, so the shown amount and its spoken description use identical text.
        val price: Price = PriceFormatter.format(amount, true)

        Spacer(Modifier.height(verticalPadding))

        // weight(1f) takes the space left over in the full-height column, which pushes the footer
        // text to the bottom.
        AmountSelector(
            modifier = Modifier.weight(1f),
            price = price,
            minusEnabled = minusEnabled,
            plusEnabled = plusEnabled,
            title = null,
            minusContentDescription = Texts[2131886253],
            plusContentDescription = Texts[2131886254],
            amountStateDescription = resolveTextWithArg(2131886260, price.toString()),
            onMinusClick = onMinusClick,
            onPlusClick = onPlusClick
        )

        Spacer(Modifier.height(spacingSmall))

        Text(
            text = Texts[2131886224],
            style = MaterialTheme.typography.smallText,
        )
    }
}
