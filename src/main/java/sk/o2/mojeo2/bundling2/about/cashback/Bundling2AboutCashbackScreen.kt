/*
 * Draws the cashback info dialog. The top-level composable collects the view model's state and
 * passes the eligibility flag and two callbacks into ScreenBody. ScreenBody is stateless, so the
 * two previews can render it with a fixed flag. The flag picks the title and the last paragraph.
 * Links in both HTML blocks go to the same link callback, and closing goes to the close callback.
 */
package sk.o2.mojeo2.bundling2.about.cashback

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.collectAsState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.theme.DefaultSpacing
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.text.Texts

@Composable
fun Bundling2AboutCashbackScreen(model: Bundling2AboutCashbackViewModel) {
    // Reading the collected value here makes the screen recompose each time the view model's state
    // flow emits.
    val state = model.state.collectAsState().value

    ScreenBody(
        isTierEligible = state.isTierEligible,
        linkClickListener = model::linkClicked,
        closeListener = model::closeClicked,
    )
}

@Composable
internal fun ScreenBody(
    isTierEligible: Boolean,
    linkClickListener: (String) -> Unit,
    closeListener: () -> Unit,
) {
    // The content lambda's scope provides align, which centres the title horizontally.
    InfoDialogContainer(closeListener) {
        // Both texts built with Texts.getText are marked as headings, so accessibility services
        // can jump between them.
        Text(
            text = Texts.getText(
                when (isTierEligible) {
                    true -> 2131886198
                    false -> 2131886199
                },
            ),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .semantics { heading() },
            style = MaterialTheme.typography.h2,
        )
        Spacer(modifier = Modifier.height(DefaultSpacing))
        // Links inside the HTML call linkClickListener with their URL, which the view model opens
        // in a custom tab.
        HtmlText(
            text = stringResource(2131886200),
            style = MaterialTheme.typography.body1,
            color = LocalContentColor.current,
            onLinkClick = linkClickListener,
        )
        Spacer(modifier = Modifier.height(DefaultSpacing))
        Text(
            text = Texts.getText(2131886197),
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.h5,
        )
        Spacer(modifier = Modifier.height(DefaultSpacing))
        HtmlText(
            text = stringResource(
                when (isTierEligible) {
                    true -> 2131886195
                    false -> 2131886196
                },
            ),
            style = MaterialTheme.typography.body1,
            color = LocalContentColor.current,
            onLinkClick = linkClickListener,
        )
    }
}

@Preview
@Composable
fun Bundling2AboutCashbackEligiblePreview() {
    // Theme supplies the typography and colours that ScreenBody reads from MaterialTheme; the
    // callbacks do nothing in previews.
    Theme {
        ScreenBody(
            isTierEligible = true,
            linkClickListener = {},
            closeListener = {},
        )
    }
}

@Preview
@Composable
fun Bundling2AboutCashbackIneligiblePreview() {
    Theme {
        ScreenBody(
            isTierEligible = false,
            linkClickListener = {},
            closeListener = {},
        )
    }
}
