/*
 * Draws the invitation-accepted dialog: a confetti image, a title, a subtitle, HTML body text and
 * one close button. The public entry point turns the view model into a plain close callback for a
 * stateless body, which the preview reuses without a view model.
 */
package sk.o2.mojeo2.bundling2.bundling.invitationaccepted

import androidx.compose.foundation.Image
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.mojeo2.base.composables.DialogContainer
import sk.o2.mojeo2.base.theme.Theme
import sk.o2.mojeo2.base.theme.themedColor
import sk.o2.mojeo2.bundling2.R
import sk.o2.text.Texts

@Composable
public fun InvitationAcceptedScreen(model: InvitationAcceptedViewModel) {
  // Passing a method reference keeps ScreenBody free of the view model.
  ScreenBody(onClose = model::closeClicked)
}

/**
 * Takes only callbacks, so it can be rendered with any close handler.
 */
@Composable
fun ScreenBody(
  onClose: () -> Unit,
) {
  // Secondary text and action are null, so the dialog offers only close.
  DialogContainer(
    title = Texts.get(R.string.bundling2_screen_invitation_accepted_title),
    headerContent = { Image(painter = painterResource(id = R.drawable.bundling2_illu_confetti), contentDescription = null) },
    subtitle = Texts.get(R.string.bundling2_screen_invitation_accepted_text),
    primaryLabel = Texts.get(R.string.closeLabel),
    onPrimaryClick = onClose,
    onSecondaryClick = null,
  ) {
    // Rich text goes in the content slot, below the subtitle text.
    HtmlText(
      text = Texts.get(R.string.bundling2_screen_invitation_accepted_text_html),
      color = themedColor(LocalContentColor.current),
      style = MaterialTheme.typography.body1,
      textAlign = TextAlign.Center,
    )
  }
}

/**
 * Renders the body inside Theme with a close handler that does nothing.
 */
@Composable
private fun InvitationAcceptedPreview() {
  Theme {
    ScreenBody(onClose = {})
  }
}
