/*
 * Renders the liveness-check instructions screen: ScreenRoot with an onSurface background hosts a
 * layout that only takes two plain callbacks. LivenessCheckInstructionsScreen wraps the view model
 * in action objects, so the layout itself never touches the model. The toolbar's back click leads
 * to the controller's exit navigation, and the bottom button pushes the liveness check screen.
 */
package sk.o2.mojeo2.onboarding.facereco.livenesscheckinstructions

import sk.o2.mojeo2.R
import androidx.compose.foundation.Image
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.DefaultTitledDisclaimerCard
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
fun LivenessCheckInstructionsScreen(model: LivenessCheckInstructionsViewModel) {
    // New action objects are created on each recomposition; each one only holds the model and
    // reads its controller when invoked.
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.onSurface,
        content = {
            LivenessCheckInstructionsLayout(
                onContinue = OpenLivenessCheckAction(model),
                onBack = NavigateToExitAction(model)
            )
        }
    )
}

@Composable
fun LivenessCheckInstructionsLayout(onContinue: () -> Unit, onBack: () -> Unit) {
    // The toolbar sits at the top, the weighted middle column takes all leftover height, and the
    // button stays pinned to the bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        OnboardingToolbarConnected(titleRes = R.string.onboarding_enroll_face_approval_check_instructions_title, onBackClick = onBack)

        // weight(1f, fill = true) makes this column absorb the space between toolbar and button,
        // and Arrangement.Center centers its content vertically inside that space.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(weight = 1f, fill = true)
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null contentDescription, accessibility services treat the illustration as
            // decorative.
            Image(
                painter = painterResource(R.drawable.ic_open_eye_face),
                contentDescription = null
            )

            // Spacers of 24, 16 and 24 dp separate the image, heading, subtitle and disclaimer
            // card.
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.onboarding_enroll_face_approval_check_instructions_got_it),
                style = MaterialTheme.typography.h2,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(16.dp))
            // The subtitle color goes through resolveContentColor, using the content color
            // currently provided by the composition.
            Text(
                text = stringResource(R.string.onboarding_enroll_face_approval_check_instructions_sub_title),
                style = MaterialTheme.typography.body1,
                textAlign = TextAlign.Center,
                color = resolveContentColor(LocalContentColor.current)
            )

            Spacer(Modifier.height(24.dp))
            DefaultTitledDisclaimerCard(
                message = stringResource(R.string.onboarding_enroll_face_approval_check_instructions_info_label)
            )
        }

        // The 20 dp horizontal padding matches the middle column's padding; there is no top
        // padding, so the button sits directly below the weighted area.
        iconTextButton(
            text = Texts.getText(2131888501),
            onClick = onContinue,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    top = 0.dp,
                    end = 20.dp,
                    bottom = 20.dp
                )
        )
    }
}
