/*
 * Builds the shared-data usage screen state for a bundling group from five repository and contact
 * flows, and asks the syncer to resync whenever the group's used amount changes. Each time any
 * source emits, the combined lambda rebuilds the whole State on the default dispatcher and pushes
 * it through setState. When the subscriber is missing or the self member is not Eligible, the
 * screen falls back to an all-default State.
 */
package sk.o2.mojeo2.bundling2.shareddata.usage

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.DispatcherProvider
import sk.o2.base.ui.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.observeContacts
import sk.o2.formatter.DataSize
import sk.o2.mojeo2.bundling2.Bundling2
import sk.o2.mojeo2.bundling2.Bundling2Repository
import sk.o2.mojeo2.bundling2.Bundling2Syncer
import sk.o2.mojeo2.bundling2.sharedDataServiceId
import sk.o2.subscriber.SubscriberRepository
import sk.o2.text.Texts
import sk.o2.timestamp.parseTimestamp

class Bundling2SharedDataUsageViewModel(
    state: State,
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val bundling2Repository: Bundling2Repository,
    private val bundling2Syncer: Bundling2Syncer,
    private val contactsManager: ContactsManager,
    private val controller: Bundling2SharedDataUsageController,
) :
    BaseViewModel<State>(
        state = state,
        dispatcherProvider = dispatcherProvider,
    ) {

    override fun setup() {
        // Any change in bundling.used, including the first value and a switch to or from null,
        // triggers a resync.
        scope.launch {
            bundling2Repository.observeSelfMember()
                .map { (it as? Bundling2.Eligible)?.bundling?.used }
                .distinctUntilChanged()
                .collect { bundling2Syncer.startSync() }
        }

        scope.launch {
            // combine emits only once every source has emitted at least once, and then again on
            // each later emission from any of them.
            combine(
                subscriberRepository.observeSubscriber(),
                bundling2Repository.observeSelfMember(),
                bundling2Repository.observeMembers(),
                bundling2Repository.observeBenefits(usageServiceId),
                observeContacts(contactsManager),
            ) { subscriber, selfMember, tierDetails, usages, contacts ->
                if (subscriber != null && selfMember is Bundling2.Eligible) {
                    val bundling = selfMember.bundling

                    // The group's shared-data figures come from the member whose benefitId matches
                    // the bundling; if none matches, the totals below become 0.
                    val benefit = tierDetails.find {
                        it.benefitId == bundling.benefitId
                    }?.sharedData

                    val benefitTotal = benefit?.total ?: 0
                    val benefitUsed = benefit?.used ?: 0
                    // remaining is benefitUsed minus bundling.used, floored at 0. For example,
                    // benefitUsed 20 and used 15 give 5, while used 25 gives 0 rather than -5.
                    val remaining = (benefitUsed - (bundling.used ?: 0)).coerceAtLeast(0)

                    // Each usage record counts as one full benefitTotal. For example, 3 records at
                    // 5 each give 15.
                    val planUsedAmount = benefitTotal * usages.size

                    val memberUsageItems = mutableListOf<MemberUsageItem>()

                    // Members whose benefits list is null, or holds only INACTIVE shared-data
                    // entries, are left out.
                    val sharedDatas = bundling.members.filter { member ->
                        member.benefits?.any {
                            it.serviceId == sharedDataServiceId &&
                                it.status != Bundling2.Benefit.Status.INACTIVE
                        } == true
                    }

                    // Per-member amounts are attached only when bundling.used equals the
                    // record-based sum exactly; otherwise items carry no usage.
                    if (bundling.used == null || bundling.used != planUsedAmount) {
                        sharedDatas.forEach {
                            memberUsageItems.add(it.toMemberUsageItem(subscriber.id, contacts))
                        }
                    } else {
                        val memberIdAndUsages = usages.groupBy { it.memberId }
                        sharedDatas.forEach {
                            // A member with 2 records and a benefitTotal of 5 shows 10; a member
                            // with no records shows 0.
                            val count = memberIdAndUsages[it.id]?.size ?: 0
                            val item = it.toMemberUsageItem(
                                selfMsisdn = subscriber.id,
                                contacts = contacts,
                                usage = (count * benefitTotal).toDataSize(),
                            )
                            memberUsageItems.add(item)
                        }
                        // Usages of members that are no longer part of the group
                        memberIdAndUsages
                            .filterKeys { id -> sharedDatas.none { id == it.id } }
                            .forEach {
                                // Records whose memberId matches no listed member are reported
                                // under a removed-member label with a null id. For example, one
                                // such record at 5 adds an item of 5.
                                memberUsageItems.add(
                                    MemberUsageItem(
                                        displayContact = Texts.requireText(R.string.mojeo2_bundling2_shared_data_member_removed),
                                        id = null,
                                        usage = (it.value.size * benefitTotal).toDataSize(),
                                    ),
                                )
                            }
                    }

                    State(
                        remaining = remaining.toDataSize(),
                        total = benefitUsed.toDataSize(),
                        usageProgress = if (benefitUsed > 0) remaining / benefitUsed.toFloat() else 0f,
                        resetTimestamp = bundling.featuresEvaluationPeriod?.validFrom.parseTimestamp(),
                        featuresEvaluationPeriod = bundling.featuresEvaluationPeriod,
                        memberUsageItems = memberUsageItems,
                    )
                } else {
                    State()
                }
            }
                .flowOn(dispatcherProvider.default)
                .collect { setState { it } }
        }
    }

    /**
     * Default values describe an empty screen, with 0 GB, no progress, no reset time and no
     * members.
     */
    data class State(
        val remaining: DataSize = DataSize("0", "GB"),
        val total: DataSize = DataSize("0", "GB"),
        val usageProgress: Float = 0f,
        val resetTimestamp: Long? = null,
        val featuresEvaluationPeriod: Bundling2.Group.FeaturesEvaluationPeriod? = null,
        val memberUsageItems: List<MemberUsageItem> = emptyList(),
    )
}
