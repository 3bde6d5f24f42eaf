/*
 * Passes the column text straight into Bundling.CashbackTransaction.Id, adding no validation of
 * its own.
 */
package sk.o2.mojeo2.db.di

import sk.o2.mojeo2.bundling.Bundling

internal object BundlingCashbackTransactionIdAdapter : (String) -> Bundling.CashbackTransaction.Id {
    override fun invoke(databaseValue: String) =
        Bundling.CashbackTransaction.Id(databaseValue)
}
