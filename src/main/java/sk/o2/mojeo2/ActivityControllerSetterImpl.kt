/*
 * Switches the activity's root screen: each show method calls setRoot on the Conductor router,
 * which replaces the whole back stack with a single new controller.
 */
package sk.o2.mojeo2

import com.bluelinelabs.conductor.ActivityHostedRouter
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.prospect.main.MainProspectController
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionController

class ActivityControllerSetterImpl(router: ActivityHostedRouter) : MainActivityRouterHelper.ControllerSetter {
    val router: Router = router

    override fun showIntro() {
        // Reads the controller on top of the back stack; it is null when the stack is empty, which
        // lets showIntro set the intro as root.
        val topController = router.backstack.lastOrNull()?.controller
        // Nothing is added when the top controller is already an IntroController.
        if (topController !is IntroController) {
            // isRoot is true only when the back stack is empty.
            router.setRoot(RouterTransaction.with(IntroController()))
        }
    }

    override fun showMain() {
        // Replaces any screens already present, including an intro, without the check that
        // showIntro makes.
        router.setRoot(RouterTransaction.with(MainController()))
    }

    override fun showProspectMain() {
        router.setRoot(RouterTransaction.with(MainProspectController()))
    }

    override fun showUnsupportedVersion() {
        router.setRoot(
            RouterTransaction.with(UnsupportedVersionController()),
        )
    }
}
