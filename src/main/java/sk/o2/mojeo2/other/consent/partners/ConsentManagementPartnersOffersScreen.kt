/*
 * Builds the partners-offers consent UI in Compose. The screen collects the view model's state and
 * passes the offer down to Content, together with three callbacks: a back handler that pops the
 * controller, the model's url opener and its channel approval handler. Content places a toolbar
 * above a scrollable column, which holds an optional policy link and a card with the headline and
 * the per-channel approval checkboxes. The composables below the screen take the offer and the
 * callbacks as parameters instead of the model.
 */
package sk.o2.mojeo2.other.consent.partners

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.approvals.Channel
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.horizontalPadding
import sk.o2.mojeo2.base.theme.verticalPadding
import sk.o2.mojeo2.other.consent.ConsentManagementOffer
import sk.o2.mojeo2.other.consent.composables.CheckboxesForEveryApprovalChannel
import sk.o2.text.Texts
import sk.o2.url.Url

@Composable
fun ConsentManagementPartnersOffersScreen(model: ConsentManagementPartnersOffersViewModel) {
  // The delegate makes the screen recompose whenever the view model emits a new offer state.
  val offer by model.state.collectAsState()

  // A new back-ref instance is created on each recomposition, and each one pops the controller
  // held by the model.
  ScreenRoot(
      content = {
        Content(
            offer = offer,
            onBackClick = ConsentManagementPartnersOffersBackRef(model),
            onUrlClick = model::openUrl,
            onApprovalChange = model::onChannelApprovalChanged,
        )
      },
  )
}

@Composable
internal fun Header(
    offer: ConsentManagementOffer,
    onApprovalChange: (Channel, Boolean, String, String) -> Unit,
) {
  // The same localized headline is displayed and also passed to the checkboxes as their label.
  val localizedText = Texts.getText(R.string.consent_management_headline_partners)
  Card(
      modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
      content = {
        Column(
            modifier = Modifier.padding(horizontalPadding),
        ) {
          // HeaderLocalizedTextCallback ignores the layout result, so no behavior depends on this
          // text's layout.
          Text(
              text = localizedText,
              onTextLayout = HeaderLocalizedTextCallback,
          )

          // onApprovalChange is passed through unchanged as updateApproval.
          CheckboxesForEveryApprovalChannel(
              offer = offer,
              label = localizedText,
              updateApproval = onApprovalChange,
          )
        }
      },
      elevation = cardElevation,
  )
}

@Composable
internal fun PolicyLink(url: Url, onClick: (Url) -> Unit) {
  Surface(
      content = {
        // The whole link block opens the offer's policy url.
        Column(
            modifier = Modifier.clickable { onClick(url) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
              text = Texts.getText(R.string.consent_management_policy_link),
          )
          Text(
              text = Texts.getText(R.string.consent_management_privacy_note),
          )
        }
      },
  )
}

@Composable
internal fun Content(
    offer: ConsentManagementOffer,
    onBackClick: () -> Unit,
    onUrlClick: (Url) -> Unit,
    onApprovalChange: (Channel, Boolean, String, String) -> Unit,
) {
  Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
  ) {
    // The toolbar title uses the same headline resource that the card shows.
    ToolbarWithStringRes(
        titleRes = R.string.consent_management_headline_partners,
        onBackClick = onBackClick,
    )
    // Only this inner column scrolls, so the toolbar stays in place while the link and card scroll
    // beneath it.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
      // When the offer has no termsUrl, the policy link is left out and the card becomes the first
      // item.
      offer.termsUrl?.let { PolicyLink(url = it, onClick = onUrlClick) }
      Header(offer = offer, onApprovalChange = onApprovalChange)
    }
  }
}
