/*
 * Packs many unrelated one-argument functions into one class selected by an integer kind. invoke
 * casts the input to the type that branch expects and returns either a computed value or Unit.
 * Kinds 0 to 3 and 11 to 21 call a String callback with a fixed table or key name. The other kinds
 * build a Compose content transform, inspect text, regex or cursor values, or produce the next
 * state for the face recognition and document capture view models. Pairing a kind with the wrong
 * input type throws ClassCastException.
 */
package sk.o2.chat.db

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import app.cash.sqldelight.db.SqlCursor
import kotlin.text.MatchResult
import sk.o2.facereco.documentcapture.DocumentCaptureViewModel
import sk.o2.facereco.documentcapture.DocumentSide
import sk.o2.facereco.documentreview.DocumentReviewViewModel
import sk.o2.facereco.facecapture.FaceCaptureViewModel
import sk.o2.facereco.FaceRecoState

/**
 * Each [kind] selects one small, independent callback.
 */
public class ComposeCallbackDispatcher(public val kind: Int) : (Any?) -> Any {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?): Any = when (kind) {
    // Kinds 0 to 3 and 11 to 21 all take a (String) -> Unit and call it once with a fixed name.
    // Several kinds pass the same name, for example 1, 2 and 3.
    0 -> {
      (input as (String) -> Unit).invoke("chatMessage")
      Unit
    }
    1 -> {
      (input as (String) -> Unit).invoke("complexSyncTimestamp")
      Unit
    }
    2 -> {
      (input as (String) -> Unit).invoke("complexSyncTimestamp")
      Unit
    }
    3 -> {
      (input as (String) -> Unit).invoke("complexSyncTimestamp")
      Unit
    }
    // The scope is only cast, not used; the result pairs an enter transition with an exit
    // transition.
    4 -> {
      input as AnimatedContentTransitionScope<*>
      val enter: EnterTransition = EnterExitTransitionKt.d(3, null)
      val exit: ExitTransition = EnterExitTransitionKt.e(3, null)
      ContentTransform(enter, exit)
    }
    // Returns a Boolean without any cast: true for any non-null input, false for null.
    5 -> input != null
    6 -> {
      // Kinds 6 and 9 only check the input's type and return Unit.
      input as TextLayoutResult
      Unit
    }
    // Returns the text matched by the regex.
    7 -> (input as MatchResult).value
    8 -> input as Int
    9 -> {
      input as Placeable.PlacementScope
      Unit
    }
    // Reads the first column as a String; the !! throws NullPointerException when that column is
    // NULL.
    10 -> (input as SqlCursor).getString(0)!!
    11 -> {
      (input as (String) -> Unit).invoke("config")
      Unit
    }
    12 -> {
      (input as (String) -> Unit).invoke("config")
      Unit
    }
    13 -> {
      (input as (String) -> Unit).invoke("configSyncTimestamp")
      Unit
    }
    14 -> {
      (input as (String) -> Unit).invoke("configSyncTimestamp")
      Unit
    }
    15 -> {
      (input as (String) -> Unit).invoke("consent")
      Unit
    }
    16 -> {
      (input as (String) -> Unit).invoke("consent")
      Unit
    }
    17 -> {
      (input as (String) -> Unit).invoke("country")
      Unit
    }
    18 -> {
      (input as (String) -> Unit).invoke("country")
      Unit
    }
    19 -> {
      (input as (String) -> Unit).invoke("customer")
      Unit
    }
    20 -> {
      (input as (String) -> Unit).invoke("customer")
      Unit
    }
    21 -> {
      (input as (String) -> Unit).invoke("customer")
      Unit
    }
    // Kinds 22 and 26 to 28 derive a new state through copy. Kinds 27 and 28 pass identical
    // arguments, so they produce equal results.
    22 -> FaceRecoState.copy(input as FaceRecoState, null, null, null, 223)
    23 -> {
      input as DocumentCaptureViewModel.State
      // Ignores the current state and always restarts capture on the BACK side.
      DocumentCaptureViewModel.State.Capturing(DocumentSide.BACK)
    }
    24 -> {
      val state = input as DocumentCaptureViewModel.State
      // Only a Capturing state turns into CapturingFailed, and it keeps its side: Capturing(FRONT)
      // becomes CapturingFailed(FRONT). Any other state is returned unchanged.
      if (state is DocumentCaptureViewModel.State.Capturing) {
        DocumentCaptureViewModel.State.CapturingFailed(state.side)
      } else {
        state
      }
    }
    25 -> {
      input as DocumentCaptureViewModel.State
      // Switches to FlipDocumentHint whatever the current state is.
      DocumentCaptureViewModel.State.FlipDocumentHint
    }
    26 -> DocumentReviewViewModel.State.copy(input as DocumentReviewViewModel.State, null, true, 1)
    27 -> DocumentReviewViewModel.State.copy(input as DocumentReviewViewModel.State, null, false, 1)
    28 -> DocumentReviewViewModel.State.copy(input as DocumentReviewViewModel.State, null, false, 1)
    else -> {
      // Catches every kind not listed above, including negative ones, and resets the face capture
      // state to Capturing.
      input as FaceCaptureViewModel.State
      FaceCaptureViewModel.State.Capturing
    }
  }
}
