/*
 * Design-time preview of CashbackRow inside the app Theme. It uses a read-only item priced at 5.00
 * with no-op callbacks, so only the price row and the extra spacing are drawn.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import java.math.BigDecimal
import sk.o2.formatter.Price
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.bundling2.bundling.Item

@Preview
@Composable
private fun CashbackPreview() {
    Theme {
        CashbackRow(
            modifier = Modifier,
            item = Item.Cashback(Price(BigDecimal("5.00")), Item.Cashback.Eligibility.ReadOnly),
            onAboutCashbackClick = {},
            onCashbackManagementClick = {},
        )
    }
}
