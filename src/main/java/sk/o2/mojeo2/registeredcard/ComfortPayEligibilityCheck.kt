/*
 * Refreshes the view model's ComfortPay repository when invoked, suspending until that refresh
 * returns.
 */
package sk.o2.mojeo2.registeredcard

internal class ComfortPayEligibilityCheck(
  private val viewModel: RegisteredCardViewModel,
) {
  suspend operator fun invoke() {
    with(viewModel) {
      comfortPayRepository.refresh()
    }
  }
}
