/*
 * Navigation contract with no members, implemented by StbNeededDialogController.
 */
package sk.o2.mojeo2.subscription.ui.dialogs.stb

interface StbNeededNavigator {
}
