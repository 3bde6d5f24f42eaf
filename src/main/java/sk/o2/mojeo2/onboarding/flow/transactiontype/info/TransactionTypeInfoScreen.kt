/*
 * Renders the transaction-type info dialog. The screen collects the view model's state and passes
 * its sections and close callback to a stateless content composable. That composable stacks each
 * section's heading and paragraphs inside the shared info dialog container. Spacers go only
 * between items. Semantics mark headings and expose the paragraphs as a one-column collection.
 * Both previews render the content with no sections.
 */
package sk.o2.mojeo2.onboarding.flow.transactiontype.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.text.Texts

@Composable
fun TransactionTypeInfoScreen(model: TransactionTypeInfoViewModel) {
    // collectAsState recomposes the screen each time the view model's state emits a new value.
    val state: TransactionTypeInfoViewModel.State by model.state.collectAsState()

    InfoDialogContent(
        sections = state.sections,
        onClose = model::closeClicked,
    )
}

@Composable
fun InfoDialogContent(
    sections: List<TransactionTypeInfoViewModel.State.Section>,
    onClose: () -> Unit,
) {
    // Every section except the first gets a sectionSpacing gap before it, so three sections yield
    // two gaps.
    InfoDialogContainer(
        onCloseClick = onClose,
        content = {
            sections.forEachIndexed { index, section ->
                if (index > 0) Spacer(Modifier.height(sectionSpacing))
                InfoDescriptionColumn(
                    title = section.titleRes,
                    descriptions = section.textResources,
                )
            }
        },
    )
}

/**
 * It extends ColumnScope, so it can only be called inside a column; title and descriptions are Int
 * keys resolved through Texts.get.
 */
@Composable
fun ColumnScope.InfoDescriptionColumn(
    title: Int,
    descriptions: List<Int>,
) {
    Text(
        modifier = Modifier.semantics { heading() },
        text = Texts.get(title),
        style = MaterialTheme.typography.h6,
    )

    Spacer(Modifier.height(sectionSpacing))

    // collectionInfo declares descriptions.size rows and one column, so three paragraphs are
    // exposed as a 3-by-1 list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { collectionInfo = CollectionInfo(descriptions.size, 1) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        descriptions.forEachIndexed { index, texts ->
            if (index > 0) Spacer(Modifier.height(itemSpacing))
            // Each paragraph reports its row index with span 1 in column 0, matching the
            // collection declared above.
            HtmlText(
                modifier = Modifier.semantics { collectionItemInfo = CollectionItemInfo(index, 1, 0, 1) },
                text = Texts.get(texts),
                style = MaterialTheme.typography.body1,
            )
        }
    }
}

@Preview
@Composable
private fun TransactionTypePostpaidInfoScreenPreview() {
    // The colour is read through a composable lambda because MaterialTheme.colors can only be read
    // during composition.
    val backgroundColor: @Composable () -> Color = { MaterialTheme.colors.surface }
    Surface(color = backgroundColor()) {
        InfoDialogContent(
            sections = emptyList(),
            onClose = {},
        )
    }
}

@Preview
@Composable
private fun TransactionTypePrepaidInfoScreenPreview() {
    // Same content as the postpaid preview; with an empty list, no sections are passed into the
    // container.
    val backgroundColor: @Composable () -> Color = { MaterialTheme.colors.surface }
    Surface(color = backgroundColor()) {
        InfoDialogContent(
            sections = emptyList(),
            onClose = {},
        )
    }
}
