/*
 * Callback the bundling explanation view model uses to leave the screen.
 */
package sk.o2.mojeo2.bundling.about

interface AboutBundlingNavigator {
    fun navigateBack()
}
