/*
 * Reads the email section of an ApiComplex, turns its status string into an EmailDetails.Status
 * and stores the resulting EmailDetails, or null, under the key "email_details". EmailDetailsDao
 * reads that same key back.
 */
package sk.o2.mojeo2.emailverification

import com.squareup.anvil.annotations.ContributesMultibinding
import kotlinx.serialization.serializer
import sk.o2.base.di.SubscriberScope
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.SubscriberId

@ContributesMultibinding(SubscriberScope::class)
class EmailDetailsComplexProcessor(
    private val emailDetailsDao: EmailDetailsDao,
) : ApiComplexProcessor {

    override fun process(apiComplex: ApiComplex, subscriberId: SubscriberId, isRefresh: Boolean) {
        val email = apiComplex.data.email
        // Only these four exact strings match, so "verified" in lower case, a missing status or a
        // missing email all give null.
        val status =
            when (email?.status) {
                "VERIFIED_INTERNALLY" -> EmailDetails.Status.VERIFIED_INTERNALLY
                "VERIFIED" -> EmailDetails.Status.VERIFIED
                "NOT_VERIFIED" -> EmailDetails.Status.NOT_VERIFIED
                "BLANK_EMAIL" -> EmailDetails.Status.BLANK_EMAIL
                else -> null
            }

        // An empty address is stored as no address; an unknown status clears the stored details.
        val details =
            if (status != null) {
                EmailDetails(if (email?.address.isNullOrEmpty()) null else email?.address, status)
            } else {
                null
            }

        // The key must stay equal to the one in EmailDetailsDao, or detailsFlow would never see
        // this write.
        emailDetailsDao.keyValueStore.put("email_details", details, serializer())
    }
}
