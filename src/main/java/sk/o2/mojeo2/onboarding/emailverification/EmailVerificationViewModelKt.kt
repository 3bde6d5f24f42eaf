/*
 * Adds a router extension that pushes the edit-email dialog, tagged so that it is never stacked
 * twice.
 */
package sk.o2.mojeo2.onboarding.emailverification

import com.bluelinelabs.conductor.Router
import sk.o2.conductor.util.buildTransaction
import sk.o2.mojeo2.onboarding.emailverification.editemail.EditEmailDialogController

private const val EditEmailDialogControllerTag = "edit_email_dialog"

internal fun Router.showEditEmailDialog() {
    // The backstack search by tag stops repeated taps from pushing a second dialog.
    val alreadyPresent = backstack.any {
        it.tag() == EditEmailDialogControllerTag
    }

    if (!alreadyPresent) {
        pushController(EditEmailDialogController().buildTransaction(EditEmailDialogControllerTag))
    }
}
