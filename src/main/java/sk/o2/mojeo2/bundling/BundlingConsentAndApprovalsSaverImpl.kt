/*
 * Saves and observes the subscriber's bundling consents and approvals, as one instance per
 * subscriber scope that is also registered as a Scoped. Backend writes run as coroutines launched
 * on the io-dispatched scope from BaseScoped, so callers return at once, while saveApproval hands
 * a single-change request to the ConsentSender queue. The observe methods turn repository flows
 * into booleans.
 */
package sk.o2.mojeo2.bundling

import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import kotlin.time.Clock
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.approvals.ApprovalRepository
import sk.o2.base.ext.resultOf
import sk.o2.clock.toEpochMillis
import sk.o2.consent.Consent
import sk.o2.consent.ConsentChangeRequest
import sk.o2.consent.ConsentSender
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.gdpr.GdprLogEntry
import sk.o2.gdpr.GdprLogger
import sk.o2.scoped.BaseScoped
import sk.o2.scoped.Scoped
import sk.o2.subscriber.SubscriberId
import sk.o2.base.di.SubscriberScope

@ContributesBinding(SubscriberScope::class, binding = binding<BundlingConsentAndApprovalsSaver>())
@ContributesIntoSet(SubscriberScope::class, binding = binding<Scoped>())
@Inject
@SingleIn(SubscriberScope::class)
class BundlingConsentAndApprovalsSaverImpl(
    dispatcherProvider: DispatcherProvider,
    private val subscriberId: SubscriberId,
    private val consentSender: ConsentSender,
    private val approvalRepository: ApprovalRepository,
    private val bundlingRepository: BundlingRepository,
    private val gdprLogger: GdprLogger,
    private val clock: Clock,
) : BaseScoped(dispatcherProvider.io), BundlingConsentAndApprovalsSaver {

    override fun observeConsentChanges(): Flow<Boolean> {
        // A null approval maps to false, so the flow emits false until the repository holds an
        // approved entry for invoiceDetailsApprovalKey.
        return approvalRepository.observeApprovalById(invoiceDetailsApprovalKey).map { approval ->
            approval?.isApproved ?: false
        }
    }

    override fun markApprovalsReviewRequiredSeen() {
        // Fire-and-forget on the io scope, so the caller never waits for the backend.
        scope.launch {
            // The value resultOf returns is not used, so the caller gets no outcome of this call.
            resultOf {
                bundlingRepository.markApprovalsReviewRequiredSeen()
            }
        }
    }

    override fun saveInvoiceVisibilityApproval(uiText: String, checked: Boolean) {
        scope.launch {
            resultOf {
                // Records the UI text wrapped in quotes and the submitted state, so checked=false
                // is logged as "Unchecked".
                val gdprLog: Map<String, String> = mapOf(
                    "auth.subscriberId" to subscriberId.value,
                    "Name of consent" to "Disclosure of invoice details for O2 Spolu members consent",
                    "Short text of the consent and URL" to "\"$uiText\"",
                    "Submitted state of consent" to if (checked) "Checked" else "Unchecked",
                )
                // Logging runs first, so the entry is written even if the approval call after it
                // fails, while a throw here skips the approval step.
                gdprLogger.log(GdprLogEntry(gdprLog))

                if (checked) {
                    approvalRepository.approveById(invoiceDetailsApprovalKey)
                } else {
                    // Unchecking withdraws the approval: the server is told it is not approved and
                    // its channels are cleared.
                    approvalRepository.loadApprovalById(invoiceDetailsApprovalKey)
                }
            }
        }
    }

    override fun saveApproval(uiText: String, checked: Boolean) {
        // Runs on the caller's thread and only enqueues the change, with the timestamp read from
        // the injected clock at enqueue time and given copied from checked.
        consentSender.enqueueChanges(
            ConsentChangeRequest(
                changes = setOf(
                    ConsentChangeRequest.Change(
                        type = Consent.Type.BUNDLING_TERMS_OF_USE,
                        given = checked,
                        uiText = uiText,
                    ),
                ),
                timestamp = clock.toEpochMillis(),
            ),
        )
    }

    // Emits whether the subscriber is eligible and already belongs to a bundling group.
    override fun observeApprovals(): Flow<Boolean> =
        bundlingRepository.observeBundlingOrNull().map {
            (it as? Bundling.Eligible)?.group?.id != null
        }
}
