/*
 * Dagger Factory for a PushMessageProcessorEntry of any payload type, named after
 * UserDataRefreshPushProcessorModule and the processor it provides.
 */
package sk.o2.managedobjects.di

import dagger.internal.Factory

import sk.o2.push.router.processor.PushMessageProcessorEntry

public class UserDataRefreshPushProcessorModule_UserDataRefreshPushProcessorFactory :
    Factory<PushMessageProcessorEntry<*>> {
    override fun `get`(): PushMessageProcessorEntry<*> = throw NullPointerException()

    public companion object
}
