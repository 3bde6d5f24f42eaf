/*
 * Builds the year-review story screen, which shows the loaded pages one at a time. Each page has a
 * timed progress bar in the header, an optional background image, text sections and a bottom
 * button. Gestures, timer completion and buttons call small handler objects bound to the view
 * model, which move the index, pause, share a captured page bitmap or close the screen. Page
 * content is recorded into a graphics layer so the share button can capture it. Background images
 * of every page but the first are prefetched while the pager is shown.
 */
package sk.o2.mojeo2.wrapped

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.collectAsState
import coil3.compose.AsyncImage
import coil3.imageLoader
import coil3.request.ImageRequest
import kotlinx.coroutines.launch
import sk.o2.compose.addPaddingValues
import sk.o2.compose.animatedSignalContent
import sk.o2.compose.composables.detectPressOrClick
import sk.o2.mojeo2.base.composables.contouredTextButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.wrapped.composables.WrappedHeader
import sk.o2.mojeo2.wrapped.data.PageItem
import sk.o2.mojeo2.wrapped.data.PageSection
import sk.o2.text.Texts

/**
 * Draws one page inside its capture layer and picks the bottom button: a fixed close button on the
 * last page, a share button when the item has button text, otherwise none.
 */
@Composable
fun Page(
    modifier: Modifier,
    item: PageItem,
    isLast: Boolean,
    onBitmap: (Bitmap) -> Unit,
    onClose: () -> Unit,
) {
    // Remembered so that the same layer is recorded on every draw and read by the share click.
    val pageGraphicsLayer = rememberGraphicsLayer()
    val scope = rememberCoroutineScope()

    Box(modifier = modifier) {
        // The page content is recorded into a layer so it can be captured as a bitmap for sharing.
        Box(
            modifier = Modifier.drawWithContent {
                // Recording alone puts nothing on screen; drawLayer then paints what was recorded,
                // so each draw also refreshes what a later capture returns.
                pageGraphicsLayer.record { this@drawWithContent.drawContent() }
                drawLayer(pageGraphicsLayer)
            },
        ) {
            if (item.backgroundUrl != null) {
                AsyncImage(
                    model = item.backgroundUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
            PageSections(
                Modifier
                    .fillMaxSize()
                    .padding(contentPadding),
                item.sections,
            )
        }

        // The button sits outside the recorded Box, so it never appears in the shared bitmap;
        // safeDrawingPadding keeps it clear of the system bars.
        val buttonModifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth()
            .safeDrawingPadding()
            .padding(contentPadding)
        // The last page always gets the close button, even when its item has button text.
        if (isLast) {
            contouredTextButton(
                modifier = buttonModifier,
                text = Texts.getText(R.string.wrapped_last_page_button_text),
                onClick = onClose,
            )
        } else if (item.buttonText != null) {
            // The remember keys rebuild the click lambda only when the scope, the layer or the
            // callback changes.
            contouredTextButton(
                modifier = buttonModifier,
                text = item.buttonText,
                onClick = remember(scope, pageGraphicsLayer, onBitmap) {
                    {
                        // toImageBitmap suspends, so the capture runs in the composition's
                        // coroutine scope rather than in the click itself.
                        scope.launch {
                            captureLayerBitmap(pageGraphicsLayer, onBitmap)
                        }
                    }
                },
            )
        }
    }
}

@Composable
fun PageSections(modifier: Modifier, sections: List<PageSection>) {
    // Sections are spaced by sectionSpacing, with one spacer above the first and one after each,
    // so an empty list gives a single spacer.
    Column(modifier) {
        Spacer(Modifier.height(sectionSpacing))
        sections.forEach { section ->
            val textAlign: TextAlign = when (section.alignment) {
                PageSection.Align.START -> TextAlign.Start
                PageSection.Align.CENTER -> TextAlign.Center
                PageSection.Align.END -> TextAlign.End
                // A section with no alignment leaves text alignment to the style's default.
                null -> TextAlign.Unspecified
            }

            // Title, text and caption are each optional; a section with none of them still adds
            // its trailing spacer.
            section.title?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = textAlign,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
            section.text?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = textAlign,
                    style = MaterialTheme.typography.body1,
                )
            }
            section.caption?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colors.onSurface,
                    textAlign = textAlign,
                    style = MaterialTheme.typography.captionText,
                )
            }
            Spacer(Modifier.height(sectionSpacing))
        }
    }
}

