/*
 * Previews the outro explanation dialog body under the app theme, passing a no-op dismiss so no
 * view model is needed.
 */
package sk.o2.mojeo2.onboarding.outro.explanation

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.mojeo2.base.theme.Theme

@Preview
@Composable
fun OutroExplanationScreenPreview() {
    Theme({ MaterialTheme.colors.background }) {
        ScreenBody(
            onDismiss = {}
        )
    }
}
