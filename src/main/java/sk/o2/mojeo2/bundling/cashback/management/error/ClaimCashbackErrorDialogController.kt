/*
 * Bottom-sheet controller for the claim-cashback error dialog. It reads an exception type index
 * from its Bundle arguments and builds a ClaimCashbackErrorViewModel through the component's
 * factory, with that type as the initial state. It then renders ClaimCashbackErrorScreen. The
 * controller also acts as the view model's ClaimCashbackErrorNavigator.
 */
package sk.o2.mojeo2.bundling.cashback.management.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.bundling.ClaimBundlingCashbackException
import sk.o2.mojeo2.bundling.cashback.management.error.di.ClaimCashbackErrorDialogControllerComponent

class ClaimCashbackErrorDialogController(
    bundle: Bundle,
) : BaseComposeBottomSheetController<ClaimCashbackErrorDialogControllerComponent, ClaimCashbackErrorViewModel>(bundle),
    ClaimCashbackErrorNavigator {
    @Composable
    override fun ClaimCashbackErrorViewModel.renderScreen() {
        Screen(this)
    }

    override fun createViewModel(
        component: ClaimCashbackErrorDialogControllerComponent,
        savedState: String?,
    ): ClaimCashbackErrorViewModel {
        // A negative value means no type was stored in the arguments
        val exceptionType =
            (args.getInt(ARG_EXCEPTION_TYPE, -1).takeIf { it >= 0 }?.let { ClaimBundlingCashbackException.Type.entries[it] })
                ?: error("No exception type provided.")

        // Passes the controller itself as the second argument, which works because it implements
        // ClaimCashbackErrorNavigator.
        return component.getClaimCashbackErrorViewModelFactory().create(ClaimCashbackErrorViewModel.State(exceptionType), this)
    }

    /**
     * Names the component type this controller's graph is built from.
     */
    override val parentGraphClass: KClass<ClaimCashbackErrorDialogControllerComponent> = ClaimCashbackErrorDialogControllerComponent::class

    @Composable
    fun Screen(viewModel: ClaimCashbackErrorViewModel) {
        ClaimCashbackErrorScreen(viewModel)
    }
}
