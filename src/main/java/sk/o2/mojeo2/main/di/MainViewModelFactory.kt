/*
 * Builds the main screen's view model for one controller out of injected dependencies. The
 * injection framework supplies every collaborator through the constructor. Create then combines
 * them with a blank initial state and with two launchers made for the given controller. Each
 * controller therefore gets its own Smart-ID and chat launchers, while this factory instance hands
 * the same repositories and helpers to every view model it creates.
 */
package sk.o2.mojeo2.main.di

import dev.zacsweers.metro.Inject
import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SmartIdRepository
import sk.o2.auth.uiflow.smartid.SmartIdFlowLauncherFactoryImpl
import sk.o2.businessmessages.ui.badge.BusinessMessagesBadgeHelper
import sk.o2.chat.ChatEngine
import sk.o2.chat.ChatLauncherFactoryImpl
import sk.o2.config.ConfigDao
import sk.o2.customer.CustomerRepository
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.documents.DocumentRepository
import sk.o2.mojeo2.evdera.FinDocsRepository
import sk.o2.mojeo2.main.ChatTooltipHelper
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.main.MainViewModel
import sk.o2.mojeo2.main.ToolbarIconBadge
import sk.o2.mojeo2.promotion.PromotionItemRepository
import sk.o2.mojeo2.subscriber.SubscriberRepository
import sk.o2.permissions.PermissionResolver
import sk.o2.uuid.RealUuidGenerator

/**
 * Built by the injection framework; the fields are public vals that create passes through
 * unchanged.
 */
@Inject
class MainViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val permissionResolver: PermissionResolver,
    val customerRepository: CustomerRepository,
    val subscriberRepository: SubscriberRepository,
    val finDocsRepository: FinDocsRepository,
    val documentRepository: DocumentRepository,
    val promotionItemRepository: PromotionItemRepository,
    val smartIdRepository: SmartIdRepository,
    val smartIdFlowLauncherFactory: SmartIdFlowLauncherFactoryImpl,
    val chatLauncherFactory: ChatLauncherFactoryImpl,
    val businessMessagesBadgeHelper: BusinessMessagesBadgeHelper,
    val analytics: Analytics,
    val uuidGenerator: RealUuidGenerator,
    val configDao: ConfigDao,
    val chatEngine: ChatEngine,
    val chatTooltipHelper: ChatTooltipHelper,
) {

    /**
     * The view model starts with no header, no visible bottom tabs, native chat off, no business
     * message badge and a null chat button state, so the chat button is hidden at first. The
     * controller is passed directly and also into the Smart-ID and chat launcher factories. The
     * arguments are positional, so their order must match MainViewModel's constructor.
     */
    fun create(mainController: MainController): MainViewModel = MainViewModel(
        MainViewModel.State(
            header = null,
            visibleBottomTabs = null,
            isNativeChatEnabled = false,
            businessMessageBadge = ToolbarIconBadge.None,
            chatFabState = null,
        ),
        dispatcherProvider,
        permissionResolver,
        customerRepository,
        subscriberRepository,
        finDocsRepository,
        documentRepository,
        promotionItemRepository,
        smartIdRepository,
        smartIdFlowLauncherFactory.create(mainController),
        mainController,
        chatLauncherFactory.createChatLauncher(mainController),
        businessMessagesBadgeHelper,
        analytics,
        uuidGenerator,
        configDao,
        chatEngine,
        chatTooltipHelper,
    )
}
