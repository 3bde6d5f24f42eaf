/*
 * Renders the body for one target value of an AnimatedContent, where the meaning of both the
 * stored state and the target depends on branch. Branch 0 treats state as a member list eligible
 * to manage and the target as its tab, showing active or invited members; every other branch
 * treats state as the read-only documents view state and the target as a loading signal. Callers
 * must pair branch with matching argument types, because each argument is typed loosely and cast
 * at use.
 */
package sk.o2.mojeo2.bundling.bundling.composables

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import sk.o2.base.Fail
import sk.o2.base.Loading
import sk.o2.base.Signal
import sk.o2.base.Success
import sk.o2.base.Uninitialized
import sk.o2.mojeo2.base.composables.InlineErrorDetailsView
import sk.o2.mojeo2.base.utils.toErrorDetails
import sk.o2.mojeo2.bundling.bundling.Item
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ProcessingContent
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsContent
import sk.o2.mojeo2.onboarding.readonlydocuments.list.ReadOnlyDocumentsViewModel

class TabContentSwitcher(
  private val state: Any,
  private val onTabAction: (Any) -> Unit,
  private val onRetryAction: Function<*>,
  private val branch: Int,
) {

  @Composable
  operator fun invoke(scope: AnimatedContentScope, tab: Any) {
    when(branch) {
      0 -> {
        // For both tabs tibEnabled is true exactly when tibText is non-null.
        val tibText = (state as Item.MembersList.EligibleToManage).tibText
        when (tab as Item.MembersList.EligibleToManage.Tab) {
          Item.MembersList.EligibleToManage.Tab.ACTIVE -> {
            // On the active tab onTabAction becomes the per-member transfer callback.
            ActiveMembersList(
              activeMembers = state.activeMembers,
              tibEnabled = tibText != null,
              onTransferrable = onTabAction,
            )
          }
          Item.MembersList.EligibleToManage.Tab.INVITED -> {
            // Here onRetryAction is taken as a callback receiving a tab, whereas the other branch
            // takes it as a no-argument function.
            InvitationMembersList(
              invitedMembers = state.invitedMembers,
              tibEnabled = tibText != null,
              onRetry = onRetryAction as (Item.MembersList.EligibleToManage.Tab) -> Unit,
            )
          }
        }
      }
      else -> {
        // isProcessing from this state drives only the progress indicator of the success content.
        val viewState = state as ReadOnlyDocumentsViewModel.State
        val retry = onRetryAction as () -> Unit

        when (val signal = tab as Signal) {
          // Loading and Uninitialized share the processing placeholder; only Success unwraps
          // documents.
          Loading,
          Uninitialized -> ProcessingContent()

          is Success -> ReadOnlyDocumentsContent(
            documents = signal.unwrap(),
            onRetry = retry,
            onClick = onTabAction,
            showProgress = viewState.isProcessing,
          )

          is Fail -> InlineErrorDetailsView(
            errorDetails = signal.throwable.toErrorDetails(),
            onRetry = null,
          )
        }
      }
    }
  }
}
