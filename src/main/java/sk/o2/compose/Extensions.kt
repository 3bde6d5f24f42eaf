/*
 * Compose helpers for adding paddings and for animating UI between the states of a Signal. Padding
 * addition goes through AddPaddingValues, reached by addPaddingValues or the + operator. Signal
 * content animates through AnimatedContent keyed by toEachCaseInt, so a transition runs when the
 * signal changes case, not on each new value of the same case. animatedSignalContent puts the
 * standard loading, failure and success layouts on top of AnimatedSignalContent.
 */
package sk.o2.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized

/**
 * Wraps both paddings without copying their values, so each side is summed again whenever it is
 * asked for.
 */
fun PaddingValues.addPaddingValues(paddingValues: PaddingValues): PaddingValues =
  AddPaddingValues(this, paddingValues)

/**
 * Maps each Signal case to an animation key: Loading and Uninitialized share 0, Success is 1 and
 * Fail is 2. Two Success values with different payloads both give 1, so the new value takes over
 * in place instead of animating.
 */
fun Signal<*>.toEachCaseInt(): Int =
  when (this) {
    Loading -> 0
    Uninitialized -> 0
    is Fail -> 2
    is Success -> 1
  }

/**
 * The content key is only whether the state is null, so swapping one non-null value for another
 * recomposes in place, while appearing or disappearing runs enter together with exit.
 */
@Composable
fun <T : Any> animatedNullableContent(
  targetState: T?,
  enter: EnterTransition = fadeIn() + expandVertically(),
  exit: ExitTransition = fadeOut() + shrinkVertically(),
  content: @Composable (T) -> Unit,
) {
  AnimatedContent(
    targetState = targetState,
    transitionSpec = { enter togetherWith exit },
    label = "AnimatedNullability",
    contentKey = { it != null },
    content = { target ->
      // Only non-null states are rendered; null animates out to nothing
      if (target != null) {
        // The lambda receives the non-null target, so callers never handle null themselves.
        content(target)
      }
    }
  )
}

/**
 * Thin wrapper over AnimatedContent with the signal as target state, defaulting to a crossfade and
 * to the case-based key from toEachCaseInt.
 */
@Composable
fun <T> AnimatedSignalContent(
  signal: Signal<T>,
  modifier: Modifier = Modifier,
  transitionSpec: (AnimatedContentTransitionScope<Signal<T>>.() -> ContentTransform) = { fadeIn() togetherWith fadeOut() },
  contentKey: (Signal<T>) -> Any = Signal<*>::toEachCaseInt,
  label: String = "AnimatedSignalContent",
  content: @Composable (AnimatedContentScope.(Signal<T>) -> Unit),
) =
  AnimatedContent(
    targetState = signal,
    label = label,
    modifier = modifier,
    transitionSpec = transitionSpec,
    contentKey = contentKey,
    content = content
  )

/**
 * Animates between the cases of this signal: a progress indicator while it is loading or not
 * started, the error's message when it failed (with a retry button when [onRetry] is given), and
 * [content] with the loaded value on success.
 */
@Composable
fun <T> Signal<T>.animatedSignalContent(
  modifier: Modifier = Modifier,
  contentKey: (Signal<T>) -> Any = Signal<*>::toEachCaseInt,
  onRetry: (() -> Unit)? = null,
  content: @Composable (T) -> Unit,
) =
  AnimatedSignalContent(
    signal = this,
    modifier = modifier,
    contentKey = contentKey,
  ) { signal ->
    when (signal) {
      // Both cases show the same centered indicator; with the default key they also share 0, so
      // switching between them shows no transition.
      Loading, Uninitialized ->
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
      is Fail ->
        Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
          // A throwable without a message shows an empty line instead of failing.
          Text(signal.throwable.message.orEmpty(), textAlign = TextAlign.Center)
          // Without onRetry the failure shows only the message.
          if (onRetry != null) {
            // The button calls onRetry directly; the retry label comes from the string resources.
            TextButton(onClick = onRetry) { Text(stringResource(sk.o2.mojeo2.R.string.dialog_error_standard_retry)) }
          }
        }
      is Success -> content(signal.value)
    }
  }

/**
 * Lets callers write a + b for paddings with the same result as a.addPaddingValues(b), e.g. tops
 * of 8.dp and 16.dp give 24.dp.
 */
operator fun PaddingValues.plus(paddingValues: PaddingValues): PaddingValues =
  addPaddingValues(paddingValues)
