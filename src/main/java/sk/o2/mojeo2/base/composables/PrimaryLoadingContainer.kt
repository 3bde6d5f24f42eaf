/*
 * Shows a Signal either as an error card with a retry button or as a loading spinner, swapping
 * between them through AnimatedSignalContent. The content key from toInt separates only failure
 * from every other state, so the swap happens only when a signal starts or stops failing. On Fail,
 * the throwable passes through errorDetails, and the resulting message becomes the card's
 * description.
 */
package sk.o2.mojeo2.base.composables

import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.compose.AnimatedSignalContent
import sk.o2.mojeo2.base.R
import sk.o2.mojeo2.base.utils.toErrorDetails

/**
 * The title and action text default to the standard error dialog strings, and errorDetails
 * defaults to Throwable::toErrorDetails, so callers normally pass only signal and
 * onErrorRetryClick.
 */
@Composable
fun PrimaryLoadingContainer(
    signal: Signal<*>,
    @StringRes titleResId: Int = R.string.dialog_error_standard_title,
    @StringRes actionResId: Int = R.string.dialog_error_standard_retry,
    errorDetails: (Throwable) -> ErrorDetails = Throwable::toErrorDetails,
    onErrorRetryClick: () -> Unit
) {
    // Within the lambda, any state other than Fail falls to the spinner branch, including Success,
    // so this container never shows success content.
    AnimatedSignalContent(
        signal,
        contentKey = ::toInt
    ) { state ->
        when (state) {
            // Only the mapped message comes from the error; the title and action text come from
            // the resource ids.
            is Fail -> ErrorContainer(
                titleId = titleResId,
                descriptionText = errorDetails(state.throwable).message,
                buttonTextId = actionResId,
                onClick = onErrorRetryClick
            )

            else -> circularProgressBox()
        }
    }
}

// 1 shows the error card, 0 the loading spinner
private fun toInt(signal: Signal<*>): Int =
    when (signal) {
        // Loading, Uninitialized and Success all map to 0; for example, Loading to Success keeps
        // key 0, while Loading to Fail changes the key from 0 to 1.
        Loading -> 0
        Uninitialized -> 0
        is Success -> 0
        is Fail -> 1
    }

@Preview
@Composable
private fun PrimaryLoadingContainerPreview() {
    // The background is read through a composable lambda, because MaterialTheme.colors can only be
    // read during composition.
    val backgroundColor: @Composable () -> Color = { MaterialTheme.colors.background }
    Surface(color = backgroundColor()) {
        PrimaryLoadingContainer(signal = Loading, onErrorRetryClick = {})
    }
}

/**
 * The failure preview uses a bare Exception, so its description is whatever toErrorDetails gives
 * for an exception with no message.
 */
@Preview(widthDp = 320)
@Composable
private fun PrimaryLoadingContainerFailPreview() {
    val backgroundColor: @Composable () -> Color = { MaterialTheme.colors.background }
    Surface(color = backgroundColor()) {
        PrimaryLoadingContainer(signal = Fail(Exception()), onErrorRetryClick = {})
    }
}
