/*
 * Returns a state update that discards the current state and builds a fresh State from the given
 * items.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

fun ItemsStateUpdater(items: List<Item>): BundlingCashbackTransactionsViewModel.State.() -> BundlingCashbackTransactionsViewModel.State {
    return {
        BundlingCashbackTransactionsViewModel.State(items)
    }
}
