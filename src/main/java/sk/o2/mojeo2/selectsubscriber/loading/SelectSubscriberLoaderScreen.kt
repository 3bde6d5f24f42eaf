package sk.o2.mojeo2.selectsubscriber.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.AnnotatedString
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.compose.AnimatedSignalContent
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.text.Texts

@Composable
fun ScreenBody(state: SelectSubscriberLoaderViewModel.State, onBack: () -> Unit) {
    // Content is keyed by toInt, so only entering or leaving Fail starts a transition. Loading and
    // Success reuse the same content; a failure shows its error under the back button.
    AnimatedSignalContent(state.selectSignal, contentKey = ::toInt) { signal ->
        if (signal is Fail) {
            Box {
                InlineErrorDetailsView(errorDetails = signal.throwable.toErrorDetails(), onClick = null)
                BackButton(onBack)
            }
        } else {
            ScreenContent(onBack, state)
        }
    }
}

// Failure gets its own content key; all other states share one.
private fun toInt(signal: Signal<*>): Int =
    when (signal) {
        Loading, Uninitialized, is Success<*> -> 0
        is Fail -> 1
    }

@Composable
private fun ScreenContent(onBack: () -> Unit, state: SelectSubscriberLoaderViewModel.State) {
    FullscreenLoader(backButton = { BackButton(onBack) }) {
        // Until a formatted contact is known, the title shows the generic sign-in loading message.
        Title(
            state.formattedContact?.let { toAnnotatedString(it) } ?: AnnotatedString(
                Texts.getText(R.string.mop_selectsubscriber_loadingmessagesignin),
            ),
        )
    }
}

@Composable
fun SelectSubscriberLoaderScreen(viewModel: SelectSubscriberLoaderViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.background) {
        val state by viewModel.state.collectAsState()
        ScreenBody(state, viewModel::goBack)
    }
}
