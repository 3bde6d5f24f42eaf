/*
 * Factory for DateRangePickerDialogViewModelFactory whose get never returns normally. Each call
 * throws a NullPointerException, so nothing obtains that view model factory through this class.
 */
package sk.o2.mojeo2.ratedevents.daterangepicker.di

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class DateRangePickerDialogViewModelFactory_Factory :
    Factory<DateRangePickerDialogViewModelFactory> {
    // Not used at runtime; always throws.
    public override fun get(): DateRangePickerDialogViewModelFactory = throw NullPointerException()

    public companion object
}
