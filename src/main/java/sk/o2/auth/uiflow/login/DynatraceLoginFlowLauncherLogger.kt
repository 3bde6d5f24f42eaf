/*
 * Reports the start of a login to Dynatrace, keyed by the flow id carried in the login URL's state
 * query parameter. loginInitiated decodes that parameter as an AuthUrlState and, only for a Login
 * state, records an action and sends an event that also carries the installation id.
 */
package sk.o2.auth.uiflow.login

import android.net.Uri
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.serialization.json.Json
import sk.o2.auth.remote.AuthUrlState
import sk.o2.dynatrace.Dynatrace
import sk.o2.install.InstallIdProvider
import sk.o2.serialization.decodeOrNull
import sk.o2.serialization.defaultJson

@ContributesBinding(AppScope::class)
@Inject
class DynatraceLoginFlowLauncherLogger(
   private val dynatrace: Dynatrace,
   private val installIdProvider: InstallIdProvider
) : LoginFlowLauncher.Logger  {

    fun loginInitiated(url: String) {
        // The login flow is identified by the flow id inside the "state" query parameter, the one
        // the redirect back reports (DeepLinkRouter's "Login redirected")
        val state = Uri.parse(url).getQueryParameter("state") ?: return
        // A state that fails to decode, or decodes to something other than Login, ends the call
        // without logging anything.
        val flowId = (Json.defaultJson.decodeOrNull(AuthUrlState.serializer(), state, true) as? AuthUrlState.Login)?.flowId ?: return
        // The action is left right after its property is added, so it marks a moment rather than
        // timing work.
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
