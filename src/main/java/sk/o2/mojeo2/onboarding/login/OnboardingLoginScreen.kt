/*
 * Draws the onboarding login screen. OnboardingLoginScreen collects the view model's state and
 * passes it, together with the login and back callbacks, to the stateless LoginContent.
 * LoginContent shows a toolbar with an empty title above a loading container driven by the login
 * signal.
 */
package sk.o2.mojeo2.onboarding.login

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PrimaryLoadingContainer
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar

@Composable
fun OnboardingLoginScreen(composeControllerViewModel: OnboardingLoginViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // Collecting here recomposes the content each time the view model emits a new state.
        val state by composeControllerViewModel.state.collectAsState()
        LoginContent(
            state = state,
            login = composeControllerViewModel::login,
            back = composeControllerViewModel::navigateBack,
        )
    }
}

@Composable
fun LoginContent(
    state: OnboardingLoginViewModel.State,
    login: () -> Unit,
    back: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ToolbarAppBar(
            title = "",
            onBackClick = back,
        )

        PrimaryLoadingContainer(
            signal = state.loginSignal,
            onErrorRetryClick = login,
        )
    }
}
