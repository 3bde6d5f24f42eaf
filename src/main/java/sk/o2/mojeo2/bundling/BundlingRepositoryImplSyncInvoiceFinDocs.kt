/*
 * Refreshes stored invoice financial documents grouped by member, fetching them only when the
 * subscriber belongs to an eligible group.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.bundling.sync.BundlingInvoiceEvdeRaByMemberId
import sk.o2.mojeo2.bundling.sync.toInvoiceEvdeRaByMemberIds
import sk.o2.net.ApiException

internal suspend fun BundlingRepositoryImpl.syncInvoiceFinDocsOfGroup() {
    val bundling = bundlingDao.loadBundling(subscriberId)

    // No need to fetch BE when user is not eligible.
    (bundling as? Bundling.Eligible)?.group?.id ?: return

    val byMemberIds = try {
        toInvoiceEvdeRaByMemberIds(apiClient.invoiceFinDocs())
    } catch (e: ApiException) {
        // A 404 is saved as an empty list, while other API errors propagate.
        if (e.code == 404) emptyList<BundlingInvoiceEvdeRaByMemberId>()
        else throw e
    }

    persister.saveInvoiceFinDocs(byMemberIds)
}
