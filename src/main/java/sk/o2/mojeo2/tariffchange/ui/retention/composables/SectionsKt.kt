/*
 * Renders the sections of the tariff-change retention screen as Compose cards, each built from one
 * item of TariffChangeRetentionViewModel.State and wrapped in TitledCard. Link taps inside HTML
 * text and the cashback claim tap are not handled here; they go up to the caller through the
 * onLinkClick and onClaimCashbackClick callbacks. BundlingSection nests the private
 * CashbackSection, and TariffSection hands its included service names to the private
 * StringListSection. Nothing is kept between calls: each composable draws only from its parameters
 * and string resources.
 */
package sk.o2.mojeo2.tariffchange.ui.retention.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import sk.o2.compose.composables.htmltext.HtmlText
import sk.o2.formatter.format
import sk.o2.mojeo2.base.composables.invertedAttentionBadge
import sk.o2.mojeo2.base.composables.textButtonWithPadding
import sk.o2.mojeo2.base.theme.SpacingLarge
import sk.o2.mojeo2.base.theme.SpacingMedium
import sk.o2.mojeo2.base.theme.SpacingSmall
import sk.o2.mojeo2.tariffchange.R
import sk.o2.mojeo2.tariffchange.ui.retention.TariffChangeRetentionViewModel
import sk.o2.text.Texts

/**
 * Stacks a heading, the cashback amount as a badge, an optional HTML message and an optional claim
 * button in a column aligned to the top and start. The caller's modifier applies only to this
 * column.
 */
@Composable
private fun CashbackSection(
  modifier: Modifier,
  cashback: TariffChangeRetentionViewModel.State.BundlingItem.Cashback,
  onClaimCashbackClick: () -> Unit,
  onLinkClick: (String) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {

    Text(
      text = Texts.get(R.string.mojeo2_tariff_change_retention_cashback),
      modifier = Modifier.semantics { heading() },
      style = MaterialTheme.typography.h5,
    )

    Spacer(Modifier.height(SpacingLarge))

    // includeEuroCents = true means the cents are always part of the badge text.
    invertedAttentionBadge(Modifier, text = format(cashback.amount, includeEuroCents = true))

    // The Spacer sits inside the let, so the medium gap appears only when there is a message. With
    // a null message, the button's small gap follows the badge directly.
    cashback.message?.let { message ->
      Spacer(Modifier.height(SpacingMedium))

      HtmlText(
        text = message,
        modifier = Modifier.fillMaxWidth(),
        style = MaterialTheme.typography.body1,
        onLinkClick = onLinkClick,
      )
    }

    // isClaimButtonVisible alone decides whether the claim action is offered. When it is false,
    // onClaimCashbackClick is never attached to anything.
    if (cashback.isClaimButtonVisible) {
      Spacer(Modifier.height(SpacingSmall))

      textButtonWithPadding(
        text = stringResource(R.string.mojeo2_tariff_change_retention_cashback_claim),
        onClick = onClaimCashbackClick,
      )
    }
  }
}

@Composable
internal fun BundlingSection(
  modifier: Modifier = Modifier,
  item: TariffChangeRetentionViewModel.State.BundlingItem,
  onClaimCashbackClick: () -> Unit,
  onLinkClick: (String) -> Unit,
) {
  TitledCard(
    title = Texts.get(R.string.mojeo2_tariff_change_retention_bundling),
    modifier = modifier,
  ) {
    // Both the disclaimer and the cashback may be null, and with both null the card shows only its
    // title. This disclaimer goes through plain Text, while the other sections' disclaimers go
    // through HtmlText.
    item.disclaimerMessage?.let {
      Text(it)
    }

    item.cashback?.let {
      CashbackSection(
        modifier = Modifier,
        cashback = it,
        onClaimCashbackClick = onClaimCashbackClick,
        onLinkClick = onLinkClick,
      )
    }
  }
}

@Composable
internal fun InfoSection(
  modifier: Modifier = Modifier,
  onLinkClick: (String) -> Unit,
) {
  TitledCard(
    title = Texts.get(R.string.mojeo2_tariff_change_retention_info),
    modifier = modifier,
    icon = R.drawable.ic_information_circle,
  ) {
    // The body uses the same resource id as the card title and is rendered through HtmlText, so
    // links in it reach onLinkClick.
    HtmlText(text = Texts.get(R.string.mojeo2_tariff_change_retention_info), onLinkClick = onLinkClick)
  }
}

@Composable
internal fun MultiSimSection(
  modifier: Modifier = Modifier,
  item: TariffChangeRetentionViewModel.State.MultiSimItem,
  onLinkClick: (String) -> Unit,
) {
  TitledCard(
    title = Texts.get(R.string.mojeo2_tariff_change_retention_multisim),
    modifier = modifier,
  ) {
    item.disclaimerMessage?.let {
      HtmlText(text = it, onLinkClick = onLinkClick)
    }
  }
}

@Composable
internal fun ServicesSection(
  modifier: Modifier = Modifier,
  item: TariffChangeRetentionViewModel.State.ServicesItem,
) {
  TitledCard(
    title = Texts.get(R.string.mojeo2_tariff_change_retention_services),
    modifier = modifier,
  ) {
    // Each incompatible service gets one row, in list order. An empty list leaves the card with
    // only its title.
    item.incompatibleServices.forEach {
      TitleSubtitleRow(title = it.title, subtitle = it.subtitle)
    }
  }
}

@Composable
internal fun SubscriptionsSection(
  modifier: Modifier = Modifier,
  item: TariffChangeRetentionViewModel.State.SubscriptionsItem,
  onLinkClick: (String) -> Unit,
) {
  TitledCard(
    title = Texts.get(R.string.mojeo2_tariff_change_retention_subscriptions),
    modifier = modifier,
  ) {
    item.disclaimerMessage?.let {
      HtmlText(text = it, onLinkClick = onLinkClick)
    }
  }
}

@Composable
internal fun TariffSection(
  modifier: Modifier = Modifier,
  item: TariffChangeRetentionViewModel.State.TariffItem,
) {
  TitledCard(
    title = Texts.get(R.string.mojeo2_tariff_change_retention_tariff),
    subtitle = item.tariffName,
    modifier = modifier,
    content = if (item.includedServiceNames.isNotEmpty()) {
      { StringListSection(item.includedServiceNames) }
    } else {
      null
    },
  )
}

@Composable
private fun StringListSection(list: List<String>) {
  // Every row takes the name as its title and the same included-services label as its subtitle.
  // ThresholdDivider receives each index together with list.lastIndex; with three names, for
  // example, it gets indices 0, 1 and 2 against a lastIndex of 2.
  list.forEachIndexed { index, s ->
    TitleSubtitleRow(
      modifier = Modifier.fillMaxWidth(),
      title = s,
      subtitle = Texts.get(R.string.mojeo2_tariff_change_retention_included_services),
    )

    ThresholdDivider(Modifier, index, list.lastIndex)
  }
}
