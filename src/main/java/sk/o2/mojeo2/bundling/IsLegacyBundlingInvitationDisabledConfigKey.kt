/*
 * Boolean config key is_bundling_invitation_disabled. It is false unless configured, and its raw
 * text is parsed with parseBoolean.
 */
package sk.o2.mojeo2.bundling

import sk.o2.base.ext.parseBoolean
import sk.o2.config.ConfigKey

object IsLegacyBundlingInvitationDisabledConfigKey : ConfigKey<Boolean> {
    override val key: String = "is_bundling_invitation_disabled"
    override val defaultValue: Boolean = false
    override fun parseValue(raw: String): Boolean = raw.parseBoolean()
}
