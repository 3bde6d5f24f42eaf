/*
 * Asks the view model to fetch the ComfortPay role, running the call within the view model's
 * scope.
 */
package sk.o2.mojeo2.registeredcard

internal class ComfortPayActiveRoleFetcher(
  private val viewModel: RegisteredCardViewModel,
) {
  suspend operator fun invoke(status: RegisteredCardViewModel.State.ComfortPayState.Status.Active) {
    with(viewModel) {
      fetchComfortPayRole()
    }
  }
}
