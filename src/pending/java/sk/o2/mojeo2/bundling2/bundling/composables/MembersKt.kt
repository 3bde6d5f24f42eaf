/*
 * Renders a card with a group's members, picking read-only or manageable content from the variant
 * of `Item.MembersList`. Every user action goes up through the callbacks, and no state is kept
 * here. In the manageable variant the caller owns the selected tab, so `onTabClick` must lead to a
 * new `item` before the view changes. The tab row, optional disclaimer, tab body and invite button
 * all read the same `manage` object. Active rows open member detail, while invitation rows only
 * offer a revoke icon.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.textResource
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.Chevron
import sk.o2.mojeo2.base.composables.Disclaimer
import sk.o2.mojeo2.base.composables.RoundedTab
import sk.o2.mojeo2.base.composables.RoundedTabRow
import sk.o2.mojeo2.base.composables.Secondary
import sk.o2.mojeo2.base.composables.enabledColor
import sk.o2.mojeo2.base.theme.CardElevation
import sk.o2.mojeo2.base.theme.ContentPadding
import sk.o2.mojeo2.base.theme.ItemSpacing
import sk.o2.mojeo2.base.theme.ItemVerticalPadding
import sk.o2.mojeo2.base.theme.O2Theme
import sk.o2.mojeo2.base.theme.secondaryBody
import sk.o2.mojeo2.base.theme.secondaryTextColor
import sk.o2.mojeo2.bundling2.R
import sk.o2.mojeo2.bundling2.bundling.Item
import sk.o2.subscriber.SubscriberId
import sk.o2.text.formattedText
import sk.o2.text.text

/**
 * Entry point for one list item. It puts a `ContentPadding` gap above the card and pads the card
 * sideways, so neighbouring list items need no spacing of their own. `onTabClick`,
 * `onRemoveInvitationClick` and `onInviteMemberClick` are only used by the manageable variant.
 */
@Composable
public fun MembersListRow(
  modifier: Modifier,
  item: Item.MembersList,
  onTabClick: (Item.MembersList.EligibleToManage.Tab) -> Unit,
  onMemberDetailClick: (SubscriberId) -> Unit,
  onRemoveInvitationClick: (SubscriberId) -> Unit,
  onInviteMemberClick: () -> Unit,
) {
  Spacer(Modifier.height(ContentPadding))
  Card(
    modifier = modifier.padding(horizontal = ContentPadding),
    elevation = CardElevation,
  ) {
    // The read-only variant gets only the detail callback, so it has no tabs, invitations or
    // invite button.
    when (item) {
      is Item.MembersList.EligibleToManage -> EligibleToManageContent(
        manage = item,
        onTabClick = onTabClick,
        onMemberDetailClick = onMemberDetailClick,
        onRemoveInvitationClick = onRemoveInvitationClick,
        onInviteMemberClick = onInviteMemberClick,
      )
      is Item.MembersList.ReadOnly -> ReadOnlyContent(item, onMemberDetailClick)
    }
  }
}

@Composable
private fun ReadOnlyContent(
  readOnly: Item.MembersList.ReadOnly,
  onMemberDetailClick: (SubscriberId) -> Unit,
) {
  // `animateContentSize` lets the card grow or shrink smoothly when members are added or removed,
  // instead of jumping to the new height.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .animateContentSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    readOnly.activeMembers.forEach { ActiveMember(it, onMemberDetailClick) }
  }
}

