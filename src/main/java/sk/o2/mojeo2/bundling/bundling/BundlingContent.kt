package sk.o2.mojeo2.bundling.bundling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sk.o2.compose.stateevents.StateEvent
import sk.o2.formatter.formatDate
import sk.o2.mojeo2.base.composables.circularProgressBar
import sk.o2.mojeo2.bundling.Bundling
import sk.o2.mojeo2.bundling.R
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts

/**
 * The body below the toolbar for one [BundlingViewState]: a progress indicator while the first
 * sync runs, the invitation to accept or decline, or the group's items in one scrolling list.
 */
@Composable
internal fun BundlingContent(
  state: BundlingViewState,
  event: StateEvent,
  onScrollToTopConsumed: () -> Unit,
  onTierSelected: (Bundling.TierId) -> Unit,
  onTierDetailsClick: (Bundling.TierId) -> Unit,
  onFaqClick: () -> Unit,
  onTabSelected: (Item.MembersList.EligibleToManage.Tab) -> Unit,
  onMemberDetailClick: (SubscriberId) -> Unit,
  onRemoveMember: (SubscriberId) -> Unit,
  onInviteMember: () -> Unit,
  onMembersTabClick: () -> Unit,
  onAboutTierClick: () -> Unit,
  onCashbackClick: () -> Unit,
  onSharedDataClick: () -> Unit,
  onAboutSharedDataClick: () -> Unit,
  onAboutRoamingDataClick: () -> Unit,
  onLearnMoreClick: () -> Unit,
  onLeaveGroupClick: () -> Unit,
  onManageClick: () -> Unit,
  onDeclineInvitationClick: () -> Unit,
) {
  when (state) {
    is BundlingViewState.InitialSync -> Box(
      modifier = Modifier.fillMaxSize(),
      contentAlignment = Alignment.Center,
    ) {
      circularProgressBar()
    }

    is BundlingViewState.OpenInvitation -> Column(
      modifier = Modifier.fillMaxSize().padding(16.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
      Text(
        text = Texts.formatOneArg(R.string.bundling_invitation_title, state.formattedInviterContact),
        style = MaterialTheme.typography.h6,
      )
      state.validToTimestamp?.let { validTo ->
        Text(text = Texts.formatOneArg(R.string.bundling_invitation_valid_to, formatDate(validTo)))
      }
      Button(
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.isProcessing,
        onClick = onManageClick,
      ) {
        Text(text = Texts.getText(R.string.bundling_invitation_accept))
      }
      TextButton(
        modifier = Modifier.fillMaxWidth(),
        enabled = !state.isProcessing,
        onClick = onDeclineInvitationClick,
      ) {
        Text(text = Texts.getText(R.string.bundling_invitation_decline))
      }
    }

    is BundlingViewState.Management -> {
      val listState = rememberLazyListState()
      // A triggered event scrolls back to the first item once and is then reported as consumed.
      LaunchedEffect(event) {
        if (event == StateEvent.Triggered) {
          listState.animateScrollToItem(0)
          onScrollToTopConsumed()
        }
      }
      LazyColumn(
        state = listState,
        modifier = Modifier.fillMaxSize(),
      ) {
        items(state.items) { item ->
          Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            when (item) {
              is Item.Header -> HeaderItem(item, onMemberDetailClick, onInviteMember)
              is Item.RestrictedAccessDisclaimer -> {
                Text(text = Texts.getText(item.titleId), style = MaterialTheme.typography.subtitle1)
                Text(text = Texts.getText(item.descriptionId))
                TextButton(onClick = onLearnMoreClick) {
                  Text(text = Texts.getText(R.string.bundling_learn_more))
                }
              }

              is Item.TierProgress -> {
                item.items.forEach { node ->
                  Row(
                    modifier = Modifier.fillMaxWidth().clickable { onTierSelected(node.id) },
                    verticalAlignment = Alignment.CenterVertically,
                  ) {
                    Text(
                      modifier = Modifier.weight(1f),
                      text = listOfNotNull(node.name, node.memberCount).joinToString(" · "),
                      style = if (node.id == item.preselectedTierName) MaterialTheme.typography.subtitle1 else MaterialTheme.typography.body1,
                    )
                    TextButton(onClick = { onTierDetailsClick(node.id) }) {
                      Text(text = Texts.getText(R.string.bundling_tier_details))
                    }
                  }
                }
                item.items.firstOrNull { it.id == item.preselectedTierName }?.let { Text(text = it.description) }
                TextButton(onClick = onAboutTierClick) {
                  Text(text = Texts.getText(R.string.bundling_about_tiers))
                }
              }

              is Item.SectionTitle -> {
                Text(text = item.text, style = MaterialTheme.typography.h6)
                item.eligibleFromTier?.let { Text(text = it, style = MaterialTheme.typography.caption) }
              }

              is Item.MembersList.ReadOnly -> item.activeMembers.forEach { member ->
                ActiveMemberRow(member, onMemberDetailClick)
              }

              is Item.MembersList.EligibleToManage -> ManagedMembers(item, onTabSelected, onMemberDetailClick, onRemoveMember, onInviteMember)

              is Item.Cashback -> Column(modifier = Modifier.fillMaxWidth().clickable(onClick = onCashbackClick)) {
                Text(text = "${item.amountFormatted.value} ${item.amountFormatted.unit}", style = MaterialTheme.typography.h5)
                when (val eligibility = item.eligibility) {
                  is Item.Cashback.Eligibility.Eligible.FullAccess -> eligibility.appliesToCreditMillis?.let {
                    Text(text = Texts.formatOneArg(R.string.bundling_cashback_applies_to_credit, formatDate(it)))
                  }

                  Item.Cashback.Eligibility.Eligible.ReadOnly -> Unit
                  Item.Cashback.Eligibility.Ineligible -> Text(text = Texts.getText(R.string.bundling_cashback_ineligible))
                }
              }

              is Item.SharedData -> {
                val availability = item.usageDetailAvailability
                Column(
                  modifier = Modifier.fillMaxWidth().clickable(
                    enabled = availability is Item.SharedData.UsageDetailAvailability.Available,
                    onClick = onSharedDataClick,
                  ),
                ) {
                  Text(text = "${item.remaining.value} ${item.remaining.unit} / ${item.total.value} ${item.total.unit}")
                  LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                    progress = item.percentageUsed,
                  )
                  (availability as? Item.SharedData.UsageDetailAvailability.Available)?.resetMillis?.let {
                    Text(text = Texts.formatOneArg(R.string.bundling_shared_data_reset, formatDate(it)))
                  }
                }
                TextButton(onClick = onAboutSharedDataClick) {
                  Text(text = Texts.getText(R.string.bundling_about_shared_data))
                }
              }

              is Item.RoamingData -> {
                Text(text = "${item.total.value} ${item.total.unit}", style = MaterialTheme.typography.subtitle1)
                item.dueTimestamp?.let { Text(text = Texts.formatOneArg(R.string.bundling_roaming_data_valid_to, formatDate(it))) }
                TextButton(onClick = onAboutRoamingDataClick) {
                  Text(text = Texts.getText(R.string.bundling_about_roaming_data))
                }
              }

              is Item.Settings -> {
                TextButton(enabled = item.isEnabled, onClick = onMembersTabClick) {
                  Text(text = Texts.getText(R.string.bundling_settings_approvals))
                }
                TextButton(onClick = onFaqClick) {
                  Text(text = Texts.getText(R.string.bundling_settings_faq))
                }
                TextButton(enabled = item.isEnabled, onClick = onLeaveGroupClick) {
                  Text(text = Texts.getText(R.string.bundling_settings_leave_group))
                }
              }
            }
          }
        }
      }
    }
  }
}

