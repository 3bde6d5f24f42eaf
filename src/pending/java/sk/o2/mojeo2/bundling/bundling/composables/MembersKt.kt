/*
 * Draws a card of bundling members from an Item.MembersList model. MembersCard chooses the content
 * by the list's type. A manageable list gets a tab row, an optional disclaimer, either the active
 * or the invited members, and an invite button. A read-only list gets only its active members.
 * Active and invited rows share one layout: avatar or icon, a weighted text column, and an
 * optional trailing control. No state is kept here: which tab shows comes only from the model's
 * selectedTab, and every user action goes out through callbacks, so a tab click changes the view
 * only once a new model arrives.
 */
@file:JvmName("MembersKt")

package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import sk.o2.compose.composables.textResource
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.ChevronIcon
import sk.o2.mojeo2.base.composables.Disclaimer
import sk.o2.mojeo2.base.composables.PrimaryButton
import sk.o2.mojeo2.base.composables.RoundedTab
import sk.o2.mojeo2.base.composables.RoundedTabRow
import sk.o2.mojeo2.base.composables.animateIconTintAsState
import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.detail
import sk.o2.mojeo2.base.theme.itemSpacing
import sk.o2.mojeo2.base.theme.itemVerticalPadding
import sk.o2.mojeo2.base.theme.screenPadding
import sk.o2.mojeo2.base.theme.secondaryColor
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.mojeo2.bundling.uicomponents.composables.BundlingAvatarImage
import sk.o2.text.Texts

/**
 * The animation target is only whether the list is empty. Going from empty to non-empty, or back,
 * cross-fades the whole block, while adding or removing a member in a non-empty list is animated
 * by animateContentSize on the column. An empty list draws nothing at all, not even the padding.
 */
@Composable
internal fun InvitationMembersList(
    list: List<Item.MembersList.Member.Invited>,
    showHint: Boolean,
    onRemoveInvited: (Item.MembersList.Member.Invited) -> Unit
) {
    AnimatedContent(
        targetState = list.isEmpty(),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "AnimatedInvitationMembersContent",
        content = { isEmpty ->
            if (!isEmpty) {
                // With showHint false there is no top padding, only itemSpacing at the bottom;
                // both callers in this file pass false.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateContentSize()
                        .padding(top = if (showHint) itemSpacing else 0.dp, bottom = itemSpacing)
                ) {
                    for (item in list) {
                        InvitedMemberItem(item, onRemoveInvited)
                    }
                }
            }
        }
    )
}

/**
 * Unlike the invited list there is no empty-state fade here, so an empty list still takes up the
 * bottom itemSpacing. Each row forwards its member to onClick only when that member has details
 * available.
 */
@Composable
internal fun ActiveMembersList(
    list: List<Item.MembersList.Member.Active>,
    showHint: Boolean,
    onClick: (Item.MembersList.Member.Active) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .padding(top = if (showHint) itemSpacing else 0.dp, bottom = itemSpacing)
    ) {
        list.forEach {
            ActiveMemberItem(it, onClick)
        }
    }
}

/**
 * weight(1f) makes this column take whatever width the avatar and the chevron leave, which keeps
 * the chevron at the end edge. The name always shows; location, role and purpleRole each add a
 * line only when non-null, in that order.
 */
@Composable
private fun RowScope.ActiveMemberDetails(member: Item.MembersList.Member.Active) {
    Column(
        modifier = Modifier.weight(1f, fill = true),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = member.name,
            style = MaterialTheme.typography.body1
        )
        member.location?.let { location ->
            Text(
                text = location,
                color = secondaryColor(LocalContentColor.current),
                style = MaterialTheme.typography.detail
            )
        }
        member.role?.let { role ->
            Text(
                text = role,
                color = secondaryColor(LocalContentColor.current),
                style = MaterialTheme.typography.detail
            )
        }

        // Unlike the other detail lines, this one uses the theme's primary color instead of the
        // secondary content color.
        member.purpleRole?.let { purpleRole ->
            Text(
                text = purpleRole,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.detail
            )
        }
    }
}

