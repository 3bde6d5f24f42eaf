/*
 * Renders the bundling error dialog from the model's current state. The error type chooses the
 * title resource in BundlingErrorScreen and a pair of body resources in ErrorContent. Both places
 * test only for INVITE_EXPIRED, and every other type shares the remove-member texts. The close
 * button calls model.closeClick. A link clicked in the HTML message calls
 * model.bundlingConditionsClick.
 */
package sk.o2.mojeo2.bundling.bundling.error

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.collectState
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.contentTextColor
import sk.o2.mojeo2.base.theme.spacingDefault
import sk.o2.text.Texts

@Composable
internal fun BundlingErrorScreen(
    model: BundlingErrorViewModel,
) {
    // The screen reads the state during composition, so it recomposes when the model emits a new
    // error type.
    val errorType = model.state.collectState().value.errorType
    val errorTitle = errorType.run {
        when (this) {
            BundlingErrorType.INVITE_EXPIRED -> R.string.bundling__invite_expired_title
            else -> R.string.bundling__unable_to_remove_line_title
        }
    }
    DialogContainer(
        title = Texts.get(errorTitle),
        subtitle = "",
        primaryLabel = Texts.get(R.string.general_close),
        onPrimaryClick = model::closeClick,
        onSecondaryClick = null,
    ) {
        ErrorContent(
            errorType = errorType,
            onClick = model::bundlingConditionsClick,
        )
    }
}

@Composable
private fun ErrorContent(
    errorType: BundlingErrorType,
    onClick: () -> Unit
) {
    // The pair destructures into plain text for the Text element and an HTML message resource for
    // HtmlText.
    val (title, message) =
        when (errorType) {
            BundlingErrorType.INVITE_EXPIRED -> (
                    R.string.bundling__invite_expired_text to R.string.bundling__invite_expired_content_active_group)
            else -> (
                    R.string.bundling__unable_to_remove_line_text_content to R.string.bundling__unable_to_remove_line_text)
        }
    Text(
        text = Texts.get(title),
        color = LocalContentColor.current.contentTextColor(),
        modifier = Modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.body1,
    )
    Spacer(Modifier.height(spacingDefault))
    // The link argument is ignored, so every link in the message leads to the same
    // bundling-conditions action.
    HtmlText(
        text = message,
        onLinkClick = { onClick() },
    )
}
