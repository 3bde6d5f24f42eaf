/*
 * Seven zero-argument branches, chosen by v, each combining the captured object x with the int w.
 * Branch 0 reads from a SelectableInfo. Branch 1 cycles through LoremIpsumKt.a, advancing a shared
 * counter. Branch 2 passes w to a callback. Branches 3 and 4 build a limits-confirmation dialog of
 * a fixed ConfirmationType with w, and link it to the parent controller through w1. The last two
 * build a SimpleDialogController for the parent, with fixed resource ids and w.
 */
package androidx.compose.foundation.text.selection

import androidx.compose.ui.tooling.preview.datasource.LoremIpsumKt
import com.bluelinelabs.conductor.Controller
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.chat.review.ChatReviewDialogScreenKt
import sk.o2.mojeo2.draratec.management.confirmation.ConfirmationType
import sk.o2.mojeo2.draratec.management.confirmation.DraraTecManageLimitsConfirmationDialogController
import sk.o2.mojeo2.draratec.management.data.DraraTecManageAdditionalDataController
import sk.o2.mojeo2.draratec.management.voiceandmessages.DraraTecManageAdditionalVoiceAndMessagesController
import sk.o2.mojeo2.payment.methods.credit.CreditPaymentMethodsController
import sk.o2.mojeo2.payment.methods.evdera.EvdeRaPaymentMethodsController

class m_2 : Function0<Any?> {
    /** Selects which of the merged lambda bodies [invoke] runs. */
    @JvmField
    val v: Int

    @JvmField
    val x: Any?

    @JvmField
    val w: Int

    /**
     * Takes the value, then the index and target; the other constructor fills the same fields in a
     * different argument order.
     */
    constructor(value: Int, index: Int, target: Any?) {
        v = index
        x = target
        w = value
    }

    constructor(value: Int, controller: BaseComposeController, index: Int) {
        v = index
        w = value
        x = controller
    }

    override fun invoke(): Any? {
        when (v) {
            0 -> return (x as SelectableInfo).f.b.d(w)
            1 -> {
                val counter = x as Ref.IntRef
                // Reads the counter before incrementing it, and the IntRef is shared across calls,
                // so with w = 3 successive calls use indices 0, 1, 2, 0; w = 0 throws
                // ArithmeticException.
                return LoremIpsumKt.a.get(counter.v++ % w) as String
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val onSelect = x as Function1<Int, *>
                val ratings = ChatReviewDialogScreenKt.ratings
                // The captured int is the value given to the callback, and the callback's result
                // is dropped.
                onSelect.invoke(w)
                return Unit
            }
            3 -> {
                val parent = x as DraraTecManageAdditionalDataController
                val type = ConfirmationType.ADDITIONAL_DATA
                // w is the second argument and the type is fixed by this branch; the next branch
                // differs only in type and parent class.
                val dialog: Controller = DraraTecManageLimitsConfirmationDialogController(type, w)
                // The parent goes to w1 before the dialog is returned.
                dialog.w1(parent)
                return dialog
            }
            4 -> {
                val parent = x as DraraTecManageAdditionalVoiceAndMessagesController
                val type = ConfirmationType.ADDITIONAL_VOICE_MESSAGES
                val dialog: Controller = DraraTecManageLimitsConfirmationDialogController(type, w)
                dialog.w1(parent)
                return dialog
            }
            5 -> {
                val parent = x as CreditPaymentMethodsController
                val titleRes = 2131888491
                val firstButtonRes = 2131888671
                val secondButtonRes = 2131886656
                // This branch and the last one differ only in the title resource and the parent's
                // type, and both pass w as the fourth argument.
                return SimpleDialogController(2, 0, titleRes, w, firstButtonRes, secondButtonRes, null, parent, 450)
            }
            else -> {
                val parent = x as EvdeRaPaymentMethodsController
                val titleRes = 2131888468
                val firstButtonRes = 2131888671
                val secondButtonRes = 2131886656
                return SimpleDialogController(2, 0, titleRes, w, firstButtonRes, secondButtonRes, null, parent, 450)
            }
        }
    }
}
