/*
 * Shows a bottom sheet about the domain of an email address, built from a Bundle that must hold
 * the address under KEY_EMAIL. createViewModel reads that argument and takes the dispatcher
 * provider from the component's invalidEmailDomainInfoViewModelFactory. It also passes the
 * controller itself, so the view model can dismiss the sheet and reach the target controller.
 * renderScreen passes through Content and Screen to InvalidEmailDomainInfoScreen. The dialog
 * listener callbacks do nothing, and getScreenNameAndGroup names the screen for analytics.
 */
package sk.o2.mojeo2.onboarding.emailverification.invalidemaildomain

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.ui.ViewModel
import sk.o2.base.value.Email
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.onboarding.emailverification.invalidemaildomain.di.InvalidEmailDomainInfoControllerComponent

/**
 * Bundle key for the raw email string that createViewModel requires.
 */
private const val KEY_EMAIL = "key.email"

class InvalidEmailDomainInfoController(bundle: Bundle) :
    BaseComposeBottomSheetController<InvalidEmailDomainInfoControllerComponent, InvalidEmailDomainInfoViewModel>(bundle),
    InvalidEmailDomainInfoNavigator,
    SimpleDialogController.Listener,
    Analytics.TracksScreenView {

    override val parentGraphClass = InvalidEmailDomainInfoControllerComponent::class

    override fun createViewModel(
        component: InvalidEmailDomainInfoControllerComponent,
        state: String?,
    ): InvalidEmailDomainInfoViewModel {
        // A missing or null entry throws IllegalStateException, so the view model is never built
        // without an email.
        val email = args.getString(KEY_EMAIL)?.let { Email(it) }
            ?: throw IllegalStateException("Missing mandatory email parameter")
        return InvalidEmailDomainInfoViewModel(
            dispatcherProvider = component.invalidEmailDomainInfoViewModelFactory.dispatcherProvider,
            state = InvalidEmailDomainInfoViewModel.State(
                email = email,
            ),
            controller = this,
        )
    }

    /**
     * These three SimpleDialogController.Listener callbacks are empty, so any requestCode is
     * ignored.
     */
    override fun onPrimaryClicked(requestCode: Int) {
    }

    override fun onSecondaryClicked(requestCode: Int, value: String?) {
    }

    override fun onCancelled(requestCode: Int) {
    }

    /**
     * The screen name and the "onboarding" group are what Analytics.TracksScreenView reports for
     * this sheet.
     */
    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup(
        screenName = "Email domain verification",
        group = "onboarding",
    )

    @Composable
    override fun InvalidEmailDomainInfoViewModel.renderScreen() = Content(this)

    @Composable
    fun Content(model: ViewModel) {
        // The cast succeeds only for an InvalidEmailDomainInfoViewModel. renderScreen always
        // passes one, and any other ViewModel would throw ClassCastException.
        Screen(model as InvalidEmailDomainInfoViewModel)
    }

    @Composable
    fun Screen(model: InvalidEmailDomainInfoViewModel) {
        InvalidEmailDomainInfoScreen(model)
    }
}
