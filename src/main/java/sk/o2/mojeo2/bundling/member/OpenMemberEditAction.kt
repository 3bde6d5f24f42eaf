/*
 * Opens the member edit screen with a clip-rect transition and passes the current member id in a
 * Bundle under "arg.member_id". Does nothing while the state has no member id.
 */
package sk.o2.mojeo2.bundling.member

import android.os.Bundle
import sk.o2.base.android.putId
import sk.o2.mojeo2.base.utils.toClipRectTransaction
import sk.o2.mojeo2.bundling.member.edit.BundlingMemberEditController

internal class OpenMemberEditAction(private val model: BundlingMemberViewModel) : Function0<Unit> {
    override fun invoke() {
        val memberId = model.state.value.memberId ?: return
        val bundle = Bundle()
        bundle.putId("arg.member_id", memberId)
        model.controller.router.pushController(BundlingMemberEditController(bundle).toClipRectTransaction())
    }
}
