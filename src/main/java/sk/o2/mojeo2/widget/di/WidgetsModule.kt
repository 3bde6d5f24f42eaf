/*
 * Supplies the app-scope bindings for widgets: the list of widget classes and the data provider
 * they read from, with Dagger's module annotation alongside Metro's.
 */
package sk.o2.mojeo2.widget.di

import dagger.Module
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides
import sk.o2.mojeo2.evdera.EvdeRaDao
import sk.o2.mojeo2.usage.TotalUsageDao
import sk.o2.mojeo2.widget.CreditWidget
import sk.o2.mojeo2.widget.DataWidget
import sk.o2.mojeo2.widget.DataWithPriceWidget
import sk.o2.mojeo2.widget.OverpriceWidget
import sk.o2.mojeo2.widget.PriceWidget
import sk.o2.mojeo2.widget.data.WidgetDataProviderImpl
import sk.o2.services.ServiceDao
import sk.o2.widget.WidgetDataProvider
import sk.o2.widget.Widgets

@BindingContainer
@ContributesTo(AppScope::class)
@Module
public object WidgetsModule {
    @Provides
    public fun widgets(): Widgets {
        // This list, in this order, fixes which widget classes the Widgets object holds; a class
        // left out here is not part of it.
        return Widgets(
            listOf(
                DataWidget::class.java,
                CreditWidget::class.java,
                PriceWidget::class.java,
                OverpriceWidget::class.java,
                DataWithPriceWidget::class.java,
            )
        )
    }

    @Provides
    public fun widgetDataProvider(
        serviceDao: ServiceDao,
        totalUsageDao: TotalUsageDao,
        evdeRaDao: EvdeRaDao,
    ): WidgetDataProvider<*> {
        // The implementation is built from the three DAOs and bound as a star-projected
        // WidgetDataProvider, so consumers get it without its type argument.
        return WidgetDataProviderImpl(serviceDao, totalUsageDao, evdeRaDao)
    }
}