/**
 * Shows the page at index with a crossfade, the header and tap gestures, and runs that page's
 * progress timer, which calls onFinished when it completes.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PagesContent(
    modifier: Modifier,
    items: List<PageItem>,
    skipAnimation: Boolean,
    index: Int,
    onBack: () -> Unit,
    onItemClick: (Bitmap) -> Unit,
    onPageTap: (Boolean) -> Unit,
    onFinished: () -> Unit,
    onTap: () -> Unit,
) {
    // Keyed on index, so each new page starts its progress at 0, while pausing keeps the current
    // value.
    val progress = remember(index) { Animatable(0f) }
    // An out-of-range index renders nothing and starts no timer and no prefetch.
    val item = items.getOrNull(index) ?: return
    // drop(1) leaves out the first page; the list is the effect key, so a change in its contents
    // cancels the old requests and starts new ones.
    PrefetchImages(items.drop(1))
    // Restarts whenever the index, the pause flag or onFinished changes; cancelling the old run
    // skips its onFinished, and the new run resumes from the saved progress.
    LaunchedEffect(index, skipAnimation, onFinished) {
        animatePageProgress(
            skipAnimation = skipAnimation,
            progress = progress,
            onFinished = onFinished,
        )
    }
    // Press state goes to onPageTap, which WrappedScreen wires to the pause handler; the previous
    // and next taps step through pages, and the next tap uses the same callback as timer
    // completion.
    Box(
        modifier = modifier
            .fillMaxSize()
            .detectPressOrClick(
                onIsPressedChange = onPageTap,
                onPreviousClick = onTap,
                onNextClick = onFinished,
            )
            .semantics { testTagsAsResourceId = true },
    ) {
        // Crossfade keys on the item, so a page change fades the old page out, while isLast is
        // read from the current index.
        Crossfade(item) { page ->
            Page(
                modifier = Modifier.fillMaxSize(),
                item = page,
                isLast = index == items.lastIndex,
                onBitmap = onItemClick,
                onClose = onBack,
            )
        }
        // Reading progress.value here recomposes the header on each animation frame, so its bar
        // follows the timer.
        WrappedHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    WindowInsets.safeDrawing
                        .asPaddingValues()
                        .addPaddingValues(PaddingValues(contentPadding)),
                )
                .align(Alignment.TopCenter),
            title = item.title,
            currentPageIndex = index,
            currentPageProgress = progress.value,
            pageItemCount = items.size,
            onCloseClick = onBack,
        )
    }
}

/**
 * Starts background image loads for the given pages while it is in composition, and cancels them
 * when the list changes or it leaves composition.
 */
@Composable
fun PrefetchImages(items: List<PageItem>) {
    val context = LocalContext.current
    DisposableEffect(items) {
        ImagePrefetchEffect(context, items)
    }
}

/**
 * Shows the page list through animatedSignalContent and passes the index, the pause flag (as
 * skipAnimation) and the five callbacks on to PagesContent.
 */
@Composable
fun WrappedContent(
    state: WrappedViewModel.State,
    onRetry: () -> Unit,
    onInstall: (Bitmap) -> Unit,
    onClose: (Boolean) -> Unit,
    onFinished: () -> Unit,
    onTap: () -> Unit,
) {
    state.fetchSignal.animatedSignalContent { pages ->
        PagesContent(
            modifier = Modifier,
            items = pages,
            skipAnimation = state.isPaused,
            index = state.currentIndex,
            onBack = onRetry,
            onItemClick = onInstall,
            onPageTap = onClose,
            onFinished = onFinished,
            onTap = onTap,
        )
    }
}

/**
 * Collects view model state and fills the callback slots, in order, with handlers bound to the
 * model: close, share, pause, next and previous.
 */
@Composable
fun WrappedScreen(model: WrappedViewModel) {
    // collectAsState recomposes the screen on each emission of the state flow, which feeds the
    // index, the pause flag and the pages below.
    val state by model.state.collectAsState()
    ScreenRoot(
        statusBarColor = Color.Transparent,
        backgroundColor = MaterialTheme.colors.surface,
        edgeToEdge = true,
    ) {
        // The arguments are positional, so their order here decides which handler each slot of
        // WrappedContent receives.
        WrappedContent(
            state,
            WrappedYearReviewClosed(model),
            WrappedShareClicked(model),
            WrappedPauseChanged(model),
            WrappedNextPage(model),
            WrappedPreviousPage(model),
        )
    }
}

/**
 * Enqueues one request for each page that has a background URL as soon as it is constructed inside
 * the DisposableEffect body, and keeps the returned handles so dispose can cancel them.
 */
private class ImagePrefetchEffect(
    private val context: Context,
    private val items: List<PageItem>,
) :
    DisposableEffectResult {
    private val requests = items
        .mapNotNull {
            // Pages without a background URL are skipped and get no handle.
            val backgroundUrl = it.backgroundUrl ?: return@mapNotNull null
            val request = ImageRequest.Builder(context)
                .data(backgroundUrl)
                .build()
            context.imageLoader.enqueue(request)
        }

    override fun dispose() {
        requests.forEach {
            it.dispose()
        }
    }
}
