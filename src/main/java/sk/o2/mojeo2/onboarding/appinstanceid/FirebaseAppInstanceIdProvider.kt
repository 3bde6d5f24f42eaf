/*
 * Declares a suspending lookup of the Firebase app instance id, which may be null.
 */
package sk.o2.mojeo2.onboarding.appinstanceid

internal interface FirebaseAppInstanceIdProvider {

    suspend fun getAppInstanceId(): String?
}
