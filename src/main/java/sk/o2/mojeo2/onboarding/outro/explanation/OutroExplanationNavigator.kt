/*
 * Single close callback that the controller passes to the outro explanation view model. The
 * controller implements it by dismissing its sheet.
 */
package sk.o2.mojeo2.onboarding.outro.explanation

interface OutroExplanationNavigator {
    fun close()
}
