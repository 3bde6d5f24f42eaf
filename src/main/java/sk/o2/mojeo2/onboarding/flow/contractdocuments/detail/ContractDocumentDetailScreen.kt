/*
 * Shows a contract document as a scrollable PDF and lets the user accept or reject it once the
 * agreement data is loaded. The view-model overload collects state and forwards actions to the
 * stateless overload. That overload shows the fetch outcome, handing the loaded file to
 * LoadedContent. LoadedContent reports the first time the reader hits the end of the document. It
 * also feeds the measured height of the bottom buttons back into the reader's padding, so the last
 * page can scroll clear of the buttons that sit over it.
 */
package sk.o2.mojeo2.onboarding.flow.contractdocuments.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.onPlaced
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import sk.o2.compose.addPaddingValues
import sk.o2.compose.animatedSignalContent
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.screenHorizontalPadding
import sk.o2.mojeo2.base.theme.buttonTopPadding
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.onboarding.ContractAgreement
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.onboarding.R
import sk.pelveno.PdfReader
import sk.pelveno.rememberPdfTransformState
import sk.o2.text.Texts
import java.io.File

/**
 * Binds the view model to the stateless screen, so every emission of its state flow recomposes the
 * screen with the new snapshot.
 */
@Composable
fun ContractDocumentDetailScreen(viewModel: ContractDocumentDetailViewModel) = ScreenRoot(
    backgroundColor = MaterialTheme.colors.surface,
) {
    val state by viewModel.state.collectAsState()
    ContractDocumentDetailScreen(
        state = state,
        onBackClick = viewModel::close,
        onDocumentBottomReached = { viewModel.documentBottomReached() },
        onAgreeClick = { viewModel.agreeClick() },
        onDisagreeClick = { viewModel.disagreeClick() },
        onRetryClick = viewModel::retryClick
    )
}

/**
 * Stateless overload that takes all data and callbacks as parameters, so it can be driven without
 * a view model.
 */
@Composable
fun ContractDocumentDetailScreen(
    state: ContractDocumentDetailViewModel.State,
    onBackClick: () -> Unit,
    onDocumentBottomReached: () -> Unit,
    onAgreeClick: () -> Unit,
    onDisagreeClick: () -> Unit,
    onRetryClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top
    ) {
        ToolbarWithStringRes(titleRes = 2131887115, onBackClick = onBackClick)
        // The lambda runs only once the fetch has produced a file; any other outcome is rendered
        // by animatedSignalContent, whose retry action calls onRetryClick.
        state.fetchSignal.animatedSignalContent(onRetry = onRetryClick) { documentFile ->
            val documentState = state.agreement?.documentState
            LoadedContent(
                file = documentFile,
                buttonsVisible = state.agreement != null,
                disagreeProcessing = state.isDisagreeProcessing,
                agreeProcessing = state.isAgreeProcessing,
                isAgreed = documentState == ContractAgreement.DocumentState.APPROVED ||
                    documentState == ContractAgreement.DocumentState.REJECTED,
                onDocumentBottomReached = onDocumentBottomReached,
                onAgreeClick = onAgreeClick,
                onDisagreeClick = onDisagreeClick
            )
        }
    }
}

@Composable
fun LoadedContent(
    file: File,
    buttonsVisible: Boolean,
    disagreeProcessing: Boolean,
    agreeProcessing: Boolean,
    isAgreed: Boolean,
    onDocumentBottomReached: () -> Unit,
    onAgreeClick: () -> Unit,
    onDisagreeClick: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        val transformState = rememberPdfTransformState(file)
        // Keyed on both the transform state and the callback, so a change to either restarts the
        // effect. The restarted effect can then report the end of the document again. A document
        // short enough to fit on screen cannot scroll forward from the start, so it reports right
        // away.
        LaunchedEffect(transformState, onDocumentBottomReached) {
            // Reports only the first time the end of the document is reached
            snapshotFlow {
                !transformState.listState.canScrollForward
            }.filter { it }.take(1).collect { onDocumentBottomReached() }
        }
        // Until the buttons are first placed, only the content padding is reserved at the bottom;
        // onHeightChanged then replaces this value with one that includes the buttons' height.
        var buttonsHeightState by remember {
            mutableStateOf(
                PaddingValues(
                    start = contentPadding,
                    top = contentPadding,
                    end = contentPadding,
                    bottom = 0.dp + contentPadding
                )
            )
        }
        // The bottom padding adds the system bar inset to the buttons' height plus content
        // padding. For an inset of 24dp, a reported height of 120dp and a content padding of 16dp,
        // the reader leaves 160dp at the bottom.
        PdfReader(
            modifier = Modifier.background(MaterialTheme.colors.background),
            file = file,
            transformState = transformState,
            contentPadding = WindowInsets.systemBars.asPaddingValues()
                .addPaddingValues(buttonsHeightState),
        )
        // The buttons are drawn over the reader at the bottom of the Box rather than below it,
        // which is why the reader needs the extra padding.
        AnimatedVisibility(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            visible = buttonsVisible,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            BottomButtons(
                disagreeProcessing = disagreeProcessing,
                agreeProcessing = agreeProcessing,
                isAgreed = isAgreed,
                onAgreeClick = onAgreeClick,
                onDisagreeClick = onDisagreeClick,
                onHeightChanged = { height ->
                    buttonsHeightState = PaddingValues(
                        start = contentPadding,
                        top = contentPadding,
                        end = contentPadding,
                        bottom = height + contentPadding
                    )
                }
            )
        }
    }
}

@Composable
fun BottomButtons(
    disagreeProcessing: Boolean,
    agreeProcessing: Boolean,
    isAgreed: Boolean,
    onAgreeClick: () -> Unit,
    onDisagreeClick: () -> Unit,
    onHeightChanged: (Dp) -> Unit
) {
    // Density is needed to turn the placed height in pixels into dp.
    val density = LocalDensity.current
    // The same inset is added to the bottom of the last button here and subtracted again from the
    // height reported to the caller.
    val bottomInset = WindowInsets.systemBars.asPaddingValues().calculateBottomPadding()
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.surface)
            .fillMaxWidth()
            .onPlaced { coordinates ->
                // The system bar inset is already part of the reader's padding
                onHeightChanged(with(density) { coordinates.size.height.toDp() } - bottomInset)
            }
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.background
        )
        processingAwareFilledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = screenHorizontalPadding,
                    top = buttonTopPadding,
                    end = screenHorizontalPadding,
                    bottom = buttonSpacing
                ),
            text = Texts.resource(R.string.button_action_accept),
            enabled = !isAgreed && !disagreeProcessing,
            processing = agreeProcessing,
            onClick = onAgreeClick
        )
        accentTextButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    PaddingValues(
                        start = screenHorizontalPadding,
                        end = screenHorizontalPadding,
                        bottom = bottomInset + screenHorizontalPadding
                    )
                ),
            text = if (!isAgreed) Texts.resource(R.string.button_action_reject) else Texts.resource(2131888502),
            enabled = !isAgreed && !agreeProcessing && !disagreeProcessing,
            onClick = onDisagreeClick
        )
    }
}
