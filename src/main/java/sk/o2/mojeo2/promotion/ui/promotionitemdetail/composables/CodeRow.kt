/*
 * Renders the code section of a promotion item detail, picking a layout by whether the Code is
 * Hidden or Visible. The hidden layout shows an optional action button above a divider. The
 * visible layout places VisibleCodeContent on a surface-coloured background. CodeActionButton is
 * shared, and it turns the processing state into the button's text, loading and enabled flags.
 */
package sk.o2.mojeo2.promotion.ui.promotionitemdetail.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.promotion.PromotionItem
import sk.o2.mojeo2.promotion.ui.promotionitemdetail.Code
import sk.o2.text.Texts

@Composable
internal fun CodeRow(
    code: Code,
    onActionClick: () -> Unit,
    onCopyTextCodeToClipboardClick: () -> Unit,
    onExpandCodeClick: () -> Unit,
) {
    // Each subtype gets its own private layout; the three callbacks reach only the layout that
    // uses them.
    when (code) {
        is Code.Hidden -> HiddenCodeRow(code, onActionClick)
        is Code.Visible -> VisibleCodeRow(code, onActionClick, onCopyTextCodeToClipboardClick, onExpandCodeClick)
    }
}

@Composable
private fun HiddenCodeRow(code: Code.Hidden, onActionClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = contentPadding),
    ) {
        // With no action, only the divider is drawn, and the spacer is skipped so no empty gap
        // sits above it.
        if (code.action != null) {
            CodeActionButton(code.action, code.processing, onActionClick = onActionClick)
            Spacer(Modifier.height(smallSpacing))
        }
        Divider()
    }
}

@Composable
private fun VisibleCodeRow(
    code: Code.Visible,
    onActionClick: () -> Unit,
    onCopyTextCodeToClipboardClick: () -> Unit,
    onExpandCodeClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = MaterialTheme.colors.surface,
    ) {
        // The callbacks are passed in a different order than this function's parameters, so keep
        // them matched by position when changing either signature.
        VisibleCodeContent(code, onCopyTextCodeToClipboardClick, onExpandCodeClick, onActionClick)
    }
}

@Composable
internal fun CodeActionButton(
    action: PromotionItem.Action,
    processing: Code.Processing?,
    onActionClick: () -> Unit,
) {
    // With GLOBAL, the button shows a fixed resource text and a spinner, is disabled and ignores
    // taps. Any other non-null value keeps action.buttonText and stays clickable while loading.
    // With null, the button is a plain enabled button.
    when(processing) {
        Code.Processing.GLOBAL -> PrimaryButton(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = Texts.resource(2131887708),
            loading = true,
            enabled = false,
            onClick = {},
        )
        else -> PrimaryButton(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            text = action.buttonText,
            loading = processing != null,
            onClick = onActionClick,
        )
    }
}
