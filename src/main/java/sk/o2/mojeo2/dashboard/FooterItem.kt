/*
 * Footer dashboard item holding a generation timestamp in milliseconds and a complex-syncing flag.
 */
package sk.o2.mojeo2.dashboard

data class FooterItem(
    val generatedTimestampMillis: Long,
    val complexSyncing: Boolean,
) : Item() {

    override fun key() = "footer"
}
