/*
 * Renders the content areas of several screens as Compose functions. The load-driven screens
 * branch on a Signal's four cases (Uninitialized, Loading, Fail, Success) and choose a
 * placeholder, spinner, error view or the loaded content for each. The list and pager helpers draw
 * one entry picked by index from a list they are given. Nothing is shared between the functions:
 * data and click lambdas come in as parameters and are handed straight to child composables. The
 * only state kept here is scroll and Lottie state that Compose remembers locally.
 */
package app.evdera.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.a
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.base.view.fromListHtml
import sk.o2.complex.CustomerMissingException
import sk.o2.complex.DefaultSubscriberMissingException
import sk.o2.complex.InactiveSubscriberStatusException
import sk.o2.complex.IneligibleSubscriberException
import sk.o2.complex.UnknownTariffException
import sk.o2.compose.addPaddingValues
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.CircularProgressBar
import sk.o2.mojeo2.base.composables.CircularProgressBox
import sk.o2.mojeo2.base.composables.ErrorContainer
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.VerticalScrollFadeEdge
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.textButton
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.defaultSpacing
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.subtitleBold
import sk.o2.mojeo2.base.utils.errorMessage
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.evdera.InvoiceExplanation
import sk.o2.mojeo2.evdera.uicomponents.InvoiceExplanationContent
import sk.o2.mojeo2.evdera.uicomponents.InvoiceExplanationUnavailable
import sk.o2.mojeo2.evdera.uicomponents.PreviewInvoiceExplanation
import sk.o2.mojeo2.multisim.order.categoryselection.CategoryPageData
import sk.o2.mojeo2.onboarding.readonlydocuments.ReadOnlyDocument
import sk.o2.mojeo2.onboarding.readonlydocuments.list.DocumentCard
import sk.o2.mojeo2.ratedevents.EmptyState
import sk.o2.mojeo2.ratedevents.RatedEventCard
import sk.o2.mojeo2.selectsubscriber.loading.SelectSubscriberLoaderViewModel
import sk.o2.text.Texts

