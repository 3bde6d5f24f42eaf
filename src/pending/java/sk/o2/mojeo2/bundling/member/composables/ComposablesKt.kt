/*
 * Renders the individual rows of a bundling member screen as stateless composables. Each row reads
 * its data from an `Item` subtype or a status value and forwards user actions to caller-supplied
 * lambdas, so the caller owns all state and must recompose with new data for the UI to change.
 * Most card rows share the same horizontal `paddingDefault` inset and `cardElevation`, which keeps
 * them aligned in one list.
 */
package sk.o2.mojeo2.bundling.member.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import sk.o2.mojeo2.base.composables.attentionBadge
import sk.o2.mojeo2.base.composables.noteBadge
import sk.o2.mojeo2.base.composables.successBadge
import sk.o2.mojeo2.base.theme.captionText
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.headerSpacing
import sk.o2.mojeo2.base.theme.iconSpacing
import sk.o2.mojeo2.base.theme.paddingDefault
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.bundling.member.Item
import sk.o2.text.Texts

@Composable
fun BundlingList_showHeader(modifier: Modifier, header: Item.Header) {
  // The header sits on the theme's primary surface color, and its text forwards taps to
  // `header.onClick`.
  Surface(modifier = modifier, color = MaterialTheme.colors.primarySurface) {
    clickableToolbarText(onClick = header.onClick)
  }
  // Vertical spacing after the header
  Spacer(modifier = Modifier.height(headerSpacing))
}

@Composable
fun BundlingList_showIconText(modifier: Modifier) {
  Row(
    modifier = modifier.padding(horizontal = paddingDefault),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
  ) {
    // Leading icon
    Icon(
      painter = painterResource(2131165514),
      contentDescription = null,
      tint = LocalContentColor.current.resolveContentColor(),
    )
    // `iconSpacing` separates the icon from the caption so the two never touch.
    Spacer(modifier = Modifier.width(iconSpacing))
    // The text color comes from the same `resolveContentColor()` call as the icon tint, so the
    // icon and caption match.
    Text(
      color = LocalContentColor.current.resolveContentColor(),
      style = MaterialTheme.typography.captionText,
      text = Texts.getText(R.string.help_link_sharing_data),
    )
  }
}

@Composable
fun BundlingList_showSectionTitle(modifier: Modifier, title: Item.SectionTitle) {
  Text(
    modifier =
      modifier.padding(horizontal = paddingDefault).semantics(mergeDescendants = false) {
        // Marking the title as a heading lets accessibility services jump between section titles.
        // `mergeDescendants = false` keeps this node's semantics separate from its parent's.
        heading()
      },
    style = MaterialTheme.typography.subtitle1,
    text = title.text,
  )
}

@Composable
fun BundlingList_showSettings(
  modifier: Modifier,
  settings: Item.Settings,
  onSetIsAdminClick: () -> Unit,
  onRemoveMemberClick: () -> Unit,
) {
  Card(modifier = modifier.padding(horizontal = paddingDefault), elevation = cardElevation) {
    Column {
    // The set-to-admin entry appears only for members who are not yet admins. For an admin, the
    // card holds just the remove entry.
    if (!settings.isMemberAdmin) {
      clickableSettingsEntry(
        data =
          SettingsEntryData(
            text = Texts.getText(R.string.set_is_admin_set_to_admin),
            leadingIcon = IconRes.wrap(R.drawable.icon_set_admin),
          ),
        onClick = onSetIsAdminClick,
      )
    }
    // The remove entry is drawn whatever the admin flag is, so the card always has at least one
    // row.
    clickableSettingsEntry(
      data =
        SettingsEntryData(
          text = Texts.getText(R.string.remove_member),
          leadingIcon = IconRes.wrap(R.drawable.icon_user_remove, AutoMirrored = true),
        ),
      onClick = onRemoveMemberClick,
    )
    }
  }
}

@Composable
fun BundlingList_showSharedDataBadge(status: SharedDataBadgeStatus?) {
  // The minimum height of 40dp keeps the row the same height when `status` is null and no badge is
  // drawn. Without it, the list would jump each time the badge appeared or vanished.
  Box(
    modifier = Modifier.fillMaxWidth().heightIn(min = 40.dp),
    contentAlignment = Alignment.BottomStart,
  ) {
    // Animated content for badge status changes
    AnimatedContent(
      targetState = status,
      transitionSpec = { fadeIn() togetherWith fadeOut() using null },
      label = "SharedDataBadge",
    ) { badgeStatus ->
      when (badgeStatus) {
        // No status -> no badge
        null -> {}

        // Change is processing -> show the badge with processing status
        SharedDataBadgeStatus.PROCESSING ->
          attentionBadge(text = Texts.getText(R.string.processing))

        // Service active -> show the badge with active status
        SharedDataBadgeStatus.ACTIVE -> successBadge(text = Texts.getText(R.string.active))

        // Service inactive -> show the badge with inactive status
        SharedDataBadgeStatus.INACTIVE -> noteBadge(text = Texts.getText(R.string.inactive))
      }
    }
  }
}

@Composable
fun BundlingList_showSharedDataManagement(
  modifier: Modifier,
  management: Item.SharedDataManagement,
  onIsUsageAllowedChange: (Boolean) -> Unit,
) {
  Card(modifier = modifier.padding(horizontal = paddingDefault), elevation = cardElevation) {
    // `checked` is taken only from `management.isUsageAllowed`. A toggle just calls
    // `onIsUsageAllowedChange`, so the switch keeps its old position until the caller passes in an
    // updated item.
    valueSwitchOptionEntry(
      text = Texts.getText(R.string.help_link_sharing_data),
      checked = management.isUsageAllowed,
      onToggle = onIsUsageAllowedChange,
    )
  }
}

@Composable
fun BundlingList_showFaqCard(modifier: Modifier, onFaqClick: () -> Unit) {
  Card(modifier = modifier.padding(horizontal = paddingDefault), elevation = cardElevation) {
    // The link uses the SMALL button type and shows the FAQ label. A tap goes straight to
    // `onFaqClick`.
    simpleLinkButton(
      data =
        SimpleLinkButtonData(
          text = Texts.getText(R.string.faq_link),
          type = SimpleLinkButtonType.SMALL,
        ),
      onClick = onFaqClick,
    )
  }
}

/**
 * The `Card` overload that takes `onClick` needs this opt-in to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BundlingList_showUnpaidInvoice(
  modifier: Modifier,
  invoice: Item.UnpaidInvoice,
  onDetailClick: () -> Unit,
  onPaymentClick: () -> Unit,
) {
  // The whole card is clickable and opens the invoice detail. The payment button inside it has its
  // own separate handler.
  Card(
    onClick = onDetailClick,
    modifier = modifier.padding(horizontal = paddingDefault),
    elevation = cardElevation,
  ) {
    Column {
    // The tile is told it is shown in a bundling context. The responsible-person role info appears
    // only when `showResponsiblePersonWarning` is set.
    invoiceStateTile(
      invoice = invoice,
      isBundling = true,
      showRoleInfo = invoice.showResponsiblePersonWarning,
    )
    // The payment button is added only when `hasPaymentOption` is true. Its label and look come
    // from `invoice.paymentButton`, and it stretches to the full card width.
    if (invoice.hasPaymentOption) {
      primaryButton(data = invoice.paymentButton, fillMaxWidth = true, onClick = onPaymentClick)
    }
    }
  }
}
