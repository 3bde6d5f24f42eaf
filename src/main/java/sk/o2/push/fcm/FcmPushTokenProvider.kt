/*
 * Push token source that can also be asked to reload its token.
 */
package sk.o2.push.fcm

import sk.o2.push.token.PushTokenProvider

interface FcmPushTokenProvider : PushTokenProvider {
    suspend fun refresh()
}
