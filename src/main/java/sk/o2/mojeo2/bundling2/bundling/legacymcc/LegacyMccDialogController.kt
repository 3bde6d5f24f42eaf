package sk.o2.mojeo2.bundling2.bundling.legacymcc

import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling2.bundling.legacymcc.di.LegacyMccDialogControllerComponent

class LegacyMccDialogController(
) : BaseComposeBottomSheetController(),
    LegacyMccNavigator,
    Analytics.TracksScreenView {

    @Composable
    override fun Content(viewModel: ViewModel) = Screen(viewModel as LegacyMccViewModel)

    /**
     * Analytics records this exact string, trailing space included, so changing it renames the
     * screen in reports.
     */
    override val screenNameAndGroup
        get() = Analytics.ScreenNameAndGroup(
            screenName = "Využívate pôvodnú zľavu Alfa Duo ",
            screenGroup = "bundling"
        )
    /**
     * Must match the cast in createViewModel, or the cast there throws ClassCastException.
     */
    override fun componentClass() = LegacyMccDialogControllerComponent::class

    override fun createViewModel(
        component: ScopableComponent,
        savedViewModelState: SavedState
    ) = (component as LegacyMccDialogControllerComponent).legacyMccViewModelFactory
        .createViewModel(
            dialogController = this
        )

    @Composable
    fun Screen(
        viewModel: LegacyMccViewModel
    ) = LegacyMccScreen(
        viewModel
    )

    /**
     * Confirmation reaches only an object implementing this. The view model uses a safe cast, so
     * any other target gets no callback.
     */
    interface Listener {
        fun onConfirm2()
    }
}
