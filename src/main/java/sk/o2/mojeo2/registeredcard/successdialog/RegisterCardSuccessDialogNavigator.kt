package sk.o2.mojeo2.registeredcard.successdialog

/**
 * Marker interface with no members, implemented by the success dialog controller.
 */
interface RegisterCardSuccessDialogNavigator
