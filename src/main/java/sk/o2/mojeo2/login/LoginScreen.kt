/*
 * Compose UI for login. LoginScreen collects the view model state and hands it to
 * showLoadingContainer, which renders a PrimaryLoadingContainer driven by loginSignal.
 */
package sk.o2.mojeo2.login

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import sk.o2.mojeo2.base.composables.PrimaryLoadingContainer
import sk.o2.mojeo2.base.composables.ScreenRoot

@Composable
fun LoginScreen(model: LoginViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
        content = {
            val state by model.state.collectAsState()
            showLoadingContainer(state, model::close)
        },
    )
}

/**
 * LoginScreen wires retry to model::close, so the error state's retry action calls close instead
 * of starting a new login attempt.
 */
@Composable
fun showLoadingContainer(
    state: LoginViewModel.State,
    retry: () -> Unit,
) {
    // 2131887928 is the string resource shown by the loading container
    PrimaryLoadingContainer(
        state.loginSignal,
        2131887928,
        onErrorRetryClick = retry,
    )
}
