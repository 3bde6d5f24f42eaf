/*
 * Renders the tariff change screen in Compose. The entry point collects the view model's state and
 * passes it, with the model's handlers, into a content tree that keeps no state of its own. The
 * content stacks a toolbar, a weighted scrolling column and a confirm button pinned at the bottom.
 * Inside the column, the current tariff section and the selectable tariff list appear only when
 * their state fields are non-null. The selectable list is either a voice-and-data variant with
 * main and other groups or a TV variant with one group, and the same group section draws every
 * group.
 */
package sk.o2.mojeo2.tariffchange.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.formatPrice
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.ExpandableHtmlText
import sk.o2.mojeo2.base.composables.ScreenRoot
import sk.o2.mojeo2.base.composables.ToolbarWithStringRes
import sk.o2.mojeo2.base.composables.primaryOutlinedButton
import sk.o2.mojeo2.base.composables.iconTextButton
import sk.o2.mojeo2.base.composables.drawVerticalScrollFade
import sk.o2.mojeo2.base.theme.spacingMedium as doublePadding
import sk.o2.mojeo2.base.theme.captionText as footnote
import sk.o2.mojeo2.base.theme.spacingSmall as minPadding
import sk.o2.mojeo2.base.theme.screenPadding as pagePadding
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacingLarge as triplePadding
import sk.o2.mojeo2.tariffdetails.ui.CurrentTariffCard
import sk.o2.mojeo2.tariffdetails.ui.CurrentTariffItem
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItemContent
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.mojeo2.tariffdetails.ui.TariffItemSellingPoint
import sk.o2.tariff.TariffId
import sk.o2.text.Texts

@Composable
internal fun TariffChangeScreen(model: TariffChangeViewModel) {
  ScreenRoot {
    // collectAsState recomposes the content with each new state snapshot; the handlers are passed
    // as method references, so every user action goes straight back to the view model.
    val state by model.state.collectAsState()
    TariffChangeContent(
      state = state,
      onBackClick = model::backClicked,
      onSelectTariff = model::tariffSelected,
      onSubscriptionClick = model::subscriptionsClicked,
      onTerminateClick = model::terminateClicked,
      onConfirmClick = model::confirmClicked,
      onTooltipClick = model::tooltipClicked,
    )
  }
}

/**
 * Receives one state snapshot and one callback per user action, so all the decisions below are
 * made from state fields alone.
 */
@Composable
private fun TariffChangeContent(
  state: TariffChangeViewModel.State,
  onBackClick: () -> Unit,
  onSelectTariff: (TariffId) -> Unit,
  onSubscriptionClick: (TariffId) -> Unit,
  onTerminateClick: () -> Unit,
  onConfirmClick: () -> Unit,
  onTooltipClick: (TariffItemSellingPoint.Tooltip) -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    ToolbarWithStringRes(
      titleRes = R.string.tariff_change_title,
      onBackClick = onBackClick,
    )
    // weight(1f) gives this column whatever height the toolbar and confirm button leave, so only
    // the middle scrolls and the button stays visible. Padding applied after verticalScroll lies
    // inside the scrolled content, so it scrolls with the items instead of framing the viewport.
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f)
        .drawVerticalScrollFade()
        .verticalScroll(rememberScrollState())
        .padding(pagePadding),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // With no current tariff item, both the section and its trailing spacer are skipped, so no
      // empty gap is left at the top.
      state.currentTariffItem?.let { currentTariffItem ->
        CurrentTariffSection(
          item = currentTariffItem,
          discountNote = state.currentTariffDiscountNote,
          onSubscriptionClick = onSubscriptionClick,
          onTooltipClick = onTooltipClick,
        )

        Spacer(modifier = Modifier.height(doublePadding))
      }

      state.selectableTariffItems?.let {
        // The note's body depends only on the variant: Tv picks the TV info text, and VoiceAndData
        // picks the net info text.
        TariffInfoNote(isTvSelected = it is TariffChangeViewModel.State.SelectableTariffItems.Tv)

        Spacer(modifier = Modifier.height(doublePadding))

        SelectableTariffList(
          items = it,
          onSelectTariff = onSelectTariff,
          onSubscriptionClick = onSubscriptionClick,
          onTooltipClick = onTooltipClick,
        )

        Spacer(modifier = Modifier.height(doublePadding))
      }

      Text(
        text = Texts.text(R.string.tariff_change_contact),
        color = resolveContentColor(LocalContentColor.current),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.footnote,
      )

      // The terminate button appears only when the state marks the tariff as terminable. It is
      // disabled while busy, as confirm is, so a second request cannot start while one is in
      // progress.
      if (state.isTariffTerminable) {
        Spacer(modifier = Modifier.height(minPadding))
        primaryOutlinedButton(
          text = Texts.text(R.string.tariff_change_terminate),
          onClick = onTerminateClick,
          modifier = Modifier
            .fillMaxWidth(),
          enabled = !state.isBusy,
        )
      }
    }

    // Sits outside the scrolling column, so it is always on screen. With isBusy true, the label
    // becomes sending_in_progress and the button is disabled; with isBusy false, it shows
    // general_confirm and accepts clicks.
    iconTextButton(
      text = Texts.text(if (state.isBusy) R.string.sending_in_progress else R.string.general_confirm),
      modifier = Modifier
        .padding(start = pagePadding, top = triplePadding, end = pagePadding, bottom = pagePadding)
        .fillMaxWidth(),
      onClick = onConfirmClick,
      enabled = !state.isBusy,
    )
  }
}

/**
 * The heading, an optional discount badge and the current tariff card are laid out in this order,
 * each separated by pagePadding.
 */
