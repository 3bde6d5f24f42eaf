/*
 * Hosts the app's Conductor navigation in a single activity, choosing the first screen and
 * resetting screens when app state changes. onCreate attaches the router, builds a DeepLinkRouter
 * and a MainActivityRouterHelper, then routes the launch intent, so the router and both helpers
 * must exist before routeIntent runs. Four collectors on the activity scope track version support,
 * onboarding, user info and selected-subscriber events. Each collector and routeIntent read and
 * replace the State held by routerHelper, on the main thread. A collector compares the previous
 * State with the new value to spot a transition before it writes that value.
 */
package sk.o2.mojeo2

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import com.bluelinelabs.conductor.ActivityHostedRouter
import com.bluelinelabs.conductor.Conductor
import com.bluelinelabs.conductor.Controller
import com.bluelinelabs.conductor.Router
import com.bluelinelabs.conductor.RouterTransaction
import io.ktor.http.Url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.distinctUntilChanged
import sk.o2.base.di.Graphs
import sk.o2.conductor.ControllerHost
import sk.o2.logger.LOG
import sk.o2.mojeo2.intro.IntroController
import sk.o2.scoped.createScope
import sk.o2.systempermissions.SystemPermissionStore

class MainActivity : AppCompatActivity(), ControllerHost {

    /**
     * Assigned in onCreate before the first routeIntent, and reused by routeIntent for every later
     * intent.
     */
    private lateinit var deepLinkRouter: DeepLinkRouter
    /**
     * Main.immediate lets a launch run at once when already on the main thread; cancelling in
     * onDestroy stops every collector and any pending dynamic-link resolution.
     */
    private val scope = createScope(Dispatchers.Main.immediate)
    private lateinit var router: ActivityHostedRouter
    /**
     * Its State is the shared snapshot that routeIntent and all collectors read and replace.
     */
    private lateinit var routerHelper: MainActivityRouterHelper
    /**
     * Assigned in onCreate, so onPermissionsHandled must not be called before that.
     */
    private lateinit var systemPermissionStore: SystemPermissionStore

    override fun onPermissionsHandled() {
        systemPermissionStore.notifyPermissionsChanged()
    }

