package sk.o2.mojeo2.bundling.cashback.claim.success

/**
 * How the claimed cashback is paid out (CREDIT: a bank transfer); picks the texts of the success dialog.
 */
enum class CashbackClaimSuccessPayoutMethod { VOUCHER, CREDIT }
