/*
 * Renders the email verification step of onboarding from the view model's observed state, and
 * routes every user action back to model methods. EmailVerificationScreen collects the state and
 * passes plain values and callbacks to the stateless ScreenBody. A middle area scrolls and holds
 * the message, the read-only email and the edit button, while the continue and resend buttons sit
 * below it. Two state flags drive the layout. isResendEnabled switches between a countdown with a
 * status card and an active resend button, and isProcessing disables the edit and resend actions
 * and is handed to the continue button.
 */
package sk.o2.mojeo2.onboarding.emailverification

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.processingAwareFilledButton
import sk.o2.mojeo2.base.composables.resourceTextButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.LabeledTextField
import sk.o2.mojeo2.base.theme.screenHorizontalPadding
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.sectionSpacing
import sk.o2.mojeo2.base.theme.dividerColor
import sk.o2.mojeo2.base.theme.hintColor
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.onboarding.R
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbarConnected
import sk.o2.text.Texts

/**
 * Entry point that connects the screen to the model. It holds no UI state of its own, since
 * everything shown comes from model.state.
 */
@Composable
internal fun EmailVerificationScreen(model: EmailVerificationViewModel) {
    ScreenRoot(
        backgroundColor = MaterialTheme.colors.surface,
    ) {
        // The delegated property reads the latest state, so ScreenBody recomposes with fresh
        // values each time the model publishes a new state.
        val state by model.state.collectAsState()
        // Method references keep ScreenBody free of any model dependency. Each button here only
        // forwards its click to the matching model method.
        ScreenBody(
            state = state,
            onEditEmailClick = model::editEmailClick,
            onVerifyClick = model::checkVerificationClick,
            onResendClick = model::resendClick,
            onBackClick = model::exitClick,
        )
    }
}

/**
 * Stateless layout. It derives every enabled flag, label and visibility from the given state
 * alone.
 */
@Composable
private fun ScreenBody(
    state: EmailVerificationViewModel.State,
    onEditEmailClick: () -> Unit,
    onVerifyClick: () -> Unit,
    onResendClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        OnboardingToolbarConnected(
            titleRes = R.string.onbrd_email_screen_header,
            onBackClick = onBackClick
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = screenHorizontalPadding)
        ) {
            // weight(1f) gives this column the height left over after the continue and resend
            // buttons, and the scroll lets tall content move while those buttons stay at the
            // bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.weight(1f))

                Text(
                    Texts.getText(R.string.onbrd_email_link_sent),
                    modifier = Modifier.padding(top = itemSpacing),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h2
                )

                // The target is true while resend is disabled, so the status card animates in and
                // out each time that flag flips.
                AnimatedContent(targetState = !state.isResendEnabled, label = "EmailVerificationNotification") {
                    // The false branch emits nothing, so the card leaves an empty slot once
                    // resending is allowed.
                    if (it) {
                        NotificationCard(
                            Modifier
                                .fillMaxWidth()
                                .padding(top = itemSpacing, start = sectionSpacing, end = sectionSpacing),
                            Texts.getText(R.string.onbrd_email_resend_link_status)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(itemSpacing))

                HtmlText(
                    Texts.getText(R.string.onbrd_email_link_ensure_correct),
                    modifier = Modifier.padding(horizontal = sectionSpacing),
                    color = resolveContentColor(LocalContentColor.current),
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(20.dp))

                // The no-op onValueChange and readOnly mean the shown address can only change
                // through the edit button below.
                LabeledTextField(
                    value = state.email,
                    onValueChange = {},
                    label = Texts.getText(R.string.onbrd_common_email),
                    keyboardType = KeyboardType.Email,
                    readOnly = true
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Disabled while a request is processing, so the email cannot be edited during it.
                resourceTextButton(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .wrapContentWidth()
                        .padding(vertical = itemSpacing),
                    textRes = R.string.onbrd_common_email_change,
                    enabled = !state.isProcessing,
                    onClick = onEditEmailClick
                )

                Spacer(modifier = Modifier.weight(1f))
            }

            // Receives the processing flag from the state. Tapping it calls checkVerificationClick
            // on the model.
            processingAwareFilledButton(
                Modifier
                    .padding(top = sectionSpacing)
                    .fillMaxWidth(),
                text = Texts.getText(R.string.continue_button),
                processing = state.isProcessing,
                onClick = onVerifyClick
            )

            Spacer(modifier = Modifier.height(buttonSpacing))

            // For example, with resend disabled and remainingSeconds 30, the label is the
            // onbrd_common_seconds text filled with "30". When resend becomes enabled, the label
            // switches to the resend text. The button is clickable only when resend is enabled and
            // nothing is processing.
            accentTextButton(
                modifier = Modifier.fillMaxWidth(),
                text = if (!state.isResendEnabled)
                    resolveTextWithArg(R.string.onbrd_common_seconds, state.remainingSeconds.toString())
                else Texts.getText(R.string.onbrd_email_link_resend),
                enabled = state.isResendEnabled && !state.isProcessing,
                onClick = onResendClick
            )

            Spacer(modifier = Modifier.height(screenHorizontalPadding))
        }
    }
}

/**
 * Flat notice box that renders its text as HTML inside a padded card.
 */
@Composable
private fun NotificationCard(
    modifier: Modifier,
    text: String,
) {
    // Zero elevation, with divider and hint theme colours, makes the notice a muted flat banner
    // rather than a raised card.
    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.small,
        backgroundColor = MaterialTheme.colors.dividerColor,
        contentColor = MaterialTheme.colors.hintColor,
        elevation = 0.dp,
    ) {
        // HtmlText lets the status string resource carry markup.
        HtmlText(
            text,
            modifier = Modifier.padding(itemSpacing)
        )
    }
}

val ContentSpacing = 52f