/**
 * The row is clickable only when isDetailAvailable is true, and the chevron is drawn under the
 * same condition, so a row never looks tappable without being tappable. mergeDescendants makes
 * accessibility services read the avatar, texts and chevron as one node.
 */
@Composable
internal fun ActiveMemberItem(
    member: Item.MembersList.Member.Active,
    onClick: (Item.MembersList.Member.Active) -> Unit
) {
    val def = Modifier
    // Because clickable comes before padding in the chain, the whole padded row is the touch
    // target, padding included.
    val clickableModifier = if (member.isDetailAvailable) {
        def.clickable { onClick(member) }
    } else {
        def
    }

    Row(
        modifier = clickableModifier
            .semantics(mergeDescendants = true) { }
            .fillMaxWidth()
            .padding(horizontal = screenPadding, vertical = itemVerticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        BundlingAvatarImage(
            Modifier.size(40.dp),
            imageBase64 = member.avatar,
            backgroundColor = null
        )

        Spacer(modifier = Modifier.width(Dp(10.0f)))

        ActiveMemberDetails(member)

        if (member.isDetailAvailable) {
            Spacer(modifier = Modifier.width(itemSpacing))
            ChevronIcon()
        }
    }
}

/**
 * Row for a pending invitation: a fixed icon, the invitation texts and, only when removeAction is
 * non-null, a remove icon. The click area is only the remove icon, not the row.
 */
@Composable
internal fun InvitedMemberItem(
    member: Item.MembersList.Member.Invited,
    onRemoveInvited: (Item.MembersList.Member.Invited) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = screenPadding, vertical = itemVerticalPadding)
            .semantics(mergeDescendants = true) { },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = 2131165415),
            contentDescription = null,
            colorFilter = null
        )

        Spacer(modifier = Modifier.width(Dp(10f)))

        InvitedMemberDetails(member)

        member.removeAction?.let { removeAction ->
            Spacer(
                modifier = Modifier
                    .width(itemSpacing)
            )

            // The tint animates between primary and the disabled onSurface alpha as
            // removeAction.enabled changes, so toggling it fades the icon instead of snapping.
            val tint = animateIconTintAsState(
                enabledTint = MaterialTheme.colors.primary,
                disabledTint = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
                enabled = removeAction.enabled
            )

            // A disabled action keeps the icon visible but turns off its click through
            // clickable(enabled). Role.Button and the content description let screen readers
            // announce it as a button. The whole member is passed back, so the caller decides what
            // removing it means.
            Icon(
                painter = painterResource(id = 2131165600),
                contentDescription = Texts.string(2131886488),
                modifier = Modifier.clickable(
                    enabled = removeAction.enabled,
                    role = Role.Button,
                    onClick = {
                        onRemoveInvited(member)
                    }
                ),
                tint = tint.value
            )
        }
    }
}

/**
 * Name first, then optional lines for invitation date, role and phone or email, each drawn only
 * when non-null. The date goes through formatDate(7, ...) and then into a text resource. The
 * contact is inserted with Texts.format.
 */
@Composable
private fun RowScope.InvitedMemberDetails(member: Item.MembersList.Member.Invited) {
    Column(
        modifier = Modifier.weight(1f, fill = true),
        verticalArrangement = Arrangement.Center
    ) {
        Text(
            text = member.name,
            style = MaterialTheme.typography.body1
        )

        member.invitationDate?.let { invitationDate ->
            Text(
                text = textResource(2131886399, formatDate(7, invitationDate)),
                style = MaterialTheme.typography.detail,
                color = secondaryColor(LocalContentColor.current)
            )
        }

        member.role?.let { role ->
            Text(
                text = role,
                color = secondaryColor(LocalContentColor.current),
                style = MaterialTheme.typography.detail
            )
        }

        member.phoneOrEmail?.let { phoneOrEmail ->
            val txt = Texts.format(2131886395, phoneOrEmail)
            Text(
                text = txt,
                style = MaterialTheme.typography.detail,
                color = secondaryColor(LocalContentColor.current)
            )
        }
    }
}

