/*
 * Bottom sheet controller that warns about an invalid email domain for an email passed in its
 * arguments bundle. It reads the email from args and wraps it in the view model's initial state.
 * It then builds the view model through the parent graph's factory, passing itself as the
 * controller. renderScreen hands that view model to the Compose screen, and analytics tracks the
 * screen under one fixed name.
 */
package sk.o2.mojeo2.emailverification.invalidemaildomain

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.value.Email
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.emailverification.invalidemaildomain.di.InvalidEmailDomainInfoControllerGraph

class InvalidEmailDomainInfoController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<InvalidEmailDomainInfoControllerGraph, InvalidEmailDomainInfoViewModel>(bundle),
    Analytics.TracksScreenView,
    InvalidEmailDomainInfoNavigator,
    SimpleDialogController.Listener {
    companion object {
        /**
         * Bundle key that createViewModel reads the email string from, so the email must be stored
         * under it before the view model is created.
         */
        private const val KEY_EMAIL = "key.email"
    }

    override val parentGraphClass get() = InvalidEmailDomainInfoControllerGraph::class

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Email domain verification")

    override fun createViewModel(
        parentGraph: InvalidEmailDomainInfoControllerGraph,
        savedState: String?,
    ): InvalidEmailDomainInfoViewModel {

        // A missing email fails fast here. Email's constructor validates the value, so the view
        // model never receives an unchecked email.
        val email = args.getString(KEY_EMAIL)?.let {
            Email(it)
        } ?: throw IllegalStateException("Missing mandatory email parameter")

        return parentGraph.invalidEmailDomainInfoViewModelFactory.build(
            InvalidEmailDomainInfoViewModel.State(email),
            this,
        )
    }

    @Composable
    override fun InvalidEmailDomainInfoViewModel.renderScreen() {
        InvalidEmailDomainInfoScreen(this)
    }
}
