/*
 * Refreshes the locally stored config from the server in one suspend call.
 */
package sk.o2.config

public interface ConfigSyncRepository {
    public suspend fun syncConfig()
}
