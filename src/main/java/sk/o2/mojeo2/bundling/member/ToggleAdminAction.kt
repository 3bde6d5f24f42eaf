/*
 * Opens a confirmation dialog that changes the member's admin role. It does so only when the state
 * has a member id and the Settings item has an enabled SetIsAdmin action.
 */
package sk.o2.mojeo2.bundling.member

import sk.o2.conductor.util.showIfAbsent
import sk.o2.mojeo2.bundling.member.Item.Settings
import sk.o2.mojeo2.bundling.member.setadmin.SetAsAdminConfirmationDialogController

internal class ToggleAdminAction(private val model: BundlingMemberViewModel) : Function0<Unit> {
    override fun invoke() {
        val state = model.state.value
        val memberId = state.memberId ?: return
        // Only the first Settings item and its first enabled SetIsAdmin action count; a disabled
        // action makes the click do nothing.
        val settings = state.items.firstOrNull { it is Settings } as? Settings
        val type = settings?.actions
            ?.firstOrNull { it.type is Settings.Action.Type.SetIsAdmin && it.isEnabled }
            ?.type
        val setIsAdmin = type as? Settings.Action.Type.SetIsAdmin ?: return
        val controller = model.controller
        // The request is the inverse of the current role; for example, isAdmin = true gives
        // makeAdmin = false, which asks to remove admin rights.
        val makeAdmin = !setIsAdmin.isAdmin
        controller.router.showIfAbsent("bundling_remove_member_confirmation") {
            SetAsAdminConfirmationDialogController(memberId, makeAdmin).apply { targetController = controller }
        }
    }
}
