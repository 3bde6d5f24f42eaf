/*
 * Contract that the edit email dialog controller implements, where close dismisses the sheet.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification.editemail

interface EditEmailDialogNavigator {
    fun close()
}
