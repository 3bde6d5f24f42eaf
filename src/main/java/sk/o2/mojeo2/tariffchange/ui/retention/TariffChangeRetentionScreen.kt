/*
 * Renders the tariff change retention screen in Compose. The entry composable collects the view
 * model's state flow and wraps each user interaction in a small action object that holds the view
 * model. It then hands both to a stateless content composable. The content shows a toolbar, then a
 * scrolling column of sections, most of which appear only when their state item is non-null, and
 * below it a fixed pair of buttons. The primary button is disabled while global processing runs,
 * and the secondary button stays enabled.
 */
package sk.o2.mojeo2.tariffchange.ui.retention

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.accentTextButton
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.theme.bottomPadding
import sk.o2.mojeo2.base.theme.buttonSpacing
import sk.o2.mojeo2.base.theme.contentPadding
import sk.o2.mojeo2.tariffchange.ui.retention.composables.BundlingSection
import sk.o2.mojeo2.tariffchange.ui.retention.composables.InfoSection
import sk.o2.mojeo2.tariffchange.ui.retention.composables.MultiSimSection
import sk.o2.mojeo2.tariffchange.ui.retention.composables.ServicesSection
import sk.o2.mojeo2.tariffchange.ui.retention.composables.SubscriptionsSection
import sk.o2.mojeo2.tariffchange.ui.retention.composables.TariffSection
import sk.o2.text.Texts

/**
 * Both the back arrow and the secondary button navigate back. Links open in a custom tab, the
 * bundling action pushes the cashback claim screen, and the primary button opens the confirmation
 * dialog.
 */
@Composable
fun TariffChangeRetentionScreen(viewModel: TariffChangeRetentionViewModel) {
  ScreenRoot(
    backgroundColor = MaterialTheme.colors.background
  ) {
    // Reading the flow through collectAsState makes every new state emission recompose the content
    // below.
    val state by viewModel.state.collectAsState()

    TariffChangeRetentionContent(
      state = state,
      onBackClick = CloseRetentionAction(viewModel),
      onLinkClick = MsisdnSelectedAction(viewModel),
      onBundlingClick = PushRegistryAction(viewModel),
      onPrimaryClick = OpenTariffChangeConfirmationAction(viewModel),
      onSecondaryClick = DismissRetentionAction(viewModel),
    )
  }
}

/**
 * Stateless layout: everything it shows comes from state, and every interaction leaves through the
 * five callbacks, so it can be rendered with any State and plain lambdas.
 */
@Composable
fun TariffChangeRetentionContent(
  state: TariffChangeRetentionViewModel.State,
  onBackClick: () -> Unit,
  onLinkClick: (String) -> Unit,
  onBundlingClick: () -> Unit,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
) {
  // The outer column fills the screen, so the weighted inner column gets whatever height the
  // toolbar and the buttons leave.
  Column(modifier = Modifier.fillMaxSize()) {
    // The title is taken from a string resource id, and the back arrow runs onBackClick.
    ToolbarWithStringRes(
      titleRes = 2131888953,
      onBackClick = onBackClick,
    )
    // Scrollable sections above the fixed buttons
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f, fill = true)
        .drawVerticalScrollFade()
        .verticalScroll(rememberScrollState(), enabled = true)
        .padding(bottom = bottomPadding),
      verticalArrangement = Arrangement.spacedBy(contentPadding),
    ) {
      // The header is always shown. The five sections after it each appear only when their state
      // item is non-null, always in this order, and the info section is always last.
      TariffChangeRetentionHeader(Modifier.fillMaxWidth())
      // The bundling section is the only one given onBundlingClick, and it also gets onLinkClick
      // for its links.
      if (state.bundlingItem != null) {
        BundlingSection(Modifier.fillMaxWidth(), state.bundlingItem, onBundlingClick, onLinkClick)
      }
      if (state.multiSimItem != null) {
        MultiSimSection(Modifier.fillMaxWidth(), state.multiSimItem, onLinkClick)
      }
      // The tariff and services sections get no callbacks, so here they only display data.
      if (state.tariffItem != null) {
        TariffSection(Modifier.fillMaxWidth(), state.tariffItem)
      }
      if (state.subscriptionsItem != null) {
        SubscriptionsSection(Modifier.fillMaxWidth(), state.subscriptionsItem, onLinkClick)
      }
      if (state.servicesItem != null) {
        ServicesSection(Modifier.fillMaxWidth(), state.servicesItem)
      }
      // The info section is unconditional and only reports link clicks.
      InfoSection(Modifier.fillMaxWidth(), onLinkClick)
    }
    // The buttons sit outside the scrolling column, so they stay at the bottom whatever the scroll
    // position.
    TariffChangeRetentionButtons(
      Modifier.fillMaxWidth(),
      state.isGlobalProcessing,
      onPrimaryClick,
      onSecondaryClick,
    )
  }
}

/**
 * A full-width heading on the background color, padded horizontally by contentPadding.
 */
@Composable
fun TariffChangeRetentionHeader(modifier: Modifier) {
  Box(
    modifier = modifier
      .background(MaterialTheme.colors.background, RectangleShape)
      .padding(horizontal = contentPadding)
  ) {
    // The heading semantics let accessibility services jump to this text as a heading.
    Text(
      text = Texts.string(2131888965),
      modifier = Modifier
        .fillMaxWidth()
        .semantics { heading() },
      style = MaterialTheme.typography.h5,
    )
  }
}

/**
 * Two stacked full-width buttons separated by buttonSpacing.
 */
@Composable
fun TariffChangeRetentionButtons(
  modifier: Modifier,
  isLoading: Boolean,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
) {
  Column(
    modifier = modifier
      .background(MaterialTheme.colors.background, RectangleShape)
      .fillMaxWidth()
      .padding(contentPadding)
  ) {
    // Enabled is the inverse of isLoading: with state.isGlobalProcessing = true, enabled becomes
    // false and onPrimaryClick cannot fire.
    accentTextButton(
      modifier = Modifier.fillMaxWidth(),
      text = Texts.string(2131888501),
      enabled = !isLoading,
      onClick = onPrimaryClick,
    )
    Spacer(Modifier.height(buttonSpacing))
    // No enabled flag is passed here, so dismissing still works while processing is running.
    iconTextButton(
      modifier = Modifier.fillMaxWidth(),
      text = Texts.string(2131888914),
      onClick = onSecondaryClick,
    )
  }
}
