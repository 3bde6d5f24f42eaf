/*
 * Declares the suspend call that fetches avatars as decoded ApiAvatar records.
 */
package sk.o2.mojeo2.bundling.remote

public interface BundlingAvatarApiClient {

    suspend fun getAvatars(): List<ApiAvatar>
}
