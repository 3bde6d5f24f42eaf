/*
 * Replaces the state's IBAN value with the given Editable input, leaving every other field
 * unchanged.
 */
package sk.o2.mojeo2.bundling2.cashback.management

private class IbanEnteredUpdate(
    private val editable: Bundling2CashbackViewModel.State.IbanValue.Editable,
) : (Bundling2CashbackViewModel.State) -> Bundling2CashbackViewModel.State {
    override fun invoke(state: Bundling2CashbackViewModel.State) = state.copy(ibanValue = editable)
}
