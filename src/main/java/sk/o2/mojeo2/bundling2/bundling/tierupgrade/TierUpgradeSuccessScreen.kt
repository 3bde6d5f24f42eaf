/*
 * Renders the tier-upgrade success dialog. TierUpgradeSuccessScreen collects the view model's
 * state and passes the title, the message and a close callback to a stateless ScreenBody. The
 * preview drives the same ScreenBody with sample text.
 */
package sk.o2.mojeo2.bundling2.bundling.tierupgrade

import androidx.compose.foundation.Image
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.collectAsState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.resolveColor
import sk.o2.text.Texts

@Composable
fun TierUpgradeSuccessScreen(model: TierUpgradeSuccessViewModel) {
    val state by model.state.collectAsState()
    // Remembering the method reference per model keeps the same lambda instance across
    // recompositions, so the callback ScreenBody receives does not change on every state update.
    val onClose = remember(model) { model::closeClicked }
    ScreenBody(
        title = state.title, message = state.message,
        onClose = onClose,
    )
}

@Composable
fun ScreenBody(title: String?, message: String?, onClose: () -> Unit) {
    // A null title or message falls back to an empty string. The subtitle is always empty, and
    // there is no secondary action, so the done button is the only click handler wired here.
    DialogContainer(
        title = title ?: "",
        headerContent = {
            Image(
                painter = painterResource(id = R.drawable.ic_phone_with_o2),
                contentDescription = null
            )
        },
        subtitle = "",
        primaryLabel = Texts.resource(R.string.common_done),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
        content = {
            HtmlText(
                text = message ?: "",
                color = LocalContentColor.current.resolveColor(),
                style = MaterialTheme.typography.body1,
                maxLines = 3,
            )
        }
    )
}

/**
 * Previews the body with sample text inside the app theme, with a close callback that does
 * nothing.
 */
@Preview
@Composable
private fun TierUpgradeSuccessPreview() {
    Theme {
        ScreenBody(
            title = "title",
            message = "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Fusce aliquam vestibulum ipsum.",
            onClose = {}
        )
    }
}
