/*
 * Lays out avatar items in a centred, wrapping row, capping how many go in each row by the
 * available width and the number of avatars. Active members are drawn by ActiveMemberAvatar, which
 * gets the member's own click callback. Invite actions are drawn by InviteAvatar and share a
 * single onInviteClick.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.bundling.bundling.Item.Header.AvatarItem

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BoxWithConstraintsScope.AvatarRowContent(
  avatars: List<AvatarItem>,
  onActiveMemberClick: (AvatarItem.ActiveMember) -> Unit,
  onInviteClick: () -> Unit,
) {
  val size = avatars.size
  // Items per row depend on whether five avatars fit into the available width and on the avatar count
  val itemsInRow = if (avatarSpacing * 4 + avatarSize * 5 > maxWidth) {
    // If five avatars and four gaps are wider than maxWidth, exactly five avatars go three per row
    // (3 + 2), and any other count goes four per row.
    if (size != 5) 4 else 3
  } else if (size != 6) {
    if (size in 7..8) 4 else 5
  } else {
    3
  }

  FlowRow(
    modifier = Modifier.fillMaxWidth(1f),
    horizontalArrangement = Arrangement.spacedBy(avatarSpacing, Alignment.CenterHorizontally),
    verticalArrangement = Arrangement.spacedBy(avatarSpacing),
    maxItemsInEachRow = itemsInRow,
  ) {
    // Each avatar becomes one flow item, in list order, so the row cap alone decides where lines
    // wrap.
    avatars.forEach {
      when (it) {
        is AvatarItem.ActiveMember -> {
          ActiveMemberAvatar(
            avatarItem = it,
            onActiveMemberClick = onActiveMemberClick,
          )
        }

        is AvatarItem.InviteAction ->
          InviteAvatar(
            itemType = it.type,
            onClick = onInviteClick,
          )
      }
    }
  }
}
