package sk.o2.mojeo2.multisim.order.categoryselection

import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.multisim.MultiSimIncompleteCustomerDetailsException
import sk.o2.text.Texts

/**
 * Routes known order errors to dedicated dialogs and everything else to the initialization error
 * view.
 */
fun showError(controller: MultiSimOrderCategorySelectionController, error: Exception) {
    when (error) {
        is MultiSimEmailNotVerifiedException, is MultiSimIncompleteCustomerDetailsException -> {
            // The fixed tag lets showIfAbsent find a dialog of this kind that is already shown.
            controller.router.showIfAbsent("multi_sim_order_incomplete_customer_details") {
                DialogControllerFactory(controller) { MultiSimIncompleteCustomerDetailsDialog }
            }
        }
        is MultiSimCompanyBusinessTypeNotEligibleException -> {
            controller.router.showIfAbsent("multi_sim_order_company_not_eligible") {
                DialogControllerFactory(controller) { MultiSimCompanyNotEligibleDialog }
            }
        }
        is MultiSimSharedMsisdnSlotAlreadyActiveException -> {
            // Uses fixed texts instead of details derived from the exception.
            controller.showInitializationError(
                ErrorDetails(
                    Texts.resource(2131888305),
                    Texts.resource(2131888304)
                )
            )
        }
        else -> controller.showInitializationError(error.toErrorDetails())
    }
}
