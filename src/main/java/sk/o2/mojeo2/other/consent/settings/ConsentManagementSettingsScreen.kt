/*
 * Shows a scrollable menu of consent settings in which each row opens its own screen, and the
 * bundling row appears only when the view model's state allows it. ConsentManagementSettingsScreen
 * reads the state flow and turns each row into a lambda that pushes a new controller onto the
 * router. ConsentManagementSettingsContent only lays out the toolbar and rows from those inputs.
 * ConsentRow draws one tappable row and the divider that follows it.
 */
package sk.o2.mojeo2.other.consent.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.ForwardButton
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.DefaultSpacing
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.other.consent.bundling.BundlingApprovalsManagementController
import sk.o2.mojeo2.other.consent.management.ConsentManagementController
import sk.o2.mojeo2.other.consent.offers.ConsentManagementOffersController
import sk.o2.mojeo2.other.consent.networkbenchmark.NetworkBenchmarkingSettingsController
import sk.o2.mojeo2.other.consent.partners.ConsentManagementPartnersOffersController
import sk.o2.mojeo2.R
import sk.o2.text.Texts

@Composable
fun ConsentManagementSettingsScreen(model: ConsentManagementSettingsViewModel) {
    ScreenRoot(backgroundColor = MaterialTheme.colors.surface) {
        // collectAsState subscribes during composition, so a new state emission recomposes this
        // call with the new bundling flag. Back pops this screen's own controller, and every other
        // lambda creates a fresh controller for each tap.
        ConsentManagementSettingsContent(
            isBundlingAvailable = model.state.collectAsState().value.isBundlingManagementAvailable,
            onBack = { model.controller.router.popController(model.controller) },
            onConsentManagement = { model.controller.router.pushController(ConsentManagementController().toClipRectTransaction()) },
            onOffers = { model.controller.router.pushController(ConsentManagementOffersController().toClipRectTransaction()) },
            onPartners = { model.controller.router.pushController(ConsentManagementPartnersOffersController().toClipRectTransaction()) },
            onNetworkBenchmarking = { model.controller.router.pushController(NetworkBenchmarkingSettingsController().toClipRectTransaction()) },
            onBundling = { model.controller.router.pushController(BundlingApprovalsManagementController().toClipRectTransaction()) },
        )
    }
}

@Composable
fun ConsentManagementSettingsContent(
    isBundlingAvailable: Boolean,
    onBack: () -> Unit,
    onConsentManagement: () -> Unit,
    onOffers: () -> Unit,
    onPartners: () -> Unit,
    onNetworkBenchmarking: () -> Unit,
    onBundling: () -> Unit,
) {
    // verticalScroll comes before navigationBarsPadding and the bottom padding, so both paddings
    // become part of the scrolled content. The last row can then scroll clear of the navigation
    // bar instead of being clipped by it.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .navigationBarsPadding()
            .padding(bottom = DefaultSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ToolbarWithStringRes(titleRes = R.string.sk_consent_management, onBackClick = onBack)
        ConsentRow(R.string.sk_consent_management_row_consent, onConsentManagement)
        ConsentRow(R.string.sk_consent_management_row_offers, onOffers)
        ConsentRow(R.string.sk_consent_management_row_partners, onPartners)
        ConsentRow(R.string.sk_consent_management_row_benchmarking, onNetworkBenchmarking)
        // With the flag false, only four rows are shown, and onBundling is never invoked from this
        // layout.
        if (isBundlingAvailable) {
            ConsentRow(R.string.sk_consent_management_row_bundling, onBundling)
        }
    }
}

@Composable
fun ConsentRow(
    @StringRes textRes: Int,
    onClick: () -> Unit,
) {
    // clickable is applied before padding, so the whole padded area responds to taps and shows the
    // ripple, not just the text.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(DefaultSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = Texts.getText(textRes),
            style = MaterialTheme.typography.h5,
        )
        // The weighted spacer takes all leftover width, which pushes ForwardButton to the row's
        // end edge whatever the text length.
        Spacer(modifier = Modifier.weight(1f))
        ForwardButton()
    }

    // The Divider is emitted after the Row rather than inside it, so the calling Column stacks it
    // beneath the row. Every row, including the last, gets its own divider, inset horizontally by
    // DefaultSpacing.
    Divider(
        modifier = Modifier.padding(horizontal = DefaultSpacing),
    )
}
