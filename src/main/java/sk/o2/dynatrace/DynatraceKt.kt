@file:JvmName("DynatraceKt")

package sk.o2.dynatrace

/**
 * The action is left only when block completes normally.
 */
internal inline fun Dynatrace.runAction(name: String, block: DynatraceUserAction.() -> Unit) {
    val action = startAction(name)
    action.block()
    action.leaveAction()
}
