/*
 * No-op Dynatrace implementation: every setter, event and callback registration is ignored, and
 * both action starters return a fresh DisabledAction.
 */
package sk.o2.dynatrace

internal class DisabledDynatrace : Dynatrace {

    override fun setUserId(userId: String) {
        // Do nothing
    }

    override fun addCallback(path: (Any?) -> Unit) {
        // Do nothing
    }

    override fun sendEvent(name: String, eventData: Map<String, Any>) {
        // Do nothing
    }

    override fun restoreSession() {
        // Do nothing
    }

    override fun startAction(name: String): DynatraceUserAction {
        return DisabledAction()
    }

    /**
     * Unlike the nullable return type in the interface, this never yields null, so callers always
     * receive an action object.
     */
    override fun startAutoAction(): DynatraceUserAction {
        return DisabledAction()
    }
}
