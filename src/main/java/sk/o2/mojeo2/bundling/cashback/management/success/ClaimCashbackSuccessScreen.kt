/*
 * Compose UI for the success dialog: the internal entry takes the view model and hands only its
 * closeClicked to a private body, which the preview also renders with a no-op click.
 */
package sk.o2.mojeo2.bundling.cashback.management.success

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.bundling.R
import sk.o2.text.Texts

@Composable
internal fun ClaimCashbackSuccessScreen(model: ClaimCashbackSuccessViewModel) = ScreenBody(onClick = model::closeClicked)

@Composable
private fun ScreenBody(onClick: () -> Unit) {
    // Only a primary button is shown, since onSecondaryClick is null; the subtitle is empty and
    // the body is HTML text whose links take the primary button background color.
    DialogContainer(
        title = Texts.getString(R.string.success_title),
        headerContent = {
            Image(
                painter = painterResource(id = R.drawable.icon_cashback_success),
                contentDescription = null,
            )
        },
        subtitle = "",
        primaryLabel = Texts.getString(R.string.success_rest),
        onPrimaryClick = onClick,
        onSecondaryClick = null,
        content = {
            HtmlText(
                text = R.string.success_content,
                linkStyle = SpanStyle(color = colorResource(R.color.button_primary_background)),
            )
        },
    )
}

/**
 * Renders the body inside AppTheme with a click that does nothing.
 */
@Preview
@Composable
private fun ClaimCashbackSuccessPreview() {
    AppTheme {
        ScreenBody(onClick = {})
    }
}
