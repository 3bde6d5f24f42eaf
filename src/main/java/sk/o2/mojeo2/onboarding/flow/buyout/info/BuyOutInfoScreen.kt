/*
 * Draws the buy-out info dialog. The screen connects the view model's close action to the
 * container's close button, and the content shows a heading followed by three body paragraphs.
 */
package sk.o2.mojeo2.onboarding.flow.buyout.info

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.onboarding.R
import sk.o2.text.Texts
import sk.o2.mojeo2.base.composables.InfoDialogContainer

@Composable
fun BuyOutInfoScreen(model: BuyOutInfoViewModel) {
    BuyOutInfoDialog(
        onDismiss = model::closeClicked,
    )
}

/**
 * Takes only a dismiss callback, so the dialog can be drawn without a view model.
 */
@Composable
fun BuyOutInfoDialog(onDismiss: () -> Unit) {
    InfoDialogContainer(onCloseClick = onDismiss) { BuyOutInfoContent() }
}

/**
 * What paying off the previous operator's contract penalty means: a title and its paragraphs.
 */
@Composable
fun ColumnScope.BuyOutInfoContent() {
    // The heading semantics lets accessibility services announce the title as a heading.
    Text(
        modifier = Modifier.semantics { heading() },
        text = Texts.getText(R.string.onboarding_buy_out_info_title),
        style = MaterialTheme.typography.h6,
    )
    // Each paragraph gets a spacer above it, so the title-to-first-paragraph gap equals the gaps
    // between paragraphs. Adding a string resource to this list appends one more spaced paragraph.
    listOf(
        R.string.onboarding_buy_out_info_text_1,
        R.string.onboarding_buy_out_info_text_2,
        R.string.onboarding_buy_out_info_text_3,
    ).forEach { textRes ->
        Spacer(Modifier.height(itemSpacing))
        Text(
            text = Texts.getText(textRes),
            style = MaterialTheme.typography.body1,
        )
    }
}
