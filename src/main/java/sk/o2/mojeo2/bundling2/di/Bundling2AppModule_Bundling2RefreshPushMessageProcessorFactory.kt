/*
 * Dagger Factory typed to PushMessageProcessorEntry that takes no inputs; get throws
 * NullPointerException on every call instead of returning an entry.
 */
package sk.o2.mojeo2.bundling2.di

import dagger.internal.Factory
import sk.o2.push.router.processor.PushMessageProcessorEntry

class Bundling2AppModule_Bundling2RefreshPushMessageProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
    override fun get(): PushMessageProcessorEntry<*> {
        throw NullPointerException()
    }

    companion object
}
