/*
 * Dashboard item with two processing flags; its key is a fixed string.
 */
package sk.o2.mojeo2.dashboard

internal data class DraraTecAdditionalVoiceAndMessagesCreditTopUpItem(
    val isTopUpProcessing: Boolean,
    val isGlobalProcessing: Boolean,
) : Item() {
    override fun key(): String = "kid_sim_voice_messages_credit_topup"
}