@Composable
private fun CurrentTariffSection(
  item: CurrentTariffItem,
  discountNote: TariffChangeViewModel.State.CurrentTariffDiscountNote?,
  onSubscriptionClick: (TariffId) -> Unit,
  onTooltipClick: (TariffItemSellingPoint.Tooltip) -> Unit,
) {
  Text(
    text = Texts.text(R.string.tariff_change_current),
    style = MaterialTheme.typography.body1,
    modifier = Modifier.semantics(mergeDescendants = false) {},
  )

  discountNote?.let {
    // The validity timestamp and both prices are formatted first, then passed as the arguments of
    // the discount note text.
    val discountValidityDate = formatDateWithFlags(7, it.discountValidityTimestamp)
    val discountedPrice = formatPrice(it.discountedPrice, true)
    val listPrice = formatPrice(it.listPrice, true)
    Spacer(modifier = Modifier.height(pagePadding))
    // formatThreeArgs receives the date ahead of the string resource and the two prices after it.
    // The badge is always enabled.
    attentionBadge(
      modifier = Modifier.fillMaxWidth(),
      enabled = true,
      text = Texts.formatThreeArgs(
        discountValidityDate,
        R.string.tariff_change_discount_note,
        discountedPrice,
        listPrice,
      ),
    )
  }

  Spacer(modifier = Modifier.height(pagePadding))

  // The card's tooltip payload is rebuilt as a TariffItemSellingPoint.Tooltip from its title and
  // text, so one screen-level tooltip handler serves both the current card and the selectable
  // items.
  CurrentTariffCard(
    item = item,
    onSubscriptionsClick = onSubscriptionClick,
    onTooltipClick = { onTooltipClick(TariffItemSellingPoint.Tooltip(it.title, it.text)) },
  )
}

@Composable
private fun SelectableTariffList(
  items: TariffChangeViewModel.State.SelectableTariffItems,
  onSelectTariff: (TariffId) -> Unit,
  onSubscriptionClick: (TariffId) -> Unit,
  onTooltipClick: (TariffItemSellingPoint.Tooltip) -> Unit,
) {
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .semantics(mergeDescendants = false) {},
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Each group is drawn only when its list has items, so an empty list leaves neither a heading
    // nor a spacer. The doublePadding spacer belongs to the main group, so if main is empty and
    // other is not, the other group starts at the top.
    when (items) {
      is TariffChangeViewModel.State.SelectableTariffItems.VoiceAndData -> {
        if (items.mainItems.isNotEmpty()) {
          TariffGroupSection(
            tariffGroupHeadingRes = R.string.data_internet_our_tariffs_title,
            items = items.mainItems,
            onSelectTariff = onSelectTariff,
            onSubscriptionClick = onSubscriptionClick,
            onTooltipClick = onTooltipClick,
          )

          Spacer(modifier = Modifier.height(doublePadding))
        }

        if (items.otherItems.isNotEmpty()) {
          TariffGroupSection(
            tariffGroupHeadingRes = R.string.data_internet_other_tariffs_title,
            items = items.otherItems,
            onSelectTariff = onSelectTariff,
            onSubscriptionClick = onSubscriptionClick,
            onTooltipClick = onTooltipClick,
          )
        }
      }
      is TariffChangeViewModel.State.SelectableTariffItems.Tv -> {
        // The TV variant has only one group, and when its list is empty the list column renders
        // nothing.
        if (items.items.isNotEmpty()) {
          TariffGroupSection(
            tariffGroupHeadingRes = R.string.tv_good_tv_our_tariffs_title,
            items = items.items,
            onSelectTariff = onSelectTariff,
            onSubscriptionClick = onSubscriptionClick,
            onTooltipClick = onTooltipClick
          )
        }
      }
    }
  }
}

/**
 * Draws the heading, a triplePadding gap, and then each item with a minPadding gap above it.
 */
@Composable
private fun TariffGroupSection(
  @StringRes tariffGroupHeadingRes: Int,
  items: List<SelectableTariffItem>,
  onSelectTariff: (TariffId) -> Unit,
  onSubscriptionClick: (TariffId) -> Unit,
  onTooltipClick: (TariffItemSellingPoint.Tooltip) -> Unit,
) {
  Text(
    text = Texts.text(tariffGroupHeadingRes),
    style = MaterialTheme.typography.body1,
    modifier = Modifier.semantics(mergeDescendants = false) {},
  )

  Spacer(modifier = Modifier.height(triplePadding))

  // With three items there are three minPadding gaps, and the first one adds to the triplePadding
  // under the heading. onItemClick is passed through unchanged, while onSubscriptionsClick is
  // wrapped so that it reports this item's id.
  items.forEach { item ->
    Spacer(modifier = Modifier.height(minPadding))

    SelectableTariffItemContent(
      item = item,
      onItemClick = onSelectTariff,
      onSubscriptionsClick = { onSubscriptionClick(item.id) },
      onTooltipClick = onTooltipClick,
    )
  }
}

/**
 * Shows the info title and then the variant-specific info text.
 */
@Composable
private fun TariffInfoNote(isTvSelected: Boolean) {
  Text(
    text = Texts.text(R.string.tariff_change_info_title),
    style = MaterialTheme.typography.body1,
  )
  Spacer(modifier = Modifier.height(triplePadding))
  // The chosen text is shown in an expandable HTML block at full width.
  ExpandableHtmlText(
    text = Texts.text(if (isTvSelected) R.string.tariff_change_info_tv else R.string.tariff_change_info_net),
    modifier = Modifier
      .fillMaxWidth(),
  )
}