/**
 * Read-only variant with no tabs, no disclaimer and no invite button. Every member is an
 * ActiveMemberItem, so taps still open details for members that allow it.
 */
@Composable
private fun ReadOnlyMembersList(
    readOnly: Item.MembersList.ReadOnly,
    onClick: (Item.MembersList.Member.Active) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
    ) {
        readOnly.members.forEach { member ->
            ActiveMemberItem(member, onClick)
        }
    }
}

/**
 * Top to bottom: tab row, optional disclaimer, the list for the selected tab, the invite button
 * and a bottom spacer. onTabClick only reports the tapped tab; the selection itself stays in the
 * model.
 */
@Composable
private fun EligibleToManageContent(
    membersList: Item.MembersList.EligibleToManage,
    onTabClick: (Item.MembersList.EligibleToManage.Tab) -> Unit,
    onMemberDetailClick: (Item.MembersList.Member.Active) -> Unit,
    onRemoveInvitationClick: (Item.MembersList.Member.Invited) -> Unit,
    onInviteMemberClick: () -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        val padding = Modifier.padding(screenPadding)

        RoundedTabRow(
            modifier = padding,
            selectedTabIndex = membersList.selectedTab.ordinal
        ) {
            Item.MembersList.EligibleToManage.Tab.entries.forEach { tab ->
                RoundedTab(
                    tab = tab,
                    selected = tab == membersList.selectedTab,
                    onClick = { onTabClick(tab) }
                )
            }
        }

        // Shown only when the model carries a disclaimer; its title and message are both resolved
        // through Texts.string.
        membersList.disclaimer?.let { disclaimer ->
            Disclaimer(
                modifier = Modifier.padding(horizontal = screenPadding),
                title = Texts.string(disclaimer.title),
                message = Texts.string(disclaimer.message)
            )
        }

        // Cross-fades when selectedTab changes. ACTIVE_MEMBERS shows the active list and every
        // other tab shows the invitations. Both pass showHint = false, so neither list adds top
        // padding under the tabs.
        AnimatedContent(
            targetState = membersList.selectedTab,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "AnimatedBundlingMembersContent"
        ) { tab ->
            when (tab) {
                Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS -> ActiveMembersList(
                    membersList.activeMembers,
                    false,
                    onMemberDetailClick
                )
                else -> InvitationMembersList(
                    membersList.invitedMembers,
                    false,
                    onRemoveInvitationClick
                )
            }
        }

        // The button shows in both tabs, and its loading state follows membersList.isLoading.
        PrimaryButton(
            text = Texts.string(2131886400),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = screenPadding),
            loading = membersList.isLoading,
            onClick = onInviteMemberClick
        )

        Spacer(modifier = Modifier.height(screenPadding))
    }
}

/**
 * The spacer is emitted into the caller's layout before the card, so it separates the card
 * vertically only when the parent stacks its children in a column. For a null list, or any list
 * that is neither EligibleToManage nor ReadOnly, the card is drawn with no content.
 */
@Composable
internal fun MembersCard(
    modifier: Modifier,
    list: Item.MembersList?,
    onTabClick: (Item.MembersList.EligibleToManage.Tab) -> Unit,
    onMemberDetailClick: (Item.MembersList.Member.Active) -> Unit,
    onRemoveInvitationClick: (Item.MembersList.Member.Invited) -> Unit,
    onInviteMemberClick: () -> Unit
) {
    val c = screenPadding
    Spacer(
        modifier = Modifier
            .height(c)
    )

    Card(
        modifier = modifier
            .padding(horizontal = c),
        elevation = cardElevation,
        content = {
            when (list) {
                is Item.MembersList.EligibleToManage ->
                    EligibleToManageContent(
                        membersList = list,
                        onTabClick = onTabClick,
                        onMemberDetailClick = onMemberDetailClick,
                        onRemoveInvitationClick = onRemoveInvitationClick,
                        onInviteMemberClick = onInviteMemberClick
                    )
                is Item.MembersList.ReadOnly ->
                    ReadOnlyMembersList(
                        readOnly = list,
                        onClick = onMemberDetailClick
                    )
                else -> Unit
            }
        }
    )
}
