/*
 * Hosts a Compose loading screen for one subscriber id, which is kept in the controller's argument
 * Bundle. createViewModel reads the id back and builds the view model through the graph's factory,
 * passing this controller as the navigator. Back presses are consumed while the view model's
 * selection signal is Loading.
 */
package sk.o2.mojeo2.selectsubscriber.loading

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.analytics.Analytics
import sk.o2.base.Loading
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.selectsubscriber.loading.di.SelectSubscriberLoaderControllerGraph
import sk.o2.subscriber.SubscriberId

private const val KEY_SUBSCRIBER_ID = "subscriber_id"

class SelectSubscriberLoaderController(bundle: Bundle) :
  BaseComposeController<SelectSubscriberLoaderControllerGraph, SelectSubscriberLoaderViewModel>(
    bundle
  ),
  SelectSubscriberNavigator,
  Analytics.TracksScreenView {

  /**
   * Stores only the id's raw string, and createViewModel wraps it back into a SubscriberId.
   */
  constructor(
    subscriberId: SubscriberId
  ) : this(Bundle().apply { putString(KEY_SUBSCRIBER_ID, subscriberId.value) })

  override val parentGraphClass: KClass<SelectSubscriberLoaderControllerGraph>
    get() = SelectSubscriberLoaderControllerGraph::class

  override val navigationBarStyle
    get() = SystemBarStyle.DARK

  override fun createViewModel(
    graph: SelectSubscriberLoaderControllerGraph,
    savedState: String?,
  ): SelectSubscriberLoaderViewModel {
    // Throws IllegalStateException if the bundle lacks the key, for example when the Bundle
    // constructor is given an empty bundle.
    val subscriberIdString = args.getString(KEY_SUBSCRIBER_ID) ?: error("No subscriber id")
    return graph.selectSubscriberLoaderViewModelFactory.create(
      navigator = this,
      subscriberId = SubscriberId(subscriberIdString),
    )
  }

  @Composable
  override fun SelectSubscriberLoaderViewModel.renderScreen() {
    SelectSubscriberLoaderScreen(viewModel = this)
  }

  /**
   * Returning true consumes the press, so the screen cannot be left while selection is Loading.
   * Any other signal defers to the base handling.
   */
  override fun handleBack(): Boolean =
    if (viewModel.state.value.selectSignal != Loading) super.handleBack() else true

  override fun getScreenNameAndGroup() =
    Analytics.ScreenNameAndGroup("Zmena výberu subscribera načítanie")
}
