package sk.o2.mojeo2.bundling

/**
 * Refreshes the parts of the group data that the user-group sync doesn't carry. Each call starts a
 * fetch in the background unless the same kind is already running.
 */
interface BundlingSyncer {
    fun syncCashbackTransactions()
    fun syncBenefitUsages()
    fun syncInvoiceFinDocs()
}
