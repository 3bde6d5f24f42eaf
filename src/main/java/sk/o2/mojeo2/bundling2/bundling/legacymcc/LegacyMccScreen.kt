/*
 * Renders the legacy MCC dialog body: a titled container with a primary and a secondary button, an
 * HTML intro text, a three-item bullet list and a titled disclaimer card. The public entry point
 * binds the buttons to the view model. The private body takes plain lambdas, so the preview can
 * render it without a view model.
 */
package sk.o2.mojeo2.bundling2.bundling.legacymcc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.contentTextColor
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.text.Texts

/**
 * The primary button maps to confirmClicked and the secondary to closeClicked. No view-model state
 * is read, so the content never changes after the first composition.
 */
@Composable
internal fun LegacyMccScreen(
    viewModel: LegacyMccViewModel
) {
    ScreenBody(
        confirmAction = viewModel::confirmClicked,
        closeAction = viewModel::closeClicked
    )
}

/**
 * All visible texts come from Texts.string with numeric resource ids, so changing a label means
 * changing its id here.
 */
@Composable
private fun ScreenBody(
    confirmAction: () -> Unit,
    closeAction: () -> Unit
) = DialogContainer(
    title = Texts.string(2131886443),
    subtitle = "",
    primaryLabel = Texts.string(2131886388),
    secondaryLabel = Texts.string(2131886716),
    onPrimaryClick = confirmAction,
    onSecondaryClick = closeAction,
    secondaryEnabled = true
) {
    // HtmlText interprets markup in the string, and the colour is derived from the current
    // LocalContentColor, so it follows the surrounding surface.
    HtmlText(
        text = Texts.string(2131886439),
        color = contentTextColor(LocalContentColor.current),
        style = MaterialTheme.typography.body1,
        textAlign = TextAlign.Start
    )
    Spacer(
        modifier = Modifier
            .height(sectionSpacing)
    )
    // The three bullets keep the order of this list. The same contentTextColor and body1 style as
    // the intro keep both blocks visually consistent.
    BulletList(
        list = listOf(
            Texts.string(2131886440),
            Texts.string(2131886441),
            Texts.string(2131886442)
        ),
        color = contentTextColor(LocalContentColor.current),
        textStyle = MaterialTheme.typography.body1,
        padding = PaddingValues(vertical = verticalPadding)
    )
    Spacer(
        modifier = Modifier
            .height(sectionSpacing)
    )
    // fillMaxWidth stretches the card across the container's full width.
    DefaultTitledDisclaimerCard(
        modifier = Modifier
            .fillMaxWidth(),
        message = Texts.string(2131886438),
        title = Texts.string(2131886437)
    )
}

/**
 * Empty lambdas make both buttons do nothing in the preview. AppTheme supplies the typography and
 * colours the body reads.
 */
@Preview
@Composable
private fun LegacyMccPreview() = AppTheme {
    ScreenBody(
        confirmAction = {},
        closeAction = {}
    )
}
