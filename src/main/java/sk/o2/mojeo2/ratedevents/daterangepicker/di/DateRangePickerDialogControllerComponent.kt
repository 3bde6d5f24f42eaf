/*
 * Exposes the date range picker dialog view model factory from the subscriber-scoped component, so
 * callers holding that component can read it.
 */
package sk.o2.mojeo2.ratedevents.daterangepicker.di

import com.squareup.anvil.annotations.ContributesTo

import sk.o2.base.di.SubscriberScope

@ContributesTo(scope = SubscriberScope::class)
interface DateRangePickerDialogControllerComponent {
    val dateRangePickerDialogViewModelFactory: DateRangePickerDialogViewModelFactory
}
