/*
 * Forwards each Dynatrace call to the Android agent SDK, reading its static state and internal
 * fields directly. setUserId and restoreSession act only when the SDK's guard checks pass and
 * otherwise do nothing. sendEvent turns the map into a JSONObject and logs any failure instead of
 * throwing it. startAction and startAutoAction wrap SDK actions in RealDynatraceUserAction.
 */
package sk.o2.dynatrace

import com.dynatrace.android.agent.AdkSettings
import com.dynatrace.android.agent.Core
import com.dynatrace.android.agent.DTXAutoAction
import com.dynatrace.android.agent.EventType
import com.dynatrace.android.agent.Global
import com.dynatrace.android.agent.data.Session
import com.dynatrace.android.agent.util.Utility

import org.json.JSONObject

import sk.o2.logger.LOG

internal class RealDynatrace : Dynatrace {

    //🇸🇰 Nastaví užívateľské ID
    override fun setUserId(userId: String) {
        if (com.dynatrace.android.agent.Dynatrace.b()) {
            val session: Session = Session.c(false)
            if (session.j.a(EventType.IDENTIFY_USER)) {
                // An empty userId is stored as null rather than as an empty string.
                session.e = if (userId.isEmpty()) null else userId
                Core.f(session)
            }
        }
    }

    override fun addCallback(path: (Any?) -> Unit) {
        com.dynatrace.android.agent.Dynatrace.c { path(it) }
    }

    //🇸🇰 Poslanie manuálneho eventu do Dynatrace s nejakým extra dodatočnými dátami
    override fun sendEvent(name: String, eventData: Map<String, Any>) {
        // Any exception from building the JSONObject or sending the event is logged and swallowed,
        // so a bad payload never reaches the caller.
        try {
            val event = JSONObject(eventData)
            com.dynatrace.android.agent.Dynatrace.d(name, event)
        } catch (e: Exception) {
            LOG.logThrowable(e)
        }
    }

    //🇸🇰 Obnovenie cookies
    override fun restoreSession() {
        val agent = com.dynatrace.android.agent.Dynatrace.a

        if (Global.b.get()) {
            if (Global.a) {
                Utility.m(com.dynatrace.android.agent.Dynatrace.a, "restore cookies")
            }

            val coreTag: String = Core.a

            if (AdkSettings.m.e) {
                Core.q.d()
            }
        }
    }

    //🇸🇰 Spustenie Dynatrace akcie
    override fun startAction(name: String): DynatraceUserAction {
        val action = com.dynatrace.android.agent.Dynatrace.a(name)
        return RealDynatraceUserAction(action)
    }

    //🇸🇰 Automatická akcia
    override fun startAutoAction(): DynatraceUserAction? {
        val action = DTXAutoAction.P
        // A null P yields null instead of a wrapper, so callers must handle the missing action.
        return if (action != null) RealDynatraceUserAction(action) else null
    }
}
