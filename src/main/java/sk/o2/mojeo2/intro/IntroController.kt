/*
 * Hosts the logged-out intro screen. It builds an IntroViewModel from its launch arguments, shows
 * a Compose toolbar whose login action goes to that model, and runs a child router that swaps tab
 * controllers under a bottom navigation bar. All launch state lives in the Conductor args bundle,
 * so the keys written by the convenience constructor must match those read in createViewModel and
 * bindViewsWithoutScope.
 */
package sk.o2.mojeo2.intro

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.ui.Modifier
import com.bluelinelabs.conductor.Router
import io.ktor.http.Url
import sk.o2.auth.uiflow.AuthFlowHelper
import sk.o2.auth.uiflow.login.LoginFlowLauncherImpl
import sk.o2.base.android.ReusableMainScope
import sk.o2.base.android.putEnum
import sk.o2.conductor.BaseController
import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.conductor.util.buildTransaction
import sk.o2.consent.ui.ConsentNavigator
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.intro.consent.ConsentDialogController
import sk.o2.mojeo2.intro.di.IntroControllerGraph
import sk.o2.systempermissions.requester.ControllerSystemPermissionRequester

class IntroController : BaseController<IntroControllerGraph, IntroViewModel, IntroViewBinding>,
    IntroNavigator, ConsentNavigator {
    /**
     * Packs the arguments into the bundle. A null url is stored as a null string, and
     * createViewModel then reads it back as null, so no Url is built.
     */
    constructor(url: Url? = null, shouldRequestNotif: Boolean = false, tab: IntroTab = IntroTab.DASHBOARD) : this(Bundle().apply {
        putString("arg.deeplink", url?.toString())
        putBoolean("arg.shouldRequestNotif", shouldRequestNotif)
        putEnum("arg.tab", tab)
    })

    /**
     * Conductor recreates controllers through this Bundle constructor, so every launch input has
     * to stay in the bundle rather than in fields.
     */
    constructor(bundle: Bundle) : super(bundle)

    override val layoutId = R.layout.controller_intro

    override fun createBinding(view: View) = IntroViewBinding(view)

    /**
     * Builds the login launcher here because its AuthFlowHelper needs this controller to open
     * URLs, which it does through ACTION_VIEW intents. The permission requester is also tied to
     * this controller.
     */
    override fun createViewModel(graph: IntroControllerGraph, savedState: String?) =
        with(graph.introViewModelFactory) {
            IntroViewModel(
                dispatcherProvider = dispatcherProvider,
                url = args.getString("arg.deeplink")?.let { Url(it) },
                notificationPermissionRequired = args.getBoolean("arg.shouldRequestNotif"),
                loginFlowLauncher = LoginFlowLauncherImpl(
                    loginFlowLauncherFactory.authRepository,
                    AuthFlowHelper(
                        this@IntroController,
                        ControllerIntentHelper(this@IntroController) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
                        loginFlowLauncherFactory.dispatcherProvider,
                    ),
                    loginFlowLauncherFactory.logger,
                ),
                systemPermissionRequester = ControllerSystemPermissionRequester(this@IntroController),
                consentSender = consentSender,
                introController = this@IntroController,
            )
        }

    override fun onViewAttached(
        activity: Activity,
        viewBinding: IntroViewBinding,
        model: IntroViewModel,
        scope: ReusableMainScope,
    ) {
    }

    override fun bindViewsWithoutScope(
        activity: Activity,
        viewBinding: IntroViewBinding,
        model: IntroViewModel,
    ) = with(viewBinding) {
        composeView.setContent {
            IntroToolbar(
                modifier = Modifier,
                onLoginClick = model::loginClicked,
            )
        }
        // Inflates the menu whose item ids the tabs list is matched against. The menu must be in
        // place before BottomNavControllerHelper attaches.
        bottomNavigation.inflateMenu(2131623936)
        // Tab controllers live in this child router inside contentContainer, separate from the
        // router that holds this controller.
        val childRouter = getChildRouter(contentContainer, null)
        // With NEVER, back presses cannot pop the root tab controller, so the content container is
        // never left empty.
        childRouter.setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
        val tabHelper = BottomNavControllerHelper(
            router = childRouter,
            bottomNavigationView = bottomNavigation,
            tabs = tabs,
        )
        // The stored value is used as an index into IntroTab.entries. A missing key gives -1,
        // which takeIf drops. For example, 2 resolves to IntroTab.entries[2].menuItemId, while -1
        // falls back to nav_dashboard.
        val selectedTabItemId = (args.getInt("arg.tab", -1).takeIf { it >= 0 }?.let(IntroTab.entries::get))
            ?.menuItemId
        tabHelper.attach(selectedTabItemId ?: R.id.nav_dashboard, null)
    }

    override fun getParentGraphClass() = IntroControllerGraph::class

    /**
     * Shows the consent dialog on the parent router and makes this controller its target.
     */
    fun showConsentsIfNeeded() {
        val router = router

        // The "consents" tag check means repeated calls push at most one dialog onto the
        // backstack.
        if (!router.backstack.any { it.tag() == "consents" }) {
            ConsentDialogController().let {
                it.targetController = this
                router.pushController(it.buildTransaction("consents"))
            }
        }
    }

    /**
     * Back navigation does not close anything here; it starts the same login flow as the toolbar
     * button.
     */
    override fun navigateBack() {
        viewModel.loginClicked()
    }
}
