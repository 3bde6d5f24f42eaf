/*
 * Lists the five bottom tabs, each pairing a menu item id with its controller class and a factory.
 * Factories cast incoming args with as?, so args of another type become null instead of throwing;
 * FinDocs and Other ignore args.
 */
package sk.o2.mojeo2.main

import sk.o2.conductor.util.BottomNavControllerHelper.Tab
import sk.o2.mojeo2.base.DashboardBottomTabArgs
import sk.o2.mojeo2.base.PromotionItemBottomTabArgs
import sk.o2.mojeo2.base.ServiceBottomTabArgs
import sk.o2.mojeo2.dashboard.DashboardController
import sk.o2.mojeo2.evdera.list.FinDocsController
import sk.o2.mojeo2.other.OtherController
import sk.o2.mojeo2.promotion.ui.tabs.PromotionItemsTabsController
import sk.o2.mojeo2.services.ServicesController

internal val bottomTabs = listOf(
    Tab(R.id.main_bottom_dashboard, DashboardController::class.java) { DashboardController(it as? DashboardBottomTabArgs) },
    Tab(R.id.main_bottom_account_overview, FinDocsController::class.java) { FinDocsController() },
    Tab(R.id.main_bottom_services, ServicesController::class.java) { ServicesController(it as? ServiceBottomTabArgs) },
    Tab(R.id.main_bottom_promos, PromotionItemsTabsController::class.java) { PromotionItemsTabsController(it as? PromotionItemBottomTabArgs) },
    Tab(R.id.main_bottom_more, OtherController::class.java) { OtherController() },
)
