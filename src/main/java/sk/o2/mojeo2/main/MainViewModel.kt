/*
 * Builds the main screen state from twelve observed sources: header, bottom tabs, business message
 * badge and chat button. setup starts two coroutines. One combines the sources and writes each
 * result with updateState. The other waits until a Smart-ID update matches the header's pending
 * action id under granted overflow permission, then opens subscriber selection. goToSmartId writes
 * that pending id into the header before launching the Smart-ID flow, and the pending id feeds
 * back into the combine as one of its inputs.
 */
package sk.o2.mojeo2.main

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncher
import sk.o2.base.viewmodel.BaseViewModel
import sk.o2.businessmessages.ui.badge.BusinessMessagesBadgeHelper
import sk.o2.businessmessages.ui.badge.BusinessMessagesBadgeState
import sk.o2.chat.ChatConfig
import sk.o2.chat.ChatConfigKey
import sk.o2.chat.ChatEngine
import sk.o2.chat.ChatLauncher
import sk.o2.chat.ChatState
import sk.o2.config.ConfigDao
import sk.o2.customer.Customer
import sk.o2.customer.CustomerRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.main.ChatFabState.Badge
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.subscriber.LoadedSubscriber
import sk.o2.mojeo2.subscriber.PostPaidLoadedSubscriber
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.mojeo2.subscriber.isDraraTec
import sk.o2.permissions.Permission
import sk.o2.permissions.PermissionResolver
import sk.o2.subscriber.SubscriberOverflowState
import sk.o2.subscriber.createPermissionMappers
import sk.o2.uuid.RealUuidGenerator

