/*
 * Supplies the rows of a lazy list: an instance is itself a function of LazyListScope, and calling
 * it registers one entry per element of items, with key, content type and row content each
 * produced by a helper object built from that same list. The fifteen callbacks are handed
 * unchanged, in declaration order, to the row-content helper.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.foundation.lazy.LazyListScope
import sk.o2.mojeo2.base.composables.SwitchableLambda
import sk.o2.mojeo2.bundling.bundling.Item

class BundlingLazyColumnContent(
  private val items: List<Item>,
  private val onItemSelected: (Item) -> Unit,
  private val onPrimaryClick: () -> Unit,
  private val onSecondaryClick: () -> Unit,
  private val onTabSelected: (Item.MembersList.EligibleToManage.Tab) -> Unit,
  private val onAddMember: () -> Unit,
  private val onRemoveMember: (Item.MembersList.Member) -> Unit,
  private val onEditMember: (Item.MembersList.Member.Invited) -> Unit,
  private val onTransferMember: (Item.MembersList.Member) -> Unit,
  private val onShowHelp: () -> Unit,
  private val onRetry: () -> Unit,
  private val onRefresh: () -> Unit,
  private val onSettings: () -> Unit,
  private val onToggle: () -> Unit,
  private val onConfirm: () -> Unit,
  private val onDismiss: () -> Unit,
) : (LazyListScope) -> Unit {

  override fun invoke(scope: LazyListScope) {
    // Both SwitchableLambda instances are created fresh on every invocation and passed only to the
    // key and content-type helpers.
    val transitionSpec = SwitchableLambda(27)
    val sizeTransform = SwitchableLambda(28)
    with(scope) {
      // count is items.size, so an empty list registers no rows; all three helpers receive the
      // same list, so they index the same elements.
      items(
        count = items.size,
        key = ManagementBodyItems1(transitionSpec, items),
        contentType = ManagementBodyItems2(sizeTransform, items),
        itemContent = ManagementBodyItems3(
            items,
            onItemSelected,
            onPrimaryClick,
            onSecondaryClick,
            onTabSelected,
            onAddMember,
            onRemoveMember,
            onEditMember,
            onTransferMember,
            onShowHelp,
            onRetry,
            onRefresh,
            onSettings,
            onToggle,
            onConfirm,
            onDismiss
        ),
      )
    }
  }
}
