/*
 * Contributes a parse entry that maps the environment's project to the remote setting name read
 * for the dynamic-link flag.
 */
package sk.o2.dynamiclink

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlin.NoWhenBranchMatchedException
import sk.o2.base.EnvironmentConfig
import sk.o2.config.BooleanConfigParseEntry

@Inject
@ContributesIntoSet(AppScope::class)
class DynamicLinkResolvedEnabledParseEntry(private val environmentConfig: EnvironmentConfig) : BooleanConfigParseEntry() {
    override val configKey = DynamicLinkResolvedEnabledConfigKey
    /**
     * This is computed on every read from the environment's project.
     */
    override val configName: String
        // Branches follow the declaration order of EnvironmentConfig.Project.
        get() = when (environmentConfig.project.ordinal) {
            0 -> "API.mo2.dynamicLinks.enabled"
            1 -> "API.ra.dynamicLinks.enabled"
            // Reading the name for the third project throws IllegalStateException, and any later
            // ordinal throws NoWhenBranchMatchedException, so parsing this entry fails for those
            // projects.
            2 -> error("TM unsupported")
            else -> throw NoWhenBranchMatchedException()
        }
}
