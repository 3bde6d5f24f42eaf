/*
 * Marker interface that the success dialog controller implements; it declares no members.
 */
package sk.o2.mojeo2.tariffchange.ui.termination.success

interface TariffTerminationSuccessNavigator
