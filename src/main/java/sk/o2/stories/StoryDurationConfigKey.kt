/*
 * Config key for story duration in milliseconds, defaulting to eight seconds.
 */
package sk.o2.stories

import sk.o2.config.ConfigKey

object StoryDurationConfigKey : ConfigKey<Long> {

    override val key: String = "story_duration"

    override val defaultValue: Long = 8000

    override fun parseValue(value: String): Long? = value.toLongOrNull()
}
