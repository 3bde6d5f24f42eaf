/*
 * Shows an error dialog for a failed member invitation. InviteMemberErrorScreen collects the view
 * model's state and passes its badge text and error type, plus the view model's button and FAQ
 * handlers, into ScreenBody. ScreenBody maps the error type to heading, body and button strings
 * and renders them in a DialogContainer with an optional badge. For three error types it also adds
 * a FAQ link.
 */
package sk.o2.mojeo2.bundling2.invitemember.error

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.collectState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.TextBadge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.ClickableText
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.contentSpacing
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.FULL_GROUP
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.INCOMPATIBLE_TARIFF
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.KID_SIM_NOT_OWNED_BY_MASTER
import sk.o2.mojeo2.bundling2.InviteBundling2MemberException.Type.KID_SIM_NOT_RELATED_TO_GROUP
import sk.o2.text.toText as textRes

@Composable
fun InviteMemberErrorScreen(model: InviteMemberErrorViewModel) {
    // The state is delegated, so each new state recomposes the screen and reads badgeText and
    // errorType again.
    val state by model.state.collectState()
    ScreenBody(
        badgeText = state.badgeText,
        type = state.errorType,
        onButtonClick = model::buttonClicked,
        onFaqClick = model::faqClicked,
    )
}

@Composable
fun ScreenBody(
    badgeText: String?,
    type: InviteBundling2MemberException.Type,
    onButtonClick: () -> Unit,
    onFaqClick: () -> Unit,
) {
    // These body text and button resources are shared by most branches. Only ordinal 4 replaces
    // both, and ordinals 5 to 7 replace only the body text.
    val defaultText = 2131886409
    val defaultButton = 2131886401
    // Heading, body text and button string resources, picked by the error type's ordinal
    val (headingRes, textRes, buttonRes) = when (type.ordinal) {
        // Each ordinal from 0 to 8 has its own branch. Any other ordinal reaches the else branch
        // and throws NoWhenBranchMatchedException, so a new enum constant needs its own branch
        // here.
        0 -> Triple(2131886400, defaultText, defaultButton)
        1 -> Triple(2131886402, defaultText, defaultButton)
        2 -> Triple(2131886395, defaultText, defaultButton)
        3 -> Triple(2131886396, defaultText, defaultButton)
        4 -> Triple(2131886398, 2131886397, 2131886399)
        5 -> Triple(2131886391, 2131886390, defaultButton)
        6 -> Triple(2131886393, 2131886392, defaultButton)
        7 -> Triple(2131886406, 2131886405, defaultButton)
        8 -> Triple(2131886407, defaultText, defaultButton)
        else -> throw NoWhenBranchMatchedException()
    }
    // The subtitle is passed empty and no secondary click handler is given. The primary button
    // calls onButtonClick.
    DialogContainer(
        title = headingRes.textRes(),
        subtitle = "",
        primaryLabel = buttonRes.textRes(),
        onPrimaryClick = onButtonClick,
        onSecondaryClick = null,
    ) {
        // When badgeText is null, the badge and its spacer are both skipped.
        if (badgeText != null) {
            TextBadge(text = badgeText)
            Spacer(Modifier.height(contentSpacing))
        }
        // The chosen body string is rendered as HTML, centred, in the body1 style, with its colour
        // derived from the current content colour.
        HtmlText(
            text = textRes.textRes(),
            style = MaterialTheme.typography.body1,
            color = textColor(LocalContentColor.current),
            textAlign = TextAlign.Center
        )
        // This check matches constants by name, not by ordinal. Only these three types get the
        // spacer and the FAQ link, which calls onFaqClick.
        when (type) {
            INCOMPATIBLE_TARIFF,
            KID_SIM_NOT_OWNED_BY_MASTER,
            KID_SIM_NOT_RELATED_TO_GROUP -> {
                Spacer(Modifier.height(contentSpacing))
                ClickableText(
                    text = 2131886394.textRes(),
                    onClick = onFaqClick
                )
            }
            else -> {}
        }
    }
}

/**
 * FULL_GROUP is not one of the three FAQ types, and the badge is null, so this preview shows
 * neither the badge nor the FAQ link.
 */
@Preview
@Composable
private fun InvitationErrorPreview() {
    Theme {
        ScreenBody(
            badgeText = null,
            type = FULL_GROUP,
            onButtonClick = {},
            onFaqClick = {}
        )
    }
}
