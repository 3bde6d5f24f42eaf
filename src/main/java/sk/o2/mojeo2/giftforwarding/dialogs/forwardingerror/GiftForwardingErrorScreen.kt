/*
 * Draws the gift forwarding error dialog from the view model's state flow. The title and subtitle
 * are picked by error type. The primary button goes to confirmClick, and the conditions text goes
 * to conditionsClick.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingerror

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.LocalizedText
import sk.o2.mojeo2.base.composables.noteBadge
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.text.Texts

/**
 * Shows the number badge and, for every type except BONUS_ALREADY_USED_OR_ACTIVE, a clickable text
 * that calls onClick.
 */
@Composable
internal fun GiftForwardingErrorContent(
    errorType : GiftForwardingErrorType,
    badgeText : String,
    onClick : () -> Unit
) {
    // A blank badge text skips both the badge and the spacing below it.
    if (badgeText.isNotBlank()) {
        noteBadge(text = badgeText)
        Spacer(modifier = Modifier.height(contentSpacing))
    }
    if (errorType != GiftForwardingErrorType.BONUS_ALREADY_USED_OR_ACTIVE) {
        Spacer(modifier = Modifier.height(sectionSpacing))
        LocalizedText(
            resId = 2131887679,
            onClick = onClick
        )
    }
}

@Composable
fun GiftForwardingErrorScreen(model : GiftForwardingErrorViewModel) {
    // Collecting the state makes the dialog recompose whenever the view model's state changes.
    val state = model.state.collectAsState()
    val errorType = state.value.errorType
    DialogContainer(
        title = when (errorType) {
            // BONUS_ALREADY_USED_OR_ACTIVE gets its own title, and every other type shares one.
            GiftForwardingErrorType.BONUS_ALREADY_USED_OR_ACTIVE -> Texts.get(2131887682)
            else -> Texts.get(2131887685)
        },
        subtitle = when (errorType) {
            GiftForwardingErrorType.BONUS_ALREADY_USED_OR_ACTIVE -> Texts.get(2131887681)
            else -> Texts.get(2131887684)
        },
        primaryLabel = Texts.get(2131887683),
        onPrimaryClick = model::confirmClick,
        onSecondaryClick = null,
        content = {
            GiftForwardingErrorContent(
                errorType,
                state.value.badgeText,
                model::conditionsClick
            )
        },
    )
}
