/*
 * Maps the current project to the remote config name whose boolean value feeds
 * PmsEnabledConfigKey, and is contributed into the app-scoped set of config parse entries.
 */
package sk.o2.managedobjects

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesIntoSet
import dev.zacsweers.metro.Inject
import kotlin.NoWhenBranchMatchedException
import sk.o2.base.EnvironmentConfig
import sk.o2.config.BooleanConfigKey
import sk.o2.config.BooleanConfigParseEntry

@Inject
@ContributesIntoSet(AppScope::class)
class PmsEnabledParseEntry(private val environmentConfig: EnvironmentConfig) :
    BooleanConfigParseEntry() {
  override val configName: String
    get() =
        // Selected by the position of the project in EnvironmentConfig.Project
        when (environmentConfig.project.ordinal) {
          0 -> "API.mo2.pms.enabled"
          1 -> "API.ra.pms.enabled"
          2 -> "API.TM.pms.enabled"
          else -> throw NoWhenBranchMatchedException()
        }

  override val configKey: BooleanConfigKey
    get() = PmsEnabledConfigKey
}
