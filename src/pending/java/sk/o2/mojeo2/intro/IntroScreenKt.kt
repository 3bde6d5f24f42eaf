/*
 * Draws the intro screen: a background image under a centred column with the logo, a welcome
 * heading, two full-width buttons, an underlined how-it-works link and a legal label at the
 * bottom. IntroScreen collects the view model's state and passes down only whether a tracked order
 * exists, plus four model methods as callbacks. ScreenBody places the sections and forwards those
 * callbacks. HeaderSection and ButtonsSection keep no state; they render their inputs and call the
 * lambdas they are given.
 */
package sk.o2.mojeo2.intro

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import sk.o2.compose.collectAsState
import sk.o2.compose.composables.LocalizedText
import sk.o2.compose.composables.testTag
import sk.o2.mojeo2.base.composables.BaseInvertedFilledButton
import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.composables.ChevronRightIcon
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Spacer
import sk.o2.mojeo2.base.theme.O2Theme
import sk.o2.mojeo2.base.theme.navbar
import sk.o2.mojeo2.base.theme.paddingBase
import sk.o2.mojeo2.base.theme.spacingBase
import sk.o2.mojeo2.base.theme.spacingXs
import sk.o2.mojeo2.base.theme.tiny
import sk.o2.text.Texts

/**
 * Renders the primary button and the login button, separated by spacingBase. The primary button's
 * caption depends on hasTrackedOrder, and each button calls only its own callback.
 */
@Composable
fun ButtonsSection(
    hasTrackedOrder: Boolean,
    onStartClick: () -> Unit,
    onLoginClick: () -> Unit
) {
    // Picks a title and subtitle pair. With a tracked order the subtitle is null, so the primary
    // button shows one line. Without one it shows the new-tariff caption with a smaller subtitle
    // beneath it.
    val (startBtnTitle, startBtnSubtitle) = when (hasTrackedOrder) {
        true -> Texts.tr(R.string.intro_trackMyOrderButtonCaption) to null
        false -> Texts.tr(R.string.intro_newTariffButtonCaption) to Texts.tr(R.string.intro_newTariffButtonSubitleCaption)
    }
    BaseInvertedFilledButton(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("newTariffBtn"),
        onClick = onStartClick,
        innerPadding = PaddingValues(24.dp)
    ) {
        // weight(1f) makes the text column take the width left beside the chevron, which keeps the
        // chevron at the trailing edge.
        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.testTag("newTariffBtnText"),
                text = startBtnTitle,
                textAlign = TextAlign.Start,
            )
            // Skipped in the tracked-order case, so neither the spacer nor the subtitle takes any
            // room.
            if (startBtnSubtitle != null) {
                Spacer(size = spacingXs)
                Text(
                    text = startBtnSubtitle,
                    color = MaterialTheme.colors.navbar,
                    style = MaterialTheme.typography.tiny,
                    textAlign = TextAlign.Start
                )
            }
        }
        ChevronRightIcon(
            modifier = Modifier.padding(start = paddingBase),
            tint = LocalContentColor.current
        )
    }
    Spacer(size = spacingBase)
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("loginBtn"),
        onClick = onLoginClick,
        innerPadding = PaddingValues(24.dp)
    ) {
        Text(Texts.tr(R.string.intro_loginButtonCaption))
    }
}

/**
 * Shows the logo and the welcome heading. onTap fires only on a long press on the logo; a plain
 * tap does nothing.
 */
@Composable
fun HeaderSection(
    onTap: () -> Unit
) {
    // pointerInput is keyed on Unit, so the detector is not restarted on recomposition and keeps
    // the first onTap it captured. Because it comes before padding, the start padding is also part
    // of the long-press area.
    Image(
        modifier = Modifier
            .pointerInput(Unit) { detectTapGestures(onLongPress = { onTap() }) }
            .wrapContentSize()
            .padding(start = paddingBase)
            .testTag("introO2Logo"),
        painter = painterResource(R.drawable.ic_logo_o2),
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(40.dp))
    LocalizedText(
        R.string.intro_welcomeText,
        style = MaterialTheme.typography.h1,
        textAlign = TextAlign.Center
    )
}

@Composable
fun IntroScreen(model: IntroViewModel) {
    // Reading through the delegate makes the screen recompose whenever the model emits a new
    // state.
    val modelState by model.state.collectAsState()
    ScreenRoot(
        statusBarColor = Color.Transparent,
        backgroundColor = MaterialTheme.colors.background,
        lightStatusBar = false,
        content = {
            ScreenBody(
                hasTrackedOrder = modelState.trackedOrder != null,
                onStartClick = model::startClick,
                onStartOnboardingClick = model::startOnboardingOrTrackedOrder,
                onHowItWorksClick = model::howItWorksClicked,
                onLogoLongPress = model::logoLongPress
            )
        }
    )
}

@Composable
fun ScreenBody(
    hasTrackedOrder: Boolean,
    onStartClick: () -> Unit,
    onStartOnboardingClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
    onLogoLongPress: () -> Unit
) {
    // The image and the column are both children of the Box, so the column is drawn on top of the
    // image.
    Box(modifier = Modifier.fillMaxSize()) {
        // Background image, shifted 60 dp to the right
        Image(
            painter = painterResource(2131165619),
            contentDescription = null,
            modifier = Modifier.offset { IntOffset(60.dp.roundToPx(), 0.dp.roundToPx()) },
            alignment = Alignment.TopCenter,
            contentScale = ContentScale.Fit
        )
        // navigationBarsPadding comes before the 20 dp padding, so the content clears the
        // navigation bar and then gets a further 20 dp inset.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one before the legal label have equal weights, so they split the
            // leftover height evenly. The header, buttons and link sit in the upper middle, and
            // the legal label is pushed toward the bottom.
            Spacer(Modifier.weight(1f))
            HeaderSection(onLogoLongPress)
            Spacer(Modifier.height(48.dp))
            // The wiring crosses over here. The primary button runs onStartOnboardingClick, which
            // IntroScreen binds to startOnboardingOrTrackedOrder. The login button runs
            // onStartClick, which is bound to startClick.
            ButtonsSection(
                hasTrackedOrder = hasTrackedOrder,
                onStartClick = onStartOnboardingClick,
                onLoginClick = onStartClick
            )
            Spacer(Modifier.height(48.dp))
            LocalizedText(
                R.string.intro_howItWorksLinkCaption,
                modifier = Modifier
                    .clickable { onHowItWorksClick() },
                style = MaterialTheme.typography.body2,
                textDecoration = TextDecoration.Underline,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.weight(1f))
            LocalizedText(
                R.string.legal_bottomLabel,
                style = MaterialTheme.typography.caption
            )
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Previews only the tracked-order variant, so the subtitle branch does not appear in the preview.
 */
@Preview
@Composable
private fun IntroScreenPreview() = O2Theme(backgroundColor = { MaterialTheme.colors.background }) {
    ScreenBody(
        hasTrackedOrder = true,
        onStartClick = { },
        onStartOnboardingClick = { },
        onHowItWorksClick = { },
        onLogoLongPress = { },
    )
}
