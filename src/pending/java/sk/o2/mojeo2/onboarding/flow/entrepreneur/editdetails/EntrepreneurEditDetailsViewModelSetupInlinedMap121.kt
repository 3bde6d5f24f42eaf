/*
 * Continuation that resumes a suspended emit on its parent: invokeSuspend stores the result, sets
 * label's sign bit, and calls parent.emit again, passing itself.
 */
package sk.o2.mojeo2.onboarding.flow.entrepreneur.editdetails

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EntrepreneurEditDetailsViewModelSetupInlinedMap121<R>(
    val parent : EntrepreneurEditDetailsViewModelSetupInlinedMap12<R>,
    completion : Continuation<Unit>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result; this.label = this.label or Int.MIN_VALUE; return parent.emit(null
            as R, this)
    }
}
