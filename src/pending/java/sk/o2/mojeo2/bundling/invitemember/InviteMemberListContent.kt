/*
 * Fills a Compose lazy list for the invite screen: one fixed item holding the number input and
 * permission section, followed by one row per member. As a plain Function1 over LazyListScope, it
 * can be passed wherever list content is expected, and all of its data and callbacks arrive
 * through the constructor.
 */
package sk.o2.mojeo2.bundling.invitemember

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.focus.FocusManager

import kotlin.Unit

import sk.o2.mojeo2.bundling.db.BundlingMultiLambda
import sk.o2.permissions.Permission
import sk.o2.validation.ValidatorStatus

class InviteMemberListContent(
  private val members: List<Member>,
  private val msisdn: String,
  private val validatorStatus: ValidatorStatus,
  private val permission: Permission,
  private val enabled: Boolean,
  private val onMsisdnChanged: (String) -> Unit,
  private val onContactsClick: () -> Unit,
  private val onInfoClick: () -> Unit,
  private val focusManager: FocusManager,
  private val onMemberAction: (Member) -> Unit,
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyListScope: LazyListScope) {
    // The constant key and content type keep the input item's identity stable as member rows are
    // added or removed.
    lazyListScope.item(
      key = "msisdnInput",
      contentType = "msisdnInput",
    ) {
      InviteMemberPermissionSection(
        msisdn = msisdn,
        validatorStatus = validatorStatus,
        permission = permission,
        hasMembers = members.isNotEmpty(),
        enabled = enabled,
        onMsisdnChanged = onMsisdnChanged,
        onContactsClick = onContactsClick,
        onInfoClick = onInfoClick,
      )
    }

    // Rows show their action only while enabled is true. A tap clears focus first, so the number
    // field loses focus, and then hands the member to onMemberAction.
    lazyListScope.items(
      members,
      key = BundlingMultiLambda(11),
      contentType = BundlingMultiLambda(12),
    ) { member ->
      BundlingEditFamilyListItem(
        title = member.title,
        description = member.description,
        useCase = member.useCase,
        showAction = enabled,
        onActionClick = {
          focusManager.clearFocus()
          onMemberAction(member)
        },
        shouldShowLockIcon = false,
      )
    }
  }
}
