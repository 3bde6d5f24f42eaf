/*
 * Empty Dagger module that Anvil contributes to the AppScope component, marked as a single
 * binding, not a multibinding, whose origin is DynatraceLoginFlowLauncherLogger, at rank
 * -2147483648.
 */
package sk.o2.auth.uiflow.login

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.AppScope

@ContributesTo(scope = AppScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = DynatraceLoginFlowLauncherLogger::class,
  rank = -2147483648,
)
@Module
public interface DynatraceLoginFlowLauncherLogger_Logger_AppScope_BindingModule_6aa6b9f0
