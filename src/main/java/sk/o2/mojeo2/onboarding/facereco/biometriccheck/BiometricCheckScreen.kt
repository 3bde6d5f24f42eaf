/*
 * Renders the outcome of an onboarding biometric face check as a Compose screen. The public entry
 * collects the view model's state and passes a plain state plus view-model callbacks to a
 * stateless overload, which lays out an app bar above the fetch signal's content. Once a
 * repository result exists, Content chooses the illustration, header, description and bottom
 * button from whether the check is Verified or NotVerified and whether attempts were exceeded. It
 * then shows the document and captured face photos overlapping side by side. Both photos share one
 * circular frame, and a missing bitmap becomes an empty framed placeholder.
 */
package sk.o2.mojeo2.onboarding.facereco.biometriccheck

import sk.o2.mojeo2.R
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.facereco.FaceRecoState.BiometricCheck
import sk.o2.facereco.biometriccheck.BiometricCheckRepository
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.text.Texts
import sk.o2.compose.animatedSignalContent

@Composable
internal fun BiometricCheckScreen(model: BiometricCheckViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The delegated state is read inside the ScreenRoot lambda, so every new value emitted by
        // the view model recomposes the screen below.
        val state by model.state.collectAsState()
        // Overload resolution picks the private stateless version here; the method references stay
        // bound to this model instance.
        BiometricCheckScreen(
            state = state,
            onRetryFetch = model::checkBiometry,
            onContinueClick = model::continueClicked,
            onRetryClick = model::retryClicked,
            onContactClick = model::doContact,
            onBackClick = model::doBack,
        )
    }
}

/**
 * Holds no state of its own: what it shows comes only from state, and every user action leaves
 * through one of the callbacks.
 */
@Composable
private fun BiometricCheckScreen(
    state: BiometricCheckViewModel.State,
    onRetryFetch: () -> Unit,
    onContinueClick: () -> Unit,
    onRetryClick: () -> Unit,
    onContactClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // The app bar sits outside the signal content, so the close button is there during loading
        // and error as well as after a result.
        BiometricCheckAppBar(onBackClick = onBackClick)
        // Content is built only once the fetch signal yields a Result. Loading and error states
        // are left to animatedSignalContent; the error's retry fetches the check again.
        state.fetchSignal.animatedSignalContent(
            onRetry = onRetryFetch,
            content = { result ->
                Content(
                    result = result,
                    isProcessing = state.isConfirmingCustomerInfo,
                    onContinueClick = onContinueClick,
                    onRetryClick = onRetryClick,
                    onContactClick = onContactClick,
                )
            },
        )
    }
}

@Composable
private fun Content(
    result: BiometricCheckRepository.Result,
    isProcessing: Boolean,
    onContinueClick: () -> Unit,
    onRetryClick: () -> Unit,
    onContactClick: () -> Unit,
) {
    // The text when below is used as a value with no else branch, so it compiles only because
    // Verified and NotVerified cover every BiometricCheck case.
    val biometricCheck = result.biometricCheck
    val verified = biometricCheck is BiometricCheck.Verified
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(20.dp),
    ) {
        // weight(1f) gives this column all height left over after the bottom button, keeping the
        // button at the bottom and centring the illustration, texts and photos in the space above.
        Column(
            modifier = Modifier
                .weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // Any NotVerified result gets the error illustration, whether or not attempts were
            // exceeded; only the description and button tell those cases apart.
            Image(
                painter = painterResource(
                    id = if (verified) {
                        R.drawable.onboarding_background_face_recognition_verification_success
                    } else {
                        R.drawable.onboarding_background_face_recognition_capture_error
                    }
                ),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = Texts[
                    if (verified) {
                        R.string.interaction_biometric_check_verified_header
                    } else {
                        R.string.interaction_biometric_check_not_verified_header
                    }
                ],
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h2,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // Three-way choice: Verified gets the verified text, NotVerified with attemptsExceeded
            // true gets the exceeded text, and NotVerified with false gets the text for attempts
            // remaining.
            Text(
                text = Texts[
                    when (biometricCheck) {
                        is BiometricCheck.Verified ->
                            R.string.interaction_biometric_check_verified_description
                        is BiometricCheck.NotVerified -> if (biometricCheck.attemptsExceeded) {
                            R.string.interaction_biometric_check_not_verified_description_attempts_exceeded
                        } else {
                            R.string.interaction_biometric_check_not_verified_description_attempts_not_exceeded
                        }
                    },
                ],
                color = resolveContentColor(LocalContentColor.current),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1,
                modifier = Modifier.fillMaxWidth(),
            )
            Spacer(modifier = Modifier.height(52.dp))
            // Both 158dp frames are centred and then shifted by 45dp either way, so their centres
            // sit 90dp apart and they overlap by 68dp. The captured photo is drawn second and so
            // lies on top of the document photo.
            Box(contentAlignment = Alignment.Center) {
                FaceImage(
                    bitmap = result.documentFaceImage,
                    modifier = Modifier.offset(x = (-45).dp),
                )
                FaceImage(
                    bitmap = result.capturedFaceImage,
                    modifier = Modifier.offset(x = 45.dp),
                )
            }
        }
        // Only the Verified continue button reflects isProcessing; the contact button (attempts
        // exceeded) and retry button (attempts left) have no processing state.
        when (biometricCheck) {
            is BiometricCheck.Verified -> processingAwareFilledButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts[R.string.interaction_biometric_check_button_continue],
                processing = isProcessing,
                onClick = onContinueClick,
            )
            is BiometricCheck.NotVerified -> if (biometricCheck.attemptsExceeded) {
                iconTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = Texts[R.string.interaction_biometric_check_button_contact],
                    onClick = onContactClick,
                )
            } else {
                iconTextButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = Texts[R.string.interaction_biometric_check_button_retry],
                    onClick = onRetryClick,
                )
            }
        }
    }
}

@Composable
private fun FaceImage(modifier: Modifier, bitmap: Bitmap?) {
    // A null bitmap still draws the same frame, so the overlapping pair keeps its size and
    // position even when a photo is missing.
    if (bitmap != null) {
        // Crop scales the photo to fill the clipped circle without distortion and cuts off what
        // overflows.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null,
            modifier = modifier.photoFrame(),
            contentScale = ContentScale.Crop,
        )
    } else {
        // The background comes after photoFrame's padding and clip, so it fills only the inner
        // 142dp circle (158 minus 8dp on each side) inside the border.
        Box(
            modifier = modifier
                .photoFrame()
                .background(MaterialTheme.colors.surface, RectangleShape),
        )
    }
}

@Composable
private fun BiometricCheckAppBar(onBackClick: () -> Unit) {
    TopAppBar(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Closing goes through onBackClick, which the entry composable wires to the view model's
        // doBack; the icon has no content description.
        IconButton(onClick = onBackClick) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

// Circular bordered frame around a face photo.
@Composable
private fun Modifier.photoFrame(): Modifier =
    size(158.dp)
        .border(8.dp, MaterialTheme.colors.background, CircleShape)
        .padding(8.dp)
        .clip(CircleShape)
