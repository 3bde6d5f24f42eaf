/*
 * Feeds each status from the view model's postal code validator into a PostalCodeStatusCollector,
 * suspending while that flow runs.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

internal class EntrepreneurEditDetailsViewModelSetup13(
    private val viewModel: EntrepreneurEditDetailsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.postalCodeValidator.statusFlow.collect(
            PostalCodeStatusCollector(viewModel)
        )
    }
}
