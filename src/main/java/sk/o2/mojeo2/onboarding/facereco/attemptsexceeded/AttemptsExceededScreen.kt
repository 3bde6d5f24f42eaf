/*
 * Draws the attempts-exceeded screen with Jetpack Compose. AttemptsExceededScreen only connects
 * the view model: it puts AttemptsExceededContent inside a ScreenRoot with the theme's onSurface
 * background and passes two view model methods as click callbacks. The content stacks a toolbar,
 * then a centred illustration with a heading and a paragraph, then a full-width button at the
 * bottom.
 */
package sk.o2.mojeo2.onboarding.facereco.attemptsexceeded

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

import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

@Composable
fun AttemptsExceededScreen(viewModel: AttemptsExceededViewModel) {
    // AttemptsExceededContent takes plain lambdas instead of the view model, so it can be called
    // without one.
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.onSurface,
        content = {
            AttemptsExceededContent(
                onOpenOfferClick = viewModel::openOfferInBrowser,
                onCloseClick = viewModel::navigateToExit,
            )
        },
    )
}

@Composable
fun AttemptsExceededContent(onOpenOfferClick: () -> Unit, onCloseClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        // The toolbar's back action reuses onCloseClick, so it calls the view model's
        // navigateToExit instead of popping this screen directly.
        OnboardingToolbarConnected(
            titleRes = R.string.onboarding_approvals_onboarding_attemptsExceeded_naming,
            onBackClick = onCloseClick,
        )
        Column(modifier = Modifier.fillMaxSize().padding(20.dp)) {
            // weight(1f) gives this column all the height the button leaves free.
            // Arrangement.Center then centres the illustration and texts in that space, which
            // keeps the button at the bottom of the padded area.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription tells accessibility services to treat the illustration
                // as decorative and skip it.
                Image(
                    painter = painterResource(id = R.drawable.approvals_ic_face_limit_exceeded),
                    contentDescription = null,
                )
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.onboarding_approvals_onboarding_attemptsExceeded_naming_heading),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The paragraph colour is derived from the current LocalContentColor through
                // resolveContentColor, while the heading keeps the inherited colour.
                Text(
                    text = stringResource(R.string.onboarding_approvals_onboarding_attemptsExceeded_naming_paragraph),
                    textAlign = TextAlign.Center,
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body2,
                )
            }

            // The bottom button calls onOpenOfferClick, which AttemptsExceededScreen binds to
            // openOfferInBrowser. Texts.fromResource wraps the label's string resource id.
            iconTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = Texts.fromResource(R.string.approvals_done),
                onClick = onOpenOfferClick,
            )
        }
    }
}
