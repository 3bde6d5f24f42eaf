/*
 * Builds a new OtpRepositoryImpl on each get call from whatever the held OtpApiClientImpl_Factory
 * returns, and caches no instance.
 */
package sk.o2.mojeo2.otp

import dagger.internal.Factory
import sk.o2.mojeo2.otp.remote.OtpApiClientImpl_Factory

public class OtpRepositoryImpl_Factory(
    public val apiClientProvider: OtpApiClientImpl_Factory,
) : Factory<OtpRepositoryImpl> {
    /**
     * The api client is fetched again on every call, so the repository only reuses a client if
     * that factory does.
     */
    override fun `get`(): OtpRepositoryImpl = OtpRepositoryImpl(apiClientProvider.get())

    public companion object
}
