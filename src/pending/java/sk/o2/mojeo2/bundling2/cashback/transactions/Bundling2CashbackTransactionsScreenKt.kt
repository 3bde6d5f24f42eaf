/*
 * Renders the cashback transactions screen: a toolbar plus either an empty-state message or a
 * scrolling list of date headers and transaction cards. The top-level composable collects the view
 * model's state and passes only the item list and two callbacks down to a stateless ScreenBody.
 * ScreenBody chooses empty or loaded content, and the loaded list sends each item to a row
 * composable by its subtype. Earn and burn rows share one card layout that takes a title, a
 * subtitle, a click handler and a trailing badge slot. Clicks go back to the view model as a
 * transaction id, and the toolbar's back click goes to backClicked.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.width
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import sk.o2.compose.collectAsStateLifecycleAware
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.plus
import sk.o2.formatter.DateFormatter
import sk.o2.formatter.format
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.BadgeFail
import sk.o2.mojeo2.base.composables.BadgeSuccess
import sk.o2.mojeo2.base.composables.BadgeSuccessOutlined
import sk.o2.mojeo2.base.composables.CompactCustomBadge
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.base.theme.BadgeSpacing
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.CardPadding
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.SmallSpacing
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.body2Regular
import sk.o2.mojeo2.base.theme.captionBold
import sk.o2.mojeo2.base.theme.inverseAlpha
import sk.o2.mojeo2.base.theme.overlineBold
import sk.o2.mojeo2.base.theme.subtitle2Bold
import sk.o2.mojeo2.base.theme.surfaceDefaultWhite
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.tier20
import sk.o2.mojeo2.bundling2.tier30
import sk.o2.text.Texts

// UI

@Composable
fun Bundling2CashbackTransactionsScreen(viewModel: Bundling2CashbackTransactionsViewModel) = ScreenRoot(edgeToEdge = true) {
    // State is collected with lifecycle awareness, and each new viewState recomposes the screen
    // with its current items.
    val viewState by viewModel.viewState.collectAsStateLifecycleAware()

    // Only plain data and method references go below this point, so ScreenBody and its children
    // can be previewed without a view model.
    ScreenBody(
        items = viewState.items,
        onBackClick = viewModel::backClicked,
        onItemClick = viewModel::itemClicked
    )
}

@Composable
private fun ScreenBody(items: List<Item>, onBackClick: () -> Unit, onItemClick: (Bundling2.CashbackTransaction.Id) -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Toolbar(title = R.string.bundling2_my_cash_balance_my_transactions_title, onClick = onBackClick)

        // Any empty list, whatever the reason, shows the empty-state message instead of the list.
        if (items.isEmpty()) EmptyContent() else LoadedContent(items, onItemClick = onItemClick)
    }
}

@Composable
private fun EmptyContent() {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(ContentPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            modifier = Modifier,
            painter = painterResource(id = R.drawable.mojeo2_ic_document),
            contentDescription = null,
            tint = LocalContentColor.current.inverseAlpha
        )

        Spacer(modifier = Modifier.height(ContentSpacing))

        Text(
            modifier = Modifier
                .semantics(mergeDescendants = false) { heading() },
            text = Texts.get(R.string.bundling2_my_cash_balance_empty_title),
            color = LocalContentColor.current.inverseAlpha,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h5
        )

        Spacer(modifier = Modifier.height(ContentSpacing))

        HtmlText(
            text = Texts.get(R.string.bundling2_my_cash_balance_empty_description),
            color = LocalContentColor.current.inverseAlpha,
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun LoadedContent(items: List<Item>, onItemClick: (Bundling2.CashbackTransaction.Id) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = WindowInsets.systemBars.asPaddingValues() + PaddingValues(ContentPadding)
    ) {
        // Transactions are keyed by their id and date headers by their timestamp. LazyColumn
        // throws on a repeated key, so two headers with the same timestamp or two transactions
        // with the same id would crash the list.
        itemsIndexed(
            items,
            key = { _, item -> when (item) {
                is Item.Transaction -> item.id
                is Item.DateTitle -> item.timestamp
            } },
            contentType = { _, item -> item::class.simpleName }
        ) { i, item ->
            val modifier = Modifier.animateItem().fillMaxWidth(1f)

            when (item) {
                is Item.DateTitle -> DateRow(modifier, i, item)
                is Item.Transaction.Earn -> EarnRow(modifier, item, onClick = onItemClick)
                is Item.Transaction.Burn -> BurnRow(modifier, item, onClick = onItemClick)
            }
        }
    }
}

/**
 * Shared card layout for transaction rows: a title row ending in a chevron, then a subtitle row
 * ending in the caller's badge. The whole card is one clickable surface that calls onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TransactionRowContent(
    modifier: Modifier,
    title: String,
    subtitle: String,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    Card(
        modifier = modifier.padding(vertical = SmallSpacing),
        elevation = CardElevation,
        onClick = onClick
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1f).padding(CardPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = MaterialTheme.typography.subtitle2Bold
                )

                Icon(
                    modifier = Modifier.height(24.dp).padding(start = 35.dp, end = SmallSpacing),
                    painter = painterResource(id = R.drawable.mojeo2_ic_chevron_right),
                    contentDescription = null,
                    tint = LocalContentColor.current.inverseAlpha
                )
            }

            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = subtitle,
                    color = LocalContentColor.current.inverseAlpha,
                    style = MaterialTheme.typography.body2Regular
                )

                Spacer(Modifier.width(BadgeSpacing))
                // The slot runs inside this Row's scope, so the badge sits after the weighted
                // subtitle, separated by BadgeSpacing.
                content.invoke(this)
            }
        }
    }
}

@Composable
private fun BurnRow(modifier: Modifier, burn: Item.Transaction.Burn, onClick: (Bundling2.CashbackTransaction.Id) -> Unit) {
    // The title text depends only on displayType. A null description becomes an empty subtitle, so
    // the subtitle row keeps its layout.
    TransactionRowContent(
        modifier = modifier,
        title = when (burn.displayType) {
            BurnDisplayType.RESERVED -> Texts.get(R.string.bundling2_my_cash_balance_burn_reserved_title)
            BurnDisplayType.COMPLETED -> Texts.get(R.string.bundling2_my_cash_balance_burn_completed_title)
        },
        subtitle = burn.description ?: "",
        onClick = { onClick.invoke(burn.id) }
    ) {
        when (burn.displayType) {
            BurnDisplayType.RESERVED -> {
                // A reserved burn shows a failure badge with a minus sign, space and the amount's
                // string form, so an amount printing as 5 shows "- 5".
                BadgeFail(text = "- ${burn.amount}")
            }

            BurnDisplayType.COMPLETED -> {
                // A completed burn shows a check icon and the amount without a sign, drawn in the
                // primary colour.
                CompactCustomBadge(
                    backgroundColor = MaterialTheme.colors.primary,
                    contentColor = MaterialTheme.colors.surfaceDefaultWhite
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.mojeo2_ic_check),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(SmallSpacing))

                    Text(
                        text = burn.amount.toString(),
                        style = MaterialTheme.typography.captionBold
                    )
                }
            }
        }
    }
}

@Composable
private fun DateRow(modifier: Modifier, index: Int, title: Item.DateTitle) {
    Text(
        modifier = modifier
            .padding(top = if (index > 0) ContentPadding else 0.dp, bottom = SmallSpacing)
            .semantics(mergeDescendants = false) { heading() },
        text = title.timestamp.format(DateFormatter.yearDayLongString),
        color = LocalContentColor.current.inverseAlpha,
        style = MaterialTheme.typography.overlineBold
    )
}

@Composable
private fun EarnRow(modifier: Modifier, earn: Item.Transaction.Earn, onClick: (Bundling2.CashbackTransaction.Id) -> Unit) {
    TransactionRowContent(
        modifier = modifier,
        title = when (earn.displayType) {
            EarnDisplayType.RESERVED -> Texts.get(R.string.bundling2_my_cash_balance_earn_reserved_title)
            EarnDisplayType.COMPLETED -> Texts.get(R.string.bundling2_my_cash_balance_earn_completed_title)
        },
        subtitle = when (earn.displayType) {
            // A reserved earn's subtitle depends on the tier. tier20 and tier30 each have their
            // own text, and any other tier gives null, which orEmpty turns into an empty subtitle.
            EarnDisplayType.RESERVED -> when (earn.tierId) {
                tier20 -> Texts.get(R.string.bundling2_my_cash_balance_tier_title_20)
                tier30 -> Texts.get(R.string.bundling2_my_cash_balance_tier_title_30)
                else -> null
            }
            // A completed earn uses one fixed description whatever its tier.
            EarnDisplayType.COMPLETED -> Texts.get(R.string.bundling2_my_cash_balance_earn_completed_description)
        }.orEmpty(),
        onClick = { onClick.invoke(earn.id) }
    ) {
        when (earn.displayType) {
            // A reserved earn shows an outlined badge with a plus sign, such as "+ 5". A completed
            // earn shows a filled badge with the bare amount.
            EarnDisplayType.RESERVED -> BadgeSuccessOutlined(text = "+ ${earn.amount}")
            EarnDisplayType.COMPLETED -> BadgeSuccess(text = earn.amount.toString())
        }
    }
}

@Preview
@Composable
private fun EmptyBundling2CashbackTransactionsPreview() = Theme {
    // Preview of the empty-state layout inside the app theme.
    EmptyContent()
}

@Preview
@Composable
private fun LoadedBundling2CashbackTransactionsPreview() = Theme {
    // With an empty list this preview draws only the padded LazyColumn, so it shows no rows.
    LoadedContent(emptyList()) { }
}
