package sk.o2.mojeo2.bundling.invitemember.error

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import kotlin.NoWhenBranchMatchedException
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.bundling.InviteBundlingMemberException
import sk.o2.text.Texts

@Composable
internal fun InviteMemberErrorScreen(model: InviteMemberErrorViewModel) {
    // Collecting the state recomposes the dialog whenever the view model emits a new badge text or
    // error type.
    val state by model.state.collectAsState()

    ErrorDialog(
        badgeText = state.badgeText,
        errorType = state.errorType,
        onButtonClick = model::buttonClicked,
        onFaqClick = model::faqClicked,
    )
}

/**
 * Branches on errorType.ordinal, so adding or reordering Type entries changes which texts each
 * error gets. The backend refusals from ordinal 9 on share the texts of the error they stand for,
 * as their analytics labels do.
 */
@Composable
fun ErrorDialog(
    badgeText: String?,
    errorType: InviteBundlingMemberException.Type,
    onButtonClick: () -> Unit,
    onFaqClick: () -> Unit,
) {
    // Texts per error type, in the declaration order of InviteBundlingMemberException.Type
    val (titleRes, messageRes, buttonRes) = when (errorType.ordinal) {
        0, 10 ->
            TextResources(
                titleRes = 2131886411,
                messageRes = null,
                buttonRes = 2131886412,
            )
        1, 11 ->
            TextResources(
                titleRes = 2131886413,
                messageRes = null,
                buttonRes = 2131886412,
            )
        2, 9, 14 ->
            TextResources(
                titleRes = 2131886406,
                messageRes = null,
                buttonRes = 2131886412,
            )
        3, 15, 16 ->
            TextResources(
                titleRes = 2131886407,
                messageRes = null,
                buttonRes = 2131886412,
            )
        // This is the only type whose button text differs from the shared one used by all other
        // branches.
        4 ->
            TextResources(
                titleRes = 2131886409,
                messageRes = 2131886408,
                buttonRes = 2131886410,
            )
        // Only ordinals 4 through 7 and 13 supply a message; the other branches pass null.
        5 ->
            TextResources(
                titleRes = 2131886402,
                messageRes = 2131886401,
                buttonRes = 2131886412,
            )
        6 ->
            TextResources(
                titleRes = 2131886404,
                messageRes = 2131886403,
                buttonRes = 2131886412,
            )
        7 ->
            TextResources(
                titleRes = 2131886415,
                messageRes = 2131886414,
                buttonRes = 2131886412,
            )
        8, 12 ->
            TextResources(
                titleRes = 2131886416,
                messageRes = null,
                buttonRes = 2131886412,
            )
        // Too many members reads as a full group, but keeps the shared button, as its click only
        // dismisses the dialog.
        13 ->
            TextResources(
                titleRes = 2131886409,
                messageRes = 2131886408,
                buttonRes = 2131886412,
            )
        else -> throw NoWhenBranchMatchedException()
    }

    // The icon slot is left empty. The message, badge and FAQ click are all handed to
    // InviteMemberErrorContent.
    DialogContainer(
        title = Texts.get(titleRes),
        subtitle = "",
        primaryLabel = Texts.get(buttonRes),
        onPrimaryClick = onButtonClick,
        onSecondaryClick = null,
        content = {
            InviteMemberErrorContent(
                badgeText = badgeText,
                errorType = errorType,
                messageRes = messageRes,
                onFaqClick = onFaqClick,
            )
        },
    )
}

/**
 * The error's message, if it has one, the invited contact as a badge, and for the kid SIM errors a
 * link to the FAQ that explains them.
 */
@Composable
internal fun InviteMemberErrorContent(
    badgeText: String?,
    errorType: InviteBundlingMemberException.Type,
    messageRes: Int?,
    onFaqClick: () -> Unit,
) {
    messageRes?.let { Text(text = Texts.get(it)) }
    badgeText?.let { Text(text = it, style = MaterialTheme.typography.subtitle1) }
    if (errorType == InviteBundlingMemberException.Type.KID_SIM_NOT_RELATED_TO_GROUP ||
        errorType == InviteBundlingMemberException.Type.KID_SIM_NOT_OWNED_BY_MASTER
    ) {
        TextButton(onClick = onFaqClick) {
            Text(text = Texts.getText(sk.o2.mojeo2.bundling.R.string.bundling_settings_faq))
        }
    }
}
