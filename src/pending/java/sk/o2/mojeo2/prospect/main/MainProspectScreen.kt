/*
 * Renders the prospect screen: MainProspectScreen collects the view model's state and hands it,
 * with two callbacks wrapping the view model, to the stateless MainProspectContent. The content
 * shows the info text, a back link while isBackVisible is true, and a Logout button whose loading
 * look follows isLoading.
 */
package sk.o2.mojeo2.prospect.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar

@Composable
fun MainProspectScreen(model: MainProspectViewModel) {
    // collectAsState recomposes the screen on each new state value, so the flags passed below stay
    // current.
    val state by model.state.collectAsState()

    ScreenRoot {
        // Both callbacks read the view model's state at the moment of the click, not the state
        // captured during this composition.
        MainProspectContent(
            state = state,
            onLogoutClick = OnLogoutClickReference(
                0, model, MainProspectViewModel::class.java, "logoutClick", "logoutClick()V", 0
            ),
            onBackClick = MainProspectBackReference(
                0, model, MainProspectViewModel::class.java, "onBackClick", "onBackClick()V", 0
            )
        )
    }
}

@Composable
fun MainProspectContent(
    state: MainProspectViewModel.State,
    onLogoutClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        Toolbar(title = "Prospect WIP")
        Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
            // A weight of 1 gives this column all the height the link and button leave, which
            // centres the texts in the space above them.
            Column(
                modifier = Modifier.fillMaxWidth().weight(weight = 1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Prospect section",
                    style = MaterialTheme.typography.b
                )
                // The string template prints null as the text null if info is null.
                Text(
                    text = "${state.info}",
                    modifier = Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.i,
                    textAlign = TextAlign.Center
                )
            }
            // The link appears and disappears with animation as isBackVisible changes; its click
            // runs onBackClick, which checks the flag again before navigating.
            AnimatedVisibility(visible = state.isBackVisible) {
                LogoutLinkContent(
                    onLogoutClick = onBackClick
                )
            }
            // The click goes to OnLogoutClickReference, which returns early while isLoading is
            // true.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Logout",
                loading = state.isLoading,
                onClick = onLogoutClick
            )
        }
    }
}
