/*
 * Lays out the face-capture instructions: a toolbar, a centred illustration with title and HTML
 * description, a terms line, a tappable privacy-policy line and a continue button.
 * FaceCaptureInstructionsScreen only binds view-model methods to callbacks.
 * FaceCaptureInstructionsContent takes plain lambdas and holds no state, so it can be rendered
 * without a view model.
 */
package sk.o2.mojeo2.onboarding.facereco.facecaptureinstructions

import sk.o2.mojeo2.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
fun FaceCaptureInstructionsScreen(model: FaceCaptureInstructionsViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // The toolbar back arrow calls the view model's exitFlow directly, so it does not pass
        // through the controller's handleBack. The privacy-policy link is wired to the parameter
        // named onSkipClick.
        FaceCaptureInstructionsContent(
            onContinueClick = model::startFaceCapture,
            onSkipClick = model::openPrivacyPolicy,
            onBackClick = model::exitFlow,
        )
    }
}

@Composable
fun FaceCaptureInstructionsContent(
    onContinueClick: () -> Unit,
    onSkipClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The outer column puts the toolbar on top and gives the body all the height below it.
    Column (Modifier.fillMaxSize()) {
        OnboardingToolbarConnected(
            titleRes = R.string.face_capture_instructions_toolbar_title,
            onBackClick = onBackClick,
        )
        // The body is padded by 20dp on every side, so the bottom button never touches the screen
        // edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives this group all height left after the terms, link, spacer and button
            // have been measured. That keeps those pinned to the bottom, with the illustration
            // centred in the remaining space.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The null description marks the picture as decorative, so screen readers skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_face_scan),
                    contentDescription = null,
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    text = Texts.getString(R.string.face_capture_instructions_title),
                    style = MaterialTheme.typography.h2,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(16.dp))
                // HtmlText is used because the description string may carry markup that plain Text
                // would show literally.
                HtmlText(
                    text = Texts.getString(R.string.face_capture_instructions_description),
                    style = MaterialTheme.typography.body1,
                    color = resolveContentColor(LocalContentColor.current),
                    textAlign = TextAlign.Center,
                )
            }

            Text(
                text = Texts.getString(R.string.face_capture_instructions_terms_of_use),
                color = resolveContentColor(LocalContentColor.current),
                style = MaterialTheme.typography.captionText,
                textAlign = TextAlign.Center,
            )
            // The whole line is clickable and calls onSkipClick; the primary colour and underline
            // are what make it read as a link.
            Text(
                modifier = Modifier.clickable(onClick = onSkipClick),
                text = Texts.getString(R.string.face_capture_instructions_privacy_policy),
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.captionText,
                textAlign = TextAlign.Center,
                textDecoration = TextDecoration.Underline
            )

            Spacer(Modifier.height(32.dp))
            // The button spans the full width and starts the capture through onContinueClick.
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = Texts.getString(R.string.face_capture_instructions_continue_button_label),
                onClick = onContinueClick
            )
        }
    }

}
