/*
 * Renders the approvals review dialog. The public screen collects the view model's state and
 * forwards confirm and postpone clicks. A private composable picks the text resources and fills
 * DialogContainer. The preview shows the non-migrated variant with callbacks that do nothing.
 */
package sk.o2.mojeo2.bundling.bundling.consents.review

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Mo2Theme
import sk.o2.text.Texts

@Composable
internal fun ApprovalsReviewRequiredScreen(model: ApprovalsReviewRequiredViewModel) {
    // collectAsState recomposes on each state change, so a change in isMigratedMember swaps the
    // title and body texts.
    val state by model.state.collectAsState()

    ApprovalsReviewDialog(
        isMigratedMember = state.isMigratedMember,
        onConfirm = model::confirmClicked,
        onPostpone = model::postponeClicked,
    )
}

@Composable
private fun ApprovalsReviewDialog(
    isMigratedMember: Boolean,
    onConfirm: () -> Unit,
    onPostpone: () -> Unit,
) {
    // Title and body text resources differ for migrated members
    val (title, content) =
        if (isMigratedMember) {
            // Both pairs are text resource ids resolved through Texts.get below.
            2131886220 to 2131886219
        } else {
            2131886222 to 2131886218
        }
    // The primary button confirms and the secondary click postpones; subtitle and primary label
    // stay the same for both member types.
    DialogContainer(
        title = Texts.get(title),
        subtitle = Texts.get(2131886217),
        primaryLabel = Texts.get(2131886221),
        onPrimaryClick = onConfirm,
        onSecondaryClick = onPostpone,
        content = {
            Text(
                text = Texts.get(content),
                modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                fontSize = 17.sp,
                lineHeight = 22.sp,
            )
        },
    )
}

@Composable
@Preview
internal fun ApprovalsReviewRequiredPreview() = Mo2Theme {
    ApprovalsReviewDialog(
        isMigratedMember = false,
        onConfirm = {},
        onPostpone = {},
    )
}
