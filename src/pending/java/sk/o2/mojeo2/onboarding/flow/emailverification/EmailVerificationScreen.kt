/*
 * Renders the onboarding email-verification screen with Jetpack Compose. EmailVerificationScreen
 * collects the view model's state and passes the current snapshot, along with the model's click
 * handlers, to ScreenBody. ScreenBody does not depend on the model, so the preview can drive it
 * with a fixed State. The layout shows a notification that switches between an instruction and a
 * time-up message, then the email in a text field, a change-email action, and a continue and
 * resend button pair at the bottom. The resend button shows a countdown and stays disabled until
 * isTimeUp is true and no processing is running.
 */
package sk.o2.mojeo2.onboarding.flow.emailverification

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sk.o2.compose.collectAsState
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.compose.composables.textResource
import sk.o2.mojeo2.base.composables.Button
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.SecondaryButton
import sk.o2.mojeo2.base.composables.TextField
import sk.o2.mojeo2.base.theme.AppTheme
import sk.o2.mojeo2.base.theme.ButtonSpacing
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.ScreenPadding
import sk.o2.mojeo2.base.theme.notificationBackground
import sk.o2.mojeo2.base.theme.notificationContent
import sk.o2.mojeo2.base.theme.themed
import sk.o2.mojeo2.onboarding.composables.OnboardingToolbar
import sk.o2.text.Texts

val EmailVerificationSpacing =
  52f

@Composable
fun EmailVerificationScreen(model: EmailVerificationViewModel) {
  ScreenRoot(
      backgroundColor = MaterialTheme.colors.background,
  ) {
    // Reading value during composition subscribes this content to the state, so any new State
    // emitted by the model recomposes the whole body.
    val state = model.state.collectAsState().value

    // The method references are bound to this model instance, so each button click goes straight
    // to the matching handler on the model.
    ScreenBody(
        state = state,
        onEditEmailClick = model::editEmailClick,
        onContinueClick = model::continueClick,
        onResendClick = model::resendClick,
        onExitClick = model::exitClick,
    )
  }
}

/**
 * Draws a flat card with no border and zero elevation, tinted with the theme's notification
 * colors. HtmlText is used so the string can carry markup, and the centered caption is padded
 * inside the card.
 */
@Composable
fun Notification(modifier: Modifier, text: String) {
  Card(
      modifier = modifier,
      shape = MaterialTheme.shapes.small,
      backgroundColor = MaterialTheme.colors.notificationBackground(),
      contentColor = MaterialTheme.colors.notificationContent(),
      border = null,
      elevation = 0.dp,
  ) {
    HtmlText(
        text = text,
        modifier = Modifier
            .wrapContentSize()
            .padding(ItemSpacing, ContentPadding),
        style = MaterialTheme.typography.caption,
        textAlign = TextAlign.Center,
    )
  }
}

@Composable
fun ScreenBody(
  state: EmailVerificationViewModel.State,
  onEditEmailClick: () -> Unit,
  onContinueClick: () -> Unit,
  onResendClick: () -> Unit,
  onExitClick: () -> Unit,
) {
  Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    OnboardingToolbar(
        title = R.string.email_verification,
        onClose = onExitClick,
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = ScreenPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Weight makes this column take all height left over after the bottom buttons, which keeps
      // those buttons pinned to the bottom. The scroll modifier lets the middle content overflow
      // on short screens.
      Column(
          modifier = Modifier
              .fillMaxWidth()
              .weight(1f)
              .verticalScroll(rememberScrollState()),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The target is the inverse of isTimeUp, so true shows the instruction and false shows the
        // time-up text. AnimatedContent animates the switch each time isTimeUp flips.
        AnimatedContent(
            targetState = state.isTimeUp.not(),
            label = "EmailVerificationNotification",
        ) { showInstruction ->
          when (showInstruction) {
            true -> Notification(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ItemSpacing),
                text = EmailVerificationStrings.instruction,
            )
            false -> Notification(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = ItemSpacing),
                text = EmailVerificationStrings.timeIsUp,
            )
          }
        }

        Spacer(modifier = Modifier.weight(1f))

        Text(
            modifier = Modifier
                .padding(top = ItemSpacing),
            text = Texts.get(R.string.email_verification_screen_title),
            style = MaterialTheme.typography.body1,
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(ItemSpacing))

        Text(
            modifier = Modifier
                .padding(horizontal = ContentPadding),
            text = Texts.get(R.string.email_verification_screen_description),
            style = MaterialTheme.typography.body2,
            color = LocalContentColor.current.themed(),
            textAlign = TextAlign.Center,
        )

        Spacer(Modifier.height(40.dp))

        // The change callback does nothing, so the field always shows state.email and typed
        // characters are dropped. Up to six lines allow a long address to wrap.
        TextField(
            label = Texts.get(R.string.email_edit_editable_email_label),
            value = state.email,
            onValueChange = { },
            hint = Texts.get(R.string.email_edit_editable_email_keyboard_hint),
            maxLines = 6,
            isEnabled = true,
        )

        Spacer(Modifier.height(ScreenPadding))

        Text(
            modifier = Modifier,
            text = Texts.get(R.string.email_verification_edit_disclaimer),
            style = MaterialTheme.typography.caption,
            color = LocalContentColor.current.themed(),
            textAlign = TextAlign.Start,
        )

        Button(
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = ItemSpacing),
            label = R.string.email_verification_change_email,
            onClick = onEditEmailClick,
        )

        Spacer(modifier = Modifier.weight(1f))
      }

      // isLoading follows isProcessing, so the button shows its loading state while the model
      // works on a continue or resend request.
      PrimaryButton(
          modifier = Modifier
              .padding(top = ContentPadding)
              .fillMaxWidth(),
          label = Texts.get(R.string.onboarding_continue),
          isLoading = state.isProcessing,
          onClick = onContinueClick,
      )

      Spacer(Modifier.height(ButtonSpacing))

      // The value is read once into a local because it decides both the label and the enabled flag
      // of the button below.
      val isTimeUp = state.isTimeUp
      SecondaryButton(
          modifier = Modifier.fillMaxWidth(),
          label = when (isTimeUp) {
            true -> Texts.get(R.string.email_verification_send_email_again)
            // Before time is up, the label is a formatted resource filled with the remaining
            // seconds as text. For example, remainingSeconds 30 is inserted as "30".
            false -> R.string.email_verification_remaining_seconds.textResource(
                state.remainingSeconds.toString(),
            )
          },
          enabled = isTimeUp && state.isProcessing.not(),
          onClick = onResendClick,
      )

      Spacer(Modifier.height(ScreenPadding))
    }
  }
}

/**
 * The sample state has isTimeUp false and 30 seconds remaining, so the preview shows the
 * instruction notification and a disabled resend button with a 30-second countdown.
 */
@Preview
@Composable
fun EmailVerificationScreenPreview() {
  AppTheme({ MaterialTheme.colors.background }) {
    ScreenBody(
        state = EmailVerificationViewModel.State(
            email = "user@mail.example",
            isProcessing = false,
            remainingSeconds = 30,
            isTimeUp = false,
        ),
        onEditEmailClick = {},
        onContinueClick = {},
        onResendClick = {},
        onExitClick = {},
    )
  }
}
