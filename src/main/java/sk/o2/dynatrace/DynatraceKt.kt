@file:JvmName("DynatraceKt")

package sk.o2.dynatrace

/**
 * The action is left only when f completes normally.
 */
internal inline fun Dynatrace.runAction(name: String, f: DynatraceUserAction.() -> Unit) {
    val action = startAction(name)
    action.f()
    action.leaveAction()
}