@Composable
private fun HeaderItem(
  header: Item.Header,
  onMemberDetailClick: (SubscriberId) -> Unit,
  onInviteMember: () -> Unit,
) {
  header.groupName?.let { Text(text = it, style = MaterialTheme.typography.h5) }
  header.tierName?.let { Text(text = it, style = MaterialTheme.typography.subtitle1) }
  LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
    items(header.avatars) { avatar ->
      when (avatar) {
        is Item.Header.AvatarItem.ActiveMember -> Text(
          modifier = Modifier.clickable { onMemberDetailClick(avatar.personId) }.padding(4.dp),
          text = avatar.contactLabel,
        )

        is Item.Header.AvatarItem.InviteAction -> TextButton(enabled = avatar.isEnabled, onClick = onInviteMember) {
          Text(text = Texts.getText(R.string.bundling_invite_member))
        }
      }
    }
  }
}

@Composable
private fun ActiveMemberRow(
  member: Item.MembersList.Member.Active,
  onMemberDetailClick: (SubscriberId) -> Unit,
) {
  Column(modifier = Modifier.fillMaxWidth().clickable { onMemberDetailClick(member.personId) }.padding(vertical = 6.dp)) {
    Text(
      text = listOfNotNull(member.contactLabel, member.roleLabel).joinToString(" "),
      style = MaterialTheme.typography.subtitle1,
    )
    member.packageName?.let { Text(text = it) }
    member.footnote?.let { Text(text = it, style = MaterialTheme.typography.caption) }
  }
}