    /**
     * Ensures Intro is the root controller. Before the activity's router is set up, the root controller's
     * router is used; otherwise the activity's router is checked after yielding.
     * */
    override fun onControllerParentGraphNotFound(controller: Controller) {
        if (::router.isInitialized) {
            scope.launch {
                yield()
                // The condition is also true when the backstack is empty, so setRoot replaces
                // whatever stack exists with a single Intro.
                if (router.backstack.lastOrNull()?.controller is IntroController == false) {
                    router.setRoot(RouterTransaction.with(IntroController()))
                }
            }
        } else {
            // Walks parentController links up to the outermost controller; the sequence starts
            // with controller itself, so last() always has an element.
            val cont = generateSequence(controller) { it.parentController }.last()
            // The outermost controller must already be attached to a router, otherwise the
            // non-null assertion throws.
            val rootRouter = cont.router!!
            if (rootRouter.backstack.lastOrNull()?.controller is IntroController == false) {
                rootRouter.setRoot(RouterTransaction.with(IntroController()))
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies to the views inflated afterwards.
        setTheme(R.style.Theme_MojeO2)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)
        val controllerContainer = findViewById<ViewGroup>(R.id.controller_container)!!

        (Conductor.attachRouter(this, controllerContainer, savedInstanceState) as ActivityHostedRouter).also {
            router = it
            // With NEVER, back presses do not pop the root controller, so handleBack returns false
            // and onBackPressed falls through to the activity.
            router.setPopRootControllerMode(Router.PopRootControllerMode.NEVER)
        }

        val graph: MainGraph = Graphs.requireGraph()
        val dispatcherProvider = graph.dispatcherProvider
        val versionChecker = graph.versionChecker
        val onboardingStateDao = graph.onboardingStateDao
        val trackedOrderDao = graph.trackedOrderDao
        val selectedSubscriberResetNotifier = graph.selectedSubscriberResetNotifier
        val selectedSubscriberDeletedNotifier = graph.selectedSubscriberDeletedNotifier
        systemPermissionStore = graph.systemPermissionStore
        val userInfoQueries = graph.userInfoQueries

        // One snapshot of version support, onboarding checkpoint and user info feeds both the
        // initial State and routeIntent, so they start out consistent.
        val initArgs = buildInitialArguments(versionChecker, onboardingStateDao, trackedOrderDao)

        //set up deeplinking
        val deepLinkRouterFactory = graph.deepLinkRouterFactory
        deepLinkRouter = DeepLinkRouter(
            DeeplinkControllerSetterImpl(router),
            deepLinkRouterFactory.subscriberDao,
            deepLinkRouterFactory.dynatrace,
            deepLinkRouterFactory.json,
            deepLinkRouterFactory.onboardingStateDao,
        )

        //set up router helper
        val controllerSetter = ActivityControllerSetterImpl(router)
        // After recreation the restored router already has a root, routeIntent skips initial
        // routing, and this State stays as the baseline for the collectors.
        val initialState = MainActivityRouterHelper.State(
            isVersionSupported = initArgs.isVersionSupported,
            hasOnboardingCheckpoint = initArgs.onboardingCheckpoint != null,
            userInfo = initArgs.userInfo,
        )
        routerHelper = MainActivityRouterHelper(
            dispatcherProvider = dispatcherProvider,
            controllerSetter = controllerSetter,
            state = initialState,
        )

        // Must come after deepLinkRouter and routerHelper are assigned, because routeIntent reads
        // both.
        routeIntent(intent, initArgs)

        //react to supported state changes
        scope.launch {
            versionChecker.supportedState
                .collect { isVersionSupported ->
                    val helper = routerHelper
                    helper.dispatcherProvider.assertMainThread()
                    // Every false emission resets to the unsupported screen, whatever the previous
                    // value was; the new value is stored afterwards.
                    if (!isVersionSupported) {
                        LOG.info("Unsupported version. Resetting to unsupported version screen.", "Default")
                        helper.controllerSetter.showUnsupportedVersion()
                    }
                    helper.state = helper.state.copy(isVersionSupported = isVersionSupported)
                }
        }

        //react to onboarding status changes
        scope.launch {
            // Mapping to a Boolean and dropping repeats means only changes between having and not
            // having onboarding state reach the collector.
            onboardingStateDao.state
                .map { it != null }
                .distinctUntilChanged()
                .collect { isOnboarded ->
                    val helper = routerHelper
                    helper.dispatcherProvider.assertMainThread()
                    val currentState = helper.state
                    // Resets only when onboarding disappears while a checkpoint was recorded: with
                    // State(true, true, Prospect) and an emission of false, showProspectMain runs
                    // and hasOnboardingCheckpoint becomes false.
                    if (currentState.isVersionSupported && currentState.hasOnboardingCheckpoint && !isOnboarded) {
                        val userInfo = currentState.userInfo
                        if (userInfo != null) {
                            when (userInfo) {
                                is UserInfo.CustomerSubscriber -> {
                                    LOG.info("Onboarding was logged out. Resetting to main screen.", "Default")
                                    helper.controllerSetter.showMain()
                                }
                                UserInfo.Prospect -> {
                                    LOG.info("Onboarding was logged out. Resetting to prospect main screen.", "Default")
                                    helper.controllerSetter.showProspectMain()
                                }
                            }
                        } else {
                            LOG.info("Onboarding was logged out. Resetting to intro screen.", "Default")
                            helper.controllerSetter.showIntro()
                        }
                    }
                    // Written whether or not a reset happened, so the next emission is compared
                    // with this one.
                    helper.state = helper.state.copy(hasOnboardingCheckpoint = isOnboarded)
                }
        }

        //react to user info changes
        scope.launch {
            // The query is re-read on the io dispatcher whenever it changes, then passed through
            // userInfo, and repeated values are dropped.
            userInfoQueries.userInfo()
                .asFlow()
                .mapToOneOrNull(dispatcherProvider.io)
                .let(::userInfo)
                .distinctUntilChanged()
                .collect { userInfo ->
                    val helper = routerHelper
                    helper.dispatcherProvider.assertMainThread()
                    val currentState = helper.state
                    // Only a change from a known user to null sends the user to intro; a change
                    // from null to a user, or between users, just updates State.
                    if (currentState.isVersionSupported && currentState.userInfo != null && userInfo == null) {
                        LOG.info("User was logged out. Resetting to intro screen.", "Default")
                        helper.controllerSetter.showIntro()
                    }
                    helper.state = helper.state.copy(userInfo = userInfo)
                }
        }

        //react to selected subscriber reset or deletion
        scope.launch {
            // Both event streams are handled alike; these events never change State, they only
            // trigger a reset.
            merge(
                selectedSubscriberDeletedNotifier.deletedFlow,
                selectedSubscriberResetNotifier.resetFlow
            )
                .collect {
                    val helper = routerHelper
                    helper.dispatcherProvider.assertMainThread()
                    val currentState = helper.state
                    val userInfo = currentState.userInfo
                    // Resets to main only for a customer subscriber with no onboarding checkpoint
                    // on a supported version; prospects and users in onboarding are left on their
                    // screen.
                    if (currentState.isVersionSupported && !currentState.hasOnboardingCheckpoint && userInfo is UserInfo.CustomerSubscriber) {
                        LOG.info("Selected subscriber was deleted or reset. Resetting to new main screen.", "Default")
                        helper.controllerSetter.showMain()
                    }
                }

        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val graph = Graphs.requireGraph<MainGraph>()
        // Fresh arguments are built because state may have changed since onCreate; the deep link
        // is routed with them.
        val initArgs = buildInitialArguments(
            graph.versionChecker,
            graph.onboardingStateDao,
            graph.trackedOrderDao,
        )
        routeIntent(intent, initArgs)
    }

    private fun routeIntent(intent: Intent?, initArgs: InitialArguments) {

        //route deeplink and clear its data once it is handled
        intent?.data?.toString()?.let { Url(it) }
            ?.let { deepLink ->
                if (deepLinkRouter.handleDeepLink(deepLink, initArgs)) {
                    // Clearing the data keeps the same intent from routing this link a second
                    // time, for example when the activity is recreated with it.
                    intent.data = null
                } else {
                    // A link the router rejects is resolved asynchronously; if resolution returns
                    // null the intent data is kept and nothing is routed.
                    scope.launch {
                        val resolvedUrl = resolveDynamicLink(deepLink) ?: return@launch
                        intent.data = null
                        // The resolved link uses the initArgs captured when routeIntent was
                        // called, not fresh values.
                        deepLinkRouter.handleDeepLink(resolvedUrl, initArgs)
                    }
                }
            }

        //if there is no root controller yet, route initially
        if (!router.hasRootController()) {
            val helper = routerHelper
            val isVersionSupported = initArgs.isVersionSupported
            val onboardingCheckpoint = initArgs.onboardingCheckpoint
            val userInfo = initArgs.userInfo
            val controllerSetter = helper.controllerSetter
            helper.dispatcherProvider.assertMainThread()
            // Priority is unsupported version, then onboarding checkpoint, then known user, then
            // intro; for example a supported version, no checkpoint and a Prospect leads to
            // showProspectMain.
            if (!isVersionSupported) {
                controllerSetter.showUnsupportedVersion()
            } else if (onboardingCheckpoint != null) {
                // The checkpoint screen is set as root directly on the setter's router instead of
                // through a setter method.
                controllerSetter.router.setRoot(RouterTransaction.with(checkpointController(onboardingCheckpoint)))
            } else if (userInfo != null) {
                when (userInfo) {
                    is UserInfo.CustomerSubscriber -> controllerSetter.showMain()
                    UserInfo.Prospect -> controllerSetter.showProspectMain()
                }
            } else {
                controllerSetter.showIntro()
            }
            // The State is rebuilt from exactly the values used for routing, so the collectors
            // detect changes relative to the screen just shown.
            helper.state = MainActivityRouterHelper.State(
                isVersionSupported = isVersionSupported,
                hasOnboardingCheckpoint = onboardingCheckpoint != null,
                userInfo = userInfo,
            )
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Conductor gets the back press first; the activity's default handling runs only if the
        // router did not consume it.
        if (!router.handleBack())
            super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope ends every collection launched in onCreate and any dynamic-link
        // work started in routeIntent.
        scope.cancel()
    }
}
