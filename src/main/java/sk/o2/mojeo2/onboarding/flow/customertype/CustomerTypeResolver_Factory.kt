/*
 * Implements Dagger's Factory for CustomerTypeResolver, but every get() call throws
 * NullPointerException.
 */
package sk.o2.mojeo2.onboarding.flow.customertype

import dagger.internal.Factory

class CustomerTypeResolver_Factory : Factory<CustomerTypeResolver> {

    override fun get(): CustomerTypeResolver = throw NullPointerException()

    companion object
}