@Suppress("ktlint:standard:function-naming")
@Composable
fun InvoiceExplanationScreenContent(
    state: Signal<InvoiceExplanation?>,
    disclaimerNoticeClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uninitialized draws nothing. A Fail shows the unavailable view whatever the throwable is. A
    // Success whose value is null also draws nothing, because let skips its block on null.
    when (state) {
        Uninitialized -> Unit
        Loading -> PreviewInvoiceExplanation(modifier)
        is Fail -> InvoiceExplanationUnavailable(modifier)
        is Success -> state.value?.let { explanation ->
            InvoiceExplanationContent(
                modifier = modifier,
                text = explanation.text,
                disclaimerNoticeClick = disclaimerNoticeClick,
            )
        }
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun OsideScreenContent(
    onLaunchOside: () -> Unit,
    onAutomaticFillUpEnroll: () -> Unit,
    isLoading: Boolean,
) {
    // While isLoading is true the spinner replaces both buttons, so neither callback can fire
    // until the flag turns false.
    if (isLoading) {
        CircularProgressBar(modifier = Modifier.padding(vertical = defaultSpacing))
    } else {
        Column(modifier = Modifier.fillMaxWidth(1f)) {
            iconTextButton(
                modifier = Modifier.fillMaxWidth(1f),
                text = Texts.get(2131886388),
                onClick = onLaunchOside,
            )
            Spacer(Modifier.height(buttonSpacing))
            textButton(
                modifier = Modifier.fillMaxWidth(1f),
                text = Texts.get(2131886393),
                onClick = onAutomaticFillUpEnroll,
            )
        }
    }
}

@Composable
fun PagerScope.CategoryCardContent(
    categoryPageData: List<CategoryPageData>,
    paddingValues: PaddingValues,
    pageIndex: Int,
) {
    // The scroll state is remembered at this call site, so each page composed by the pager keeps
    // its own scroll position across recompositions.
    val scrollState = rememberScrollState()
    // Order matters here. The outer padding comes before the fade and scroll modifiers, so the
    // fade covers only the padded viewport. screenPadding comes after verticalScroll, so it pads
    // the scrolling content instead of shrinking the viewport.
    val modifier =
        Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .drawVerticalScrollFade(MaterialTheme.colors.k(), VerticalScrollFadeEdge.BOTH)
            .verticalScroll(scrollState)
            .padding(screenPadding)
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // pageIndex must lie within categoryPageData; an out-of-range index makes List.get throw
        // IndexOutOfBoundsException.
        val labelText = categoryPageData[pageIndex].title
        val descriptionText = categoryPageData[pageIndex].description
        // The heading semantics let accessibility services announce and navigate to the title as a
        // heading.
        Text(
            text = labelText,
            modifier = Modifier.semantics { heading() },
            style = MaterialTheme.typography.b,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(defaultSpacing))
        // The description is rendered as HTML markup, not as plain text like the title.
        HtmlText(
            text = descriptionText,
            style = MaterialTheme.typography.i,
            textAlign = TextAlign.Center,
        )
    }
}

@Suppress("ktlint:standard:function-naming")
@Composable
internal fun LazyItemScope.ReadOnlyDocumentsScreenContent(
    readOnlyDocumentItems: List<ReadOnlyDocument>,
    onGenerationSelected: (documentID: String) -> Unit,
    index: Int,
) {
    // The list is indexed twice with no bounds check, so the caller must pass an index below
    // readOnlyDocumentItems.size.
    DocumentCard(
        documentId = readOnlyDocumentItems[index].documentId,
        documentName = readOnlyDocumentItems[index].documentName,
        onGenerationSelected = onGenerationSelected,
    )
}

@Suppress("ktlint:standard:function-naming")
@Composable
fun RatedEventsScreenContent(
    items: Signal<List<Any>>,
    onItemClick: (Any) -> Unit,
    reload: () -> Unit,
) {
    when (items) {
        // Loading and Uninitialized share the spinner, so a load that has not started looks the
        // same as one in progress.
        Loading, Uninitialized -> {
            CircularProgressBox(modifier = Modifier.b())
        }

        is Success -> {
            val success = items.value
            // An empty successful result shows EmptyState rather than an empty scrolling list.
            if (success.isEmpty()) {
                EmptyState()
            } else {
                // contentPadding adds a fixed 20 dp on every side to the padding from
                // asPaddingValues. Items can scroll through this padding instead of being clipped
                // by it.
                LazyColumn(
                    modifier = Modifier.fillMaxSize().a(),
                    contentPadding = addPaddingValues(
                        WindowInsets.a.asPaddingValues(),
                        PaddingValues(all = 20.dp),
                    ),
                ) {
                    // No key is given, so items are tracked by position; inserting at the front
                    // recomposes the cards below it.
                    items(success) { item ->
                        RatedEventCard(item, onItemClick)
                    }
                }
            }
        }

        is Fail -> {
            // The throwable is turned into error details for display, and reload is wired as the
            // click action for retrying.
            InlineErrorDetailsView(
                modifier = Modifier.b(),
                details = items.throwable.toErrorDetails(),
                onClick = reload,
            )
        }
    }
}

@Composable
fun SelectSubscriberProgressContent(
    state: SelectSubscriberLoaderViewModel.State,
    onTryAgain: () -> Unit,
    progressState: Signal<*>,
) {
    // Success is grouped with the loading states, so the animation keeps running after success;
    // this composable never shows success content.
    when (progressState) {
        Loading, Uninitialized, is Success -> {
            Box(modifier = Modifier.fillMaxSize()) {
                // The composition loads asynchronously, and its value stays null until parsing
                // finishes, so the animation area is empty at first.
                val progressAnimationId = rememberLottieComposition(
                    LottieCompositionSpec.RawRes(R.raw.progress_loading_mo),
                )
                // IterateForever loops the animation with no end. The merged semantics node
                // carries the test tag so UI tests can find the progress view as one element.
                LottieAnimation(
                    composition = progressAnimationId.value,
                    iterations = LottieConstants.IterateForever,
                    modifier = Modifier
                        .fillMaxSize()
                        .semantics(mergeDescendants = true) { testTag = "ProgressLoading" },
                )
                // The caption appears only when formattedContact is non-null, and that value is
                // inserted into the formatted text.
                state.formattedContact?.let { loadingText ->
                    Text(
                        text = Texts.format(2131888720, loadingText),
                        style = MaterialTheme.typography.subtitleBold,
                        modifier = Modifier
                            .padding(defaultSpacing)
                            .align(Alignment.BottomCenter),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        is Fail -> {
            // The first matching branch wins. Four missing or ineligible subscriber cases share
            // one message, so a CustomerMissingException and an IneligibleSubscriberException read
            // identically. Any other throwable has its own message parsed from HTML and converted
            // to a plain string.
            val mappedErrorMessage = when (progressState.throwable) {
                is CustomerMissingException -> Texts.get(2131887930)
                is DefaultSubscriberMissingException -> Texts.get(2131887930)
                is IneligibleSubscriberException -> Texts.get(2131887930)
                is InactiveSubscriberStatusException -> Texts.get(2131887930)
                is UnknownTariffException -> Texts.get(2131887932)
                else -> progressState.throwable.errorMessage().fromListHtml().toString()
            }

            // Title and action title are passed as resource ids while the message is already a
            // string; onTryAgain runs when the action is pressed.
            ErrorContainer(
                title = 2131888719,
                message = mappedErrorMessage,
                actionTitle = 2131886656,
                action = onTryAgain,
            )
        }
    }
}
