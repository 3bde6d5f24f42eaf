/*
 * Applies an entered form field through applyField with safeUpdate disabled.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

private suspend fun EntrepreneurEditDetailsViewModel.fieldEntered(field: EntrepreneurDetailsForm.Field) {
    applyField(field, safeUpdate = false)
}
