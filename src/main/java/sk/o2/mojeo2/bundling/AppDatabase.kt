/*
 * Exposes the bundling database as a SQLDelight Transacter with one query object for each bundling
 * area: avatars, benefit usage, cashback transactions, invoices, tier details and the bundling
 * data itself. Since it extends Transacter, callers can wrap calls across several of these query
 * objects in a single transaction.
 */
package sk.o2.mojeo2.bundling

import app.cash.sqldelight.Transacter

import sk.o2.mojeo2.bundling.db.BundlingAvatarQueries
import sk.o2.mojeo2.bundling.db.BundlingBenefitUsageQueries
import sk.o2.mojeo2.bundling.db.BundlingCashbackTransactionQueries
import sk.o2.mojeo2.bundling.db.BundlingInvoiceEvdeRaQueries
import sk.o2.mojeo2.bundling.db.BundlingQueries
import sk.o2.mojeo2.bundling.db.BundlingTierDetailsQueries

interface AppDatabase : Transacter {
    val bundlingAvatarQueries: BundlingAvatarQueries

    val bundlingBenefitUsageQueries: BundlingBenefitUsageQueries

    val bundlingCashbackTransactionQueries: BundlingCashbackTransactionQueries

    val bundlingQueries: BundlingQueries

    val bundlingInvoiceEvdeRaQueries: BundlingInvoiceEvdeRaQueries

    val bundlingTierDetailsQueries: BundlingTierDetailsQueries

    companion object
}
