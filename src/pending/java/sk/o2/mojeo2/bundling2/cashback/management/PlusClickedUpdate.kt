/*
 * Raises the claimed amount by 5, capped at the open amount: with 12 open, 10 becomes 12.
 */
package sk.o2.mojeo2.bundling2.cashback.management

private object PlusClickedUpdate : (Bundling2CashbackViewModel.State) -> Bundling2CashbackViewModel.State {
    override fun invoke(state: Bundling2CashbackViewModel.State): Bundling2CashbackViewModel.State =
        state.copy(
            claimedAmount = (state.claimedAmount + 5).coerceAtMost(state.openAmount),
        )
}
