/*
 * Shows the roaming-data information dialog. The entry composable passes its view model's link and
 * close handlers to a stateless body. That body stacks a centred heading, a margin gap and HTML
 * content inside an info dialog container.
 */
package sk.o2.mojeo2.bundling2.about.roaming

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.margin
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
internal fun AboutRoamingDataScreen(model: AboutRoamingDataViewModel) {
    ScreenBody(
        onLinkClick = model::linkClicked,
        onDismiss = model::closeClicked,
    )
}

@Composable
private fun ScreenBody(onLinkClick: (String) -> Unit, onDismiss: () -> Unit) {
    InfoDialogContainer(onCloseClick = onDismiss) {
        // Heading semantics let accessibility services announce this text as a title and jump to
        // it.
        Text(
            text = Texts.get(R.string.information_roaming_header),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .semantics { heading() },
            style = MaterialTheme.typography.body1,
        )

        Spacer(Modifier.height(margin))

        // Tapping a link in the HTML text sends its URL to onLinkClick. The text colour follows
        // the surrounding content colour.
        HtmlText(
            text = Texts.get(R.string.information_roaming_additional_content),
            color = LocalContentColor.current,
            style = MaterialTheme.typography.body2,
            onLinkClick = onLinkClick,
        )
    }
}

@Preview
@Composable
private fun AboutRoamingDataPreview() {
    Theme {
        // No-op handlers let the preview draw the body without a view model.
        ScreenBody(onLinkClick = {}, onDismiss = {})
    }
}
