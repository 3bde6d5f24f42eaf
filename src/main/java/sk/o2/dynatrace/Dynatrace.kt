/*
 * Contract shared by the real and disabled wrappers; startAutoAction may return null, so callers
 * must handle a missing action.
 */
package sk.o2.dynatrace

interface Dynatrace {

    fun setUserId(userId: String)

    fun addCallback(path: (Any?) -> Unit)

    fun sendEvent(name: String, eventData: Map<String, Any>)

    fun restoreSession()

    fun startAction(name: String): DynatraceUserAction

    fun startAutoAction(): DynatraceUserAction?
}
