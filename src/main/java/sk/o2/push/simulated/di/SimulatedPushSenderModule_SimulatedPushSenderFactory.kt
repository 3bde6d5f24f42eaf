/*
 * Factory that builds SimulatedPushSenderImpl on demand from a Context held by an InstanceFactory.
 */
package sk.o2.push.simulated.di

import android.content.Context
import androidx.work.WorkManager
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import sk.o2.push.simulated.SimulatedPushSender
import sk.o2.push.simulated.SimulatedPushSenderImpl

class SimulatedPushSenderModule_SimulatedPushSenderFactory(
  private val contextProvider: InstanceFactory<Context>
) : Factory<SimulatedPushSender> {
  /**
   * A new sender is created on every call, but the Context comes from one InstanceFactory, so all
   * senders share it.
   */
  override fun get(): SimulatedPushSender {
    return SimulatedPushSenderImpl(contextProvider.get())
  }
}
