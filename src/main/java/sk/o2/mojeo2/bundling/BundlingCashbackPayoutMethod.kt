/*
 * Says how a claimed cashback amount is paid out: as a voucher, or by bank transfer to an IBAN.
 */
package sk.o2.mojeo2.bundling

import sk.o2.base.value.Iban

sealed class BundlingCashbackPayoutMethod {
    data class Voucher(
        val claimedAmount: Double,
    ) : BundlingCashbackPayoutMethod()
    data class BankTransfer(
        val claimedAmount: Double,
        val iban: Iban,
    ) : BundlingCashbackPayoutMethod()
}
