/*
 * Contributes the system clock as the app-scope Clock binding.
 */
package sk.o2.clock

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.Provides

import kotlin.time.Clock

@ContributesTo(AppScope::class)
interface RealClockBinding {
    @Provides fun clock(): Clock = Clock.System
}
