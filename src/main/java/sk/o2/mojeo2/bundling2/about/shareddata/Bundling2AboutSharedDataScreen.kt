/*
 * Lays out the fixed text of the shared-data info dialog: a centered title, HTML paragraphs, a
 * bullet list and two sections with subheadings, all separated by equal spacers.
 * Bundling2AboutSharedDataScreen binds the view model's link and close handlers into ScreenBody.
 * ScreenBody takes only callbacks, so the preview can render it with no-op lambdas. Every string
 * comes from Texts by resource id, and links inside the HTML paragraphs are routed to onLinkClick.
 */
package sk.o2.mojeo2.bundling2.about.shareddata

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
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.resolveColor as resolveTextColor
import sk.o2.mojeo2.bundling2.R
import sk.o2.text.Texts

/**
 * Method references keep the model out of ScreenBody, and each link tap reaches linkClicked with
 * its href.
 */
@Composable
internal fun Bundling2AboutSharedDataScreen(model: Bundling2AboutSharedDataViewModel) {
    ScreenBody(
        onLinkClick = model::linkClicked,
        onClose = model::closeClicked
    )
}

/**
 * Stateless body whose children all sit inside InfoDialogContainer, which receives onClose as its
 * close handler.
 */
@Composable
private fun ScreenBody(
    onLinkClick: (href: String) -> Unit,
    onClose: () -> Unit
) {
    InfoDialogContainer(onCloseClick = onClose) {

        Text(
            text = Texts.get(R.string.bundling2_about_shared_data_title),
            modifier = Modifier.align(Alignment.CenterHorizontally).semantics(mergeDescendants = false) {
                heading()
            },
            style = MaterialTheme.typography.h5
        )

        Spacer(Modifier.height(defaultSpacing))

        // Paragraph color starts from the current content color and is passed through
        // resolveTextColor, and every text block here repeats that.
        HtmlText(
            text = Texts.get(R.string.bundling2_about_shared_data_paragraph_1),
            style = MaterialTheme.typography.body2,
            color = resolveTextColor(LocalContentColor.current),
            onLinkClick = onLinkClick
        )

        Spacer(Modifier.height(defaultSpacing))

        // Three fixed bullets in resource order, so adding one needs both a new string and a new
        // list entry.
        BulletList(
            list = listOf(
                Texts.get(R.string.bundling2_about_shared_data_paragraph_2_bullet_1),
                Texts.get(R.string.bundling2_about_shared_data_paragraph_2_bullet_2),
                Texts.get(R.string.bundling2_about_shared_data_paragraph_2_bullet_3)
            ),
            color = resolveTextColor(LocalContentColor.current),
            textStyle = MaterialTheme.typography.body2
        )

        Spacer(Modifier.height(defaultSpacing))

        HtmlText(
            text = Texts.get(R.string.bundling2_about_shared_data_paragraph_3),
            style = MaterialTheme.typography.body2,
            color = resolveTextColor(LocalContentColor.current),
            onLinkClick = onLinkClick
        )

        Spacer(Modifier.height(defaultSpacing))

        // Subheadings use body1 rather than h5, so only the top title is set large.
        Text(
            text = Texts.get(R.string.bundling2_about_when_roaming_applies_title),
            modifier = Modifier.semantics(mergeDescendants = false) {
                heading()
            },
            style = MaterialTheme.typography.body1
        )

        Spacer(Modifier.height(defaultSpacing))

        HtmlText(
            text = Texts.get(R.string.bundling2_about_when_roaming_applies_subtitle_1),
            style = MaterialTheme.typography.body2,
            color = resolveTextColor(LocalContentColor.current),
            onLinkClick = onLinkClick
        )

        Spacer(Modifier.height(defaultSpacing))

        Text(
            text = Texts.get(R.string.bundling2_about_shared_data_titlle_2),
            modifier = Modifier.semantics(mergeDescendants = false) {
                heading()
            },
            style = MaterialTheme.typography.body1
        )

        Spacer(Modifier.height(defaultSpacing))

        // Last block of the dialog, with no spacer after it.
        HtmlText(
            text = Texts.get(R.string.bundling2_about_shared_data_subtitle_2),
            style = MaterialTheme.typography.body2,
            color = resolveTextColor(LocalContentColor.current),
            onLinkClick = onLinkClick
        )
    }
}

/**
 * Preview renders ScreenBody inside Theme with empty callbacks, so taps do nothing and no view
 * model is needed.
 */
@Composable
@Preview(showBackground = false)
fun AboutSharedDataPreview() = Theme { ScreenBody(onLinkClick = {}, onClose = {}) }
