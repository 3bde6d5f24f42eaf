/*
 * An injected holder that exposes a dispatcher provider and a clock as public properties for
 * callers to read.
 */
package sk.o2.mojeo2.ratedevents.daterangepicker.di

import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import sk.o2.dispatcherprovider.DispatcherProviderImpl

@Inject
class DateRangePickerDialogViewModelFactory(
    val dispatcherProvider: DispatcherProviderImpl,
    val clock: Clock,
)
