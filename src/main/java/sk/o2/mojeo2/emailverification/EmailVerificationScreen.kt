/*
 * Draws the email verification screen from the view model's state: a toolbar that dismisses, and,
 * once a status is known, a badge, a header, an HTML body and one button. Texts are looked up by
 * resource id and picked by the status's position in its enum. The button calls verifyEmail.
 */
package sk.o2.mojeo2.emailverification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.badge
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.emaildetails.EmailDetails
import sk.o2.text.Texts

@Composable
fun EmailVerificationScreen(viewModel: EmailVerificationViewModel) {
  ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
    // Collecting state here recomposes the screen on every emitted state.
    val state = viewModel.state.collectAsState().value
    ScreenBody(
      emailVerificationStatus = state.verificationStatus,
      isProcessing = state.isProcessing,
      onVerifyEmailClicked = remember(viewModel) {
        viewModel::verifyEmail
      },
      onDismiss = remember(viewModel) {
        viewModel::dismiss
      },
    )
  }
}

@Composable
fun ScreenBody(
  emailVerificationStatus: EmailDetails.Status?,
  isProcessing: Boolean,
  onVerifyEmailClicked: () -> Unit,
  onDismiss: () -> Unit,
) {
  Column(modifier = Modifier.fillMaxSize()) {
  ToolbarAppBar(
    title = Texts.getText(2131887537),
    onBackClick = onDismiss,
  )
    // With no status yet, only the toolbar is drawn, so the back action still works.
    if (emailVerificationStatus == null) return@Column
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = defaultPadding)) {
    // Texts for the header, the HTML body and the button, chosen by status position
    val (headerTextId, bodyTextId, buttonTextId) = when (emailVerificationStatus.ordinal) {
      0 -> {
        Triple(2131887536, 2131887535, 2131887533)
      }

      1 -> {
        Triple(2131887539, 2131887538, 2131887542)
      }

      // Statuses at positions 2 and 3 show the same texts, and they reuse the button text of
      // position 1.
      2, 3 -> {
        Triple(2131887541, 2131887540, 2131887542)
      }

      else -> throw NoWhenBranchMatchedException()
    }
    val elementSpacerModifier = Modifier.height(spacingLarge)
    Spacer(modifier = elementSpacerModifier)
    badge(
      modifier = Modifier.wrapContentSize(),
      text = Texts.getText(2131887534),
    )
    Spacer(modifier = elementSpacerModifier)
    Divider()
    Spacer(modifier = elementSpacerModifier)
    val elementModifier = Modifier.fillMaxWidth(1f).wrapContentHeight()
    Text(
      text = Texts.getText(headerTextId),
      modifier = elementModifier,
      style = MaterialTheme.typography.h5,
      onTextLayout = {},
    )
    Spacer(modifier = Modifier.height(spacingMedium))
    HtmlText(
      bodyTextId,
      modifier = elementModifier,
      color = resolveContentColor(LocalContentColor.current),
      style = MaterialTheme.typography.body1,
    )
    // The weighted spacer takes all leftover height, pushing the button to the bottom of the
    // column.
    Spacer(modifier = Modifier.weight(1f, fill = true))
    // Disabled while isProcessing is true, so taps can't call verifyEmail again until processing
    // ends.
    iconTextButton(
      text = Texts.getText(buttonTextId),
      modifier = elementModifier,
      onClick = onVerifyEmailClicked,
      enabled = !isProcessing
    )
    // The bottom gap below the button matches the horizontal padding.
    Spacer(modifier = Modifier.height(defaultPadding))
    }
  }
}
