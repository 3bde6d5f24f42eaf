/*
 * Binds Clock in AppScope to an implementation that reads System.currentTimeMillis on every call.
 */
package sk.o2.clock

import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject
import sk.o2.base.di.AppScope

@ContributesBinding(AppScope::class)
class RealClock @Inject constructor() : Clock {
  override fun currentTimeMillis(): Long = System.currentTimeMillis()
}
