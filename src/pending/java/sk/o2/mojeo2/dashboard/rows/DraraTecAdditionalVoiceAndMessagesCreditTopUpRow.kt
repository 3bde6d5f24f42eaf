package sk.o2.mojeo2.dashboard.rows

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import sk.o2.mojeo2.base.composables.PartialBackgroundContainer
import sk.o2.mojeo2.dashboard.DraraTecAdditionalVoiceAndMessagesCreditTopUpItem

@Composable
internal fun DraraTecAdditionalVoiceAndMessagesCreditTopUpRow(
    modifier: Modifier,
    item: DraraTecAdditionalVoiceAndMessagesCreditTopUpItem,
    position: Int,
    onTopUpClick: () -> Unit,
) {
  // The container setup matches the email verification row: a 0.5f top padding fraction, with the
  // first-item flag set only at position 1.
  PartialBackgroundContainer(
      modifier = modifier,
      topPaddingFraction = 0.5f,
      isFirstItem = position == 1,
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
