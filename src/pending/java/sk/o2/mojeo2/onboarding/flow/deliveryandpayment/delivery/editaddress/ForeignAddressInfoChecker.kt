/*
 * Pushes the foreign address info dialog when face recognition reports a document other than a
 * Slovak identity card, and skips the push if that dialog is already on the backstack.
 */
package sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress

import kotlinx.coroutines.flow.first
import sk.o2.conductor.util.buildTransaction
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.mojeo2.onboarding.flow.deliveryandpayment.delivery.editaddress.foreignaddressinfo.ForeignAddressInfoDialogController

class ForeignAddressInfoChecker(
    private val viewModel: EditDeliveryAddressViewModel,
) {

    suspend fun execute() {
        // Only the current repository state is read. A null state ends the check without showing
        // anything.
        val state = viewModel.onboardingRepository.state.first() ?: return

        val facerecoFollowUp = state.faceReco

        // A null faceReco skips the dialog. A Slovak passport triggers it, and so does a foreign
        // identity card.
        if (
            facerecoFollowUp != null &&
            (facerecoFollowUp.documentCountry != DocumentCountry.SLOVAKIA ||
                facerecoFollowUp.documentType != DocumentType.IDENTITY_CARD)
        ) {
            val router = viewModel.controller.router

            // Checking the backstack for the tag keeps repeated execute calls from stacking a
            // second dialog.
            if (router.backstack.none { it.tag() == "foreign_address_info" }) {
                router.pushController(
                    buildTransaction(
                        controller = ForeignAddressInfoDialogController(),
                        tag = "foreign_address_info"
                    )
                )
            }
        }
    }

}
