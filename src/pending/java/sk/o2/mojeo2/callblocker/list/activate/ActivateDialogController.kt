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

/**
 * Bottom sheet that asks the user to enable call blocking and handles the result of the role
 * request itself.
 */
internal class ActivateDialogController : BaseComposeBottomSheetController<ActivateControllerGraph, ActivateViewModel>(),
CallBlockerNavigator,
Analytics.TracksScreenView,
SimpleDialogController.Listener,
ActivateNavigator {

    /**
     * The role requester gets this controller, so the request result comes back to
     * onActivityResult here.
     */
    override fun createViewModel(graph: ActivateControllerGraph, args: String?): ActivateViewModel {
        val activateViewModelFactory = graph.activateViewModelFactory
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
        ActivateScreen(this = this)
    }

    fun onDismiss() {
        D.y(this)
    }

    /**
     * Only request code 653 is handled here, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the call blocking role request
        if (requestCode == 653) {
            // Each outcome is tracked first, then reported to callBlocker, and then the sheet
            // closes. The return stops the denied path from running after a grant.
            if (resultCode == Activity.RESULT_OK) {
                model.analytics.trackEvent("call_blocker_activation") { put("activation_status", "activated") }
                model.callBlocker.onRoleGranted()
                model.close()
                return
            }
            // Any result other than RESULT_OK, including a cancel, counts as denied.
            model.analytics.trackEvent("call_blocker_activation") { put("activation_status", "not_activated") }
            model.callBlocker.onRoleDenied()
            model.close()
        }
    }

    override val parentGraphClass: KClass<ActivateControllerGraph> get() = ActivateControllerGraph::class

    /**
     * Screen name and group reported for screen-view tracking.
     */
    override fun screenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Nastavenie blokovania hovorov", "call_blocker")
}
