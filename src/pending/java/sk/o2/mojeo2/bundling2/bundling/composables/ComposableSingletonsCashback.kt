/*
 * Holds one composable lambda that stacks three CashbackRow previews in a Column. Each row is
 * built with the same price of 10.0 formatted with currency, so the rows differ only in
 * eligibility: manageable, read-only and ineligible. All onAction and onEvent callbacks are empty,
 * so interacting with the rows does nothing.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.bundling2.bundling.Item

internal object ComposableSingletonsCashback {
  val cashbackLambda: @Composable () -> Unit = {
    Column {
      // Only this variant's eligibility takes a redirectUrlToggleApi value; ReadOnly and
      // Ineligible take no arguments.
      CashbackRow(
          modifier = Modifier,
          item = Item.Cashback(
            formattedValueInCurrency = PriceFormatter.format(10.0, true),
            eligibility = Item.Cashback.Eligibility.EligibleToManage(
          redirectUrlToggleApi = 1729751787285,
        )
        ),
          onAction = {},
          onEvent = {}
        )
        
        CashbackRow(
          modifier = Modifier,
          item = Item.Cashback(
            formattedValueInCurrency = PriceFormatter.format(10.0, true),
            eligibility = Item.Cashback.Eligibility.ReadOnly
          ),
          onAction = {},
          onEvent = {}
        )
        
        CashbackRow(
          modifier = Modifier,
          item = Item.Cashback(
            formattedValueInCurrency = PriceFormatter.format(10.0, true),
            eligibility = Item.Cashback.Eligibility.Ineligible
          ),
          onAction = {},
          onEvent = {}
        )
    }
  }
}
