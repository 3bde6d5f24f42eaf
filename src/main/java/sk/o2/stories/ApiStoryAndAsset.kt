package sk.o2.stories

import sk.o2.url.Url

/**
 * Relation of story and asset pre-fetched by client.
 *
 * Local media stories take [Asset.Local], all others take [Asset.Remote].
 */
data class ApiStoryAndAsset(
    val story: ApiStory,
    val asset: Asset,
) {
    init {
        // Throws IllegalArgumentException when a story and asset are paired wrongly, so every
        // instance links local media with Local and everything else with Remote.
        require(
            story.isLocalMedia() && asset is Asset.Local
                || !story.isLocalMedia() && asset is Asset.Remote,
        ) { "Invalid combination of media type '${story.mediaType}' and prefetched asset type '${asset::class.simpleName}'." }
    }

    sealed class Asset {
        /** Path to already downloaded media */
        data class Local(val path: String) : Asset()

        /** URL of media to be downloaded */
        data class Remote(val url: Url) : Asset()
    }
}
