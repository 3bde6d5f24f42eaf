/*
 * Names the intro data TTL setting that the syncer and the parse entry both use.
 */
package sk.o2.mojeo2.intro.dashboard.data

import sk.o2.config.TtlConfigKey

object IntroDataTtlConfigKey : TtlConfigKey(){
    override val key: String get() = "intro_data_ttl"
}
