/*
 * Defines the three bottom-navigation tabs of the intro screen. Each tab links a menu item id to
 * the controller class that fills the content container.
 */
package sk.o2.mojeo2.intro

import sk.o2.conductor.util.BottomNavControllerHelper
import sk.o2.mojeo2.intro.bundling.ui.IntroBundlingController
import sk.o2.mojeo2.intro.dashboard.ui.IntroDashboardController
import sk.o2.mojeo2.intro.other.ui.IntroOtherController

/**
 * IntroController passes this list to BottomNavControllerHelper. Each factory call builds a new
 * controller, and every menuItemId must exist in the inflated bottom navigation menu.
 */
val tabs = listOf(
    BottomNavControllerHelper.Tab(
        menuItemId = R.id.nav_dashboard,
        controllerClass = IntroDashboardController::class.java,
        controllerFactory = { IntroDashboardController() }
    ),
    BottomNavControllerHelper.Tab(
        menuItemId = R.id.nav_bundling,
        controllerClass = IntroBundlingController::class.java,
        controllerFactory = { IntroBundlingController() }
    ),
    BottomNavControllerHelper.Tab(
        menuItemId = R.id.nav_other,
        controllerClass = IntroOtherController::class.java,
        controllerFactory = { IntroOtherController() }
    ),
)
