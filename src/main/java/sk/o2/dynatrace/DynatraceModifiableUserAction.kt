/*
 * Action that can be renamed after creation but offers no leaveAction.
 */
package sk.o2.dynatrace

interface DynatraceModifiableUserAction : DynatraceAction {

    fun setActionName(value: String)
}
