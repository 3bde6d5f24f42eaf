/*
 * Memberless navigation marker, implemented by the success dialog controller.
 */
package sk.o2.mojeo2.tariffchange.ui.cancel.success

interface TariffChangeCancelSuccessNavigator
