/*
 * Holds the settings for one of two Column layouts, and the mode set by its constructor decides
 * which one invoke draws. The public constructors fix the mode. The String constructor sets 0 and
 * stores the current text and an edit handler. The install constructor sets 1 and stores the
 * install click handler in value. invoke runs inside the caller's ColumnScope and casts value and
 * onAction back to the types its constructor stored, so mode and those two fields must always be
 * set together.
 */
package sk.o2.mojeo2.onboarding.promotion.inputpromocode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.linkColor
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.text.Texts

// Column content of the promo code input dialog (mode 0) or of the eSIM installation layout (mode 1).
class PromoCodeInputLambda private constructor(
    private val mode: Int,
    private val showBadge: Boolean,
    private val isLocked: Boolean,
    private val value: Any,
    private val onAction: Function<Unit>
) {
    /**
     * Mode 0: value is the field's current text and onAction receives each edit. Because value is
     * a val, showing an edit needs a new instance built with the new text.
     */
    constructor(
        showBadge: Boolean,
        isLocked: Boolean,
        value: String,
        onAction: (String) -> Unit
    ) : this(0, showBadge, isLocked, value, onAction)

    /**
     * Mode 1: the install handler is stored in value, and onAction is the handler for the lower
     * accent button.
     */
    constructor(
        onInstallClicked: () -> Unit,
        showBadge: Boolean,
        isLocked: Boolean,
        onAction: () -> Unit
    ) : this(1, showBadge, isLocked, onInstallClicked, onAction)

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only the two public constructors set mode, so the else branch is reached only with mode
        // 1.
        when (mode) {
            0 -> scope.apply {
                AnimatedVisibility(visible = showBadge) {

                }
                Text(
                    text = Texts.getString(2131888085),
                    style = MaterialTheme.typography.body1,
                    color = MaterialTheme.colors.linkColor,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(defaultSpacing))
                // While isLocked is true the field is disabled. Each edit goes straight to
                // onAction as the full new text.
                LabeledTextField(
                    label = Texts.getString(2131888093),
                    value = value as String,
                    onValueChange = onAction as (String) -> Unit,
                    enabled = !isLocked,
                )
            }
            else -> scope.apply {
                // value is cast back to the install handler that the mode 1 constructor stored
                // there.
                iconTextButton(
                    modifier = Modifier
                        .padding(start = screenPadding, end = screenPadding, bottom = screenPadding)
                        .fillMaxWidth(),
                    text = Texts.getString(2131887771),
                    onClick = value as () -> Unit,
                )
                // With fill set to true, the weighted spacer takes the leftover height and pushes
                // the badge or card and the accent button to the bottom of the Column.
                Spacer(Modifier.weight(1f, true))
                // In this mode showBadge switches between the attention badge and the disclaimer
                // card at once, with no animation.
                if (showBadge) {
                    attentionBadge(text = Texts.getString(2131887739))
                } else {
                    DefaultTitledDisclaimerCard(message = Texts.getString(2131887740))
                }
                Spacer(Modifier.height(defaultSpacing))
                // isLocked disables only this button. The install button above stays enabled.
                accentTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = Texts.getString(2131888501),
                    enabled = !isLocked,
                    onClick = onAction as () -> Unit,
                )
            }
        }
    }


}
