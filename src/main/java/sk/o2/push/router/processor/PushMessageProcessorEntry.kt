/*
 * Pairs a message KClass with a processor typed for it, and T forces the two to agree.
 */
package sk.o2.push.router.processor

import kotlin.reflect.KClass

class PushMessageProcessorEntry<T : PushMessage>(
    val messageClass: KClass<T>,
    val processor: PushMessageProcessor<T>
)
