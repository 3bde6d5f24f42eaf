/*
 * Shows an invite error dialog whose title, subtitle and body text depend on the error type in the
 * view model's state. InviteErrorScreen collects that state, picks each string by the type's
 * ordinal and hands them to DialogContainer, with InviteErrorContent as its body. Each of the
 * three tables covers ordinals 0 to 5 and throws otherwise, so adding an InviteErrorType needs a
 * new branch in all three.
 */
package sk.o2.mojeo2.bundling.invite.error

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.text.style.TextAlign

import kotlin.NoWhenBranchMatchedException

import sk.o2.compose.collectState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.TextButton
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.text.Texts

@Composable
internal fun InviteErrorScreen(model: InviteErrorViewModel) {
    val state by model.state.collectState()

    // String resources are picked by the declaration order of InviteErrorType
    val title = Texts.string(
        when (state.errorType.ordinal) {
            0 -> 2131886389
            1 -> 2131886322
            2 -> 2131886319
            3 -> 2131886328
            4 -> 2131886325
            5 -> 2131886331
            else -> throw NoWhenBranchMatchedException()
        }
    )

    // Uses the same ordinal order as the title table; the two tables must stay in step with the
    // enum.
    val invitedGroupMessage = Texts.string(
        when (state.errorType.ordinal) {
            0 -> 2131886491
            1 -> 2131886320
            2 -> 2131886317
            3 -> 2131886326
            4 -> 2131886323
            5 -> 2131886329
            else -> throw NoWhenBranchMatchedException()
        }
    )

    // The primary button is labelled as close for every type, but for FULL_GROUP it triggers
    // goToBundlingClick instead of closeClick.
    DialogContainer(
        title = title,
        subtitle = invitedGroupMessage,
        primaryLabel = Texts.get(sk.o2.mojeo2.R.string.general_close),
        onPrimaryClick = if (state.errorType == InviteErrorType.FULL_GROUP) model::goToBundlingClick else model::closeClick,
        onSecondaryClick = null,
    ) {
        // badgeText may be null; the content decides whether to show it.
        InviteErrorContent(
            type = state.errorType,
            text = state.badgeText,
            onClick = model::bundlingConditionsClick,
        )
    }
}

@Composable
fun InviteErrorContent(
    type: InviteErrorType,
    text: String?,
    onClick: () -> Unit,
) {
    // The badge and its spacer appear together only when the text has non-whitespace characters,
    // so null, empty or blank text shows neither.
    if (!text.isNullOrBlank()) {
        badge(text = text)
        Spacer(Modifier.height(spacingSmall))
    }
    Text(
        text = Texts.string(
            when (type.ordinal) {
                0 -> 2131886388
                1 -> 2131886321
                2 -> 2131886318
                3 -> 2131886327
                4 -> 2131886324
                5 -> 2131886330
                else -> throw NoWhenBranchMatchedException()
            }
        ),
        style = MaterialTheme.typography.body1,
        color = themedColor(LocalContentColor.current),
        textAlign = TextAlign.Center,
    )

    // Only INCOMPATIBLE_MEMBER gets this button, so for other types onClick is never used.
    if (type == InviteErrorType.INCOMPATIBLE_MEMBER) {
        Spacer(Modifier.height(spacingMedium))
        TextButton(
            text = Texts.get(2131886351),
            onClick = onClick
        )
    }
}
