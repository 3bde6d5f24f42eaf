package sk.o2.mojeo2.dashboard.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.base.theme.smallPadding
import sk.o2.mojeo2.dashboard.DraraTecAdditionalVoiceAndMessagesCreditTopUpItem
import sk.o2.text.Texts

@Composable
internal fun DraraTecAdditionalVoiceAndMessagesCreditTopUpRow(
    modifier: Modifier,
    item: DraraTecAdditionalVoiceAndMessagesCreditTopUpItem,
    position: Int,
    onTopUpClick: () -> Unit,
) {
  // The container setup matches the email verification row: a 0.5f top padding fraction (the
  // container has no first-item flag, so position no longer changes the look).
  PartialBackgroundContainer(
      modifier = modifier,
      fraction = 0.5f,
  ) {
    // The trailing icon is described with the open-in-new-tab string.
    UsageRowCardContent(
        item = item,
        onRowClick = onTopUpClick,
        leadingIconId = R.drawable.ic_simcard,
        leadingTextId = R.string.kid_sim_additional_minutes_and_messages_card_title,
        trailingIconDescriptionId = R.string.uikit_cd_open_in_new_tab,
    )
  }
}

/**
 * The card is disabled while a top-up or a global operation is processing.
 */
@Composable
private fun UsageRowCardContent(
    item: DraraTecAdditionalVoiceAndMessagesCreditTopUpItem,
    onRowClick: () -> Unit,
    leadingIconId: Int,
    leadingTextId: Int,
    trailingIconDescriptionId: Int,
) {
  DashboardTileCard(onClick = onRowClick, enabled = !item.isTopUpProcessing && !item.isGlobalProcessing) {
    Icon(painterResource(leadingIconId), contentDescription = null)
    Text(
        Texts.getText(leadingTextId),
        modifier = Modifier.weight(1f).padding(horizontal = smallPadding),
        style = MaterialTheme.typography.body1,
    )
    Icon(painterResource(R.drawable.my_accounts_ic_arrow_right), contentDescription = Texts.getText(trailingIconDescriptionId))
  }
}
