package sk.o2.analytics.dorsalin.tracker

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

/**
 * Adds DorsalinAnalyticsTracker as one entry of a multibinding in AppScope, alongside other entries
 * rather than replacing them.
 */
@Module
@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  isMultibinding = true, 
  originClass = DorsalinAnalyticsTracker::class
)
public interface DorsalinAnalyticsTracker_Tracker_AppScope_MultiBindingModule_ab2a25ba
