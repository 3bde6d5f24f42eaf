/*
 * Suspending contract that fetches the eligible documents as API models.
 */
package sk.o2.facereco.remote

interface EligibleDocumentsApiClient {
    suspend fun eligibleDocuments(): List<ApiEligibleDocument>
}
