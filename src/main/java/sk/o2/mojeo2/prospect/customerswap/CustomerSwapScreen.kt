/*
 * Draws the customer swap screen as a titled loading container whose appearance follows the view
 * model's signal and which offers a retry action. Inside ScreenRoot, the state is collected with
 * lifecycle awareness and handed to ScreenBody. ScreenBody maps failures through a local function
 * that keeps the default error details but replaces the message when the customer account is not
 * yet available.
 */
package sk.o2.mojeo2.prospect.customerswap

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.PrimaryLoadingContainer
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.prospect.ProspectCustomerSwapUnavailableException

@Composable
fun CustomerSwapScreen(model: CustomerSwapViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        val state by model.state.collectAsStateWithLifecycle()

        // Retry goes straight to the view model, which ignores it unless the last signal was a
        // failure.
        ScreenBody(state, onRetry = model::retry)
    }
}

@Composable
fun ScreenBody(state: CustomerSwapViewModel.State, onRetry: () -> Unit) {
    PrimaryLoadingContainer(
        signal = state.signal, titleResId = R.string.swap_process_title,
        errorDetails = ::toErrorDetails, onErrorRetryClick = onRetry
    )
}

// Default error details, with a specific message when the customer account is not available yet
private fun toErrorDetails(throwable: Throwable): ErrorDetails =
    throwable.toErrorDetails().let { details ->
        when (throwable) {
            is ProspectCustomerSwapUnavailableException -> details.copy(message = "Zákaznícke konto ešte nie je dostupné.")
            else -> details
        }
    }
