/*
 * Exposes the date range picker's view model factory to any dependency graph built for
 * SubscriberScope.
 */
package sk.o2.mojeo2.ratedevents.daterangepicker.di

import dev.zacsweers.metro.ContributesTo
import sk.o2.base.di.SubscriberScope

@ContributesTo(SubscriberScope::class)
interface DateRangePickerDialogControllerGraph {
    val dateRangePickerDialogViewModelFactory: DateRangePickerDialogViewModelFactory
}
