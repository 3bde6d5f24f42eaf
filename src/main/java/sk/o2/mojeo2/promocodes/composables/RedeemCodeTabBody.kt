/*
 * Lays out the redeem-code tab as a column with a title, a subtitle, a labeled text field bound to
 * redeemCode, a disclaimer card and a full-width apply button at the bottom. The caller owns both
 * the code text and the loading flag. Edits go back through onRedeemCodeChange and taps go through
 * onApplyClick, so the composable holds no state of its own.
 */
package sk.o2.mojeo2.promocodes.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.linkColor
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.topPadding
import sk.o2.text.Texts

@Composable
fun RedeemCodeTabBody(
    modifier: Modifier,
    redeemCode: String,
    isLoading: Boolean,
    onRedeemCodeChange: (String) -> Unit,
    onApplyClick: () -> Unit
) = with(MaterialTheme.typography) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // h6 and body2 come from MaterialTheme.typography through the enclosing with block.
        Text(
            modifier = Modifier.padding(top = topPadding),
            text = Texts.get(2131888095),
            style = h6,
            color = MaterialTheme.colors.primary,
        )

        Text(
            text = Texts.get(2131888094),
            color = MaterialTheme.colors.linkColor,
            style = body2
        )

        // The field is disabled while isLoading is true, so the code cannot be edited during an
        // apply.
        LabeledTextField(
            label = Texts.get(2131888093),
            value = redeemCode,
            onValueChange = onRedeemCodeChange,
            enabled = !isLoading
        )

        DefaultTitledDisclaimerCard(
            message = Texts.get(2131888091),
        )

        // The weighted spacer takes the column's leftover height, which pushes the button to the
        // bottom edge.
        Spacer(Modifier.weight(1f))

        // The button is enabled only when the field has text, so an empty redeemCode gives enabled
        // = false. isLoading is passed through as processing.
        processingAwareFilledButton(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(bottom = bottomPadding),
            text = Texts.get(2131888090),
            enabled = redeemCode.isNotEmpty(),
            processing = isLoading,
            onClick = onApplyClick
        )
    }
}
