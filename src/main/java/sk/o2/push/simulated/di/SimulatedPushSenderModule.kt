/*
 * Contributes a Dagger module to AppScope that supplies SimulatedPushSender by building
 * SimulatedPushSenderImpl around the injected Context.
 */
package sk.o2.push.simulated.di

import android.content.Context
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import sk.o2.base.di.AppScope
import sk.o2.push.simulated.SimulatedPushSender
import sk.o2.push.simulated.SimulatedPushSenderImpl

@ContributesTo(AppScope::class)
@Module
class SimulatedPushSenderModule {
    /**
     * No scope annotation, so each request for SimulatedPushSender builds a new instance.
     */
    @Provides
    fun simulatedPushSender(context: Context): SimulatedPushSender {
        return SimulatedPushSenderImpl(context)
    }
}
