/*
 * Builds the Tutela binding by taking dispatchers and context from their providers and wrapping
 * the SDK instance from TutelaSDKFactory in RealTutela.
 */
package sk.o2.networkbenchmarker.di

import android.content.Context
import com.tutelatechnologies.sdk.framework.TutelaSDK
import com.tutelatechnologies.sdk.framework.TutelaSDKFactory
import dagger.internal.Factory
import javax.inject.Provider
import sk.o2.base.DispatcherProvider
import sk.o2.base.EnvironmentConfig
import sk.o2.networkbenchmarker.tutela.RealTutela
import sk.o2.networkbenchmarker.tutela.Tutela

public class TutelaModule_TutelaFactory(
  private val dispatcherProvider: Provider<DispatcherProvider>,
  private val context: Provider<Context>,
) : Factory<Tutela> {
  /**
   * Each call resolves both providers again and constructs a new RealTutela, so any reuse of one
   * instance has to come from how this factory is scoped.
   */
  public override fun `get`(): Tutela {
    val dispatchers: DispatcherProvider = dispatcherProvider.get()
    val appContext: Context = context.get()
    sk.o2.base.EnvironmentConfigHolder.config
    val tutelaSdk: TutelaSDK = TutelaSDKFactory.getTheSDK()
    return RealTutela(dispatchers, appContext, tutelaSdk)
  }

  public companion object
}
