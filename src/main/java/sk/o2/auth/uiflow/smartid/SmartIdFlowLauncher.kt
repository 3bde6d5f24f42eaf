package sk.o2.auth.uiflow.smartid

import com.bluelinelabs.conductor.Controller
import sk.o2.auth.smartid.SmartIdActionId

interface SmartIdFlowLauncher {
    /**
     * Opens the Smart-ID step-up page; actionId, if any, comes back with the result. Returns
     * whether the page was actually opened.
     */
    suspend fun launch(actionId: SmartIdActionId? = null): Boolean

    interface Factory {
        fun create(controller: Controller): SmartIdFlowLauncher
    }
}
