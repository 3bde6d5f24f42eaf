/*
 * Holds two composable lambdas that render ScreenBody with no-op click handlers: one with an empty
 * item list and one with a fixed mixed list. Together they give sample content for the
 * transactions screen.
 */
package sk.o2.mojeo2.bundling2.cashback.transactions

import androidx.compose.runtime.Composable
import sk.o2.formatter.toPrice
import sk.o2.mojeo2.bundling2.Bundling2

val emptyTransactionsContent = @Composable {
    // Passing an empty list exercises ScreenBody's case with no rows.
    ScreenBody(
        items = emptyList(),
        onEarnTransactionClick = {},
        onRetryClick = {},
    )
}

val transactionsContent = @Composable {
    // Each date header is followed by transactions that share its timestamp, and the first group
    // mixes a pending burn, a completed earn and an omitted earn, so several display types appear
    // side by side.
    val items = listOf(
        Item.DateTitle(timestamp = 1746190800000L),
        Item.Transaction.Burn(
            id = Bundling2.CashbackTransaction.Id("pendingBurnId"),
            amount = 10.0.toPrice(),
            timestamp = 1746190800000L,
            displayType = BurnDisplayType.PENDING,
            formattedRequesterContact = "0900 111 222",
        ),
        Item.Transaction.Earn(
            id = Bundling2.CashbackTransaction.Id("earnId"),
            amount = 5.0.toPrice(),
            timestamp = 1746190800000L,
            displayType = EarnDisplayType.COMPLETED,
            eligibleTierId = Bundling2.TierId("TIER20"),
        ),
        Item.Transaction.Earn(
            id = Bundling2.CashbackTransaction.Id("earnId_1"),
            amount = 5.0.toPrice(),
            timestamp = 1746190800000L,
            displayType = EarnDisplayType.OMITTED,
            eligibleTierId = Bundling2.TierId("TIER20"),
        ),
        Item.DateTitle(timestamp = 1738832439142L),
        Item.Transaction.Burn(
            id = Bundling2.CashbackTransaction.Id("completedBurnId"),
            amount = 15.0.toPrice(),
            timestamp = 1738832439142L,
            displayType = BurnDisplayType.COMPLETED,
            formattedRequesterContact = "0900 111 222",
        ),
    )

    // The handlers are empty lambdas, so earn clicks and retries do nothing in this sample.
    ScreenBody(
        items = items,
        onEarnTransactionClick = {},
        onRetryClick = {},
    )
}
