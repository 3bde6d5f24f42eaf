/*
 * Backs the contract documents list screen: it marks the onboarding checkpoint, mirrors the
 * contract agreements held in onboarding state into list items, and keeps syncing agreements while
 * that list is null or empty. The repository state is shared once and read by two collectors. One
 * turns each non-null agreement list into State.items. The other syncs on push events or a
 * 10-second ticker until one sync returns true, then completes.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.list

import androidx.compose.runtime.Immutable
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.base.EnvironmentConfig
import sk.o2.base.ext.intervalFlow
import sk.o2.base.ext.retryWithExponentialDelay
import sk.o2.base.ext.share
import sk.o2.base.ext.simpleFlow
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.OnboardingStateRepository
import sk.o2.mojeo2.onboarding.analytics.OnboardingAnalyticsLogger
import sk.o2.mojeo2.onboarding.flow.contractdocuments.ContractAgreementsSyncer
import sk.o2.mojeo2.onboarding.push.ContractAgreementsNotifier
import sk.o2.mojeo2.onboarding.setCheckpoint

class ContractDocumentsViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val onboardingStateRepository: OnboardingStateRepository,
    private val agreementsSyncer: ContractAgreementsSyncer,
    private val contractAgreementsNotifier: ContractAgreementsNotifier,
    val clipboardHelper: AndroidClipboardHelper,
    internal val controller: ContractDocumentsController,
    private val logger: OnboardingAnalyticsLogger,
    private val clock: Clock,
    private val environmentConfig: EnvironmentConfig,
) : BaseViewModel<ContractDocumentsViewModel.State>(state, dispatcherProvider) {

    @Immutable
    data class State(
        val items: List<DocumentItem>?,
        val validToTimestamp: Long?,
    ) {
        /**
         * Returns true for null or empty items, otherwise when any Mandatory badge is unapproved;
         * for example, one Optional item plus one Mandatory(isApproved = false) gives true.
         */
        fun needsAcceptance(): Boolean {
            // Assume contracts need acceptance if empty
            if (items.isNullOrEmpty()) return true

            return items.any { item ->
                val badge = item.badge
                badge is DocumentItem.Badge.Mandatory && !badge.isApproved
            }
        }
    }

    override fun setup() {
        logger.trackScreen("Zmluvné dokumenty - zoznam")

        // The checkpoint is written in its own coroutine, so setup goes on without waiting for the
        // write.
        scope.launch {
            onboardingStateRepository.setCheckpoint(OnboardingState.Checkpoint.CONTRACT_DOCUMENTS)
        }

        val contractAgreements = contractAgreementsNotifier.events

        // Periodic trigger, skipping the immediate first tick
        val ticker = intervalFlow(10.seconds, Dispatchers.Default).map { }.drop(1)

        // distinctUntilChanged keeps an unchanged agreement list from rebuilding items or
        // restarting the sync branch.
        val stateFlow = onboardingStateRepository.state.map { it?.contractAgreements }.distinctUntilChanged()
        val items = stateFlow.share(scope)

        scope.launch {
            // Null lists are skipped, so the items already in State stay in place rather than
            // being cleared.
            items.mapNotNull { it }.collect { documents ->
                updateState { copy(items = documents.map { it.toDocumentItem() }) }
            }
        }

        // flatMapLatest cancels a running sync when documents arrive, and take(1) ends this
        // collector after the first successful sync.
        scope.launch {
            items
                .flatMapLatest { documents ->
                    if (!documents.isNullOrEmpty()) {
                        emptyFlow<Boolean>()
                    } else {
                        // Sync on every push event or tick until one sync succeeds
                        merge(contractAgreements, ticker).flatMapLatest {
                            // The sync is retried with exponential delay starting at 5 seconds,
                            // and false results are filtered out so only a successful sync counts.
                            simpleFlow { agreementsSyncer.syncContractAgreements() }
                                .retryWithExponentialDelay(initialDelay = 5.seconds)
                                .filter { it }
                        }
                    }
                }
                .take(1)
                .collect { }
        }
    }
}

// Mandatory documents count as approved once the backend recorded their approval.
private fun ContractAgreement.toDocumentItem(): DocumentItem =
    DocumentItem(
        externalId = externalId,
        title = label,
        checksum = checksum,
        badge = if (isMandatory) {
            // Only the APPROVED state marks a mandatory document approved; every other state
            // leaves it pending.
            DocumentItem.Badge.Mandatory(isApproved = documentState == ContractAgreement.DocumentState.APPROVED)
        } else {
            DocumentItem.Badge.Optional
        },
    )
