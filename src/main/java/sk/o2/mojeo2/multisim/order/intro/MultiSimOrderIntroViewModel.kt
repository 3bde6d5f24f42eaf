/*
 * Drives the multi-SIM order intro pager. It combines the subscriber and tariff streams into three
 * intro pages, tracks which page is selected, and routes the user onward. Moving past the last
 * page, or calling goToCategorySelection directly, checks the multiSimOrder permission. Depending
 * on the result it pushes category selection, shows a Smart-ID launch confirmation, or does
 * nothing. Confirming that launch stores a fresh action id in state before the launcher runs, so
 * the Smart-ID update stream can recognise the reply and resume.
 */
package sk.o2.mojeo2.multisim.order.intro

import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.conductor.util.showIfAbsent
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.multisim.MultiSimOrderStateRepository
import sk.o2.mojeo2.multisim.multiSimOrder
import sk.o2.mojeo2.multisim.multiSimSmartIdLaunchConfirmation
import sk.o2.mojeo2.multisim.order.categoryselection.MultiSimOrderCategorySelectionController
import sk.o2.mojeo2.multisim.order.sortTransactions
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.tariffdetails.FullTariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetails
import sk.o2.mojeo2.tariffdetails.TariffDetailsRepository
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionMappers
import sk.o2.permissions.PermissionResolver
import sk.o2.tariff.TariffId
import sk.o2.text.Texts
import sk.o2.uuid.UuidGenerator

/**
 * The launcher and controller come from the creator of this view model through assisted injection;
 * everything else comes from the graph.
 */
@AssistedInject
class MultiSimOrderIntroViewModel(
    dispatcherProvider: DispatcherProvider,
    private val subscriberRepository: SubscriberRepository,
    private val multiSimOrderStateRepository: MultiSimOrderStateRepository,
    private val tariffDetailsRepository: TariffDetailsRepository,
    private val smartIdRepository: SmartIdRepository,
    private val permissionResolver: PermissionResolver,
    private val uuidGenerator: UuidGenerator,
    @Assisted private val smartIdLauncher: SmartIdFlowLauncher,
    @Assisted private val controller: MultiSimOrderIntroController,
) : BaseViewModel<MultiSimOrderIntroViewModel.State>(State(pages = emptyList(), selectedPage = 0, pendingSmartIdActionId = null), dispatcherProvider) {

    override fun setup() {
        scope.launch {
            // Waits until both sources have emitted once, then rebuilds all pages from the latest
            // pair each time either source emits again.
            combine(subscriberRepository.observeSubscribers(), tariffDetailsRepository.observeTariffs(), ::MultiSimOrderIntroPagesMapper).collect {
                updateState { copy(pages = it) }
            }
        }

        // Continues to category selection once the Smart-ID flow started from this screen reports back
        scope.launch {
            // flatMapLatest drops any earlier wait when a new update arrives. The inner filter
            // checks the current state and any later state, and take(1) ends the wait after one
            // match. For example, if update A arrives while A is pending, it matches at once. If
            // the pending id is still unset, the update waits until that id appears.
            smartIdRepository.updates
                .flatMapLatest { actionId ->
                    state
                        .filter {
                            it.pendingSmartIdActionId != null && it.pendingSmartIdActionId == actionId
                        }
                        .take(1)
                }
                .collect {
                    // Clearing the pending id first means a repeated update with the same id no
                    // longer matches.
                    updateState { copy(pendingSmartIdActionId = null) }
                    goToCategorySelection()
                }
        }
    }

    fun exitConfirmed() {
        scope.launch {
            // The router sort runs only after refresh returns, because both run in order inside
            // one coroutine.
            multiSimOrderStateRepository.refresh()
            controller.router.sortTransactions()
        }
    }

    fun goToCategorySelection() {
        scope.launch {
            // first() reads a single permission value, so a later change in permission does not
            // re-route the user without another call.
            val permission = permissionResolver.permission(
                PermissionMappers({ it.multiSimOrder }, { it.multiSimOrder }),
            ).first()

            when (permission) {
                // Denied users stay on this screen with no feedback.
                Permission.DENIED -> Unit
                // The tag keeps repeated taps from stacking a second confirmation dialog.
                Permission.NEEDS_ELEVATION -> controller.router.showIfAbsent("multi_sim_smart_id_launch_confirmation") { controller.multiSimSmartIdLaunchConfirmation() }
                Permission.GRANTED -> controller.router.pushController(MultiSimOrderCategorySelectionController(true).toClipRectTransaction())
            }
        }
    }

    fun exit() {
        controller.showOrderExitDialog()
    }

    fun onPageSelected(page: Int) {
        updateState { copy(selectedPage = page) }
    }

    /**
     * Moves to the next page; on the last page the order continues to category selection.
     */
    fun next() {
        val current = state.value
        // With three pages lastIndex is 2, so next() on page 2 goes to category selection. While
        // pages are still empty, lastIndex is -1, so every call goes there.
        if (current.selectedPage < current.pages.lastIndex) {
            updateState { copy(selectedPage = current.selectedPage + 1) }
        } else {
            goToCategorySelection()
        }
    }

    fun smartIdFlowLaunchConfirmed() {
        scope.launch {
            // Each confirmation gets a new UUID-based id. State is updated before launch so the id
            // is already pending when the reply arrives.
            val actionId = SmartIdActionId(uuidGenerator.generate().toString())

            updateState { copy(pendingSmartIdActionId = actionId) }

            smartIdLauncher.launch(actionId = actionId)
        }
    }

    /**
     * Starts with no pages, page 0 selected and nothing pending.
     */
    data class State(
        val pages: List<IntroPageData>,
        val selectedPage: Int,
        val pendingSmartIdActionId: SmartIdActionId?,
    )
}

/**
 * Has a function-type shape, so its reference can be passed straight to combine as the transform.
 */
fun MultiSimOrderIntroPagesMapper(
    subscriber: LoadedSubscriber?,
    tariffDetails: Map<TariffId, TariffDetails>,
): List<IntroPageData> {
    val tariffId = subscriber?.tariff?.id
    // A null subscriber, a missing tariff, no map entry, or details that are not FullTariffDetails
    // all leave details null.
    val details = tariffId?.let { tariffDetails[it] } as? FullTariffDetails
    val slot = details?.multiSimSlots?.firstOrNull()

    // A null slot compares null with 0.0, which is false, so only a first slot priced exactly 0.0
    // shows the page-one footer.
    val isFree = slot?.price == 0.0

    return listOf(
        IntroPageData(
            title = Texts.getString(R.string.multi_sim_order_intro_page_1_title),
            imageRes = R.drawable.montage_e_shop_instant_1,
            description = Texts.getString(R.string.multi_sim_order_intro_page_1_description),
            footer = if (isFree) Texts.getString(R.string.multi_sim_order_intro_page_1_subtitle) else null,
        ),
        IntroPageData(
            title = Texts.getString(R.string.multi_sim_order_intro_page_2_title),
            imageRes = R.drawable.montage_e_shop_instant_2,
            description = Texts.getString(R.string.multi_sim_order_intro_page_2_description),
            footer = null,
        ),
        IntroPageData(
            title = Texts.getString(R.string.multi_sim_order_intro_page_3_title),
            imageRes = R.drawable.montage_e_shop_instant_3,
            description = Texts.getString(R.string.multi_sim_order_intro_page_3_description),
            footer = null,
        ),
    )
}
