/*
 * Empty Dagger module that Anvil contributes to AppScope; isMultibinding set to true makes
 * FirebaseAnalyticsTracker one element of a set binding rather than a single binding.
 */
package sk.o2.analytics

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@dagger.Module
@InternalBindingMarker(
  isMultibinding = true,
  originClass = FirebaseAnalyticsTracker::class
)
public interface FirebaseAnalyticsTracker_Tracker_AppScope_MultiBindingModule_cf7a05c4
