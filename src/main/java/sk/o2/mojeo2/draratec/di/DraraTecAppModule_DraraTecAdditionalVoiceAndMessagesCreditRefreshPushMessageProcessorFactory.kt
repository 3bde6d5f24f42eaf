/*
 * Declares a Dagger Factory for a push message processor entry; the star projection leaves the
 * entry's type argument unknown to callers.
 */
package sk.o2.mojeo2.draratec.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

class DraraTecAppModule_DraraTecAdditionalVoiceAndMessagesCreditRefreshPushMessageProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
    override fun get(): PushMessageProcessorEntry<*> {
        throw NullPointerException()
    }

    companion object
}
