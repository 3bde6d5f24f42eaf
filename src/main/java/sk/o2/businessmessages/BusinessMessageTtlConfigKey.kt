/*
 * Config key for how long business messages are kept, in milliseconds; raw text that is not a long
 * parses to null, and the default is 180 days.
 */
package sk.o2.businessmessages

import sk.o2.config.ConfigKey

public object BusinessMessageTtlConfigKey : ConfigKey<Long> {

    override val key: String = "business_message_delete_config_key"

    override fun parseValue(raw: String): Long? = raw.toLongOrNull()

    override val defaultValue: Long = 15_552_000_000 // 180 day in milliseconds
}
