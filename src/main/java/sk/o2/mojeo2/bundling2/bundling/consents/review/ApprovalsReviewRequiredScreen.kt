/*
 * Draws the approvals-review dialog. The screen reads the view model's state and passes the
 * migrated flag and the confirm and postpone handlers to a stateless body. The body picks its
 * title and body text by that flag and lays them out in a dialog container. A preview shows the
 * migrated variant.
 */
package sk.o2.mojeo2.bundling2.bundling.consents.review

import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.collectAsState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.textColor
import sk.o2.text.Texts

@Composable
internal fun ApprovalsReviewRequiredScreen(model: ApprovalsReviewRequiredViewModel) {

    // Reading the state here makes the body recompose whenever isMigratedMember changes.
    val state = model.state.collectAsState().value

    ScreenBody(
        state.isMigratedMember,
        model::confirmClicked,
        model::postponeClicked
    )
}

@Composable
fun ScreenBody(migratedMember: Boolean, onConfirm: () -> Unit, onPostpone: () -> Unit) {

    // title and body text resources
    val content = if (migratedMember) {
        2131886226 to 2131886225
    } else {
        2131886228 to 2131886224
    }

    // The primary button confirms and the secondary button postpones. Both variants use the same
    // button labels, and the header and subtitle stay empty.
    DialogContainer(
        title = Texts.get(content.first),
        headerContent = { },
        subtitle = "",
        primaryLabel = Texts.get(2131886223),
        secondaryLabel = Texts.get(2131886227),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onPostpone,
        secondaryEnabled = true,
        content = {
            HtmlText(
                text = Texts.get(content.second),
                style = MaterialTheme.typography.body1,
                color = textColor(LocalContentColor.current),
                textAlign = TextAlign.Center
            )
        }
    )
}

@Preview
@Composable
private fun ApprovalsReviewRequiredPreview() {
    Theme({ Color.White }) {

        ScreenBody(
            migratedMember = true,
            onConfirm = {},
            onPostpone = {}
        )
    }
}
