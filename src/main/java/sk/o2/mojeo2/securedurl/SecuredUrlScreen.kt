/*
 * Compose UI for the secured URL screen: it shows a loading container driven by the view model's
 * authorization signal and forwards retry clicks back to the view model.
 */
package sk.o2.mojeo2.securedurl

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.base.Signal
import sk.o2.mojeo2.base.composables.PrimaryLoadingContainer
import sk.o2.mojeo2.base.composables.ScreenRoot

@Composable
fun SecuredUrlScreen(viewModel: SecuredUrlViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // Collecting the state makes the screen recompose whenever a reducer swaps in a new
        // authorization signal.
        val state by viewModel.state.collectAsState()
        LoadingContainer(state.authorizeUrlSignal, viewModel::retryClick)
    }
}

@Composable
fun LoadingContainer(asyncSignal: Signal<*>, onRetry: () -> Unit) =
    PrimaryLoadingContainer(signal = asyncSignal, onErrorRetryClick = onRetry)
