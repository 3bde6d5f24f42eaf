/*
 * Hosts the subscriber-selection permission evaluation screen as a Compose controller. It reads
 * the subscriber id from its arguments, builds the view model from the factory on its injected
 * graph, and renders the evaluator screen. The controller also passes itself to the view model as
 * navigator and hands itself to the smart-id flow launcher factory. It reports a fixed analytics
 * screen name, and closing pops it from the router.
 */
package sk.o2.mojeo2.selectsubscriber.permissions

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.di.Graph
import sk.o2.base.viewmodel.ViewModel
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.selectsubscriber.permissions.di.SubscriberSelectionUserPermissionsEvaluatorControllerGraph
import sk.o2.subscriber.SubscriberId

class SubscriberSelectionUserPermissionsEvaluatorController(bundle: Bundle) :
        BaseComposeController<SubscriberSelectionUserPermissionsEvaluatorControllerGraph, SubscriberSelectionUserPermissionsEvaluatorViewModel>(bundle),
        SubscriberSelectionUserPermissionsEvaluatorNavigator,
        Analytics.TracksScreenView {

    @Composable
    override fun SubscriberSelectionUserPermissionsEvaluatorViewModel.renderScreen() {
        screenContent(this)
    }

    override val navigationBarStyle: SystemBarStyle get() = SystemBarStyle.DARK

    override fun createViewModel(graph: SubscriberSelectionUserPermissionsEvaluatorControllerGraph, savedState: String?): SubscriberSelectionUserPermissionsEvaluatorViewModel {

        // A missing "arg.subscriber_id" argument fails fast with an IllegalStateException from
        // error(), before any view model is created.
        val subscriberId = SubscriberId(args.getString("arg.subscriber_id") ?: error("No subscriber id"))
        // run puts the factory's properties in scope, so each constructor argument below is read
        // from that injected factory.
        return graph.subscriberSelectionUserPermissionsEvaluatorViewModelFactory.run {
            // The controller is passed twice: once to bind the smart-id launcher to it, and last
            // as the navigator.
            SubscriberSelectionUserPermissionsEvaluatorViewModel(
                dispatcherProvider,
                subscriberId,
                subscriberDao,
                permissionResolver,
                smartIdRepository,
                smartIdFlowLauncherFactory.create(this@SubscriberSelectionUserPermissionsEvaluatorController),
                analytics,
                this@SubscriberSelectionUserPermissionsEvaluatorController,
            )
        }
    }

    override val parentGraphClass: KClass<SubscriberSelectionUserPermissionsEvaluatorControllerGraph> =
            SubscriberSelectionUserPermissionsEvaluatorControllerGraph::class

    @Composable
    fun screenContent(model: SubscriberSelectionUserPermissionsEvaluatorViewModel) {
        SubscriberSelectionUserPermissionsEvaluatorScreen(model)
    }

    fun close() {
        router.popController(this)
    }

    override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
        Analytics.ScreenNameAndGroup("Zmena výberu subscribera - vyhodnotenie oprávnení")

}
