/*
 * Opens the company purchase dialog through the customer type controller's router.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

import com.bluelinelabs.conductor.Router
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.onboarding.flow.customertype.companypurchase.CompanyPurchaseDialogController

internal class CompanyPurchaseAction(
    private val viewModel: CustomerTypeViewModel,
) : Function0<Unit> {
    public override fun invoke() {
        val router: Router = viewModel.customerTypeController.router
        // Pushes only when no backstack entry carries the "company_purchase" tag, so repeated taps
        // still show a single dialog.
        if (router.backstack.none { it.tag() == "company_purchase" }) {
            router.pushController(CompanyPurchaseDialogController().buildTransaction("company_purchase"))
        }
    }
}
