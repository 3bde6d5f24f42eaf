/*
 * Shows the subscriber-picking bottom sheet in Compose and builds its view model from the
 * controller's argument bundle. The bundle is turned into a filter mode, and the view model
 * receives that mode, a contacts-permission prompt helper tied to this controller, and the
 * controller itself as navigator. It also reports a fixed screen name and group for analytics.
 */
package sk.o2.mojeo2.subscriberselection

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.subscriber.SubordinateSubscriber
import sk.o2.mojeo2.subscriberselection.di.SubscriberSelectionControllerGraph
import sk.o2.subscriber.InlineContactsPermissionPromptHelper
import sk.o2.subscriber.SubscriberId
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester
import sk.o2.tariff.TariffId

class SubscriberSelectionController :
    BaseComposeBottomSheetController<SubscriberSelectionControllerGraph, SubscriberSelectionViewModel>,
    SubscriberSelectionNavigator, Analytics.TracksScreenView {

    /**
     * Receives the argument bundle that createViewModel later reads through args.
     */
    constructor(bundle: Bundle) : super(bundle)

    constructor() : super()

    @Composable
    override fun SubscriberSelectionViewModel.renderScreen() {
        SubscriberSelectionScreen(this)
    }

    override fun createViewModel(graph: SubscriberSelectionControllerGraph, savedState: String?): SubscriberSelectionViewModel {
        // Arguments map subordinate subscriber ids to their tariff ids
        val subordinateSubscribers = if (args.keySet().isNullOrEmpty()) {
            null
        } else {
            args.keySet().mapNotNull { key ->
                val tariffId = args.getString(key)?.let { TariffId(it) }
                if (tariffId != null) {
                    val subordinateSubscriberId = SubscriberId(key)
                    SubordinateSubscriber(subordinateSubscriberId, tariffId)
                } else {
                    null
                }
            }
        }
        val filterMode = subordinateSubscribers.toModeBasedOnBundle()
        val viewModelFactory = graph.subscriberSelectionViewModelFactory
        val helperFactory = viewModelFactory.inlineContactsPermissionPromptHelperFactory
        // The helper is assembled here so its permission requester is bound to this controller;
        // the factory supplies only its key-value store, contacts manager and dispatchers.
        return viewModelFactory.create(
            filterMode = filterMode,
            permissionPromptHelper = InlineContactsPermissionPromptHelper(
                helperFactory.keyValueStore,
                helperFactory.contactsManager,
                ControllerSystemPermissionRequester(this),
                helperFactory.dispatcherProvider
            ),
            navigator = this,
        )
    }

    override val parentGraphClass: KClass<SubscriberSelectionControllerGraph>
        get() = SubscriberSelectionControllerGraph::class
    /**
     * The screen name is sent exactly as written, in Slovak, under the dashboard group.
     */
    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup(
            "Vyberte číslo",
            "dashboard"
        )
}
