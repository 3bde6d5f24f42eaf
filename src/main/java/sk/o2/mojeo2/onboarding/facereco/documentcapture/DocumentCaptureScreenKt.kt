/*
 * Builds the document capture screen in Jetpack Compose. DocumentCaptureScreen collects the view
 * model's state and passes its current value to ScreenBody, together with a view model method
 * reference for each user action. ScreenBody stacks a toolbar, an info card and an
 * AnimatedContent. That AnimatedContent crossfades to new DocumentCaptureStateContent whenever
 * toInt gives the state a different key. CaptureInstructions and DummyCaptureButton are separate
 * layout pieces that take their click handlers as parameters.
 */
package sk.o2.mojeo2.onboarding.facereco.documentcapture

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribetra.dot.document.autocapture.DocumentAutoCaptureResult
import sk.o2.facereco.documentcapture.DocumentCaptureViewModel
import sk.o2.facereco.documentcapture.DocumentCaptureViewModel.State
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

/**
 * Looks up a string resource by its id on each composition and shows it inside a card raised by
 * the shared CardElevation.
 */
@Composable
internal fun CaptureCard(text: Int) {
    Card(
        elevation = CardElevation,
    ) {
        Text(text = stringResource(text))
    }
}

@Composable
fun DocumentCaptureScreen(model: DocumentCaptureViewModel) {
    // collectAsState follows the state flow while the screen is composed, and reading state.value
    // inside content recomposes ScreenBody on each new state.
    val state = model.state.collectAsState()
    // remember(model) keeps each method reference the same across recompositions, so ScreenBody
    // gets equal lambdas; new ones are made only when the model changes. dummyCaptureButtons is
    // fixed to false here.
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
        edgeToEdge = true,
        content = {
            ScreenBody(
                state = state.value,
                dummyCaptureButtons = false,
                onResult = remember(model) { model::documentCaptured },
                onCameraPermissionDenied = remember(model) { model::cameraPermissionDenied },
                onHint = remember(model) { model::flipDocumentHintClicked },
                onRetry = remember(model) { model::retryClicked },
                onDummyCapture = remember(model) { model::dummyDocumentCaptured },
                onBack = remember(model) { model::exitClicked },
            )
        },
    )
}

/**
 * Declared on BoxScope because align(Alignment.BottomEnd) needs a Box parent; the button sits in
 * the bottom end corner, padded by 20dp and kept above the navigation bar.
 */
@Composable
fun BoxScope.DummyCaptureButton(
    onDummyDocumentCapture: () -> Unit,
) {
    primaryOutlinedButton(
        modifier = Modifier
            .align(Alignment.BottomEnd)
            .padding(20.dp)
            .navigationBarsPadding(),
        text = "Dummy continue",
        onClick = onDummyDocumentCapture,
    )
}

@Composable
internal fun CaptureInstructions(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(20.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Weight 1 lets this inner column take all the height the button leaves, centering the
        // image and texts in it and keeping the button at the bottom.
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null contentDescription makes accessibility services skip the image.
            Image(
                painter = painterResource(2131165488),
                contentDescription = null,
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(2131886975),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2,
            )
            Spacer(Modifier.height(24.dp))
            // The body text color is passed through resolveContentColor, starting from the content
            // color in effect at this point.
            Text(
                text = stringResource(2131886974),
                color = resolveContentColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
            )
        }
        // Spans the full width; its label comes from Texts.getText rather than stringResource.
        iconTextButton(
            modifier = Modifier.fillMaxWidth(1f),
            text = Texts.getText(2131888501),
            onClick = onClick,
        )
    }
}

/**
 * Keeps the toolbar and card fixed and only animates the area below them, handing every callback
 * down to DocumentCaptureStateContent.
 */
@Composable
private fun ScreenBody(
    state: State,
    dummyCaptureButtons: Boolean,
    onResult: (DocumentAutoCaptureResult) -> Unit,
    onCameraPermissionDenied: () -> Unit,
    onHint: () -> Unit,
    onRetry: () -> Unit,
    onDummyCapture: () -> Unit,
    onBack: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(1f),
    ) {
        OnboardingToolbarConnected(
            2131886990,
            onBackClick = onBack,
        )
        CaptureCard(2131886999)
        // AnimatedContent compares toInt keys, not the states themselves, so a new Capturing
        // replacing another Capturing (key 0 to 0) updates in place without a fade. The remembered
        // transitionSpec pairs fadeIn with fadeOut, giving a crossfade.
        AnimatedContent(
            targetState = state,
            transitionSpec = remember<AnimatedContentTransitionScope<State>.() -> ContentTransform> {
                { fadeIn() togetherWith fadeOut() }
            },
            label = "DocumentCaptureState",
            contentKey = remember { ::toInt },
        ) { state ->
            DocumentCaptureStateContent(
                state = state,
                dummyCaptureButtons = dummyCaptureButtons,
                onResult = onResult,
                onRetry = onRetry,
                onCameraPermissionDenied = onCameraPermissionDenied,
                onHint = onHint,
                onDummyCapture = onDummyCapture,
            )
        }
    }
}

// Stable key per displayed state, so only a change of the shown content is animated
private fun toInt(state: State) = when (state) {
    is State.Capturing -> 0
    is State.CapturingFailed -> 1
    is State.Captured -> when (state.checkState) {
        // NotVerified and Verified share key 3, so a change from NotVerified to Verified updates
        // without a fade. A change from Checking to Verified goes from key 2 to key 3 and
        // crossfades.
        State.CheckState.Checking -> 2
        is State.CheckState.Checked.NotVerified, State.CheckState.Checked.Verified -> 3
        is State.CheckState.CheckFailed -> 4
    }

    is State.FlipDocumentHint -> 5
}
