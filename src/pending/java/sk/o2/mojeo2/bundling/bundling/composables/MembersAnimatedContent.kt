/*
 * Renders one of two bodies inside an AnimatedContent transition, chosen by the active flag passed
 * on each call. When active, it shows either a bare spacer or a centred hint string followed by a
 * spacer, depending on showHint; otherwise it lists every invited member in a full-width column
 * whose size changes are animated. The removal callback is handed unchanged to each invited-member
 * row.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import sk.o2.approvals.db.addSpacer
import sk.o2.mojeo2.base.theme.resolveContentColor
import sk.o2.mojeo2.base.theme.spacing
import sk.o2.mojeo2.base.theme.spacingLarge
import sk.o2.mojeo2.bundling.R
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.text.Texts

class MembersAnimatedContent(
  private val invitedMembers: List<Item.MembersList.Member.Invited>,
  private val onRemoveInvited: (Item.MembersList.Member.Invited) -> Unit,
  private val showHint: Boolean,
) {

  @Composable
  operator fun invoke(scope: AnimatedContentScope, active: Boolean) {
    if (active) {
      // showHint true yields only the spacer; showHint false shows the all-used hint text first,
      // then the same spacer.
      if (showHint) {
        addSpacer(Modifier, size = spacing)
      } else {
        Text(
          text = Texts.text(R.string.bundling_members_all_used_hint),
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = spacing, end = spacing, bottom = spacing),
          color = resolveContentColor(LocalContentColor.current),
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.body1,
        )
        addSpacer(Modifier, size = spacing)
      }
    } else {
      // Top padding is spacingLarge only when showHint is true and zero otherwise; bottom padding
      // is always spacingLarge.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .animateContentSize()
          .padding(
            top = if (showHint) spacingLarge else 0.dp,
            bottom = spacingLarge,
          ),
      ) {
        // Rows follow list order; an empty list leaves an empty column that still carries its
        // padding.
        invitedMembers.forEach { item ->
          InvitedMemberItem(item = item, onRemove = onRemoveInvited)
        }
      }
    }
  }
}
