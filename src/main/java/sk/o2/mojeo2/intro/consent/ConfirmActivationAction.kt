/*
 * Wraps one confirm-activation step as a no-argument function, so a caller can hold any case as a
 * () -> Any and run it without checking which case it has. Two cases store a callback plus the
 * offer name, price, change-fee info and email. The third case stores the same texts and the
 * detail controller that the new confirmation screen should report back to.
 */
package sk.o2.mojeo2.intro.consent

import android.os.Bundle
import sk.o2.mojeo2.velsario.ui.detail.VelsaRioDetailController
import sk.o2.mojeo2.velsario.ui.detail.confirm.ConfirmVelsaRioActivationController

sealed class ConfirmActivationAction : () -> Any {
    /**
     * The callback receives the four stored strings in the order they are declared; this case and
     * InMainScreen have the same shape and are told apart only by their type.
     */
    data class OutOfBottomSheet(val action : (name: String, price: String, changeFeeInfo: String, email: String) -> Unit,
                                val name: String,
                                val price: String,
                                val changeFeeInfo: String,
                                val email: String) : ConfirmActivationAction()

    data class InMainScreen(val action : (name: String, price: String, changeFeeInfo: String, email: String) -> Unit,
                            val name: String,
                            val price: String,
                            val changeFeeInfo: String,
                            val email: String) : ConfirmActivationAction()

    /**
     * Here changeFeeInfo may be null. Bundle.putString accepts a null value, so the
     * "changeFeeInfo" key is still written, just with no text.
     */
    data class OnConfirmationScreen(val name: String, val price: String, val changeFeeInfo: String?, val email: String, val velsaRioDetailController: VelsaRioDetailController) : ConfirmActivationAction()

    // Returns the created confirmation controller for OnConfirmationScreen, Unit otherwise.
    override fun invoke(): Any {
        return when(this) {
            is OnConfirmationScreen ->{
                // The texts travel in a Bundle under fixed keys rather than as constructor
                // parameters, so the controller gets them as its arguments.
                val args = Bundle()
                args.putString("name", name)
                args.putString("price", price)
                args.putString("changeFeeInfo", changeFeeInfo)
                args.putString("email", email)
                ConfirmVelsaRioActivationController(args).apply {
                    // Setting the Conductor target controller links the new screen back to the
                    // detail controller that opened it.
                    targetController = velsaRioDetailController
                }
            }
            is OutOfBottomSheet -> {
                action(name, price, changeFeeInfo, email)
            }
            is InMainScreen -> {
                action(name, price, changeFeeInfo, email)
            }
        }
    }
}
