package sk.o2.mojeo2.onboarding.emailverification.editemail

/**
 * Empty navigation contract that the edit-email controller implements and passes to its view
 * model.
 */
interface EditEmailDialogNavigator