@Composable
private fun EligibleToManageContent(
  manage: Item.MembersList.EligibleToManage,
  onTabClick: (Item.MembersList.EligibleToManage.Tab) -> Unit,
  onMemberDetailClick: (SubscriberId) -> Unit,
  onRemoveInvitationClick: (SubscriberId) -> Unit,
  onInviteMemberClick: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // `selectedIndex` comes from the enum ordinal, and the tabs below are emitted in `entries`
    // order. The indicator lines up only while those two orders match, so reordering tabs by hand
    // would break it.
    RoundedTabRow(
      modifier = Modifier.padding(ContentPadding),
      selectedIndex = manage.selectedTab.ordinal,
    ) {
      Item.MembersList.EligibleToManage.Tab.entries.forEach { tab ->
        val selected = tab == manage.selectedTab
        val activeMembersCount = manage.activeMembers.size
        val invitationMembersCount = manage.invitationMembers.size
        // A count appears in the title only when it is positive. For example, 3 active members
        // pass "3" into the count string, while 0 uses the plain heading with no number.
        val tabTitle = when (tab) {
          Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS ->
            if (activeMembersCount > 0) {
              textResource(R.string.members_heading_active_members_count, activeMembersCount.toString())
            } else {
              text(R.string.members_heading_active_members_no_count)
            }
          Item.MembersList.EligibleToManage.Tab.INVITATIONS ->
            if (invitationMembersCount > 0) {
              textResource(R.string.members_heading_active_members_invitations_count, invitationMembersCount.toString())
            } else {
              text(R.string.members_heading_active_members_invitations_no_count)
            }
        }
        RoundedTab(selected = selected, title = tabTitle) { onTabClick(tab) }
      }
    }
    // The same null check is repeated below as `hasDisclaimer`, so the tab bodies add top spacing
    // only when this disclaimer sits above them.
    if (manage.disclaimer != null) {
      Disclaimer(
        modifier = Modifier.padding(horizontal = ContentPadding),
        text = text(manage.disclaimer.disclaimerText),
        linkText = text(manage.disclaimer.linkText),
      )
    }
    // Keyed on the selected tab, so switching tabs cross-fades the whole body. Changes within one
    // tab do not trigger this fade.
    AnimatedContent(
      manage.selectedTab,
      transitionSpec = { fadeIn() togetherWith fadeOut() },
      label = "AnimatedBundlingMembersContent",
    ) { tab ->
      when (tab) {
        Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS -> EligibleToManageActiveMembers(
          manage.activeMembers,
          onMemberDetailClick,
          manage.disclaimer != null,
        )

        Item.MembersList.EligibleToManage.Tab.INVITATIONS -> EligibleToManageInvitations(
          manage.invitationMembers,
          onRemoveInvitationClick,
          manage.disclaimer != null,
        )
      }
    }

    // The invite button stays visible on both tabs. `manage.inviteEnabled` only greys it out and
    // blocks clicks.
    Secondary(
      modifier = Modifier.fillMaxWidth().padding(horizontal = ContentPadding),
      text = text(R.string.members_button_invite_member),
      enabled = manage.inviteEnabled,
      click = onInviteMemberClick,
    )
    // Bottom gap inside the card, matching the padding around the tab row at the top.
    Spacer(Modifier.height(ContentPadding))
  }
}

@Composable
private fun EligibleToManageActiveMembers(
  activeMembers: List<Item.MembersList.Member.Active>,
  onMemberDetailClick: (SubscriberId) -> Unit,
  hasDisclaimer: Boolean,
) {
  // The top padding is `ItemSpacing` when a disclaimer precedes the list and 0.dp otherwise. The
  // bottom padding is always `ItemSpacing`, which separates the list from the invite button.
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .animateContentSize()
      .padding(
        top = if (hasDisclaimer) ItemSpacing else 0.dp,
        bottom = ItemSpacing,
      ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    activeMembers.forEach { member ->
      ActiveMember(
        member,
        onMemberDetailClick,
      )
    }
  }
}

@Composable
private fun EligibleToManageInvitations(
  invitationsMembers: List<Item.MembersList.Member.Invited>,
  onInvitedMemberClick: (SubscriberId) -> Unit,
  hasDisclaimer: Boolean,
) {
  // Keyed on emptiness rather than the list itself, so the fade runs only when the list switches
  // between empty and non-empty. Adding or removing one invitation among others is handled by
  // `animateContentSize` instead.
  AnimatedContent(
    targetState = invitationsMembers.isEmpty(),
    transitionSpec = { fadeIn() togetherWith fadeOut() },
    label = "AnimatedInvitationMembersContent",
  ) { isEmpty ->
    if (isEmpty) {
      // With a disclaimer, an empty tab shows only a gap and no empty-state text.
      if (hasDisclaimer) {
        Spacer(modifier = Modifier.height(ContentPadding))
      } else {
        // The empty message is centred and uses the secondary text colour derived from the current
        // content colour. The spacer below adds the same gap as the disclaimer case plus the
        // text's own bottom padding.
        Text(
          text = text(R.string.bundling_operator_notifications_subscriber_list_empty),
          modifier = Modifier
            .fillMaxWidth()
            .padding(start = ContentPadding, end = ContentPadding, bottom = ContentPadding),
          color = secondaryTextColor(LocalContentColor.current),
          textAlign = TextAlign.Center,
          style = MaterialTheme.typography.body1,
        )
        Spacer(modifier = Modifier.height(ContentPadding))
      }
    } else {
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .animateContentSize()
          .padding(
            top = if (hasDisclaimer) ItemSpacing else 0.dp,
            bottom = ItemSpacing,
          ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        invitationsMembers.forEach { invitation ->
          InvitedMember(
            invitation,
            onInvitedMemberClick,
          )
        }
      }
    }
  }
}

@Composable
private fun ActiveMember(
  member: Item.MembersList.Member.Active,
  onMemberDetailClick: (SubscriberId) -> Unit,
) {
  // `clickable` comes before the padding, so the tap area covers the padded margins of the
  // full-width row, not just the icon and text.
  Row(
    modifier = Modifier
      .clickable(
        onClick = { onMemberDetailClick(member.subscriberId) },
      )
      .fillMaxWidth()
      .padding(horizontal = ContentPadding, vertical = ItemVerticalPadding),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      painter = painterResource(
        id = if (member.starterSubscriber) {
          R.drawable.ic_bundling_user_starter_18dp
        } else {
          R.drawable.ic_bundling_user_regular_18dp
        },
      ),
      contentDescription = null,
    )
    Spacer(modifier = Modifier.width(10.dp))

    ActiveMemberData(
      member = member,
    )

    Spacer(modifier = Modifier.width(ItemSpacing))
    Chevron()
  }
}

