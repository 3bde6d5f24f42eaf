/*
 * An abstract PushMessage subtype with no members, extended by the message classes here that hold
 * a mutationId.
 */
package sk.o2.push.router.processor

abstract class CorrelatedMessage : PushMessage()
