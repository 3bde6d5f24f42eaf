/*
 * Declares a Dagger Factory whose product is a PushMessageProcessorEntry of any payload type, with
 * an empty companion.
 */
package sk.o2.mojeo2.velsario.di

import dagger.internal.Factory

import sk.o2.push.router.processor.PushMessageProcessorEntry

class VelsaRioAppModule_VelsaRioRefreshPushMessageProcessorFactory : Factory<PushMessageProcessorEntry<*>> 
{
    override fun get(): PushMessageProcessorEntry<*> = throw NullPointerException()
    
    companion object {
    }
}
