package sk.o2.mojeo2.other.consent.partners

import sk.o2.approvals.Channel

/**
 * Forwards a (isOn, uiText) toggle to [callback] together with the fixed [channel] and [sourceName].
 */
class ChannelToggleListener(
    private val callback: (Channel, Boolean, String, String) -> Unit,
    private val sourceName: String,
    private val channel: Channel,
) : (Boolean, String) -> Unit {
    override fun invoke(isOn: Boolean, uiText: String) {
        // Argument order differs from invoke: channel comes first, and sourceName comes before
        // uiText.
        callback(channel, isOn, sourceName, uiText)
    }
}
