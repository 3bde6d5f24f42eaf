package sk.o2.auth.uiflow.login

import android.net.Uri
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import sk.o2.dynatrace.Dynatrace
import sk.o2.install.InstallIdProvider

@ContributesBinding(AppScope::class)
@Inject
class DynatraceLoginFlowLauncherLogger(
   private val dynatrace: Dynatrace,
   private val installIdProvider: InstallIdProvider
) : LoginFlowLauncher.Logger  {

    fun loginInitiated(url: String) {
        // The login flow is identified by the "state" query parameter
        val flowId = Uri.parse(url).getQueryParameter("state") ?: return
        // The action is left right away and carries only the flow id.
        dynatrace.startAction("Login initiated").apply {
            addProperty("flow_id", flowId)
            leaveAction()
        }
        dynatrace.sendEvent(
            "login_initiated",
            mapOf(
                "flow_id" to flowId,
                "installation_id" to installIdProvider.installId
            )
        )
    }
}
