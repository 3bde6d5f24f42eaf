/*
 * Renders the success dialog from the view model's state flow. It shows a title, a subtitle and an
 * OK button that calls confirmClick, with the badge text in h4 typography as the body.
 */
package sk.o2.mojeo2.giftforwarding.dialogs.forwardingsuccess

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.DialogContainer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import sk.o2.text.Texts

@Composable
public fun GiftForwardingSuccessScreen(model: GiftForwardingSuccessViewModel): Unit {
    // collectAsState recomposes this screen each time setup swaps the badge for a new contact
    // label.
    val state: State<GiftForwardingSuccessViewModel.State> =  model.state.collectAsState()
    val badgeText: String = state.value.badgeText

    DialogContainer(
      title =  Texts.getText(R.string.gift_forwarding_success_title),
      subtitle = Texts.getText(R.string.gift_forwarding_success_subtitle),
      primaryLabel = Texts.getText(R.string.global_ok),
      onPrimaryClick = model::confirmClick,
      onSecondaryClick = null,
      content = { Text(badgeText, style = MaterialTheme.typography.h4) },
    )
}
