/*
 * Implements Dagger's Factory interface for LastUsedPaymentMethodSaver, taking no constructor
 * dependencies and holding an empty companion object.
 */
package sk.o2.payment.lastusedmethod.di

import dagger.internal.Factory
import sk.o2.payment.lastusedmethod.LastUsedPaymentMethodSaver

public class LastUsedPaymentMethodModule_LastUsedPaymentMethodSaverFactory : Factory<LastUsedPaymentMethodSaver> {
    public override fun `get`(): LastUsedPaymentMethodSaver = throw NullPointerException()

    public companion object
}
