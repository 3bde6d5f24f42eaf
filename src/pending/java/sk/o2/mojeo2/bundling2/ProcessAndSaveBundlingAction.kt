/*
 * Saves a newly loaded bundling for the repository's subscriber. Before saving, it compares the
 * stored group id with the new one and clears invoice, cashback and benefit-usage data on a
 * mismatch. Afterwards it records the sync time from the repository clock.
 */
package sk.o2.mojeo2.bundling2

/**
 * Process the loaded bundling and save it.
 */
internal class ProcessAndSaveBundlingAction(
    private val repository: Bundling2RepositoryImpl,
    private val bundling: Bundling2,
) : () -> Unit {

    override fun invoke() {
        val subscriberId = repository.subscriberId

        // This is null when the stored bundling is not Eligible or has no group id, and then
        // nothing is deleted.
        val currentGroupPhoneId = (repository.bundling2Dao.loadBundling(subscriberId) as? Bundling2.Eligible)?.group?.groupId
        val newGroupPhoneId = (bundling as? Bundling2.Eligible)?.group?.groupId

        // Group changed, drop the data that belonged to the previous group
        if (currentGroupPhoneId != null && newGroupPhoneId != currentGroupPhoneId) {
            repository.invoiceEvdeRaDao.deleteAll(subscriberId)

            repository.cashbackTransactionDao.deleteAll(subscriberId)

            repository.benefitUsageDao.deleteAll(subscriberId)
        }

        repository.bundling2Dao.saveBundling(bundling, subscriberId)
        repository.syncTimestampDao.saveBundlingSyncTimestamp(repository.clock.epochMillis(), subscriberId)
    }
}
