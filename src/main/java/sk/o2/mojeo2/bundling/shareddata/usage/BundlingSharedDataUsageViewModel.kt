/*
 * Builds the shared data usage screen state for a bundling group. setup starts two coroutines on
 * the view model scope. The first resyncs the members' benefit usages whenever the group's shared
 * data usage changes. The second combines the subscriber, bundling, tier list, usage records,
 * tariffs, avatars and contact permissions into one State on the default dispatcher. It then
 * replaces the current state with that State.
 */
package sk.o2.mojeo2.bundling.shareddata.usage

import kotlin.math.max
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import sk.o2.base.ext.combine
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.contacts.ContactsManager
import sk.o2.contacts.permissionsFlow
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.formatter.DataSize
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.BundlingAvatarRepository
import sk.o2.mojeo2.bundling.BundlingRepository
import sk.o2.mojeo2.bundling.BundlingSyncer
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.bundling.sharedDataBenefitId
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.text.Texts
import sk.o2.timestamp.addMonthsMillis

class BundlingSharedDataUsageViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val subscriberRepository: SubscriberRepository,
    private val bundlingRepository: BundlingRepository,
    private val bundlingAvatarRepository: BundlingAvatarRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val bundlingSyncer: BundlingSyncer,
    private val contactsManager: ContactsManager,
    internal val sharedDataUsageController: BundlingSharedDataUsageController,
) : BaseViewModel<BundlingSharedDataUsageViewModel.State>(initialState, dispatcherProvider) {

    /**
     * The defaults describe an empty screen with zero GB, no progress and no members. This default
     * State is emitted whenever no eligible group is available.
     */
    data class State(
        val remaining: DataSize = DataSize("0", "GB"),
        val total: DataSize = DataSize("0", "GB"),
        val usageProgress: Float = 0f,
        val resetTimestamp: Long? = null,
        val featuresEvaluationPeriod: Bundling.Group.FeaturesEvaluationPeriod? = null,
        val memberUsageItems: List<MemberUsageItem> = emptyList(),
    )

    override fun setup() {
        scope.launch {
            // Every distinct shared data usage of the group syncs the members' benefit usages again,
            // including the first value collected. Null counts as a value, so ineligible or absent
            // bundling also syncs them.
            bundlingRepository.observeBundlingOrNull()
                .map { bundling -> (bundling as? Bundling.Eligible)?.group?.membersSharedDataUsage }
                .distinctUntilChanged()
                .collectLatest { bundlingSyncer.syncBenefitUsages() }
        }
        scope.launch {
            // The lambda runs again on each emission from any of the seven flows. It yields a
            // default State while the subscriber is null or the bundling is not Eligible.
            combine(
                subscriberRepository.observeSubscribers(),
                bundlingRepository.observeBundlingOrNull(),
                bundlingRepository.observeBundlingList(),
                bundlingRepository.observeByServiceId(sharedDataUsageService),
                tariffDetailsRepository.observeTariffs(),
                bundlingAvatarRepository.observeAvatars(),
                contactsManager.permissionsFlow,
            ) { subscriber, bundling, tiers, usages, tariffs, avatarData, permissions ->
                if (subscriber == null || bundling !is Bundling.Eligible) return@combine State()
                val group = bundling.group

                // If no tier matches the group's tierId, both the per-member and total amounts
                // fall back to 0.
                val tierDetails = tiers.firstOrNull { it.id == group.tierId }
                val amountPerMember = tierDetails?.sharedData?.singleAllocationQuantity ?: 0L
                val totalAmount = tierDetails?.sharedData?.totalQuantity ?: 0L
                // Usage above the total is clamped rather than going negative. For example, a
                // total of 10 with 12 used gives 0 instead of -2. A null usage counts as 0.
                val remaining = max(0L, totalAmount - (group.membersSharedDataUsage ?: 0L))
                // Each usage record stands for one allocation of amountPerMember. For example, 3
                // records at 5 each give 15.
                val expectedUsedAmount = usages.size * amountPerMember
                // Only members whose shared data benefit is not INACTIVE are listed. Members
                // without benefits are left out.
                val activeMembers = group.members.activeSharedDataBenefit()
                // The reset time is one month after the evaluation period starts. Without a period
                // it stays null.
                val resetTimestamp = group.featuresEvaluationPeriod?.let {
                    addMonthsMillis(it.start, 1L)
                }

                // Per-member amounts are shown only when the used amount matches the recorded usages
                val usageItems = if (group.membersSharedDataUsage == null || group.membersSharedDataUsage != expectedUsedAmount) {
                    // In this branch every active member is still listed, but the amount passed is
                    // null.
                    activeMembers.map { member ->
                        mapToMemberUsageItem(member, subscriber.id, tariffs, avatarData, permissions, null)
                    }
                } else {
                    val localSubscriberId = subscriber.id
                    // A member's amount is their record count times amountPerMember. For example,
                    // 2 records at 5 show 10, and a member with no records shows 0.
                    val usagesPerSubscriberId = usages.groupBy { it.subscriberId }
                    buildList<MemberUsageItem> {
                        activeMembers.mapTo(this) { member ->
                            val amount = formatDataSize((usagesPerSubscriberId[member.subscriberId]?.size ?: 0) * amountPerMember)
                            mapToMemberUsageItem(member, localSubscriberId, tariffs, avatarData, permissions, amount)
                        }
                        // Records belonging to subscribers outside the active member set are still
                        // counted, so they are not dropped from the list.
                        val activeBenefitUserIds = activeMembers.map { it.subscriberId }.toSet()
                        val usagesBySubscriberIdNotActive = usagesPerSubscriberId.filterKeys { subscriberId -> subscriberId !in activeBenefitUserIds }
                        // Each non-active subscriber with records adds one Inactive row, labelled
                        // with the bonus text. These rows are appended after all active member
                        // rows.
                        usagesBySubscriberIdNotActive.forEach { (_, list) ->
                            MemberUsageItem.Inactive(
                                Texts.getText(R.string.bundling_shared_data_usage_bonus_from),
                                formatDataSize(list.size * amountPerMember),
                            ).let(::add)
                        }
                    }
                }

                // usageProgress is the used fraction of the total. For example, a total of 10 with
                // 4 remaining gives 0.6.
                State(
                    remaining = formatDataSize(remaining),
                    total = formatDataSize(totalAmount),
                    usageProgress = (totalAmount - remaining).toFloat() / totalAmount.toFloat(),
                    resetTimestamp = resetTimestamp,
                    featuresEvaluationPeriod = group.featuresEvaluationPeriod,
                    memberUsageItems = usageItems
                )
            }
                .flowOn(dispatcherProvider.default)
                .collect { state -> updateState { state } }
        }
    }
}

// Members holding a shared data benefit that is not inactive
private fun List<Bundling.Member>.activeSharedDataBenefit(): List<Bundling.Member> =
    filter { member ->
        member.benefits?.any { benefit ->
            benefit.productId == sharedDataBenefitId && benefit.status != Bundling.Benefit.Status.INACTIVE
        } == true
    }
