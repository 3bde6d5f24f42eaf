/*
 * Stateless singleton factory that creates a new IntroDataTtlConfigParseEntry on each get() call.
 */
package sk.o2.mojeo2.intro.dashboard.data

import dagger.internal.Factory

public object IntroDataTtlConfigParseEntry_Factory : Factory<IntroDataTtlConfigParseEntry> {
  override fun get(): IntroDataTtlConfigParseEntry = IntroDataTtlConfigParseEntry()

}
