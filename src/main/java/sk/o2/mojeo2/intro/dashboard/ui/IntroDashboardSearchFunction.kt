package sk.o2.mojeo2.intro.dashboard.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class IntroDashboardSearchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Unit {
    /**
     * The url of a hero or campaign banner is passed straight to intentHelper.open.
     */
    override fun invoke(value: String) {
        (this.receiver as IntroDashboardViewModel).intentHelper.open(value)
    }
}
