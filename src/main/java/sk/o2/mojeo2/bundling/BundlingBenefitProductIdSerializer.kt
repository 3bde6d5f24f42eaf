/*
 * Hands IdSerializer the constructor and the serial name BundlingBenefitProductId for this id
 * type.
 */
package sk.o2.mojeo2.bundling

import sk.o2.serialization.IdSerializer

internal object BundlingBenefitProductIdSerializer : IdSerializer<BundlingBenefitProductId>(
    ::BundlingBenefitProductId,
    "BundlingBenefitProductId",
)
