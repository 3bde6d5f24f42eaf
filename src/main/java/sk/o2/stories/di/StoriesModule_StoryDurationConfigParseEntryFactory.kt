/*
 * A stateless singleton factory that returns a new StoryDurationConfigParseEntry, typed as a
 * ConfigParseEntry, on every get().
 */
package sk.o2.stories.di

import dagger.internal.Factory
import sk.o2.config.ConfigParseEntry
import sk.o2.stories.StoryDurationConfigParseEntry

public object StoriesModule_StoryDurationConfigParseEntryFactory : Factory<ConfigParseEntry> {
  override fun get(): ConfigParseEntry = StoryDurationConfigParseEntry()
}
