/*
 * Lowers the claimed amount by 5 but never below 5, so 20 becomes 15 and 8 becomes 5.
 */
package sk.o2.mojeo2.bundling2.cashback.management

private object MinusClickedUpdate : (Bundling2CashbackViewModel.State) -> Bundling2CashbackViewModel.State {
    override fun invoke(state: Bundling2CashbackViewModel.State): Bundling2CashbackViewModel.State =
        state.copy(
            claimedAmount = (state.claimedAmount - 5).coerceAtLeast(5.0),
        )
}
