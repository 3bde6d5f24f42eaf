package sk.o2.facereco

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.withContext
import sk.o2.country.CountryId
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.facereco.remote.EligibleDocumentsApiClient
import sk.o2.onboarding.di.OnboardingScope

@Inject
@ContributesBinding(OnboardingScope::class)
class EligibleDocumentsRepositoryImpl(
    private val dispatcherProvider: DispatcherProvider,
    private val apiClient: EligibleDocumentsApiClient
): EligibleDocumentsRepository {
    /**
     * An entry is dropped when its country is unmapped, such as "FR", or when none of its type ids
     * match. Unmatched subscriber types are just left out, so subscriberTypes can end up empty
     * while the entry is kept.
     */
    override suspend fun fetchEligibleDocuments(): List<EligibleDocument> = withContext(dispatcherProvider.io) {
        apiClient
            .eligibleDocuments()
            .let { dtos ->
                dtos.mapNotNull { dto ->
                    val documentCountry = CountryId(dto.documentCountry)
                        .toDocumentCountry()
                        ?: return@mapNotNull null
                    val documentTypes = dto.documentTypeIds
                        .mapNotNull { id -> DocumentType.all.firstOrNull { documentType -> documentType.code == id } }
                        .ifEmpty { return@mapNotNull null }

                    EligibleDocument(
                        country = documentCountry,
                        types = documentTypes,
                        subscriberTypes = dto.subscriberTypes.mapNotNull { type -> SubscriberType.entries.firstOrNull { it.name == type } }
                    )
                }
            }
    }
}
