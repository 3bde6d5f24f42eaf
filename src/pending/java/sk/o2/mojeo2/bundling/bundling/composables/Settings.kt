/*
 * Shows the group's settings in an elevated card inset by the default horizontal padding. The
 * content and the manage-approvals and leave-group clicks are handed to SettingsContent.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import sk.o2.mojeo2.base.theme.cardElevation
import sk.o2.mojeo2.base.theme.defaultPadding
import sk.o2.mojeo2.bundling.bundling.Item

@Composable
fun Settings(
  modifier: Modifier,
  settings: Item.Settings,
  onManageApprovalsClick: () -> Unit,
  onLeaveGroupClick: () -> Unit,
) {
  // The spacer is emitted as a sibling placed before the card in the caller's layout, not inside
  // it. It therefore adds a top gap only when the parent stacks its children vertically.
  Spacer(Modifier.height(defaultPadding))

  Card(
    modifier.padding(horizontal = defaultPadding),
    elevation = cardElevation,
  ) {
    SettingsContent(
      settings = settings,
      onManageApprovalsClick = onManageApprovalsClick,
      onLeaveGroupClick = onLeaveGroupClick,
    )
  }
}
