/*
 * Draws the category selection screen from the view model's state flow: a toolbar, the category
 * pager, a page indicator and a Next button. The screen composable collects the state and wraps
 * the view model in action objects. CategorySelectionContent takes plain values and callbacks, and
 * the callbacks update the state that recomposes it.
 */
package sk.o2.mojeo2.multisim.order.categoryselection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.HorizontalPagerIndicator
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.theme.buttonPadding
import sk.o2.mojeo2.base.theme.spacerSize
import sk.o2.mojeo2.multisim.order.categoryselection.composables.CategoriesPager
import sk.o2.mojeo2.multisim.order.exitToolbarAction
import sk.o2.text.Texts

@Composable
fun MultiSimOrderCategorySelectionScreen(model: MultiSimOrderCategorySelectionViewModel) {
    val state by model.state.collectAsState()

    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
        content = {
            CategorySelectionContent(
                showNavigation = state.isPagerScrolledAtLeastOnce,
                pages = state.pages,
                selectedPage = state.selectedPage,
                isProcessing = state.isProcessing,
                onPageSelected = CategorySelectionPageChangeAction(model),
                onNextClick = CategorySelectionNextAction(model),
                onExitClick = CategorySelectionExitAction(model),
                onBackClick = CategorySelectionCloseAction(model)
            )
        }
    )
}

@Composable
fun CategorySelectionContent(
    showNavigation: Boolean,
    pages: List<CategoryPageData>,
    selectedPage: Int,
    isProcessing: Boolean,
    onBackClick: () -> Unit,
    onExitClick: () -> Unit,
    onPageSelected: (Int) -> Unit,
    onNextClick: () -> Unit,
) {
    // The page count is read from the lambda, so the pager follows the pages list as categories
    // arrive from the view model. This one state drives both the pager and the indicator.
    val pagerState = rememberPagerState { pages.size }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The back button is passed only after the pager has been swiped at least once; before
        // that, onBackClick is null. The exit action is always given.
        ToolbarAppBar(
            title = Texts.resource(2131888197),
            onBackClick = if (showNavigation) onBackClick else null,
            action = exitToolbarAction(onExitClick)
        )
        // Paging is disabled while the selection is being processed
        CategoriesPager(
            Modifier.fillMaxWidth().weight(1f),
            pages,
            selectedPage,
            pagerState,
            !isProcessing,
            onPageSelected
        )
        Spacer(Modifier.height(buttonPadding))
        HorizontalPagerIndicator(pagerState = pagerState)
        Spacer(Modifier.height(spacerSize))
        // processing is passed to the button, and CategorySelectionNextAction also returns early
        // while it is set, so taps during processing do nothing.
        processingAwareFilledButton(
            modifier = Modifier.fillMaxWidth().padding(horizontal = buttonPadding),
            text = Texts.resource(2131888196),
            processing = isProcessing,
            onClick = onNextClick
        )
        Spacer(Modifier.height(buttonPadding))
    }
}
