/*
 * Bottom sheet dialog that asks the user to turn on call blocking. It builds an ActivateViewModel
 * from the graph's factory, passing it a role requester made around this controller and the
 * controller itself as navigator, then renders ActivateScreen. Role request results come back
 * through onActivityResult, which logs the outcome, tells CallBlocker whether the role was granted
 * or denied and closes the sheet. Closing always goes through onDismiss, which pops this
 * controller from the router.
 */
package sk.o2.mojeo2.callblocker.list.activate

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.callblocker.ui.CallBlockRoleRequester
import sk.o2.callblocker.ui.list.CallBlockerNavigator
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.callblocker.list.activate.di.ActivateControllerGraph

class ActivateDialogController : BaseComposeBottomSheetController<ActivateControllerGraph, ActivateViewModel>(),
CallBlockerNavigator,
Analytics.TracksScreenView,
SimpleDialogController.Listener,
ActivateNavigator {

    override fun createViewModel(parentGraph: ActivateControllerGraph, savedState: String?): ActivateViewModel {
        val activateViewModelFactory = parentGraph.activateViewModelFactory
        return ActivateViewModel(
            activateViewModelFactory.dispatcherProvider,
            activateViewModelFactory.callBlocker,
            CallBlockRoleRequester(this),
            activateViewModelFactory.analytics,
            this
        )
    }

    @Composable
    override fun ActivateViewModel.renderScreen() {
        ActivateScreen(model = this)
    }

    /**
     * Both the secondary button and each handled role result end here, so the sheet leaves the
     * back stack.
     */
    fun onDismiss() {
        router.popController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the call blocking role request
        if (requestCode == 653) {
            // The early return keeps a granted result from also being logged and handled as denied
            // below.
            if (resultCode == Activity.RESULT_OK) {
                viewModel.analytics.trackEvent("call_blocker_activation") { putString("activation_status", "activated") }
                viewModel.callBlocker.onRoleGranted()
                viewModel.close()
                return
            }
            viewModel.analytics.trackEvent("call_blocker_activation") { putString("activation_status", "not_activated") }
            viewModel.callBlocker.onRoleDenied()
            viewModel.close()
        }
    }

    override val parentGraphClass: KClass<ActivateControllerGraph> get() = ActivateControllerGraph::class

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Nastavenie blokovania hovorov", "call_blocker")
}
