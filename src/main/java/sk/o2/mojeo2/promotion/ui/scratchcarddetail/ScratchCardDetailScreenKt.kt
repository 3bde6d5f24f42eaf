/*
 * Renders the scratch card detail screen from the view model's state flow. The entry composable
 * collects the state and wraps each user callback in a small action object. The content composable
 * then chooses between a spinner, an error view with retry, or the loaded body. The loaded body
 * shows a title, the card, and either a footer or a scratch button, depending on whether the item
 * is already scratched off. The action objects read the view model's current state when invoked,
 * so their guards never depend on the state captured at composition.
 */
package sk.o2.mojeo2.promotion.ui.scratchcarddetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.circularProgressBar as CircularProgressBar
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.theme.ContentSpacing
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchCard
import sk.o2.mojeo2.promotion.ui.scratchcarddetail.composables.ScratchPoint
import sk.o2.text.Texts

@Composable
internal fun ScratchCardDetailScreen(viewModel: ScratchCardDetailViewModel) {
    ScreenRoot {
        // Each state emission recomposes the content; the action wrappers are rebuilt every time,
        // but they hold only the view model and read state at call time.
        val state by viewModel.state.collectAsState()
        ScratchCardDetailContent(
            state = state,
            onRetry = ScratchCardRetryAction(viewModel),
            onScratchOff = ScratchCardScratchOffAction(viewModel),
            onDrag = ScratchCardDragAction(viewModel),
            onActivate = ScratchCardActivateAction(viewModel),
            onBack = ScratchCardBackAction(viewModel)
        )
    }
}

/**
 * The toolbar is always shown; below it, the body depends first on whether an item is present and
 * only then on the fetch signal.
 */
@Composable
private fun ScratchCardDetailContent(
    state: ScratchCardDetailViewModel.State,
    onRetry: () -> Unit,
    onScratchOff: () -> Unit,
    onDrag: (ScratchPoint) -> Unit,
    onActivate: () -> Unit,
    onBack: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithStringRes(
            titleRes = R.string.toolbar_title_scratchCardDetail,
            onBackClick = onBack
        )

        val scratchCardItem = state.scratchCardItem
        if (scratchCardItem == null) {
            // fetchSignal matters only while no item is present, so a Loading or Fail fetch with
            // an item already loaded shows neither spinner nor error view.
            when (val signal = state.fetchSignal) {
                // The spinner box fills the space left under the toolbar and centres the progress
                // bar.
                Loading -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressBar()
                }

                is Fail -> InlineErrorDetailsView(
                    errorDetails = signal.throwable.toErrorDetails(),
                    onClick = onRetry
                )

                // Uninitialized, and a Success that still left the item null, render nothing under
                // the toolbar.
                Uninitialized,
                is Success -> Unit
            }
        } else {
            val markScratchedSignal = state.markScratchedSignal
            // True once marking as scratched has finished, whether it succeeded or failed.
            val markIsRunDoneSignal =
                markScratchedSignal is Success || markScratchedSignal is Fail

            // The second argument parses as (status is ScratchedOff && markScratchedSignal is
            // Uninitialized) || markIsRunDoneSignal. An already scratched card with no marking run
            // gives true, any card while marking is Loading gives false, and any card after
            // marking succeeded or failed gives true.
            LoadedBody(
                scratchCardItem,
                scratchCardItem.status is ScratchCardItem.Status.ScratchedOff &&
                    markScratchedSignal is Uninitialized ||
                    markIsRunDoneSignal,
                state.activateSignal == Loading,
                onScratchOff = onScratchOff,
                onDrag = onDrag,
                onActivate = onActivate
            )
        }
    }
}

/**
 * scratchEnabled arrives negated as the card's isLocked flag, activating becomes its isActive
 * flag, and isScratched switches both texts and the bottom section.
 */
@Composable
private fun LoadedBody(
    item: ScratchCardItem,
    scratchEnabled: Boolean,
    activating: Boolean,
    onScratchOff: () -> Unit,
    onDrag: (ScratchPoint) -> Unit,
    onActivate: () -> Unit
) {
    val isScratched = item.status is ScratchCardItem.Status.ScratchedOff
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is marked as a semantic heading so accessibility services can navigate to it,
        // and carries a tag for UI tests.
        Text(
            text = Texts.getText(
                if (isScratched) R.string.threePoints_promotionScreen_scratchCards_detail_revealTitle
                else R.string.threePoints_promotionScreen_scratchCards_detail_scratchTitle
            ),
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    heading()
                }
                .withTestTag("scratchCardDetailScreenTitleText"),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(ContentSpacing))
        // The subtitle picks the reveal or scratch description from the same isScratched check as
        // the title, in a resolved content colour.
        Text(
            text = Texts.getText(
                if (isScratched) R.string.threePoints_promotionScreen_scratchCards_detail_revealDescription
                else R.string.threePoints_promotionScreen_scratchCards_detail_scratchDescription
            ),
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("scratchCardDetailScreenSubtitleText"),
            color = LocalContentColor.current.resolveContentColor(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
        Spacer(modifier = Modifier.height(32.dp))

        // Both the card's scratch-off callback and the button below go to the same action, whose
        // guard drops calls while marking or activation is loading.
        ScratchCard(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .withTestTag("scratchCardDetailScreenScratchCard"),
            item = item,
            isLocked = !scratchEnabled,
            isActive = activating,
            onScratchedOff = onScratchOff,
            onScratchPoint = onDrag,
            onActivate = onActivate
        )

        // Scratched cards get a footer text; otherwise the weighted spacer takes all leftover
        // height so the scratch button sits at the bottom of the padded column.
        if (isScratched) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = Texts.getText(R.string.threePoints_promotionScreen_scratchCards_detail_scratchedOffFooterDescription),
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("scratchCardDetailScreenFooterText"),
                color = LocalContentColor.current.resolveContentColor(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body2
            )
        } else {
            Spacer(modifier = Modifier.weight(1f, true))
            accentTextButton(
                text = Texts.getText(R.string.threePoints_promotionScreen_scratchCards_detail_scratchButton),
                onClick = onScratchOff,
                modifier = Modifier
                    .fillMaxWidth()
                    .withTestTag("scratchCardDetailScreenScratchButton")
            )
        }
    }
}
