package sk.o2.conductor.util

import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler
import sk.o2.base.di.Graphs
import sk.o2.conductor.AnalyticsGraph
import sk.o2.conductor.DialogController

/**
 * The tag is what showIfAbsent matches on.
 */
private fun buildTransaction(controller: DialogController, tag: String): RouterTransaction {
    return RouterTransaction.with(controller)
        .apply {
            this.tag(tag)
            c(
                SimpleSwapChangeHandler(false)
            )
            a(
                SimpleSwapChangeHandler()
            )
        }
}

/**
 * Dismisses the dialog before returning Y0(), so this is not a plain getter.
 */
fun DialogController.getTargetController(): Controller? {
    dismissInternal()
    return Y0()
}

val Controller.analytics2
    get() = Graphs.requireGraph<AnalyticsGraph>().analytics

/**
 * Does nothing if any entry of e() already has this tag; the factory runs only when a dialog is
 * added.
 */
fun Router.showIfAbsent(tag: String, handlerFactory: () -> DialogController) {
    val visible = e().any {
        it.tag == tag
    }
    if (!visible) {
        val controller = handlerFactory()
        B(buildTransaction(controller, tag))
    }
}
