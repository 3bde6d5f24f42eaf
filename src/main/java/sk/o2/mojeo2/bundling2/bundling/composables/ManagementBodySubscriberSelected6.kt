/*
 * Holds a private lambda that accepts a SubscriberId and ignores it.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import sk.o2.subscriber.SubscriberId

private val ManagementBodySubscriberSelected6: (SubscriberId) -> Unit = {}
