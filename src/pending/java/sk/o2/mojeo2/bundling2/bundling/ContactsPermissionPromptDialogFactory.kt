/*
 * Hands off to the shared controller factory for the contacts permission prompt, passing the
 * bundling screen as its target.
 */
package sk.o2.mojeo2.bundling2.bundling

import com.bluelinelabs.conductor.Controller
import sk.o2.mojeo2.base.utils.controllerFactory

internal class ContactsPermissionPromptDialogFactory(
  private val target: Bundling2Controller
) : () -> Controller {
  override fun invoke(): Controller {
    return target.controllerFactory().contactsPermissionPromptController(target)
  }
}
