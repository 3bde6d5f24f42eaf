/*
 * Shows the exit call-me-back screen as a bottom sheet for the onboarding screen the user is
 * leaving. The source screen travels in the Bundle under ARG_SOURCE_SCREEN. createViewModel reads
 * it back from args and builds the view model from the factory that the parent graph supplies. A
 * controller that is recreated from its bundle therefore keeps the same source screen.
 */
package sk.o2.mojeo2.onboarding.exit.callmeback

import android.os.Bundle
import androidx.compose.runtime.Composable
import kotlin.reflect.KClass
import sk.o2.base.android.getEnum
import sk.o2.base.android.putEnum
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.ui.BaseComposeBottomSheetController
import sk.o2.mojeo2.onboarding.exit.callmeback.di.ExitCallMeBackControllerGraph

public class ExitCallMeBackController(
    bundle: Bundle
) : BaseComposeBottomSheetController<ExitCallMeBackControllerGraph, ExitCallMeBackViewModel>(bundle) {
  /**
   * Writes the enum into a fresh Bundle so the primary constructor gets it and createViewModel can
   * later read it from args.
   */
  public constructor(sourceScreen: OnboardingExitSourceScreen) : this(Bundle().apply {
    putEnum(ARG_SOURCE_SCREEN, sourceScreen)
  })

  @Composable
  override fun ExitCallMeBackViewModel.renderScreen() {
    ScreenContent(this)
  }

  override val parentGraphClass: KClass<ExitCallMeBackControllerGraph>
    get() = ExitCallMeBackControllerGraph::class

  override fun createViewModel(
      parentGraph: ExitCallMeBackControllerGraph,
      savedState: String?,
  ): ExitCallMeBackViewModel {
    // A bundle without this entry makes view-model creation throw instead of falling back to a
    // default screen.
    val sourceScreen = args.getEnum<OnboardingExitSourceScreen>(ARG_SOURCE_SCREEN)
        ?: error("No source screen")
    return with (parentGraph.exitCallMeBackViewModelFactory) {
      ExitCallMeBackViewModel(
          dispatcherProvider = dispatcherProvider,
          sourceScreen = sourceScreen,
          onboardingStateRepository = onboardingStateRepository,
          handler = callMeBackHandler,
          logger = analyticsLogger,
          onboardingAuthRepository = onboardingAuthRepository,
      )
    }
  }

  @Composable
  public fun ScreenContent(viewModel: ExitCallMeBackViewModel) {
    ExitCallMeBackScreen(viewModel)
  }
}
