@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package sk.o2.stories

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Creates the enum serializer for [ApiStoryMediaType] from its serial name and constants.
 */
internal object ApiStoryMediaTypeValues : () -> KSerializer<ApiStoryMediaType> {
  override
  /**
   * Each call builds a new serializer. Constants are matched by name, and an unknown name fails
   * decoding.
   */
  fun invoke(): KSerializer<ApiStoryMediaType> =
      createSimpleEnumSerializer("sk.o2.stories.ApiStoryMediaType", ApiStoryMediaType.values())
}
