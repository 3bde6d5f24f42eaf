/*
 * Shows the details of one cashback transaction inside an info dialog. The public entry point
 * collects the view model's state, remembers stable close and FAQ callbacks, and hands non-null
 * details to a private overload. That overload picks an earn or burn layout, and burns are split
 * further into bank transfer, voucher and expired earns. Each field is drawn as a label above a
 * value. Rows are separated by medium spacers, and a row's parts by small ones. Optional data adds
 * its spacer and row together, so a missing value leaves no extra gap.
 */
package sk.o2.mojeo2.bundling.cashback.transactions.details

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import sk.o2.formatter.formatDateWithFlags
import sk.o2.formatter.formatIban
import sk.o2.mojeo2.base.composables.BulletList
import sk.o2.mojeo2.base.composables.ClickableText
import sk.o2.mojeo2.base.composables.InfoDialogContainer
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.smallText
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.base.theme.spacingMedium
import sk.o2.mojeo2.base.theme.spacingSmall
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetails.Burn
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetails.Burn.BankTransfer
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetails.Burn.ExpiredEarns
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetails.Burn.Voucher
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetails.Earn
import sk.o2.mojeo2.bundling.cashback.transactions.details.CashbackTransactionDetails.Earn.NonContributionReason
import sk.o2.text.Texts

@Composable
internal fun CashbackTransactionDetailsScreen(model: CashbackTransactionDetailsViewModel) {
  // collectAsState triggers a recomposition on every new state emission, so the sheet follows the
  // view model live.
  val state by model.state.collectAsState()
  // Keying remember on the model keeps the same function references across recompositions; a new
  // model instance yields new references.
  val onCloseClick = remember(model) { model::closeClicked }
  val onFaqClick = remember(model) { model::faqClicked }
  // Without details the sheet draws nothing; the view model dismisses it then.
  val details = state.transactionDetails ?: return
  CashbackTransactionDetailsScreen(
    details = details,
    onCloseClick = onCloseClick,
    onFaqClick = onFaqClick
  )
}

@Composable
private fun CashbackTransactionDetailsScreen(
  details: CashbackTransactionDetails,
  onCloseClick: () -> Unit,
  onFaqClick: () -> Unit
) {
  InfoDialogContainer(
    onCloseClick = onCloseClick
  ) {
    // Earn gets the FAQ callback because only its non-contribution section shows a clickable link.
    when (details) {
      is Earn -> EarnDetails(details, onFaqClick)
      is Burn -> BurnDetails(details)
    }
  }
}

@Composable
private fun ColumnScope.BurnDetails(details: Burn) {
  // The type-specific rows come first; the requester contact row is appended after them for every
  // burn kind that has one.
  when (details) {
    is BankTransfer -> BankTransferDetails(details)
    is Voucher -> VoucherDetails(details)
    is ExpiredEarns -> ExpiredEarnsDetails(details)
  }

  details.requesterMemberContact?.let {
    // The spacer sits inside let, so a null contact adds neither the row nor a dangling gap.
    Spacer(Modifier.height(spacingMedium))
    LabelValueRow(Texts.getText(2131886286), it)
  }
}

@Composable
private fun ColumnScope.Dates(processedTimestamp: Long?, createdTimestamp: Long) {
  // The processed row and its trailing spacer appear only together. Callers then add one spacer
  // after the created row, giving even gaps whether or not the item was processed.
  processedTimestamp?.let {
    LabelValueRow(Texts.getText(2131886275), formatDateWithFlags(7, it))
    Spacer(Modifier.height(spacingMedium))
  }
  LabelValueRow(Texts.getText(2131886285), formatDateWithFlags(7, createdTimestamp))
}

@Composable
private fun ColumnScope.BankTransferDetails(details: BankTransfer) {
  with(details) {
    Dates(processedTimestamp, createdTimestamp)
    Spacer(Modifier.height(spacingMedium))
    // The amount is rendered with toString, so its text format comes entirely from the amount's
    // own type.
    LabelValueRow(Texts.getText(2131886274), amount.toString())
    Spacer(Modifier.height(spacingMedium))
    // The value here is fixed text rather than data from details; vouchers use a different fixed
    // text in the same row.
    LabelValueRow(Texts.getText(2131886283), Texts.getText(2131886282))

    iban?.let {
      Spacer(Modifier.height(spacingMedium))
      LabelValueRow(Texts.getText(2131886281), it.value.formatIban())
    }
    variableSymbol?.let {
      Spacer(Modifier.height(spacingMedium))
      LabelValueRow(Texts.getText(2131886287), it)
    }
  }
}

