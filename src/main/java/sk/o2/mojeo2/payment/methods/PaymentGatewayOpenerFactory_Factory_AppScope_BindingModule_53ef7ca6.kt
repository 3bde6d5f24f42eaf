/*
 * Declares no members; its annotations mark PaymentGatewayOpenerFactory as a single binding
 * (isMultibinding = false) with rank Int.MIN_VALUE. They also merge the module into AppScope
 * components.
 */
package sk.o2.mojeo2.payment.methods

import com.squareup.anvil.annotations.ContributesTo
import com.squareup.anvil.annotations.internal.InternalBindingMarker
import sk.o2.base.di.AppScope

/**
 * Generated binding module for sk.o2.mojeo2.payment.methods.PaymentGatewayOpenerFactory
 */
@dagger.Module
@InternalBindingMarker(
  isMultibinding = false,
  originClass = PaymentGatewayOpenerFactory::class,
  rank = -2147483648,
)
@ContributesTo(scope = AppScope::class)
public interface PaymentGatewayOpenerFactory_Factory_AppScope_BindingModule_53ef7ca6
