/*
 * Implements one single-argument function whose branch is fixed by index at construction. Most
 * branches return a copy of a view-model state with a step, error or processing flag changed. The
 * others call into a semantics receiver, build a content transform, read an Nbo id, invoke a
 * callback with a fixed string, or remove graphs from a GraphStore. The semantics, callback and
 * graph branches return Unit. The argument must match the type that the chosen branch casts to.
 */
package sk.o2.mojeo2.multisim.order.intro

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import sk.o2.auth.di.UserGraph
import sk.o2.base.di.GraphStore
import sk.o2.mojeo2.multisim.order.summary.MultiSimOrderSummaryViewModel
import sk.o2.mojeo2.nbo.Nbo
import sk.o2.mojeo2.nbo.detail.NboDetailViewModel
import sk.o2.mojeo2.nbo.stories.NboStoriesViewModel
import sk.o2.mojeo2.onboarding.OnboardingState
import sk.o2.mojeo2.onboarding.auth.di.OnboardingGraph
import sk.o2.mojeo2.onboarding.contactdata.ContactDataViewModel

// One function object shared by several small blocks; index selects which one runs.
class MultiSimOrderIntroLambda(val index: Int) : Function1<Any?, Any?> {
  /**
   * Each cast happens inside its branch, so a wrong argument type fails with ClassCastException
   * only when invoke runs, not when the object is built.
   */
  override fun invoke(p1: Any?): Any? {
    return when (index) {
      0 -> {
        val state = p1 as MultiSimOrderIntroViewModel.State
        // Moves to the next step, so step 2 becomes 3; nothing here caps the value.
        state.copy(step = state.step + 1)
      }
      1 -> {
        val state = p1 as MultiSimOrderIntroViewModel.State
        state.copy(error = null)
      }
      2 -> {
        SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
        Unit
      }
      3 -> {
        SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
        Unit
      }
      4 -> {
        SemanticsPropertiesKt.h(p1 as SemanticsPropertyReceiver)
        Unit
      }
      5 -> {
        val scope = p1 as AnimatedContentTransitionScope<*>
        val enterTransition: EnterTransition = EnterExitTransitionKt.d(3, null)
        val exitTransition: ExitTransition = EnterExitTransitionKt.e(3, null)
        // The enter and exit transitions are paired into one ContentTransform and passed to the
        // scope; this branch returns the result of that call rather than Unit.
        scope.d(ContentTransform(enterTransition, exitTransition), null)
      }
      6 -> {
        SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
        Unit
      }
      7 -> {
        SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
        Unit
      }
      8 -> {
        SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
        Unit
      }
      // Branch 9 sets processing on the summary state and branch 10 clears it.
      9 -> (p1 as MultiSimOrderSummaryViewModel.State).copy(processing = true)
      10 -> (p1 as MultiSimOrderSummaryViewModel.State).copy(processing = false)
      11 -> {
        SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
        Unit
      }
      12 -> {
        // The receiver is only cast and nothing is set on it, so this branch just checks the
        // argument type.
        p1 as SemanticsPropertyReceiver
        Unit
      }
      13 -> {
        SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
        Unit
      }
      14 -> {
        SemanticsPropertiesKt.e(p1 as SemanticsPropertyReceiver)
        Unit
      }
      15 -> {
        p1 as SemanticsPropertyReceiver
        Unit
      }
      // Returns the Nbo's id instead of a state copy.
      16 -> (p1 as Nbo).id
      17 -> (p1 as NboDetailViewModel.State).copy(processing = true)
      18 -> (p1 as NboDetailViewModel.State).copy(processing = false)
      // The argument is a callback that receives the fixed string nboExtension; branches 19 and 20
      // do the same thing.
      19 -> {
        @Suppress("UNCHECKED_CAST")
        (p1 as Function1<String, Unit>).invoke("nboExtension")
        Unit
      }
      20 -> {
        @Suppress("UNCHECKED_CAST")
        (p1 as Function1<String, Unit>).invoke("nboExtension")
        Unit
      }
      21 -> (p1 as NboStoriesViewModel.State).copy(isProcessing = true)
      22 -> (p1 as NboStoriesViewModel.State).copy(isProcessing = false)
      23 -> {
        val state = p1 as NboStoriesViewModel.State
        // Besides clearing isProcessing, this empties the story items and sets isFetchingStories,
        // so earlier items are dropped while the flag is true.
        state.copy(
          isProcessing = false,
          storiesSubState = state.storiesSubState.copy(
            storyViewItems = emptyList(),
            isFetchingStories = true
          )
        )
      }
      24 -> {
        val store = p1 as GraphStore
        // The cast allows null, so a store with no onboarding graph skips the origin check.
        val onboardingGraph = store.findGraph(OnboardingGraph::class) as OnboardingGraph?
        // Onboarding graph is dropped together with the user graph only when it was started by a user
        if (onboardingGraph != null && onboardingGraph.origin is OnboardingState.Origin.User) {
          store.removeSubtree(OnboardingGraph::class)
        }
        // The user graph subtree is removed whether or not an onboarding graph was found.
        store.removeSubtree(UserGraph::class)
        Unit
      }
      // Indices 25 and 28 set isProcessing. Indices 26 and 27, and any index not matched above,
      // clear it. An unmatched index therefore expects a ContactDataViewModel.State and throws on
      // any other type.
      25 -> (p1 as ContactDataViewModel.State).copy(isProcessing = true)
      26 -> (p1 as ContactDataViewModel.State).copy(isProcessing = false)
      27 -> (p1 as ContactDataViewModel.State).copy(isProcessing = false)
      28 -> (p1 as ContactDataViewModel.State).copy(isProcessing = true)
      else -> (p1 as ContactDataViewModel.State).copy(isProcessing = false)
    }
  }
}
