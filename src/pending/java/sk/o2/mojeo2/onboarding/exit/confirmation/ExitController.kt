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
  override fun renderScreen(model: ExitViewModel) {
    renderContent(model)
  }

  override fun getParentGraphClass(): KClass<out ExitControllerGraph> = ExitControllerGraph::class

  override fun createViewModel(
    graph: ExitControllerGraph,
    viewModelKey: String,
  ): ExitViewModel {
    // The source screen arrives as an enum ordinal. A missing or negative value fails with "No
    // source screen", and an ordinal past the last entry throws an index error.
    val sourceScreen =
      args.getInt("source_screen", -1).takeIf { it >= 0 }?.let { OnboardingExitSourceScreen.entries[it] }
        ?: error("No source screen")

    return graph.exitViewModelFactory.create(
      sourceScreen = sourceScreen,
      controller = this,
    )
  }

  @Composable
  fun renderContent(model: ExitViewModel) {
    ExitScreen(model)
  }
}
