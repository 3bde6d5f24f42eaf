/*
 * Shows the exit confirmation as a Compose bottom sheet and builds its view model from the parent
 * graph's factory, plus the source screen read from the arguments bundle. The controller passes
 * itself into the view model, which uses it to dismiss the sheet and reach the router. Rendering
 * is delegated to ExitScreen.
 */
package sk.o2.mojeo2.onboarding.exit.confirmation

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.exit.confirmation.di.ExitControllerGraph

class ExitController(
  bundle: Bundle,
) : BaseComposeBottomSheetController<ExitControllerGraph, ExitViewModel>(bundle), ExitNavigator {
  @Composable
  override fun ExitViewModel.renderScreen() {
    Content(this)
  }

  override val parentGraphClass: KClass<ExitControllerGraph>
    get() = ExitControllerGraph::class

  override fun createViewModel(
    parentGraph: ExitControllerGraph,
    savedState: String?,
  ): ExitViewModel {
    // A missing or negative value fails at once. A stored 2 picks entries[2], and an index past
    // the enum's size throws.
    val sourceScreen =
      args.getInt("source_screen", -1).takeIf { it >= 0 }?.let { OnboardingExitSourceScreen.entries[it] }
        ?: error("No source screen")

    val factory = parentGraph.exitViewModelFactory
    return ExitViewModel(
      dispatcherProvider = factory.dispatcherProvider,
      sourceScreen = sourceScreen,
      authRepository = factory.authRepository,
      logger = factory.logger,
      controller = this,
    )
  }

  @Composable
  fun Content(model: ExitViewModel) {
    ExitScreen(model)
  }
}
