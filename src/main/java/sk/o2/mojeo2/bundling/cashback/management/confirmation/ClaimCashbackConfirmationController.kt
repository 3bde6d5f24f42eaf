/*
 * Shows the confirmation step of a cashback claim. The controller reads the claimed amount, IBAN
 * and save-IBAN flag from its arguments, builds the view model's starting state from them, and
 * renders it through ClaimCashbackConfirmationScreen. On confirm, the view model reports the
 * save-IBAN choice to the target controller through Listener, then pops this controller.
 */
package sk.o2.mojeo2.bundling.cashback.management.confirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.value.Iban
import sk.o2.formatter.PriceFormatter
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.bundling.cashback.management.confirmation.di.ClaimCashbackConfirmationControllerComponent

internal class ClaimCashbackConfirmationController(bundle: Bundle) :
    BaseComposeController<ClaimCashbackConfirmationControllerComponent, ClaimCashbackConfirmationViewModel>(bundle),
    ClaimCashbackConfirmationNavigator,
    Analytics.TracksScreenView {
    /**
     * The controller set as this one's target implements this. The view model casts the target to
     * it with a safe cast, so a target that doesn't implement it gets no callback.
     */
    interface Listener {
        fun onSaveIbanChanged(isChecked: Boolean)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Vyplatenie odmeny", "bundling")

    override val parentGraphClass: KClass<ClaimCashbackConfirmationControllerComponent>
        get() = ClaimCashbackConfirmationControllerComponent::class

    /**
     * No state is restored, so every model is built fresh from the arguments.
     */
    override fun createViewModel(
        component: ClaimCashbackConfirmationControllerComponent,
        state: String?,
    ): ClaimCashbackConfirmationViewModel {
        // Bundle.getDouble returns 0.0 when the key is missing, so an absent amount shows as a
        // zero price.
        val claimedAmount = args.getDouble("arg.claimed_amount")
        // A missing IBAN throws IllegalStateException, so every caller must put arg.iban in the
        // arguments.
        val iban =
            args.getString("arg.iban")?.let { Iban(it) }
                ?: error("No IBAN provided.")
        // When the flag is false or absent, the section is null and the screen hides the option.
        // When it is shown, the box starts unticked.
        val isSaveIbanVisible =
            args.getBoolean("arg.is_save_iban_visible", false)
        return ClaimCashbackConfirmationViewModel(
            ClaimCashbackConfirmationViewModel.State(
                PriceFormatter.format(claimedAmount, includeEuroCents = true),
                iban,
                if (isSaveIbanVisible) ClaimCashbackConfirmationViewModel.State.SaveIbanSection(isChecked = false) else null,
            ),
            component.claimCashbackConfirmationViewModelFactory.dispatcherProvider,
            this,
        )
    }

    @Composable
    override fun ClaimCashbackConfirmationViewModel.renderScreen() {
        Screen(model = this)
    }

    @Composable
    fun Screen(model: ClaimCashbackConfirmationViewModel) {
        ClaimCashbackConfirmationScreen(model = model)
    }
}
