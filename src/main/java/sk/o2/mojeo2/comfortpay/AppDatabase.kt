/*
 * Database entry point that exposes payment settings queries, with transactions inherited from
 * Transacter.
 */
package sk.o2.mojeo2.comfortpay

import app.cash.sqldelight.Transacter
import sk.o2.mojeo2.comfortpay.db.PaymentSettingsQueries

public interface AppDatabase : Transacter {
    public val paymentSettingsQueries: PaymentSettingsQueries

    public companion object
}
