/*
 * Renders the invoice explanation: the root composable collects the view model's state and hands
 * it, with two callbacks, to a content composable. The content stacks a toolbar, then a scrollable
 * body holding an animated feedback badge, the markdown explanation and a disclaimer. An optional
 * feedback button sits below the scroll area.
 */
package sk.o2.mojeo2.evdera.explanation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.processingAwareContouredButton
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.evdera.R
import sk.o2.mojeo2.evdera.uicomponents.MarkdownText
import sk.o2.text.Texts

@Composable
internal fun InvoiceExplanationScreen(model: InvoiceExplanationViewModel) =
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
        statusBarsPadding = true,
    ) {
        // Each new state value triggers recomposition of the content below.
        val state by model.state.collectAsState()
        // Passing method references means the content composable depends only on state and
        // lambdas, not on the view model.
        invoiceExplanationContent(state, model::onBackClick, model::onFeedbackClick)
    }

@Composable
internal fun invoiceExplanationContent(
    state: InvoiceExplanationViewModel.State,
    onBackClick: () -> Unit,
    onFeedbackClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithStringRes(
            modifier = Modifier.withTestTag("InvoiceExplanationScreenToolbar"),
            titleRes = R.string.find_invoice_explanation_toolbar_title,
            onBackClick = onBackClick,
        )

        // Weight 1 makes this column take all height left by the toolbar and button, so the button
        // stays pinned at the bottom while only the body scrolls.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1F, fill = true)
                .verticalScroll(rememberScrollState())
                .padding(contentPadding)
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.spacedBy(space = contentPadding),
            horizontalAlignment = Alignment.Start,
        ) {
            // The badge animates in and out as isFeedbackBadgeVisible changes instead of jumping
            // the layout.
            AnimatedVisibility(visible = state.isFeedbackBadgeVisible) {
                InvoiceExplanationScreenFeedbackBadge()
            }
            MarkdownText(
                text = state.text,
                color = MaterialTheme.colors.onSurface,
            )
            // The disclaimer always follows the explanation, with its color resolved from the
            // current content color.
            Text(
                text = Texts.getText(R.string.evdera_text_disclaimer),
                style = MaterialTheme.typography.body1,
                color = resolveContentColor(LocalContentColor.current)

            )
        }
        // The button is left out of the layout entirely, not disabled, when feedback is not
        // offered; the same label string is passed for both text arguments, and isProcessing is
        // passed straight through to it.
        if (state.isFeedbackButtonVisible) {
            processingAwareContouredButton(
                Modifier
                    .fillMaxWidth()
                    .padding(contentPadding)
                    .safeDrawingPadding(),
                Texts.getText(R.string.find_invoice_explanation_feedback_button_label),
                Texts.getText(R.string.find_invoice_explanation_feedback_button_label),
                state.isProcessing,
                true,
                onFeedbackClick,
            )
        }
    }
}
