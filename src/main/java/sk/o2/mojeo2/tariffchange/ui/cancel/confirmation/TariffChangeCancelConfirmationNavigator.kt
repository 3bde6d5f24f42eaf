/*
 * Marker interface implemented by the dialog controller; it declares no members.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.confirmation

interface TariffChangeCancelConfirmationNavigator
