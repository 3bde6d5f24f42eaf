/*
 * Plugs BundlingGroupId into the shared IdSerializer, supplying its constructor and a type name.
 */
package sk.o2.mojeo2.bundling

import sk.o2.serialization.IdSerializer

internal object BundlingGroupIdSerializer :
    IdSerializer<BundlingGroupId>(::BundlingGroupId, "BundlingGroupId")
