/*
 * Models one eligible face-recognition entry: a country with the document types and subscriber
 * types allowed for it. Its Adapter holds the three column adapters that
 * FaceRecoEligibleDocumentsQueries uses to encode and decode each field.
 */
package sk.o2.mojeo2.onboarding.documenttypeselection

import app.cash.sqldelight.EnumColumnAdapter
import sk.o2.facereco.DocumentCountry
import sk.o2.facereco.DocumentType
import sk.o2.facereco.SubscriberType
import sk.o2.sqldelight.JsonColumnAdapter

data class FaceRecoEligibleDocument(val country: DocumentCountry, val documentTypes: List<DocumentType>, val subscriberTypes: List<SubscriberType>) {
    /**
     * Lists compare element by element in order, so entries holding [A, B] and [B, A] are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FaceRecoEligibleDocument) return false
        return country == other.country &&
            documentTypes == other.documentTypes &&
            subscriberTypes == other.subscriberTypes
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        // Combines the same three fields as equals with multiplier 31, so equal entries get equal
        // hashes.
        result = 31 * result + documentTypes.hashCode()
        result = 31 * result + subscriberTypes.hashCode()
        return result
    }

    class Adapter(
        public val countryAdapter: EnumColumnAdapter<DocumentCountry>,
        public val documentTypesAdapter: JsonColumnAdapter<List<DocumentType>>,
        public val subscriberTypesAdapter: JsonColumnAdapter<List<SubscriberType>>,
    )
}
