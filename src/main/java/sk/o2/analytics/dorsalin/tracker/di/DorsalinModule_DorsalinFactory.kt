package sk.o2.analytics.dorsalin.tracker.di

import android.content.Context
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import sk.o2.analytics.dorsalin.tracker.Dorsalin
import sk.o2.analytics.dorsalin.tracker.RealDorsalin
import sk.o2.base.EnvironmentConfig

public class DorsalinModule_DorsalinFactory(
  private val contextProvider: InstanceFactory<Context>,
  private val environmentConfigProvider: InstanceFactory<EnvironmentConfig>
) : Factory<Dorsalin> {
  /**
   * Builds a new RealDorsalin on every call. The context is the same fixed instance each time.
   */
  public override fun `get`(): Dorsalin {
    val context = contextProvider.get()
    // The environment config is resolved but not passed on
    environmentConfigProvider.get()
    return RealDorsalin(context)
  }

  public companion object
}
