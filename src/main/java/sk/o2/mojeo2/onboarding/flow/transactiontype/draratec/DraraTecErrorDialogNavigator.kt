/*
 * Marker interface with no members, implemented by the dialog's controller.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.draratec

interface DraraTecErrorDialogNavigator
