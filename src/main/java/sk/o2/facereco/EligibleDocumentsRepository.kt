/*
 * Contract for loading the list of documents accepted for onboarding.
 */
package sk.o2.facereco

interface EligibleDocumentsRepository {
    suspend fun fetchEligibleDocuments(): List<EligibleDocument>
}
