/*
 * Hosts the Smart-ID progress screen. It reads the code and the optional action id from the bundle
 * args, builds the view model from its graph's factory, and passes itself in as the navigator. It
 * renders SmartIdScreen and pops itself from the router when the view model calls close. It also
 * reports a fixed analytics screen name.
 */
package sk.o2.mojeo2.smartid

import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.auth.smartid.SmartIdActionId
import sk.o2.base.Loading
import sk.o2.conductor.SystemBarStyle
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.smartid.di.SmartIdControllerGraph
import sk.o2.subscriber.smartid.SmartIdNavigator
import sk.o2.subscriber.smartid.SmartIdViewModel

internal class SmartIdController(
  bundle: Bundle
) : BaseComposeController<SmartIdControllerGraph, SmartIdViewModel>(bundle), SmartIdNavigator, Analytics.TracksScreenView {

  @Composable
  override fun SmartIdViewModel.renderScreen() {
    SmartIdScreen(this)
  }

  override val navigationBarStyle: SystemBarStyle = SystemBarStyle.DARK

  /**
   * A bundle without the code argument throws when the view model is created, while a missing
   * action id simply stays null. The action id is wrapped in SmartIdActionId and then unwrapped
   * again through value.
   */
  override fun createViewModel(parentGraph: SmartIdControllerGraph, savedState: String?): SmartIdViewModel = parentGraph.smartIdViewModelFactory.create(
    code = args.getString(KEY_CODE) ?: error("No oAuth code"),
    actionId = args.getString(KEY_ACTION_ID)?.let(::SmartIdActionId)?.value,
    controller = this,
  )

  override val parentGraphClass = SmartIdControllerGraph::class

  // Back navigation is blocked while the Smart-ID request is in progress.
  override fun handleBack(): Boolean {
    // A Loading signal returns true before super is reached, so the press is consumed and the
    // controller stays.
    return viewModel.state.value.signal == Loading || super.handleBack()
  }

  override fun close() {
    router.popController(this)
  }

  override fun getScreenNameAndGroup(): Analytics.ScreenNameAndGroup =
    Analytics.ScreenNameAndGroup("Smart id načítanie")

  internal companion object {
    const val KEY_CODE = "arg.code"
    const val KEY_ACTION_ID = "arg.action_id"
  }
}
