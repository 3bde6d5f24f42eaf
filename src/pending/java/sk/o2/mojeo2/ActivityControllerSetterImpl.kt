package sk.o2.mojeo2

import com.bluelinelabs.conductor.ActivityHostedRouter
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterExtKt
import com.bluelinelabs.conductor.RouterTransaction
import sk.o2.mojeo2.intro.IntroController
import sk.o2.mojeo2.main.MainController
import sk.o2.mojeo2.prospect.main.MainProspectController
import sk.o2.mojeo2.unsupportedversion.UnsupportedVersionController

class ActivityControllerSetterImpl(router: ActivityHostedRouter) : MainActivityRouterHelper.ControllerSetter {
    val router: Router = router

    override fun showIntro() {
        val topController = RouterExtKt.a(router)
        // Nothing is added when RouterExtKt.a already gives back an IntroController.
        if (topController !is IntroController) {
            // isRoot is true only when RouterExtKt.a gave back null.
            router.J(RouterTransaction.with(IntroController(isRoot = topController == null)))
        }
    }

    override fun showMain() {
        router.J(RouterTransaction.with(MainController()))
    }

    override fun showProspectMain() {
        router.J(RouterTransaction.with(MainProspectController()))
    }

    override fun showUnsupportedVersion() {
        router.J(
            RouterTransaction.with(UnsupportedVersionController()),
        )
    }
}
