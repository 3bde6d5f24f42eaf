/*
 * Wraps the view model as a no-argument callback that navigates back through the view model's
 * controller, but only while the state shows the back link.
 */
package sk.o2.mojeo2.prospect.main

import com.bluelinelabs.conductor.Controller
import kotlin.jvm.internal.FunctionReferenceImpl
import sk.o2.mojeo2.base.utils.controllerTransaction
import sk.o2.mojeo2.base.utils.routerOf

// Navigates away through the controller's router when the back link is shown.
internal class MainProspectBackReference(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), () -> Unit {
    override fun invoke() {
        // Any receiver other than MainProspectViewModel throws ClassCastException here.
        val receiver = this.receiver as MainProspectViewModel
        if (receiver.state.value.isBackVisible) {
            val controller: Controller = receiver.controller
            controller.router.B(controllerTransaction(routerOf(controller).r()))
        }
    }
}
