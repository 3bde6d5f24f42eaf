/*
 * RoleChecker that reports the role as not granted, emitting false once.
 */
package sk.o2.callblocker

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class IneligibleRoleChecker : RoleChecker {
    override fun observeRoleGranted(): Flow<Boolean> {
        return flowOf(false)
    }
}
