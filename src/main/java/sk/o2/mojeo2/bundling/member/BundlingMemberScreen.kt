/*
 * Renders the bundling member screen by collecting the view model's state and drawing a toolbar
 * above a lazy list of items. Each click or toggle goes to a small action object that holds only
 * the view model. Each of these objects reads model.state.value when invoked, so it acts on the
 * state current at click time, not the state seen at composition. ScreenBody draws whatever Item
 * list it is given and picks one composable per item kind.
 */
package sk.o2.mojeo2.bundling.member

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import sk.o2.compose.addPaddingValues
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarAppBar
import sk.o2.mojeo2.base.composables.ToolbarItemAction
import sk.o2.mojeo2.base.composables.drawLazyListOverscrollOverlay
import sk.o2.mojeo2.base.theme.DefaultSpacing
import sk.o2.mojeo2.bundling.member.composables.Faq
import sk.o2.mojeo2.bundling.member.composables.Header
import sk.o2.mojeo2.bundling.member.composables.MissingInvoiceApproval
import sk.o2.mojeo2.bundling.member.composables.SectionTitle
import sk.o2.mojeo2.bundling.member.composables.Settings
import sk.o2.mojeo2.bundling.member.composables.SharedDataManagement
import sk.o2.mojeo2.bundling.member.composables.UnpaidInvoice
import sk.o2.text.Texts

/**
 * With edgeToEdge the content draws under the system bars, which is why the list adds the system
 * bar insets to its padding.
 */
@Composable
public fun BundlingMemberScreen(model: BundlingMemberViewModel) {
  ScreenRoot(edgeToEdge = true) {
    // collectAsState is called with no initial value, so model.state is a StateFlow whose current
    // value is used on first composition, and every new value triggers recomposition.
    val state by model.state.collectAsState()
    ScreenBody(
      title = state.title,
      editAction = state.editAction,
      items = state.items,
      onBack = BundlingMemberCloseAction(model),
      onToolbarAction = OpenMemberEditAction(model),
      onRetryClick = OpenMemberUrlAction(model),
      onInvoiceDetailClick = OpenSubscriberAction(model),
      onPayInvoiceClick = PayUnpaidInvoiceAction(model),
      onSharedDataToggle = SetSharedDataAction(model),
      onSettingsActionClick = ToggleAdminAction(model),
      onSettingsToggle = OpenRemoveMemberConfirmationAction(model),
    )
  }
}

@Composable
private fun ScreenBody(
  title: String,
  editAction: BundlingMemberViewModel.State.EditAction?,
  items: List<Item>,
  onBack: () -> Unit,
  onToolbarAction: () -> Unit,
  onRetryClick: () -> Unit,
  onInvoiceDetailClick: () -> Unit,
  onPayInvoiceClick: () -> Unit,
  onSharedDataToggle: (Boolean) -> Unit,
  onSettingsActionClick: () -> Unit,
  onSettingsToggle: () -> Unit,
) {
  Column(
    Modifier
      .fillMaxSize()
  ) {
    ToolbarAppBar(
      title = title,
      onBackClick = onBack,
      action =
        if (editAction != null) {
          // The edit entry exists only when the state carries an EditAction; isEnabled is passed
          // through, so a disabled entry is still shown.
          ToolbarItemAction.Text(
            value = Texts.getText(R.string.generic_edit),
            isEnabled = editAction.isEnabled,
            onClick = onToolbarAction,
          )
        } else {
          null
        },
    )

    // The list and the overscroll overlay share this state, so the overlay tracks the same scroll
    // position.
    val listState = rememberLazyListState()
    // Padding is the system bar insets plus DefaultSpacing at the bottom, so the last item clears
    // the navigation bar.
    LazyColumn(
      Modifier
        .fillMaxSize()
        .drawLazyListOverscrollOverlay(listState),
      state = listState,
      contentPadding = WindowInsets.systemBars.asPaddingValues().addPaddingValues(
        PaddingValues(bottom = DefaultSpacing),
      ),
      verticalArrangement = Arrangement.spacedBy(DefaultSpacing),
    ) {
      // Items are keyed by their type, which lets animateItem follow an item across state updates;
      // the list can therefore hold at most one item of each type, since LazyColumn rejects
      // duplicate keys.
      items(items, key = { it.type }) { item ->
        val modifier = Modifier.animateItem().fillMaxWidth()
        when (item) {
          is Item.Header -> Header(modifier, item)
          // The suspended item shows Faq, given onRetryClick, which is wired to
          // OpenMemberUrlAction.
          Item.Suspended -> Faq(modifier, onRetryClick)
          is Item.Settings ->
            Settings(
              modifier,
              item,
              onSettingsActionClick,
              onSettingsToggle,
            )
          is Item.SectionTitle -> SectionTitle(modifier, item)
          is Item.UnpaidInvoice ->
            UnpaidInvoice(
              modifier,
              item,
              onInvoiceDetailClick,
              onPayInvoiceClick,
            )
          is Item.SharedDataManagement ->
            SharedDataManagement(modifier, item, onSharedDataToggle)
          Item.MissingInvoiceApproval -> MissingInvoiceApproval(modifier)
        }
      }
    }
  }
}
