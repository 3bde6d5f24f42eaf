/*
 * Serializes PromotionId through the shared IdSerializer and rebuilds decoded values with the
 * PromotionId constructor.
 */
package sk.o2.mojeo2.promotion

import sk.o2.serialization.IdSerializer

public object PromotionIdSerializer : IdSerializer<PromotionId>({ PromotionId(it) }, "PromotionId")
