package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

private suspend fun EditDeliveryAddressViewModel.setup10() {
    postalCodeValidator.statusFlow.collect { status ->
        // Postal code is taken from the current state before the update
        val postalCode = state.value.form?.postalCode?.copy(status = status)
        // With no form present, the new status is discarded and the form stays null.
        updateState {
            copy(
                form = form?.copy(
                    postalCode = postalCode
                )
            )
        }
    }
}
