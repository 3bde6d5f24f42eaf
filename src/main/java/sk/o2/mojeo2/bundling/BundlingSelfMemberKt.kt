/*
 * Wraps the first member whose ID matches the loaded subscriber, or returns null when none
 * matches.
 */
package sk.o2.mojeo2.bundling

import sk.o2.mojeo2.subscriber.LoadedSubscriber

public fun List<Bundling.Member>.findSelfMember(loadedSubscriber: LoadedSubscriber): BundlingSelfMember? {
    val selfMember = find { it.subscriberId == loadedSubscriber.id } ?: return null

    return BundlingSelfMember(
        member = selfMember,
        loadedSubscriber = loadedSubscriber,
    )
}
