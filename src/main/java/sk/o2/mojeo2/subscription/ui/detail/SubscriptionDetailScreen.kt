/*
 * Builds the Compose UI for the subscription detail screen in three layers.
 * SubscriptionDetailScreen collects the view model's state flow and passes its uiState down,
 * together with one small callback object for each user action; each callback holds the view
 * model. SubscriptionDetailLayout adds a toolbar above SubscriptionDetailContent. The content
 * renders a header, followed by either a processing row or the item rows, depending on the body
 * type. Several callbacks read the view model's current state when they are invoked, rather than
 * the state captured at composition.
 */
package sk.o2.mojeo2.subscription.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import sk.o2.compose.composables.withTestTag
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.Toolbar
import sk.o2.mojeo2.subscription.SubscriptionId
import sk.o2.mojeo2.subscription.SubscriptionPriceLevel
import sk.o2.mojeo2.subscription.ui.detail.rows.ProcessingRow
import sk.o2.mojeo2.subscription.ui.detail.rows.StatusRow
import sk.o2.mojeo2.subscription.ui.detail.rows.SubscriptionItem
import sk.o2.mojeo2.subscription.ui.detail.rows.activationCard
import sk.o2.mojeo2.subscription.ui.detail.rows.deactivationRow
import sk.o2.mojeo2.subscription.ui.detail.rows.headerRow

/**
 * This is the scrollable body of the screen. Rows are laid out top to bottom in this order:
 * header, status, subscriptions, activation, deactivation.
 */
@Composable
internal fun SubscriptionDetailContent(
    state: UiState?,
    onSubscriptionClick: (SubscriptionId) -> Unit,
    onPriceLevelsFaqClick: () -> Unit,
    onPriceLevelClick: (SubscriptionId, SubscriptionPriceLevel.Type) -> Unit,
    onPartnerUrlClick: () -> Unit,
    onPartnerActivationClick: () -> Unit,
    onFaqUrlClick: () -> Unit,
    onStbNeededClick: () -> Unit,
    onNetflixRecoveryClick: () -> Unit,
    onDeactivationClick: () -> Unit,
    onCopyToClipboard: (String) -> Unit,
) {
    // With a null state, the content area stays empty, while the toolbar from the layout still
    // shows.
    if (state == null) return
    // verticalScroll comes before navigationBarsPadding, so the padding sits inside the scrolled
    // area and the last row can scroll clear of the navigation bar.
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), enabled = true)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header row shows for both body variants.
        headerRow(state.header)
        // Processing replaces all item rows with a single row; Items renders its optional rows
        // only when they are present.
        when (val body = state.body) {
            is UiState.Body.Processing -> {
                // Only the string resource is passed here and no callbacks are wired, so no action
                // can be taken while processing.
                ProcessingRow(body.processingStringRes)
            }

            is UiState.Body.Items -> {
                // The status, activation and deactivation rows are each skipped when null; the
                // subscriptions item is always rendered.
                body.statusItem?.let { StatusRow(it) }
                // This row gets the expand/collapse, price-level, price-levels FAQ and partner URL
                // callbacks.
                SubscriptionItem(body.subscriptionsItem, onSubscriptionClick, onPriceLevelClick, onPriceLevelsFaqClick, onPartnerUrlClick)
                // The activation card gets the partner activation, FAQ, STB-needed, Netflix
                // recovery and clipboard copy callbacks.
                body.activationItem?.let { activationCard(it, onPartnerActivationClick, onFaqUrlClick, onStbNeededClick, onNetflixRecoveryClick, onCopyToClipboard) }
                body.deactivationItem?.let { deactivationRow(it, onDeactivationClick) }
            }
        }
    }
}

/**
 * Wraps the content in a full-size column tagged for UI tests and places the toolbar above it.
 */
@Composable
internal fun SubscriptionDetailLayout(
    state: UiState?,
    onBackClick: () -> Unit,
    onSubscriptionClick: (SubscriptionId) -> Unit,
    onPriceLevelsFaqClick: () -> Unit,
    onPriceLevelClick: (SubscriptionId, SubscriptionPriceLevel.Type) -> Unit,
    onPartnerUrlClick: () -> Unit,
    onPartnerActivationClick: () -> Unit,
    onFaqUrlClick: () -> Unit,
    onStbNeededClick: () -> Unit,
    onNetflixRecoveryClick: () -> Unit,
    onDeactivationClick: () -> Unit,
    onCopyToClipboard: (String) -> Unit,
) {
    // The test tag identifies this screen, so renaming it would break any lookup by that tag.
    Column(
        Modifier.fillMaxSize().withTestTag("subscriptionDetailScreen"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is left empty; only the navigation click is wired, and it goes to onBackClick.
        Toolbar(
            title = "", onNavigationClick = onBackClick,
        )
        // The toolbar sits outside the scrolling content, so it stays fixed while the rows scroll.
        SubscriptionDetailContent(
            state = state,
            onSubscriptionClick = onSubscriptionClick,
            onPriceLevelsFaqClick = onPriceLevelsFaqClick,
            onPriceLevelClick = onPriceLevelClick,
            onPartnerUrlClick = onPartnerUrlClick,
            onPartnerActivationClick = onPartnerActivationClick,
            onFaqUrlClick = onFaqUrlClick,
            onStbNeededClick = onStbNeededClick,
            onNetflixRecoveryClick = onNetflixRecoveryClick,
            onDeactivationClick = onDeactivationClick,
            onCopyToClipboard = onCopyToClipboard,
        )
    }
}

/**
 * This is the entry point that binds the view model to the layout and turns each action into a
 * callback object.
 */
@Composable
internal fun SubscriptionDetailScreen(
    model: SubscriptionDetailViewModel,
) {
    // ScreenRoot pads for the status bar here, while navigation-bar padding is applied inside the
    // scrolling content.
    ScreenRoot(
        statusBarsPadding = true,
        backgroundColor = MaterialTheme.colors.background,
    ) {
        // Collecting the state flow recomposes the screen on every state update, including the
        // expand/collapse changes made by SubscriptionIdClick.
        val state by model.state.collectAsState()
        // New callback instances are created on each recomposition; each holds only the view model
        // and reads what it needs from it at click time.
        SubscriptionDetailLayout(
            state = state.uiState,
            onBackClick = ControllerBackClick(model),
            onSubscriptionClick = SubscriptionIdClick(model),
            onPriceLevelsFaqClick = PriceLevelsFaqClick(model),
            onPriceLevelClick = PriceLevelClick(model),
            onPartnerUrlClick = OpenPartnerUrl(model),
            onPartnerActivationClick = StartPartnerActivation(model),
            onFaqUrlClick = OpenFaqUrl(model),
            onStbNeededClick = StbNeededClick(model),
            onNetflixRecoveryClick = StartNetflixRecovery(model),
            onDeactivationClick = DeactivationClick(model),
            onCopyToClipboard = ClipboardCopyAction(model),
        )
    }
}
