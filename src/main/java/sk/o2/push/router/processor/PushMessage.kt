/*
 * Abstract base that bounds T in PushMessageProcessor and PushMessageProcessorEntry.
 */
package sk.o2.push.router.processor

abstract class PushMessage
