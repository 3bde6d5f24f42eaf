/*
 * Draws the documents screen from the view model's state: a toolbar, then either a centred empty
 * message or an optional category filter bar above a lazy list of month titles and document cards.
 * Taps on back, chips and cards call the view model's extension actions. Those actions change the
 * state, and the new state recomposes this screen. The Test constants tag the headings and cards
 * so UI tests can find them.
 */
package sk.o2.mojeo2.documents.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import sk.o2.compose.addPaddingValues
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.onSecondaryColor
import sk.o2.mojeo2.documents.DocumentCategory
import sk.o2.mojeo2.documents.DocumentId
import sk.o2.text.Texts

@Composable
fun DocsScreen(model: DocsViewModel) {
    // collectAsState recomposes the screen on every new state value.
    val state by model.state.collectAsState()
    ScreenRoot {
        DocsContent(
            state = state,
            onBack = model::handleBackClick,
            onCategoryClick = model::onCategoryClick,
            onDocumentClick = model::onDocumentClick
        )
    }
}

@Composable
private fun DocsContent(
    state: DocsViewModel.State,
    onBack: () -> Unit,
    onCategoryClick: (DocumentCategory) -> Unit,
    onDocumentClick: (DocumentId) -> Unit
) = Column(
    modifier = Modifier.fillMaxSize()
) {
    ToolbarWithStringRes(titleRes = 2131887060, onBackClick = onBack)
    // Only items decides this, so when the list is empty the category chips are hidden too.
    if (state.items.isEmpty()) {
        EmptyState()
    } else {
        DocumentsColumn(
            categoryChips = state.categoryChips,
            items = state.items,
            unseenIds = state.unseenIds,
            onCategoryClick = onCategoryClick,
            onDocumentClick = onDocumentClick
        )
    }
}

/**
 * weight(1f) fills the height left below the toolbar, so the message is centred in that area.
 */
@Composable
private fun ColumnScope.EmptyState() = Box(
    modifier = Modifier.weight(1f).fillMaxWidth(),
    contentAlignment = Alignment.Center
) {
    Text(
        text = Texts.getString(2131887058),
        style = MaterialTheme.typography.body1,
        color = MaterialTheme.colors.onSecondaryColor
    )
}

@Composable
private fun ColumnScope.DocumentsColumn(
    categoryChips: Set<CategoryChip>?,
    items: List<DocumentItem>,
    unseenIds: Set<DocumentId>,
    onCategoryClick: (DocumentCategory) -> Unit,
    onDocumentClick: (DocumentId) -> Unit
) {
    // A null set leaves out the filter bar. Any non-null set, even an empty one, is passed on.
    categoryChips?.let {
        CategoryFilter(
            categoryChips = categoryChips,
            onCategoryClick = onCategoryClick
        )
    }
    DocumentsList(items, unseenIds, onDocumentClick)
}

@Composable
private fun CategoryFilter(categoryChips: Set<CategoryChip>, onCategoryClick: (DocumentCategory) -> Unit) {
    // zIndex(1f) draws the bar and its elevation shadow above the list beneath it.
    Surface(modifier = Modifier.zIndex(1f), elevation = 1.dp) {
        CategoryContainer(
            items = categoryChips,
            onCategoryClick = onCategoryClick
        )
    }
}

@Composable
private fun ColumnScope.DocumentsList(
    items: List<DocumentItem>,
    selectedIds: Set<DocumentId>,
    onClick: (DocumentId) -> Unit
) {
    // The list takes all height left after the optional filter bar.
    val lazyListModifier = Modifier.fillMaxWidth().weight(1f, fill = true)
    // The navigation bar inset is added to the default padding, so the last card can scroll clear
    // of the system bar.
    val contentPadding = WindowInsets.navigationBars.asPaddingValues().addPaddingValues(
        PaddingValues(start = defaultPadding, end = defaultPadding, bottom = defaultPadding)
    )
    val lazyListState = rememberLazyListState()

    LazyColumn(
        modifier = lazyListModifier,
        state = lazyListState,
        contentPadding = contentPadding
    ) {
        // LazyColumn needs each key to be unique across documents and titles alike. Stable keys
        // let animateItem follow items when filtering changes the list.
        items(
            items,
            key = { item ->
                when (item) {
                    is Document -> item.docId.value
                    is Title -> item.value
                }
            },
            contentType = { item -> item::class }
        ) {
            // animateItem animates cards and titles moving, appearing or disappearing as the list
            // changes.
            val itemModifier = Modifier.animateItem().fillMaxWidth()
            when (it) {
                is Document -> DocumentCard(
                    modifier = itemModifier
                        .padding(vertical = 6.dp),
                    title = it.title,
                    label = it.label,
                    selected = it.docId in selectedIds,
                    onClick = { onClick(it.docId) }
                )
                is Title -> Text(
                    text = it.value,
                    modifier = itemModifier
                        .padding(top = 18.dp, bottom = 10.dp)
                        .semantics { heading() }
                        .withTestTag(Test.monthText),
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * The clickable Card overload is experimental in Material, which is why the opt-in is needed.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun DocumentCard(modifier: Modifier, title: String, label: String, selected: Boolean, onClick: () -> Unit) = Card(
    modifier = modifier.withTestTag(Test.documentCard),
    onClick = onClick,
    elevation = cardElevation
) {
    EvdeRaItemContent(
        label = label,
        value = title,
        showDot = selected
    )
}

/**
 * Tags applied through withTestTag to month headings and document cards.
 */
internal object Test {
    const val monthText = "monthText"

    const val documentCard = "documentCard"
}
