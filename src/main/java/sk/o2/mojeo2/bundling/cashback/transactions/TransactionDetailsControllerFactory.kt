/*
 * Builds a new transaction details dialog controller each time it is invoked, handing it a fresh
 * argument Bundle that holds the transaction id.
 */
package sk.o2.mojeo2.bundling.cashback.transactions

import android.os.Bundle
import sk.o2.base.android.putId
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetailsDialogController

internal class TransactionDetailsControllerFactory(val transactionId: Bundling.CashbackTransaction.Id) :
    () -> CashbackTransactionDetailsDialogController {
    override fun invoke() =
        CashbackTransactionDetailsDialogController(
            Bundle().apply {
                // Anything reading these arguments has to use this same key string to get the id
                // back.
                putId("arg.transaction_id", transactionId)
            }
        )
}
