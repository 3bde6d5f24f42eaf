package sk.o2.mojeo2.bundling.cashback.management.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.base.di.ScopableComponent
import sk.o2.base.ui.SavedState
import sk.o2.base.ui.ViewModel
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.ClaimBundlingCashbackException
import sk.o2.mojeo2.bundling.cashback.management.error.di.ClaimCashbackErrorDialogControllerComponent

/**
 * Bottom sheet for a failed cashback claim. It also serves as its own navigator.
 */
class ClaimCashbackErrorDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController(bundle),
    ClaimCashbackErrorNavigator {
    @Composable
    override fun content(viewModel: ViewModel) {
        Screen(viewModel as ClaimCashbackErrorViewModel)
    }

    override fun createViewModel(
        component: ScopableComponent,
        savedState: SavedState?,
    ): ViewModel {
        val component = component as ClaimCashbackErrorDialogControllerComponent
        // A negative value means no type was stored in the arguments
        val exceptionType =
            (args.getInt(ARG_EXCEPTION_TYPE, -1).takeIf { it >= 0 }?.let { ClaimBundlingCashbackException.Type.entries[it] })
                ?: error("No exception type provided.")

        // The controller itself is passed as the navigator.
        return component.claimCashbackErrorViewModelFactory.createViewModel(savedState, exceptionType, this)
    }

    override fun getComponentClass() = ClaimCashbackErrorDialogControllerComponent::class

    @Composable
    fun Screen(viewModel: ClaimCashbackErrorViewModel) {
        ClaimCashbackErrorScreen(viewModel)
    }
}
