/*
 * Shows the cashback transactions of a bundling offer as a list of date headers and transaction
 * cards, driven by a view model's state. The root composable collects that state and passes its
 * items and two navigation callbacks to a stateless content composable. That composable draws a
 * toolbar and then either an empty-state message or a lazy list. In the list, earn and burn rows
 * share one clickable card that reports the transaction id for details. Row keys and content types
 * are derived from each item, so rows can be reused and animated when the list changes.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.plus
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.text.Texts

@Composable
fun BundlingCashbackTransactionsScreen(model: BundlingCashbackTransactionsViewModel) {
  ScreenRoot {
    // collectAsState recomposes the content on every new state the view model emits. The method
    // references pass navigation straight through without wrapping lambdas.
    val state by model.state.collectAsState()
    CashbackTransactionsScreenContent(state.items, model::navigateBack, model::openTransactionDetails)
  }
}

/**
 * Takes only plain data and callbacks, so it can be previewed or tested without a view model.
 */
@Composable
fun CashbackTransactionsScreenContent(
  itemsToShow: List<Item>,
  onBack: () -> Unit,
  onDetailsRequest: (Bundling.CashbackTransaction.Id) -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
  ) {
    Toolbar(title = R.string.cashback_transactions_title, onBackClick = onBack)
    // Any empty list, whatever caused it, shows the empty-state content instead of the list.
    if (itemsToShow.isEmpty()) {
      EmptyTransactionListContent()
    } else {
      LoadedContent(itemsToShow, onDetailsRequest)
    }
  }
}

@Composable
fun EmptyTransactionListContent() {
  // verticalScroll keeps the icon and texts reachable when they are taller than the screen, for
  // example with large fonts. Arrangement.Center centres them when they fit.
  Column(
    modifier = Modifier
      .fillMaxSize()
      .verticalScroll(rememberScrollState())
      .padding(spacingLarge),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Icon(
      painter = painterResource(id = R.drawable.img_no_transactions),
      contentDescription = null,
      tint = resolveContentColor(LocalContentColor.current)
    )
    Spacer(Modifier.height(spacingMedium))
    Text(
      text = Texts.get(R.string.no_transactions_title),
      style = MaterialTheme.typography.body1,
      color = resolveContentColor(LocalContentColor.current),
      textAlign = TextAlign.Center,
      modifier = Modifier.semantics(mergeDescendants = false) { heading() }
    )
    Spacer(Modifier.height(spacingMedium))
    // The body string is rendered through HtmlText rather than Text, so markup inside it is
    // interpreted.
    HtmlText(
      text = Texts.get(R.string.no_transactions_text),
      color = resolveContentColor(LocalContentColor.current),
      style = MaterialTheme.typography.body2,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
fun LoadedContent(
  itemsToShow: List<Item>,
  onDetailsRequest: (Bundling.CashbackTransaction.Id) -> Unit,
) {
  LazyColumn(
    modifier = Modifier.fillMaxSize(),
    // System bar insets combined with the regular screen padding
    contentPadding = WindowInsets.navigationBars.asPaddingValues().plus(PaddingValues(spacingLarge))
  ) {
    itemsIndexed(
      items = itemsToShow,
      key = { _, item -> item.key() },
      contentType = { _, item -> item::class.simpleName },
    ) { index, item ->
      val modifier = Modifier.animateItem().fillMaxWidth()
      when (item) {
        is Item.DateTitle -> DateTitleItem(modifier, index, item)
        is Item.Transaction.Earn -> EarnTransactionItem(modifier, item, onDetailsRequest)
        is Item.Transaction.Burn -> BurnTransactionItem(modifier, item, onDetailsRequest)
      }
    }
  }
}

@Composable
fun BurnTransactionItem(
  modifier: Modifier,
  item: Item.Transaction.Burn,
  onDetailsRequest: (Bundling.CashbackTransaction.Id) -> Unit,
) {
  TransactionCard(
    modifier = modifier,
    title = item.title,
    subtitle = item.subtitle,
    onClick = { onDetailsRequest(item.id) },
  ) {
    // The sign comes from the item's type, not from the amount. Burn rows get a minus and earn
    // rows a plus, and the amount text is inserted unchanged.
    Text(text = "- ${item.amount}")
  }
}

@Composable
fun EarnTransactionItem(
  modifier: Modifier,
  item: Item.Transaction.Earn,
  onDetailsRequest: (Bundling.CashbackTransaction.Id) -> Unit,
) {
  TransactionCard(
    modifier = modifier,
    title = item.title,
    subtitle = item.subtitle,
    onClick = { onDetailsRequest(item.id) },
  ) {
    Text(text = "+ ${item.amount}")
  }
}

@Composable
fun DateTitleItem(
  modifier: Modifier,
  index: Int,
  item: Item.DateTitle,
) {
  Text(
    text = formatDateWithFlags(7, item.timestamp),
    modifier = modifier
      .padding(top = if (index > 0) spacingLarge else 0.dp, bottom = spacingSmall)
      .semantics(mergeDescendants = false) { heading() },
    color = resolveContentColor(LocalContentColor.current),
    style = MaterialTheme.typography.captionText
  )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransactionCard(
  modifier: Modifier,
  title: String,
  subtitle: String?,
  onClick: () -> Unit,
  content: @Composable RowScope.() -> Unit
) {
  Card(
    onClick = onClick,
    modifier = modifier
      .padding(vertical = spacingSmall),
    elevation = cardElevation,
  ) {
    Row(
      modifier = Modifier.padding(spacingLarge),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f) gives the texts all remaining width, keeping the trailing amount at the row's
      // end even with a long title.
      Column(modifier = Modifier.weight(1f)) {
        Text(text = title)
        // A null subtitle adds no second line, so the card shrinks to just the title.
        subtitle?.let { Text(text = it) }
      }
      content()
    }
  }
}

/** Unique across the list: a date header by its day, a transaction by its id. */
private fun Item.key(): String = when (this) {
  is Item.DateTitle -> "date-$timestamp"
  is Item.Transaction -> "transaction-${id.value}"
}
