/*
 * Returns a lambda instead of drawing directly, so a caller can hand it to AnimatedVisibility as
 * content. The two flags and the click handler are captured when the lambda is built, and the
 * column lays out a single text button whose clicks go straight to onClick.
 */
package sk.o2.mojeo2.registeredcard

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.approvals.db.ApprovalsUtils
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.paddingHorizontal
import sk.o2.text.Texts

// Full-width column holding a single button that is enabled only while neither flag is set.
internal fun AnimatedVisibilityContent(
    isPending: Boolean,
    isLocked: Boolean,
    onClick: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(fraction = 1.0f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Arguments are positional: modifier, label, enabled flag. The modifier threads the
        // composer explicitly through the ApprovalsUtils call with buttonSpacing and then adds the
        // theme's horizontal padding.
        textButton(
            ApprovalsUtils.spacerThenFillMaxWidth(Modifier, buttonSpacing, currentComposer, Modifier, 1.0f)
                .padding(horizontal = paddingHorizontal),
            Texts.resource(2131888631),
            !isPending && !isLocked,
            onClick = onClick
        )
    }
}
