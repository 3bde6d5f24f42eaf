/*
 * Turns each subscriber payload into a stored email verification record, or clears the stored one,
 * and joins the subscriber-scoped set of payload processors. The contact's status string must
 * match one of four known values before an EmailDetails is built; a missing contact, a missing
 * status or an unrecognized string all give null, which the DAO save treats as removing the
 * record.
 */
package sk.o2.mojeo2.emaildetails

import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import sk.o2.base.di.SubscriberScope
import sk.o2.complex.ApiComplexProcessor
import sk.o2.complex.model.ApiComplex
import sk.o2.subscriber.SubscriberId

@ContributesIntoSet(SubscriberScope::class)
@Inject
class EmailDetailsComplexProcessor(
    private val dao: EmailDetailsDao,
) : ApiComplexProcessor {
    override fun process(
        apiComplex: ApiComplex,
        id: SubscriberId,
        isPostpaid: Boolean
    ) {
        val contact = apiComplex.subscriber.email

        // For example, status "VERIFIED" with an empty bpEmail gives EmailDetails(null, VERIFIED),
        // since an empty email is stored as null.
        val emailDetails = contact
            ?.zekVerificationStatus
            ?.toVerificationStatus()?.let { status ->
                EmailDetails(
                    email = contact.bpEmail?.takeIf { it.isNotEmpty() },
                    status = status
                )
            }

        dao.save(emailDetails, id)
    }

    private fun String.toVerificationStatus() =
        when (this) {
            "VERIFIED_INTERNALLY" -> EmailDetails.Status.VERIFIED_INTERNALLY
            "VERIFIED" -> EmailDetails.Status.VERIFIED
            "NOT_VERIFIED" -> EmailDetails.Status.NOT_VERIFIED
            "BLANK_EMAIL" -> EmailDetails.Status.BLANK_EMAIL
            else -> null
        }
}
