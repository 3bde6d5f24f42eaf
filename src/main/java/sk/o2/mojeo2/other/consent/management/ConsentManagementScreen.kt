/*
 * Draws the consent management screen. ConsentManagementScreen collects the view model's state and
 * wires up the close, consent-change and link actions. ConsentManagementContent places a toolbar
 * above a scrolling column that holds a background and the cards, and ConsentCards shows three
 * consent cards. Toggling the analytics or marketing card calls its callback with the new checked
 * value and that card's description text, while the technical card's toggle goes nowhere. Each
 * card's expanded flag lives in remembered local state, so it survives recomposition but not
 * leaving the composition, and all three cards share one link action.
 */
package sk.o2.mojeo2.other.consent.management

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sk.o2.consent.ui.ConsentManagementViewModel
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ConsentCardWithLink
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.paddingHorizontal as PaddingHorizontal
import sk.o2.mojeo2.base.theme.verticalPadding as PaddingVertical
import sk.o2.text.Texts

/**
 * The flags come from the caller and are not stored here; checked changes leave only through the
 * two callbacks.
 */
@Composable
fun ConsentCards(
    mainConsentFlag: Boolean,
    analyticsConsentFlag: Boolean,
    onAnalyticsChanged: (Boolean, String) -> Unit,
    marketingConsentFlag: Boolean,
    onMarketingChanged: (Boolean, String) -> Unit,
    onLink: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = PaddingHorizontal, vertical = PaddingVertical),
        verticalArrangement = Arrangement.spacedBy(ItemSpacing),
    ) {
        // The technical card is passed as not expandable and has an empty checked handler, so
        // toggling it sends nothing from here.
        var technicalExpanded by remember { mutableStateOf(true) }
        ConsentCardWithLink(
            trackingLinkText = Texts.getText(id = R.string.web_analytics),
            trackingLinkUrl = Texts.getText(id = R.string.web_analytics_link),
            trackingDescription = Texts.getText(id = R.string.consent_setup_choose_description_3),
            trackingTitle = Texts.getText(id = R.string.consent_setup_choose_analytics_title),
            isExpandable = false,
            isExpanded = technicalExpanded,
            consentFlag = mainConsentFlag,
            onExpandedChanged = { technicalExpanded = !technicalExpanded },
            onCheckedChanged = { },
            onLinkClicked = onLink,
        )
        var analyticsExpanded by remember { mutableStateOf(true) }
        // The card text is reported together with the consent change
        val analyticsDescription = Texts.getText(id = R.string.consent_setup_choose_description_2)
        // Its link text differs from the marketing card's, but the link URL is the same tracking
        // partners resource.
        ConsentCardWithLink(
            trackingLinkText = Texts.getText(id = R.string.consent_setup_choose_analytics_label),
            trackingLinkUrl = Texts.getText(id = R.string.tracking_partners_2_link),
            trackingDescription = analyticsDescription,
            trackingTitle = Texts.getText(id = R.string.consent_setup_choose_tracking_title),
            isExpandable = true,
            isExpanded = analyticsExpanded,
            consentFlag = analyticsConsentFlag,
            onExpandedChanged = { analyticsExpanded = !analyticsExpanded },
            onCheckedChanged = { onAnalyticsChanged(it, analyticsDescription) },
            onLinkClicked = onLink,
        )
        var marketingExpanded by remember { mutableStateOf(true) }
        // This is read on each composition and sent along with the marketing change, as the
        // analytics description is.
        val marketingDescription = Texts.getText(id = R.string.consent_setup_choose_description_marketing)
        ConsentCardWithLink(
            trackingLinkText = Texts.getText(id = R.string.tracking_partners_2),
            trackingLinkUrl = Texts.getText(id = R.string.tracking_partners_2_link),
            trackingDescription = marketingDescription,
            trackingTitle = Texts.getText(id = R.string.consent_setup_choose_marketing_title),
            isExpandable = true,
            isExpanded = marketingExpanded,
            consentFlag = marketingConsentFlag,
            onExpandedChanged = { marketingExpanded = !marketingExpanded },
            onCheckedChanged = { onMarketingChanged(it, marketingDescription) },
            onLinkClicked = onLink,
        )
    }
}

@Suppress("FunctionName")
@Composable
fun ConsentManagementScreen(
    model: ConsentManagementViewModel,
) {
    // collectAsState recomposes this screen whenever the view model's state flow emits, so the
    // cards follow the latest consent flags.
    val state by model.state.collectAsState()

    ScreenRoot(statusBarsPadding = true) {
        // New action objects are created on each recomposition; each one holds only the model, so
        // recreating them does not change what they do.
        ConsentManagementContent(
            state = state,
            onBackAction = ConsentManagementCloseAction(model),
            onAnalyticsChanged = ConsentManagementAnalyticsChangedAction(model),
            onMarketingChanged = ConsentManagementMarketingChangedAction(model),
            onTrackingUrl = ConsentManagementOpenTrackingUrlAction(model),
        )
    }
}

@Composable
fun Background() {
    // A primary-colored surface that fits the height of CirclesBackground; it sits inside the
    // scroll area, so it scrolls away together with the cards.
    Surface(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        color = MaterialTheme.colors.primary,
    ) {
        CirclesBackground()
    }
}

@Composable
fun ConsentManagementContent(state: ConsentManagementViewModel.State, onBackAction: () -> Unit, onAnalyticsChanged: (Boolean, String) -> Unit, onMarketingChanged: (Boolean, String) -> Unit, onTrackingUrl: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        ToolbarWithStringRes(titleRes = R.string.activities_in_o2_app, onBackClick = onBackAction)

        // Only this inner column scrolls, so the toolbar stays fixed, and the navigation bar
        // padding keeps the last card clear of the system bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .navigationBarsPadding()
        ) {
            Background()

            // The state's technical, analytics and marketing flags map onto the three cards in
            // that order, and the tracking URL action handles the links on all of them.
            ConsentCards(
                mainConsentFlag = state.technicalTrackingChecked,
                analyticsConsentFlag = state.analyticsTrackingChecked,
                onAnalyticsChanged = onAnalyticsChanged,
                marketingConsentFlag = state.marketingTrackingChecked,
                onMarketingChanged = onMarketingChanged,
                onLink = onTrackingUrl
            )
        }
    }
}
