/*
 * One abstract method, so a lambda can supply the close action.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback

internal fun interface ExitCallMeBackNavigator {
    fun close()
}
