package sk.o2.conductor.util

import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler
import sk.o2.conductor.DialogController

/**
 * The tag is what showIfAbsent matches on.
 */
fun DialogController.buildTransaction(tag: String): RouterTransaction {
    return RouterTransaction.with(this)
        .apply {
            this.tag(tag)
            pushChangeHandler(
                SimpleSwapChangeHandler(false)
            )
            popChangeHandler(
                SimpleSwapChangeHandler()
            )
        }
}

/**
 * Dismisses the dialog before returning its target controller, so this is not a plain getter.
 * Null when there is no target or it is not a [T].
 */
inline fun <reified T> DialogController.getTargetController(): T? {
    dismissInternal()
    return targetController as? T
}

/**
 * Does nothing if any entry of the backstack already has this tag; the factory runs only when a
 * dialog is added.
 */
fun Router.showIfAbsent(tag: String, handlerFactory: () -> DialogController) {
    val visible = backstack.any {
        it.tag() == tag
    }
    if (!visible) {
        val controller = handlerFactory()
        pushController(controller.buildTransaction(tag))
    }
}
