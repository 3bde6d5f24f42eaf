/*
 * Bottom-sheet controller for the cashback-claim success dialog: it resolves its component from
 * the parent graph, builds the view model with itself as the dismiss target, renders the success
 * screen, and reports its analytics screen name and group.
 */
package sk.o2.mojeo2.bundling.cashback.management.success

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.cashback.management.success.di.ClaimCashbackSuccessDialogControllerComponent
import kotlin.reflect.KClass

/**
 * Контроллер экрана с сообщением об успешном выполнении запроса на выплату кэшбеков.
 */
class ClaimCashbackSuccessDialogController :
    BaseComposeBottomSheetController<ClaimCashbackSuccessDialogControllerComponent, ClaimCashbackSuccessViewModel>(),
    ClaimCashbackSuccessNavigator, Analytics.TracksScreenView {
    override val parentGraphClass: KClass<ClaimCashbackSuccessDialogControllerComponent>
        get() = ClaimCashbackSuccessDialogControllerComponent::class

    /**
     * The saved state string is ignored; only the dispatcher provider is taken from the
     * component's factory.
     */
    override fun createViewModel(
        component: ClaimCashbackSuccessDialogControllerComponent,
        state: String?
    ): ClaimCashbackSuccessViewModel = ClaimCashbackSuccessViewModel(component.claimCashbackSuccessViewModelFactory.dispatcherProvider, dialogController = this)

    @Composable
    override fun ClaimCashbackSuccessViewModel.renderScreen() = ClaimCashbackSuccessScreen(this)

    /**
     * Uses the same group, bundling, as the error dialog's analytics, so both outcomes of a claim
     * report under one group.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
            Analytics.ScreenNameAndGroup(
                "Požiadavka na vyplatenie odmien bola prijatá",
                "bundling",
            )
}
