/*
 * Renders the document detail from the view model's state flow. The screen shows a spinner, the
 * downloaded PDF, or an error view, depending on the current fetch signal. It reads state through
 * collectAsState, so every state update recomposes DetailContent. Back and retry are passed down
 * as callbacks to the view model's goBack and retry, which keeps DetailContent free of view-model
 * references.
 */
package sk.o2.mojeo2.onboarding.readonlydocuments.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.collectAsState
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.compose.AnimatedSignalContent
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.circularProgressBox
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.pelveno.PdfReader
import sk.pelveno.rememberPdfTransformState

@Composable
internal fun ReadOnlyDocumentDetailScreen(model: ReadOnlyDocumentDetailViewModel): Unit = ScreenRoot(edgeToEdge = true) {
    // collectAsState().value reads the current snapshot, and the toolbar and body both follow from
    // that one State.
    DetailContent(
        state = model.state.collectAsState().value,
        onBack = model::goBack,
        onRetry = model::retry,
    )
}

@Composable
private fun DetailContent(
    state: ReadOnlyDocumentDetailViewModel.State,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // The toolbar sits above the document body, and the Column fills the whole screen.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        OnboardingToolbarConnected(titleRes = R.string.orders_detail_document, onBackClick = onBack)
        // The content key is the signal's class, not its value, so moving from Loading to Success
        // counts as a change of content.
        AnimatedSignalContent(
            signal = state.fetchSignal,
            contentKey = { it::class },
        ) { signal ->
            when (signal) {
                // The Uninitialized state before setup starts the download shows the same spinner
                // as Loading, and a Fail signal shows an error view whose button calls onRetry.
                Loading, Uninitialized -> circularProgressBox()
                is Success -> {
                    val file = signal.value
                    // The transform state is remembered with the file as its key, so a different
                    // downloaded file gets a fresh state.
                    val pdfTransformState = rememberPdfTransformState(file)
                    // Because the root is edge-to-edge, contentPadding from safeDrawing insets
                    // keeps pages clear of the system bars. Errors raised while reading the PDF
                    // use the same inline error view and retry callback as a failed download.
                    PdfReader(
                        file = file,
                        modifier = Modifier
                            .background(
                                color = MaterialTheme.colors.background,
                                shape = RectangleShape,
                            ),
                        transformState = pdfTransformState,
                        errorContent = {
                            InlineErrorDetailsView(
                                modifier = Modifier.safeDrawingPadding(),
                                errorDetails = it.throwable.toErrorDetails(),
                                onClick = onRetry,
                            )
                        },
                        contentPadding = WindowInsets.safeDrawing.asPaddingValues(),
                    )
                }

                is Fail -> InlineErrorDetailsView(
                    modifier = Modifier.safeDrawingPadding(),
                    errorDetails = signal.throwable.toErrorDetails(),
                    onClick = onRetry,
                )
            }
        }
    }
}
