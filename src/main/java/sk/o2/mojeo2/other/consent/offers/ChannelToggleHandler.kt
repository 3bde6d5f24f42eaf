/*
 * Adapts a channel switch callback: maps a channel index to a Channel and forwards it with the
 * fixed setting key and UI text.
 */
package sk.o2.mojeo2.other.consent.offers

import sk.o2.approvals.Channel

class ChannelToggleHandler(
    private val action: (Channel, Boolean, String, String) -> Unit,
    private val settingKey: String,
    private val channelIndex: Int,
) : (Boolean, String) -> Unit {

    override fun invoke(isEnabled: Boolean, uiText: String) {
        // 0 = web, 1 = SMS, 2 = voice, anything else = e-mail
        val channel = when (channelIndex) {
            0 -> Channel.WEB
            1 -> Channel.SMS
            2 -> Channel.VOICE
            else -> Channel.EMAIL
        }
        // The state, key and text pass through unchanged; only the index is converted.
        action(channel, isEnabled, settingKey, uiText)
    }
}
