/*
 * Function of twenty-one arguments that builds an ItemsProvider from three parts: the stored
 * DashboardItemsProvider, the items provider taken from the stored DashboardStateProvider, and the
 * first argument cast to List. The other twenty arguments are ignored.
 */
package app.dashboard;

import java.util.List;

import kotlin.jvm.functions.Function21;

import sk.o2.mojeo2.dashboard.DashboardStateProvider;
import sk.o2.mojeo2.dashboard.mapping.DashboardItemsProvider;

public final class DashboardItemsLambda implements Function21 {
    public final DashboardItemsProvider itemsProvider;
    public final DashboardStateProvider dashboard;

    public DashboardItemsLambda(DashboardItemsProvider dashboardItemsProvider, DashboardStateProvider dashboardStateProvider) {
        this.itemsProvider = dashboardItemsProvider;
        this.dashboard = dashboardStateProvider;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20, Object p21) {
        // getItemsProvider is called on each invocation, so each new ItemsProvider gets whatever
        // the state provider returns at that moment.
        return new sk.o2.mojeo2.dashboard.mapping.ItemsProvider(this.itemsProvider, dashboard.getItemsProvider(), (List) p1);
    }
}
