/*
 * Listens to the promo code applier's events and turns each one into a screen or a dialog. run
 * suspends while collecting and returns only when the events flow completes. For each event it
 * first clears the entered redeem code, then reads the view model's controller and pushes a screen
 * on its router under a fixed tag. Ineligibility failures are mapped by their reason string to
 * localized title and body texts, and any other throwable goes through the shared toErrorDetails
 * conversion.
 */
package sk.o2.mojeo2.promocodes

import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.promocodes.IneligiblePromoCodeException
import sk.o2.promocodes.PromoCodeApplier
import sk.o2.text.Texts

internal class PromoCodesEventsSetup(
    private val viewModel: PromoCodesViewModel,
) {

    suspend fun run() {
        // Each event clears redeemCode before any screen is shown, so the redeem field is emptied
        // after success and after failure alike.
        viewModel.promoCodeApplier.events()
            .collect { event ->
                viewModel.setState { it.copy(redeemCode = null) }
                // The controller is read inside the collect lambda, so each event uses whatever
                // controller the view model holds when that event arrives.
                val controller = viewModel.controller
                // Success is matched by equality, with no `is` check, while Error is matched by
                // type because it carries the throwable.
                when (event) {
                    PromoCodeApplier.Event.Success -> {
                        // The success screen goes through showIfAbsent with the tag "redeem_code",
                        // and the SuccessController is built inside the factory lambda passed to
                        // it.
                        controller.router.showIfAbsent("redeem_code") { SuccessController() }
                    }
                    is PromoCodeApplier.Event.Error -> {
                        // Both branches yield an ErrorDetails, so the dialog call below is the
                        // same whatever the cause of the error.
                        val errorDetails = when (val error = event.throwable) {
                            is IneligiblePromoCodeException -> {
                                // Reasons are compared as exact strings. O2_MGM_CODE_OWNER_MISSING
                                // and O2_MGM_MASTER_NOT_ACTIVE share the not-active body, and
                                // INVALID_TRANSACTION_TYPE and O2_MGM_SLAVE_NOT_MNP share the MNP
                                // body. Only O2_MGM_SLAVE_TARIFF_NOT_ALLOWED and the fallback use
                                // a different title, and any unlisted reason gets the generic
                                // error title with the "other" body.
                                when (error.reason) {
                                    "NEW_CUSTOMER_NEEDED" -> ErrorDetails(
                                        title = Texts.getText(R.string.promocodes_ineligible_title),
                                        body = Texts.getText(R.string.promocodes_ineligible_new_customer)
                                    )
                                    "O2_MGM_CODE_OWNER_MISSING" -> ErrorDetails(
                                        title = Texts.getText(R.string.promocodes_ineligible_title),
                                        body = Texts.getText(R.string.promocodes_ineligible_not_active)
                                    )
                                    "O2_MGM_MASTER_NOT_ACTIVE" -> ErrorDetails(
                                        title = Texts.getText(R.string.promocodes_ineligible_title),
                                        body = Texts.getText(R.string.promocodes_ineligible_not_active)
                                    )
                                    "O2_MGM_SLAVE_ACTIVATION_WINDOW_EXCEEDED" -> ErrorDetails(
                                        title = Texts.getText(R.string.promocodes_ineligible_title),
                                        body = Texts.getText(R.string.promocodes_ineligible_expiration)
                                    )
                                    "O2_MGM_SAME_CUSTOMER" -> ErrorDetails(
                                        title = Texts.getText(R.string.promocodes_ineligible_title),
                                        body = Texts.getText(R.string.promocodes_other_user)
                                    )
                                    "O2_MGM_SLAVE_TARIFF_NOT_ALLOWED" -> ErrorDetails(
                                        title = Texts.getText(R.string.promocodes_excluded_tariff),
                                        body = Texts.getText(R.string.promocodes_excluded_tariff_price_plan)
                                    )
                                    "INVALID_TRANSACTION_TYPE",
                                    "O2_MGM_SLAVE_NOT_MNP" -> ErrorDetails(
                                        title = Texts.getText(R.string.promocodes_ineligible_title),
                                        body = Texts.getText(R.string.promocodes_ineligible_mnp)
                                    )
                                    else -> ErrorDetails(
                                        title = Texts.getText(R.string.promocodes_error_title),
                                        body = Texts.getText(R.string.promocodes_ineligible_other)
                                    )
                                }
                            }
                            else -> error.toErrorDetails()
                        }
                        // The details built above are handed to the dialog controller, which is
                        // shown through showIfAbsent with the tag "error".
                        controller.router.showIfAbsent("error") { ErrorDialogController(errorDetails) }
                    }
                }
            }
    }
}