class MainViewModel(
    state: State,
    dispatcherProvider: DispatcherProviderImpl,
    private val permissionResolver: PermissionResolver,
    private val customerRepository: CustomerRepository,
    private val subscriberRepository: SubscriberRepository,
    private val finDocsRepository: FinDocsRepository,
    private val documentRepository: DocumentRepository,
    private val promotionItemRepository: PromotionItemRepository,
    private val smartIdRepository: SmartIdRepository,
    private val smartIdFlowLauncher: SmartIdFlowLauncher,
    internal val mainController: MainController,
    private val chatLauncher: ChatLauncher,
    private val businessMessagesBadgeHelper: BusinessMessagesBadgeHelper,
    internal val analytics: Analytics,
    internal val uuidGenerator: RealUuidGenerator,
    private val configDao: ConfigDao,
    private val chatEngine: ChatEngine,
    private val chatTooltipHelper: ChatTooltipHelper,
) : BaseViewModel<MainViewModel.State>(
    state, dispatcherProvider
) {

    /**
     * header and visibleBottomTabs stay null until the needed customer and default subscriber data
     * arrive, and chatFabState is null while the chat config is disabled.
     */
    data class State(
        val header: SubscriberHeader?,
        val visibleBottomTabs: Set<VisibleBottomTab>?,
        val isNativeChatEnabled: Boolean,
        val businessMessageBadge: ToolbarIconBadge,
        val chatFabState: ChatFabState?,
    )

    override fun setup() {
        /**
         * The view model reads its own state here, so distinctUntilChanged is needed. Without it,
         * every updateState would emit again and re-run the combine in an endless loop; with it,
         * only a real change of the pending id gets through.
         */
        val pendingSmartIdActionId = state.map { it.header?.pendingSmartIdActionId }
            .distinctUntilChanged()
        // combine all sources into the screen state
        scope.launch {
            // With more than five flows, combine hands over an untyped array in argument order.
            // Reordering or adding a source means the index casts below must be updated to match.
            combine(
                permissionResolver.permission(createPermissionMappers()),
                customerRepository.observeCustomer(),
                subscriberRepository.observeSubscribers(),
                subscriberRepository.observeAllSubscribers().map { it.filterIsInstance<LoadedSubscriber>() },
                finDocsRepository.observeExplanations(),
                documentRepository.observeSyncState().map { it > 0 },
                promotionItemRepository.observeAll(),
                businessMessagesBadgeHelper.badgeState(),
                pendingSmartIdActionId,
                configDao.observe(ChatConfigKey),
                chatEngine.state,
                chatTooltipHelper.tooltipVisible
            ) { array ->
                @Suppress("UNCHECKED_CAST")
                array as Array<Any>
                val overflowPermission = array[0] as Permission
                val customer = array[1] as Customer?
                val defaultSubscriber = array[2] as LoadedSubscriber?
                val subscribers = array[3] as List<LoadedSubscriber>
                val shouldShowEvdeRaWarning = array[4] as Boolean
                // This is true when the document sync state is above zero.
                val isMoreTabWarningVisible = array[5] as Boolean
                val shouldShowPromotionItemWarning = array[6] as Boolean
                val businessMessageBadgeState = array[7] as BusinessMessagesBadgeState
                val pendingSmartIdActionId = array[8] as SmartIdActionId?
                val config = array[9] as ChatConfig
                val chatState = array[10] as ChatState
                val shouldShowFabTooltip = array[11] as Boolean
                // Both the customer and the default subscriber must be present; if either is
                // missing, no header is shown.
                val header = if (customer != null && defaultSubscriber != null) {
                    // Overflow is hidden when permission is DENIED, or when there are no loaded
                    // subscribers, or exactly one without customer.hasMultipleSubscribers.
                    // Example: one loaded subscriber and hasMultipleSubscribers true gives
                    // ShowOverflow; two or more loaded subscribers give ShowOverflow unless
                    // permission is DENIED.
                    val overflowState = if (subscribers.size <= 1 && (!customer.hasMultipleSubscribers || subscribers.size != 1) || overflowPermission == Permission.DENIED) {
                        SubscriberOverflowState.NoOverflow
                    } else {
                        SubscriberOverflowState.ShowOverflow(overflowPermission)
                    }
                    SubscriberHeader(defaultSubscriber.msisdn, overflowState, pendingSmartIdActionId)
                } else null

                val bottomTabs = if (defaultSubscriber != null) {
                    val isPostPaid = defaultSubscriber is PostPaidLoadedSubscriber
                    val isDraraTec = defaultSubscriber.isDraraTec
                    // For a postpaid subscriber that is not isDraraTec, this yields all five tabs.
                    // An isDraraTec subscriber gets only DASHBOARD, SERVICES and OTHER, and OTHER
                    // never carries a warning for it.
                    buildSet<VisibleBottomTab> {
                        add(VisibleBottomTab(BottomTabInfo.DASHBOARD))
                        if (isPostPaid && !isDraraTec) add(VisibleBottomTab(BottomTabInfo.FIN_DOCS, shouldShowEvdeRaWarning))
                        add(VisibleBottomTab(BottomTabInfo.SERVICES))
                        if (!isDraraTec) add(VisibleBottomTab(BottomTabInfo.PROMOTION_ITEMS, shouldShowPromotionItemWarning))
                        add(VisibleBottomTab(BottomTabInfo.OTHER, isMoreTabWarningVisible && !isDraraTec))
                    }
                } else null
                val badge = when (val badgeState = businessMessageBadgeState) {
                    BusinessMessagesBadgeState.Hidden -> ToolbarIconBadge.None
                    BusinessMessagesBadgeState.Invalid -> ToolbarIconBadge.None
                    is BusinessMessagesBadgeState.Shown.WithCount  -> {
                        val count = badgeState.count
                        if (count > 0) {
                            // The count is capped for display: 12 becomes "9+", 5 becomes "5", and
                            // a count of 0 falls back to a dot.
                            ToolbarIconBadge.Count(if (count > 9) "9+" else count.toString())
                        } else {
                            ToolbarIconBadge.Dot
                        }
                    }
                    BusinessMessagesBadgeState.Shown.WithoutCount -> ToolbarIconBadge.Dot
                }

                // chat fab state
                val chatFabState = if (config.isEnabled) {
                    // Active and Ended chats map to the same badges, chosen only by whether
                    // unreadCount is above zero.
                    val badge = when (chatState) {
                        is ChatState.Active -> if (chatState.unreadCount > 0) {
                            Badge.ACTIVE_WITH_UNREAD
                        } else {
                            Badge.ACTIVE_WITH_NO_UNREAD
                        }

                        is ChatState.Ended -> if (chatState.unreadCount > 0) {
                            Badge.ACTIVE_WITH_UNREAD
                        } else {
                            Badge.ACTIVE_WITH_NO_UNREAD
                        }

                        ChatState.Disabled,
                        ChatState.Idle ->
                            Badge.INACTIVE
                    }
                    ChatFabState(badge, shouldShowFabTooltip)
                } else null

                // isNativeChatEnabled comes only from the chat engine state, separately from
                // config.isEnabled. So it can be true while chatFabState is null.
                State(header, bottomTabs, isNativeChatEnabled = chatState is ChatState.Enabled, badge, chatFabState)
            }.flowOn(dispatcherProvider.default)
                .collect { newState -> updateState { newState } }
        }

        // open the subscriber selection once the header shows the pending Smart-ID action
        scope.launch {
            // flatMapLatest drops the wait for an earlier update as soon as a new one arrives.
            // take(1) then makes each update open selection at most once.
            smartIdRepository.updates
                .flatMapLatest {
                    val pendingSmartIdActionId = it
                    state.filter { state ->
                        val header = state.header
                        val overflowPermission = header?.overflowState as? SubscriberOverflowState.ShowOverflow
                        // Both the null check and the equality check are needed. A null pending id
                        // must not match a null update value.
                        overflowPermission?.permission == Permission.GRANTED && header?.pendingSmartIdActionId != null && header.pendingSmartIdActionId == pendingSmartIdActionId
                    }.take(1)
                }
                .collect {
                    // This runs only after the header, as rebuilt by the combine, shows
                    // ShowOverflow with GRANTED permission and the same pending id.
                    mainController.openSubscriberSelection()
                }
        }
    }

    fun chatClick() {
        // The click logic lives in the action object, which gets this view model and so can use
        // its internal mainController, analytics and uuidGenerator.
        MainChatClickAction(this).invoke()
    }

    fun openExternalChat() {
        scope.launch {
            chatLauncher.launchChat()
        }
    }

    fun subscriberSelectClick() {
        MainOverflowClickAction(this).invoke()
    }

    fun businessMessagesClick() {
        MainInboxClickAction(this).invoke()
    }

    fun goToSmartId(actionId: String) {
        scope.launch {
            // The id is stored before the flow starts so that the Smart-ID watcher can match it.
            // If the header is still null, copy leaves it null and no pending id is kept.
            updateState { copy(header = header?.copy(pendingSmartIdActionId = SmartIdActionId(actionId))) }
            // A new SmartIdActionId is built from the same string as the one stored in the header.
            smartIdFlowLauncher.launch(SmartIdActionId(actionId))
        }
    }
}
