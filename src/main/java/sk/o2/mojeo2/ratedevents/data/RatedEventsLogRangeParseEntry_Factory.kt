/*
 * Builds a new RatedEventsLogRangeParseEntry on each get call and needs no dependencies to do so.
 */
package sk.o2.mojeo2.ratedevents.data

import androidx.compose.runtime.internal.StabilityInferred

import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class RatedEventsLogRangeParseEntry_Factory : Factory<RatedEventsLogRangeParseEntry> {
    public override fun get(): RatedEventsLogRangeParseEntry = RatedEventsLogRangeParseEntry()

    public companion object {
        // A single shared factory is enough because it holds no state.
        @JvmField
        public val INSTANCE: RatedEventsLogRangeParseEntry_Factory =
                RatedEventsLogRangeParseEntry_Factory()
    }
}
