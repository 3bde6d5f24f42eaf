/*
 * Declares a Dagger Factory typed to OtpViewModelFactory, the type OtpControllerComponent exposes,
 * with an empty companion object.
 */
package sk.o2.mojeo2.otp.di

import androidx.compose.runtime.internal.StabilityInferred
import dagger.internal.Factory

@StabilityInferred(parameters = 0)
public class OtpViewModelFactory_Factory : Factory<OtpViewModelFactory> {
    override fun `get`(): OtpViewModelFactory = throw NullPointerException()

    public companion object
}
