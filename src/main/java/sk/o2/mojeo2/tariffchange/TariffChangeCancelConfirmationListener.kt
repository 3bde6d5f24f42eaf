/*
 * Single-method callback contract signalling that cancelling a tariff change was confirmed.
 */
package sk.o2.mojeo2.tariffchange

public interface TariffChangeCancelConfirmationListener {
    public fun onCancelConfirmed()
}
