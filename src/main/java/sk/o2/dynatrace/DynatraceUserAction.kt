/*
 * Action that must be ended with leaveAction, which runAction calls after its block.
 */
package sk.o2.dynatrace

interface DynatraceUserAction : DynatraceAction {
    fun leaveAction()
}