@Composable
private fun ManagedMembers(
  list: Item.MembersList.EligibleToManage,
  onTabSelected: (Item.MembersList.EligibleToManage.Tab) -> Unit,
  onMemberDetailClick: (SubscriberId) -> Unit,
  onRemoveMember: (SubscriberId) -> Unit,
  onInviteMember: () -> Unit,
) {
  TabRow(selectedTabIndex = list.selectedTab.ordinal) {
    Item.MembersList.EligibleToManage.Tab.entries.forEach { tab ->
      Tab(
        selected = tab == list.selectedTab,
        onClick = { onTabSelected(tab) },
        text = {
          Text(
            text = when (tab) {
              Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS -> Texts.getText(R.string.bundling_tab_active_members)
              Item.MembersList.EligibleToManage.Tab.INVITED_MEMBERS -> Texts.getText(R.string.bundling_tab_invited_members)
            },
          )
        },
      )
    }
  }
  when (list.selectedTab) {
    Item.MembersList.EligibleToManage.Tab.ACTIVE_MEMBERS -> list.activeMembers.forEach { member ->
      ActiveMemberRow(member, onMemberDetailClick)
    }

    Item.MembersList.EligibleToManage.Tab.INVITED_MEMBERS -> list.invitedMembers.forEach { member ->
      Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
          Text(text = member.contactLabel, style = MaterialTheme.typography.subtitle1)
          member.contactLabelSecondLine?.let { Text(text = it) }
          member.invitedByName?.let { Text(text = Texts.formatOneArg(R.string.bundling_invited_by, it)) }
          member.invitedUntilDateMillis?.let { Text(text = Texts.formatOneArg(R.string.bundling_invitation_valid_to, formatDate(it))) }
        }
        member.action?.let { action ->
          TextButton(enabled = action.isEnabled, onClick = { onRemoveMember(member.personId) }) {
            Text(text = Texts.getText(R.string.bundling_remove_invitation))
          }
        }
      }
    }
  }
  list.disclaimer?.let { disclaimer ->
    Text(text = Texts.getText(disclaimer.titleId), style = MaterialTheme.typography.subtitle1)
    Text(text = Texts.getText(disclaimer.descriptionId))
  }
  if (list.isInviteShown) {
    Button(modifier = Modifier.fillMaxWidth(), onClick = onInviteMember) {
      Text(text = Texts.getText(R.string.bundling_invite_member))
    }
  }
}
