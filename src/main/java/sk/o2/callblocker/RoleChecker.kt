/*
 * Reports, as a flow, whether the app holds the role the call blocker requests.
 */
package sk.o2.callblocker

import kotlinx.coroutines.flow.Flow

interface RoleChecker {
    fun observeRoleGranted(): Flow<Boolean>
}
