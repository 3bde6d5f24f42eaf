/*
 * Stateless singleton factory, where each get() builds a new StoryDurationConfigParseEntry without
 * dependencies.
 */
package sk.o2.stories

import dagger.internal.Factory

public object StoryDurationConfigParseEntry_Factory : Factory<StoryDurationConfigParseEntry> {
  override fun `get`(): StoryDurationConfigParseEntry = StoryDurationConfigParseEntry()
}
