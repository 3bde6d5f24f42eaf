package sk.o2.facereco

import kotlinx.serialization.Serializable

@Serializable
data class EligibleDocument(
    val country: DocumentCountry,
    /**
     * List of [DocumentType] - document types that can be used for document verification within particular country
     **/
    val types: List<DocumentType>,
    val subscriberTypes: List<SubscriberType> = listOf())
