/*
 * Domain model of a story: each is either General or Nbo, both carrying a media type and an
 * optional action. Image and Lottie point to a local path, while video points to a remote URL.
 */
package sk.o2.stories

import sk.o2.nbo.NboAnswerId
import sk.o2.url.Url

sealed class Story {

    sealed class MediaType {
        data class Image(val path: String) : MediaType()
        data class Lottie(val path: String) : MediaType()
        data class Video(val url: Url) : MediaType()
    }

    data class General(
        val mediaType: MediaType,
        val action: Action.General?,
    ) : Story()

    data class Nbo(
        val mediaType: MediaType,
        val action: Action.Nbo?,
    ) : Story()

    /**
     * Separate General and Nbo action hierarchies stop one story kind from holding the other
     * kind's actions.
     */
    sealed class Action {

        sealed class General : Action() {
            data class Browser(val url: Url) : General()
            data class Deeplink(val deeplink: String) : General()
        }

        sealed class Nbo : Action() {
            data class Answers(val answers: List<NboAnswerId>) : Nbo()
            data object Detail : Nbo()
        }
    }
}
