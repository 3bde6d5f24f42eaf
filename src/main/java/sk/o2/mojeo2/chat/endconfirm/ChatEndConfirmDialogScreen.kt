/*
 * Draws the end-chat confirmation dialog and routes its three choices to view-model callbacks. The
 * top-level screen binds the model's methods to a stateless dialog. The dialog places "continue"
 * in the container's primary button and "end" and "restart" as full-width rows between dividers.
 * Each row is built by a shared button composable.
 */
package sk.o2.mojeo2.chat.endconfirm

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.placeholderColor
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.text.Texts

@Composable
public fun ChatEndConfirmDialogScreen(model: ChatEndConfirmDialogViewModel) {
    // Method references keep the dialog free of view-model types, so it can be previewed or reused
    // with plain lambdas.
    EndConfirmDialog(model::endClicked, model::restartClicked, model::continueClicked)
}

@Composable
fun EndConfirmDialog(
    onEnd: () -> Unit,
    onRestart: () -> Unit,
    onContinue: () -> Unit,
) {
    // Continue is the only container button, and the secondary action is disabled; end and restart
    // appear only as the custom rows below.
    DialogContainer(
        title = Texts.text(2131886626),
        subtitle = "",
        primaryLabel = Texts.text(2131886622),
        onPrimaryClick = onContinue,
        onSecondaryClick = null,
        content = {
            val modifier = Modifier.fillMaxWidth()

            Text(
                Texts.text(2131886624),
                modifier = modifier,
                color = textColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )

            Spacer(modifier = Modifier.height(spacingSmall))

            Divider()
            EndConfirmDialogButton(Texts.text(2131886623), onEnd)
            Divider()
            EndConfirmDialogButton(Texts.text(2131886625), onRestart)
            Divider()
        },
    )
}

@Composable
public fun EndConfirmDialogButton(text: String, onClick: () -> Unit) {
    // Clickable comes before padding, so the touch target and ripple cover the padded area across
    // the full width, not only the text bounds.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(role = Role.Button, onClick = onClick)
        .padding(horizontal = spacingLarge, vertical = spacingMedium)
    // Rows use the placeholder color instead of the body text color, which sets them apart from
    // the message above.
    Text(
        text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.subtitle1,
        color = placeholderColor(),
    )
}
