/*
 * Marks RatedEventsLogRangeParseEntry as a multibinding contributed to the app-scoped component,
 * using the internal binding marker; the interface body itself is empty.
 */
package sk.o2.mojeo2.ratedevents.data

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module

import sk.o2.base.di.AppScope

@InternalBindingMarker(
    isMultibinding = true,
    originClass = RatedEventsLogRangeParseEntry::class
)
@Module
@ContributesTo(AppScope::class)
public interface RatedEventsLogRangeParseEntry_ConfigParseEntry_AppScope_MultiBindingModule_f76f28fe
