/*
 * Empty interface that declares no members for implementers to provide.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.confirmation

interface TariffTerminationConfirmationNavigator