@Composable
private fun RowScope.ActiveMemberData(
  member: Item.MembersList.Member.Active,
) {
  // `weight(1f)` gives the text column all the width left in the row, which pushes the chevron to
  // the far end. This is why the function is a `RowScope` extension.
  Column(
    modifier = Modifier.weight(1f),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(text = member.name, style = MaterialTheme.typography.h5)
    // Each detail line is drawn only when its value is non-null, so a member with none of them
    // shows just the name.
    if (member.activeLockReason != null) {
      Text(
        text = member.activeLockReason,
        color = secondaryTextColor(LocalContentColor.current),
        style = MaterialTheme.typography.secondaryBody,
      )
    }
    if (member.activeMemberQualification != null) {
      Text(
        text = member.activeMemberQualification,
        color = secondaryTextColor(LocalContentColor.current),
        style = MaterialTheme.typography.secondaryBody,
      )
    }
    // Unlike the other detail lines, the national identity number uses the primary colour.
    if (member.nationalIdentityNumber != null) {
      Text(
        text = member.nationalIdentityNumber,
        color = MaterialTheme.colors.primary,
        style = MaterialTheme.typography.secondaryBody,
      )
    }
  }
}

@Composable
private fun InvitedMember(
  member: Item.MembersList.Member.Invited,
  onInvitedMemberClick: (SubscriberId) -> Unit,
) {
  // `mergeDescendants` groups the icon and texts into one accessibility node. Unlike active rows,
  // the row itself has no click handler.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = ContentPadding, vertical = ItemVerticalPadding)
      .semantics(mergeDescendants = true) {},
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Image(
      painter = painterResource(id = R.drawable.ic_bundling_subscriber_container_16dp),
      contentDescription = null,
    )
    Spacer(modifier = Modifier.width(10.dp))

    InvitedMemberData(member = member)
    // The revoke icon and its spacer appear only when the member carries a revocable value. Its
    // `enabled` flag drives both the tint and whether the click is accepted.
    member.invitedMemberRevocable?.let {
      Spacer(modifier = Modifier.width(ItemSpacing))
      // The result is read through `.value`. Enabled uses the primary colour, and disabled uses
      // `onSurface` at the disabled alpha.
      val tint = enabledColor(
        enabledColor = MaterialTheme.colors.primary,
        disabledColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
        enabled = it.enabled,
      )
      // `Role.Button` and the content description make the icon announce itself as a revoke
      // action. The click reports the row's `subscriberId` to the remove-invitation callback.
      Icon(
        painter = painterResource(id = R.drawable.ic_bundling_subscriber_revoke_16dp),
        contentDescription = text(R.string.settings_group_email_invited_subscriber_revoke_inviation),
        modifier = Modifier.clickable(
          enabled = it.enabled,
          role = Role.Button,
        ) { onInvitedMemberClick(member.subscriberId) },
        tint = tint.value,
      )
    }
  }
}

@Composable
private fun RowScope.InvitedMemberData(
  member: Item.MembersList.Member.Invited,
) {
  Column(
    modifier = Modifier.weight(1f),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.Start,
  ) {
    Text(text = member.name, style = MaterialTheme.typography.h5)
    // The invitation date is formatted and inserted into the "invitation sent" string. The line is
    // skipped when the date is null.
    member.invitationDate?.let {
      Text(
        text = textResource(R.string.settings_group_subscribers_invitation_sent, formatDate(7, it)),
        color = secondaryTextColor(LocalContentColor.current),
        style = MaterialTheme.typography.secondaryBody,
      )
    }
    if (member.customMessage != null) {
      Text(
        text = member.customMessage,
        color = secondaryTextColor(LocalContentColor.current),
        style = MaterialTheme.typography.secondaryBody,
      )
    }
    // The expiry value goes through `formattedText` rather than `formatDate`, and the line is
    // skipped when it is null.
    member.invitationExpires?.let {
      Text(
        text = formattedText(R.string.settings_group_subscribers_invitation_expires, it),
        color = secondaryTextColor(LocalContentColor.current),
        style = MaterialTheme.typography.secondaryBody,
      )
    }
  }
}

/**
 * Rendered in both light and dark themes by `PreviewLightDark`, inside `O2Theme` so the theme's
 * colours and typography apply.
 */
@Composable
@PreviewLightDark
private fun ManageableMembersPreview() {
  O2Theme({ MaterialTheme.colors.background }) {
    MembersPreview()
  }
}

/**
 * Same light and dark theme setup as the preview above, with different preview content.
 */
@Composable
@PreviewLightDark
private fun MemberItemsPreview() {
  O2Theme({ MaterialTheme.colors.background }) {
    MembersEligiblePreview()
  }
}
