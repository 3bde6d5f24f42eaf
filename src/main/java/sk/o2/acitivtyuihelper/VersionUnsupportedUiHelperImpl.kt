/*
 * Turns the injected Boolean stream into a plain signal: false values are dropped and each true
 * passes on as Unit, so repeated true values emit repeatedly.
 */
package sk.o2.acitivtyuihelper

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import sk.o2.activityuihelper.VersionUnsupportedUiHelper

/**
 * Contributed to the AppScope graph as the VersionUnsupportedUiHelper binding, with its Boolean
 * flow supplied by injection.
 */
@ContributesBinding(AppScope::class)
class VersionUnsupportedUiHelperImpl @Inject constructor(
    private val versionUnsupportedFlow: Flow<Boolean>,
) : VersionUnsupportedUiHelper {

    // Emits once each time the running version is reported as unsupported.
    override fun unsupportedVersion(): Flow<Unit> =
        versionUnsupportedFlow
            .filter { it }
            .map { }
}
