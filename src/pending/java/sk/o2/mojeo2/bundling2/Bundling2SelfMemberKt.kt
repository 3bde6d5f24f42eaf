/*
 * Finds the first member whose subscriberId matches the loaded subscriber and wraps it, or returns
 * null.
 */
package sk.o2.mojeo2.bundling2

import sk.o2.mojeo2.subscriber.LoadedSubscriber

public fun List<Bundling2.Member>.findSelfMember(loadedSubscriber: LoadedSubscriber):
    Bundling2SelfMember? {
    val member = find { it.subscriberId == loadedSubscriber.id } ?: return null
    return Bundling2SelfMember(member, loadedSubscriber)
}
