/*
 * Declares TariffChangeConfirmationNavigator as an interface with no members.
 */
package sk.o2.mojeo2.tariffchange.ui.change.confirmation

interface TariffChangeConfirmationNavigator
