/*
 * Shows a confirmation dialog for promoting a member to admin or demoting them, with the title,
 * body text and confirm label picked by a single flag. SetIsAdminConfirmationScreen reads the view
 * model's state, passes its badgeText and isAdminTarget to ScreenBody, and sends confirm and
 * cancel clicks back to the view model. ScreenBody holds no state of its own, so the previews call
 * it directly inside Theme with empty callbacks.
 */
package sk.o2.mojeo2.bundling2.member.setadmin

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.collectAsState
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.dialogBadgeSpacing
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.mojeo2.bundling2.R
import sk.o2.text.toText

@Composable
internal fun ScreenBody(
    badgeText: String?,
    isAdmin: Boolean,
    onConfirm: () -> Unit,
    onClose: () -> Unit,
) {
    // All three resource choices switch on the same flag, so true always gives the promote set and
    // false always gives the demote set.
    val title = if (isAdmin) R.string.bundling_set_admin_title_promote else R.string.bundling_set_admin_title_demote
    val text = if (isAdmin) R.string.bundling_set_admin_text_promote else R.string.bundling_set_admin_text_demote
    val confirmButton = if (isAdmin) R.string.bundling_set_admin_confirm_button_promote else R.string.bundling_set_admin_confirm_button_demote
    DialogContainer(
        title = title.toText(),
        subtitle = "",
        primaryLabel = confirmButton.toText(),
        secondaryLabel = R.string.cancel.toText(),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onClose,
        secondaryEnabled = true,
    ) {
        // The badge and its spacer appear only when badgeText is non-null; when it is null, the
        // body text sits directly under the title.
        badgeText?.let {
            TextBadge(text = it)
            Spacer(modifier = Modifier.height(dialogBadgeSpacing))
        }
        // The chosen body string is rendered as HTML, centred, in the current content colour.
        HtmlText(
            text.toText(),
            color = textColor(LocalContentColor.current),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
internal fun SetIsAdminConfirmationScreen(model: SetIsAdminConfirmationViewModel) {
    val state = model.state.collectAsState()
    ScreenBody(
        badgeText = state.value.badgeText,
        isAdmin = state.value.isAdminTarget,
        onConfirm = model::confirmClicked,
        onClose = model::closeClicked,
    )
}

@Preview
@Composable
private fun SetIsAdminPromoteConfirmationPreview() {
    Theme {
        // The two previews cover the promote and demote branches, both without a badge.
        ScreenBody(badgeText = null, isAdmin = true, onClose = {}, onConfirm = {})
    }
}

@Preview
@Composable
private fun SetIsAdminDemoteConfirmationPreview() {
    Theme {
        ScreenBody(badgeText = null, isAdmin = false, onClose = {}, onConfirm = {})
    }
}
