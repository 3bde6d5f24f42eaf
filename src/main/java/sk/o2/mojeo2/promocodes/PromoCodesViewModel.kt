package sk.o2.mojeo2.promocodes

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.clipboard.AndroidClipboardHelper
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.globalprocessing.GlobalProcessingRepository
import sk.o2.mojeo2.membergetmember.data.MemberGetMember
import sk.o2.mojeo2.membergetmember.data.MemberGetMemberRepository
import sk.o2.promocodes.PromoCode
import sk.o2.promocodes.PromoCodeApplier
import sk.o2.promocodes.PromoCodeId
import sk.o2.promocodes.PromoCodesRepository

/**
 * View model of the promo codes screen (refer a friend, redeem a code), written from its
 * controller, its state pieces (PromoCodesStateUpdate) and the item, flag and event setups beside
 * it, on the built repositories its factory hands over.
 */
class PromoCodesViewModel(
    initialState: State,
    dispatcherProvider: DispatcherProviderImpl,
    val promoCodesRepository: PromoCodesRepository,
    val promoCodeApplier: PromoCodeApplier,
    val globalProcessingRepository: GlobalProcessingRepository,
    val memberGetMemberRepository: MemberGetMemberRepository,
    val clipboardHelper: AndroidClipboardHelper,
    val analytics: Analytics,
    val promoCodesNavigator: PromoCodesNavigator,
) : BaseViewModel<PromoCodesViewModel.State>(initialState, dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // combine emits only after both flows have emitted once; the mapping runs on the
            // default dispatcher. Without member data both lists and eligibility become null.
            combine(
                promoCodesRepository.promoCodesQuery(),
                memberGetMemberRepository.memberGetMemberFlow(),
            ) { promoCodes, member ->
                if (member == null) {
                    null to null
                } else {
                    promoCodes.map { it.toItem(member) } to member.eligibility
                }
            }
                .flowOn(dispatcherProvider.default)
                .collect { (promoCodes, eligibility) ->
                    setState(PromoCodesStateUpdate(promoCodes, eligibility))
                }
        }
        scope.launch {
            // The screen stays blocked while a code is being applied or any global processing
            // runs; the flag clears only when both report false.
            combine(
                promoCodesRepository.promoCodesFlow(),
                globalProcessingRepository.observeProcessingState(),
            ) { isApplyingCode, isProcessing ->
                isApplyingCode || isProcessing
            }
                .collect { blockingRequest ->
                    setState { it.copy(blockingRequest = blockingRequest) }
                }
        }
        scope.launch {
            // Every applier event clears the entered code, so a used or refused code is not kept
            // in the field.
            promoCodeApplier.events.collect {
                setState { it.copy(redeemCode = null) }
            }
        }
    }

    fun setState(update: (State) -> State) {
        updateState(update)
    }

    fun tabClicked(tab: State.PromoCodesItemsTab) {
        setState { it.copy(activeTab = tab) }
    }

    fun redeemCodeChanged(code: String) {
        setState { it.copy(redeemCode = code) }
    }

    /**
     * Does nothing while no code is entered; the outcome comes back through the applier's events.
     */
    fun applyPromoCodeClicked() {
        val code = state.value.redeemCode
        if (!code.isNullOrEmpty()) {
            promoCodeApplier.applyPromoCode(code)
        }
    }

    fun promoCodeClicked(item: State.Item.Available) {
        clipboardHelper.copyToClipboard(item.code)
    }

    /**
     * Null promoCodes means the member data has not arrived yet; a null eligibility means the
     * subscriber may take part.
     */
    data class State(
        val activeTab: PromoCodesItemsTab,
        val promoCodes: List<Item>? = null,
        val eligibility: MemberGetMember.Eligibility? = null,
        val redeemCode: String? = null,
        val blockingRequest: Boolean = false,
    ) {
        /**
         * The pager shows one page per entry, in this order.
         */
        enum class PromoCodesItemsTab {
            REFER,
            REDEEM_CODE,
        }

        sealed interface Item {
            val promoCodeId: PromoCodeId

            data class Available(
                override val promoCodeId: PromoCodeId,
                val code: String,
                val validUntil: Long?,
            ) : Item

            sealed interface Applied : Item {
                /**
                 * from and to are the benefit's validity in epoch milliseconds, 0 when unknown.
                 */
                data class Used(
                    override val promoCodeId: PromoCodeId,
                    val from: Long,
                    val to: Long,
                ) : Applied

                data class Cancelled(override val promoCodeId: PromoCodeId) : Applied
            }

            data class Reserved(override val promoCodeId: PromoCodeId) : Item
        }
    }
}

/**
 * A used code counts as Used only while the member's benefit is active, otherwise Cancelled.
 */
private fun PromoCode.toItem(member: MemberGetMember): PromoCodesViewModel.State.Item =
    when (type) {
        PromoCode.Type.ACTIVE -> PromoCodesViewModel.State.Item.Available(id, code, validTo)
        PromoCode.Type.USED -> if (member.isActive) {
            PromoCodesViewModel.State.Item.Applied.Used(
                promoCodeId = id,
                from = member.validFrom ?: 0L,
                to = member.validTo ?: 0L,
            )
        } else {
            PromoCodesViewModel.State.Item.Applied.Cancelled(id)
        }
        PromoCode.Type.RESERVED -> PromoCodesViewModel.State.Item.Reserved(id)
    }
