/*
 * Renders the eligibility dialog as a titled container with a continue button and an HTML body.
 * The public entry point only turns the view model's linkClicked and closeClicked into plain
 * callbacks for a stateless body. Because the body is stateless, the preview can render it with
 * no-op handlers.
 */
package sk.o2.mojeo2.bundling2.shareddata.eligibility

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.text.R
import sk.o2.text.Texts

@Composable
fun SharedDataEligibilityInfoScreen(model: SharedDataEligibilityInfoViewModel) {
    ScreenBody(
        onLinkClicked = model::linkClicked,
        onClose = model::closeClicked,
    )
}

@Composable
private fun ScreenBody(
    onLinkClicked: (String) -> Unit,
    onClose: () -> Unit
) {
    // The subtitle is empty and no secondary action is given. The continue button runs onClose,
    // which closes the dialog.
    DialogContainer(
        title = Texts.getString(R.string.bundling2_shared_data_rezerva_title),
        subtitle = "",
        primaryLabel = Texts.getString(R.string.global_button_continue),
        onPrimaryClick = onClose,
        onSecondaryClick = null,
    ) {
        // maxLines of Int.MAX_VALUE sets no practical line limit. A tapped link passes its href
        // string to onLinkClicked.
        HtmlText(
            text = Texts.getString(R.string.bundling2_shared_data_rezerva_text),
            color = LocalContentColor.current.textColor(),
            style = MaterialTheme.typography.body1,
            maxLines = Int.MAX_VALUE,
            onLinkClick = onLinkClicked
        )
    }
}

@Preview
@Composable
private fun SharedDataEligibilityInfoPreview() {
    Theme {
        ScreenBody({}, {})
    }
}
