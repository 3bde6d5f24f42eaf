/*
 * A serializable story tagged GENERAL, pairing a media url and media type with an optional action;
 * equality compares all three fields, so two stories differ if any one differs.
 */
package sk.o2.stories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("GENERAL")
public class ApiGeneralStory(
    override val url: String,
    override val mediaType: ApiStoryMediaType,
    public val action: ApiStoryAction?
) : ApiStory() {
    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is ApiGeneralStory -> return false
            url != other.url -> return false
            mediaType != other.mediaType -> return false
            action != other.action -> return false

            else -> return true
        }
    }

    /**
     * Folds the three fields with multiplier 31 so that field order affects the hash; a null
     * action adds 0, leaving url and media type to decide it.
     */
    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + mediaType.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ApiGeneralStory(" +
            "url=$url, " +
            "mediaType=$mediaType, " +
            "action=$action" +
            ")"
    }
}
