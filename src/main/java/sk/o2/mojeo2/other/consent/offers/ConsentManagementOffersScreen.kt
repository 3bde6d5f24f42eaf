/*
 * Renders the offers-consent screen. It collects the view model's state and passes it down,
 * together with bound view-model callbacks, into composables that hold no view model reference.
 * ScreenContent puts a fixed toolbar above a scrolling column with an optional terms link header
 * and a card of approval checkboxes. A checkbox change goes through onApprove to
 * onChannelApprovalChanged, and the resulting state comes back through the collected flow.
 */
package sk.o2.mojeo2.other.consent.offers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.approvals.Channel
import sk.o2.mojeo2.R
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
fun ConsentManagementOffersScreen(viewModel: ConsentManagementOffersViewModel) {
    // collectAsState recomposes the screen each time the view model emits a new offer state.
    val state by viewModel.state.collectAsState()

    ScreenRoot {
        // Each callback is a bound method reference to the view model, so the UI keeps no consent
        // state of its own.
        ScreenContent(
            offer = state,
            onUpClick = viewModel::popController,
            openUrl = viewModel::openUrl,
            onApprove = viewModel::onChannelApprovalChanged,
        )
    }
}

/**
 * Takes only plain values and lambdas, so it works without a view model.
 */
@Composable
fun ScreenContent(
    offer: ConsentManagementOffer,
    onUpClick: () -> Unit,
    openUrl: (Url) -> Unit,
    onApprove: (Channel, Boolean, String, String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithStringRes(titleRes = R.string.approval_management, onBackClick = onUpClick)

        // Only this inner column scrolls, so the toolbar stays in place. The header is shown only
        // when termsUrl is non-null; when it is null, the card comes first.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) { offer.termsUrl?.let { Header(it, openUrl) }; OfferCard(offer, onApprove) }
    }
}

@Composable
fun Header(
    url: Url,
    callBack: (url: Url) -> Unit,
) {
    // clickable comes before padding in the modifier chain, so taps on the padded margin also fire
    // the callback.
    Surface(modifier = Modifier.fillMaxWidth().wrapContentHeight(), color = MaterialTheme.colors.surface) {
        // The whole link block opens the offer's terms url.
        Column(
            modifier = Modifier.clickable { callBack(url) }.padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Neither text is a link itself; the click is handled by the surrounding column.
            Text(text = Texts.getText(R.string.consent_management_policy_link))
            Text(text = Texts.getText(R.string.consent_management_privacy_note))
        }
    }
}

@Composable
fun OfferCard(
    offer: ConsentManagementOffer,
    onApprove: (Channel, Boolean, String, String) -> Unit,
) {
    // The toolbar's title string is reused as the label passed to the checkbox group.
    val title = Texts.get(R.string.approval_management)
    Card(
        modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding),
        elevation = cardElevation
    ) {
        // onApprove gets a channel, an approval flag and two strings, all supplied by the checkbox
        // composable.
        CheckboxesForEveryApprovalChannel(offer = offer, label = title, updateApproval = onApprove)
    }
}
