/*
 * Empty Dagger module that Anvil contributes to the CustomerScope component rather than AppScope,
 * marked as a single binding, not a multibinding, whose origin is SmartIdFlowLauncherFactoryImpl,
 * at rank -2147483648.
 */
package sk.o2.auth.uiflow.smartid

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import dagger.Module
import sk.o2.base.di.CustomerScope

@ContributesTo(scope = CustomerScope::class)
@InternalBindingMarker(
  isMultibinding = false,
  originClass = SmartIdFlowLauncherFactoryImpl::class,
  rank = -2147483648,
)
@Module
public interface SmartIdFlowLauncherFactoryImpl_Factory_CustomerScope_BindingModule_c09cb581
