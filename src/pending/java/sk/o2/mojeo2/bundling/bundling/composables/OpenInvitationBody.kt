/*
 * Builds a scrollable, centred body for an open invitation. It shows an image, a heading, a text
 * filled with the inviter's name, a further text, an optional expiry line, accept and decline
 * buttons, and an FAQ button below a divider. isProcessing goes to two places:
 * InvitationActionButtons, which cross-fades between button states, and the FAQ button's enabled
 * flag. The caller owns all state, and this composable only forwards clicks.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import sk.o2.compose.composables.resolveTextWithArg
import sk.o2.formatter.formatDateWithFlags
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.base.theme.largeSpacing
import sk.o2.mojeo2.base.theme.secondaryContentColor
import sk.o2.mojeo2.base.theme.smallSpacing
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.textSpacing
import sk.o2.text.Texts

/**
 * Wraps InvitationButtons in AnimatedContent keyed on isProcessing. Toggling the flag fades the
 * old button set out while the new one fades in, instead of swapping them at once.
 */
@Composable
fun InvitationActionButtons(
  isProcessing: Boolean,
  onAcceptClick: () -> Unit,
  onDeclineClick: () -> Unit,
) {
  AnimatedContent(
    targetState = isProcessing,
    transitionSpec = { fadeIn() togetherWith fadeOut() },
    label = "AnimatedBundlingInvitationActionButtons",
  ) { processing ->
    InvitationButtons(
      isProcessing = processing,
      onAcceptClick = onAcceptClick,
      onDeclineClick = onDeclineClick,
    )
  }
}

@Composable
fun OpenInvitationBody(
  inviterName: String,
  expiration: Long?,
  isProcessing: Boolean,
  onFaqClick: () -> Unit,
  onAcceptInvitationClick: () -> Unit,
  onDeclineInvitationClick: () -> Unit,
) {
  // The order of these modifiers matters. Background and fillMaxSize come before verticalScroll,
  // so they apply to the viewport. The navigation-bar inset and default padding come after it, so
  // they pad the scrolled content and let the last items scroll clear of the navigation bar.
  val modifier = Modifier
    .background(MaterialTheme.colors.surface)
    .fillMaxSize()
    .verticalScroll(rememberScrollState())
    .navigationBarsPadding()
    .padding(defaultPadding)

  Column(
    modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Spacer(Modifier.height(38.dp))

    Image(
      painter = painterResource(2131165413),
      contentDescription = null,
    )

    Spacer(Modifier.height(40.dp))

    // The heading semantics let accessibility services treat this title as a heading when
    // navigating by headings.
    Text(
      text = Texts.string(2131886398),
      modifier = Modifier.semantics(
        properties = { heading() },
      ),
      style = MaterialTheme.typography.h2,
      textAlign = TextAlign.Center,
    )

    Spacer(Modifier.height(textSpacing))

    // Texts.format inserts inviterName into the resource text. Its colour is the secondary variant
    // of the current content colour, the same as the next text and the expiry line.
    Text(
      text = Texts.format(2131886394, inviterName),
      style = MaterialTheme.typography.body1,
      color = secondaryContentColor(LocalContentColor.current),
      textAlign = TextAlign.Center,
    )

    Spacer(Modifier.height(textSpacing))

    Text(
      text = Texts.string(2131886392),
      style = MaterialTheme.typography.body1,
      color = secondaryContentColor(LocalContentColor.current),
      textAlign = TextAlign.Center,
    )

    // The expiry line and its small spacer appear only for a non-null expiration, and a null value
    // leaves out both.
    if (expiration != null) {
      Spacer(Modifier.height(smallSpacing))

      Text(
        text = resolveTextWithArg(2131886399, formatDateWithFlags(7, expiration)),
        style = MaterialTheme.typography.smallText(),
        color = secondaryContentColor(LocalContentColor.current),
      )
    }

    Spacer(Modifier.height(largeSpacing))

    InvitationActionButtons(
      isProcessing = isProcessing,
      onAcceptClick = onAcceptInvitationClick,
      onDeclineClick = onDeclineInvitationClick,
    )

    Spacer(modifier = Modifier.weight(1f))

    Spacer(Modifier.height(largeSpacing))

    Divider()

    Spacer(Modifier.height(largeSpacing))

    // The FAQ button is disabled while isProcessing is true, so FAQ navigation is blocked while an
    // accept or decline is in progress.
    accentTextButton(
      modifier = Modifier.fillMaxWidth(),
      button = Texts.string(2131886194),
      isEnabled = !isProcessing,
      onClick = onFaqClick,
    )
  }
}