@Composable
private fun ColumnScope.ExpiredEarnsDetails(details: ExpiredEarns) {
  with(details) {
    // Expired earns have no created or processed dates, only the expiration date.
    LabelValueRow(Texts.getText(2131886276), formatDateWithFlags(7, expiredTimestamp))
    Spacer(Modifier.height(spacingMedium))
    LabelValueRow(Texts.getText(2131886274), amount.toString())
    Spacer(Modifier.height(spacingMedium))
    LabelValueRow(Texts.getText(2131886277), reason)
  }
}

@Composable
private fun ColumnScope.VoucherDetails(details: Voucher) {
  with(details) {
    Dates(processedTimestamp, createdTimestamp)
    Spacer(Modifier.height(spacingMedium))
    LabelValueRow(Texts.getText(2131886274), amount.toString())
    Spacer(Modifier.height(spacingMedium))
    LabelValueRow(Texts.getText(2131886283), Texts.getText(2131886284))

    generationReason?.let {
      Spacer(Modifier.height(spacingMedium))
      LabelValueRow(Texts.getText(2131886289), it)
    }
  }
}

@Composable
private fun ColumnScope.EarnDetails(
  details: Earn,
  onFaqClick: () -> Unit
) {
  val fromTimestamp = details.fromTimestamp
  val toTimestamp = details.toTimestamp
  val memberContacts = details.contributingMemberContacts
  val nonContributionReasons = details.nonContributionReasons

  // Both ends of the period go into one row joined by " - ", giving "from - to".
  LabelValueRow(
    Texts.getText(2131886300),
    "${formatDateWithFlags(7, fromTimestamp)} - ${formatDateWithFlags(7, toTimestamp)}",
  )
  Spacer(Modifier.height(spacingMedium))
  LabelValueRow(Texts.getText(2131886290), details.amount.toString())

  // An empty list skips the section title and its spacer entirely, not just the items.
  if (memberContacts.isNotEmpty()) {
    Spacer(Modifier.height(spacingMedium))
    MessageList(memberContacts)
  }

  if (nonContributionReasons.isNotEmpty()) {
    Spacer(Modifier.height(spacingMedium))
    NonContributionReasons(nonContributionReasons, onFaqClick)
  }
}

@Composable
private fun ColumnScope.MessageList(memberContacts: List<String>) {
  SectionTitle(Texts.getText(2131886291))
  // A small spacer goes before each item, so the title-to-first gap matches the gaps between
  // items: title, gap, c1, gap, c2.
  memberContacts.forEach { memberContact ->
    Spacer(Modifier.height(spacingSmall))
    BodyText(memberContact)
  }
}

@Composable
private fun ColumnScope.NonContributionReasons(
  list: List<NonContributionReason>,
  onFaqClick: () -> Unit,
) {
  SectionTitle(Texts.getText(2131886294))
  list.forEach { contributionReason ->
    Spacer(Modifier.height(spacingSmall))
    // A group-specific reason is a single line, while a member-specific one shows the contact
    // followed by a bullet list of that member's reasons.
    when (contributionReason) {
      is NonContributionReason.GroupSpecific -> BodyText(contributionReason.reason)
      is NonContributionReason.MemberSpecific -> {
        BodyText(contributionReason.contact)
        Spacer(Modifier.height(spacingSmall))
        Bullets(contributionReason.reasons)
      }
    }
  }

  // The FAQ link follows the reasons after a large gap. It is only reached when EarnDetails found
  // a non-empty list.
  Spacer(Modifier.height(spacingLarge))
  ClickableText(
    Texts.getText(2131886295),
    style = MaterialTheme.typography.body1,
    onClick = onFaqClick,
  )
}

@Composable
private fun Bullets(list: List<String>) {
  // body1 is used so the bullets match BodyText.
  BulletList(list, textStyle = MaterialTheme.typography.body1)
}

@Composable
internal fun ColumnScope.LabelValueRow(
  label: String,
  value: String,
) {
  // The label uses the small title style and the value uses body1, with a small gap between them.
  SectionTitle(label)
  Spacer(Modifier.height(spacingSmall))
  BodyText(value)
}

@Composable
private fun BodyText(
  text: String,
) {
  Text(
    text = text,
    style = MaterialTheme.typography.body1,
  )
}

@Composable
private fun SectionTitle(
  text: String,
) {
  // The color is the ambient LocalContentColor passed through resolveContentColor, so titles
  // follow the surrounding content color.
  Text(
    text = text,
    style = MaterialTheme.typography.smallText,
    color = resolveContentColor(LocalContentColor.current),
  )
}
