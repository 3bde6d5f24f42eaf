/*
 * Renders the claim-cashback error dialog from the view model's state. ClaimCashbackErrorScreen
 * collects the state and passes its error type and the close callback to ScreenBody. ScreenBody
 * maps each ClaimBundlingCashbackException.Type to a set of string resource IDs. It then shows
 * them in a DialogContainer with a rejected-cashback icon and an HtmlText message body. Both the
 * primary button and the tertiary action close the dialog through the same callback.
 */
package sk.o2.mojeo2.bundling.cashback.management.error

import androidx.compose.foundation.Image
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.collectState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.bundling.ClaimBundlingCashbackException
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
fun ClaimCashbackErrorScreen(viewModel: ClaimCashbackErrorViewModel) {
    // Uses property delegation, so each read of state returns the latest value collected from the
    // view model.
    val state by viewModel.state.collectState()
    ScreenBody(
        errorType = state.errorType,
        onCancelClick = viewModel::closeClicked,
    )
}

@Composable
fun ScreenBody(
    errorType: ClaimBundlingCashbackException.Type,
    onCancelClick: () -> Unit,
) {
    // This when is an exhaustive expression, so a new Type entry will not compile until it gets a
    // branch here. Generic sets primaryButtonRes. Download, Upload and SignatureExpired all set
    // contouredButtonRes to the same ID.
    val resources = when (errorType) {
        ClaimBundlingCashbackException.Type.Generic -> TextResources(
            titleRes = 2131886244,
            messageRes = 2131886243,
            primaryButtonRes = 2131888307,
        )
        ClaimBundlingCashbackException.Type.Download -> TextResources(
            titleRes = 2131886240,
            messageRes = 2131886239,
            contouredButtonRes = 2131886752,
        )
        ClaimBundlingCashbackException.Type.Upload -> TextResources(
            titleRes = 2131886242,
            messageRes = 2131886241,
            contouredButtonRes = 2131886752,
        )
        ClaimBundlingCashbackException.Type.SignatureExpired -> TextResources(
            titleRes = 2131886246,
            messageRes = 2131886245,
            contouredButtonRes = 2131886752,
        )
    }

    DialogContainer(
        title = Texts.getString(resources.titleRes),
        headerContent = { Image(painter = painterResource(id = R.drawable.icon_cashback_rejected), contentDescription = null) },
        subtitle = "",
        primaryLabel = (resources.primaryButtonRes ?: resources.contouredButtonRes)?.let { Texts.getString(it) }.orEmpty(),
        onPrimaryClick = onCancelClick,
        secondaryLabel = null,
        onSecondaryClick = null,
        onTertiaryClick = onCancelClick,
    ) {
        // The text colour comes from the surrounding LocalContentColor through resolveContentColor
        // rather than being fixed.
        HtmlText(
            text = Texts.getString(resources.messageRes),
            style = MaterialTheme.typography.body1,
            color = resolveContentColor(LocalContentColor.current),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Previews only the Generic variant, with a no-op close callback.
 */
@Preview
@Composable
private fun ClaimCashbackErrorPreview() {
    AppTheme {
        ScreenBody(
            errorType = ClaimBundlingCashbackException.Type.Generic,
            onCancelClick = {},
        )
    }
}

/**
 * Only the title and message IDs are required. Each branch above sets exactly one of the two
 * button IDs and leaves the other null.
 */
private data class TextResources(
    val titleRes: Int,
    val messageRes: Int,
    val primaryButtonRes: Int? = null,
    val contouredButtonRes: Int? = null,
)
