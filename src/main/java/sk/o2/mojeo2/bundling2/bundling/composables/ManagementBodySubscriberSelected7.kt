/*
 * Declares a private SubscriberId callback whose empty body discards its argument.
 */
package sk.o2.mojeo2.bundling2.bundling.composables

import sk.o2.subscriber.SubscriberId

private val ManagementBodySubscriberSelected7: (SubscriberId) -> Unit = {}
