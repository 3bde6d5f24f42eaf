/*
 * Converts API stories, each paired with its prefetched asset, into domain Story values, keeping
 * input order and list size. The media type decides which asset variant is read: images and Lottie
 * take a local path, video takes a remote URL. The API story subtype then chooses General or Nbo
 * and maps that kind's optional action.
 */
package sk.o2.stories

import sk.o2.nbo.NboAnswerId
import sk.o2.url.Url

internal fun mapToStories(apiStoriesAndAssets: List<ApiStoryAndAsset>): ArrayList<Story> {
    return apiStoriesAndAssets.mapTo(ArrayList(apiStoriesAndAssets.size)) { (apiStory, asset) ->
        val mediaType = when (apiStory.mediaType) {
            // The cast throws ClassCastException if the paired asset is not Local; VIDEO instead
            // requires a Remote asset.
            ApiStoryMediaType.IMAGE -> Story.MediaType.Image(path = (asset as ApiStoryAndAsset.Asset.Local).path)
            ApiStoryMediaType.LOTTIE -> Story.MediaType.Lottie(path = (asset as ApiStoryAndAsset.Asset.Local).path)
            ApiStoryMediaType.VIDEO -> Story.MediaType.Video(url = (asset as ApiStoryAndAsset.Asset.Remote).url)
        }
        when (apiStory) {
            is ApiGeneralStory -> {
                val action = when (val action = apiStory.action) {
                    is ApiBrowserStoryAction -> Story.Action.General.Browser(url = Url(action.value))
                    is ApiDeeplinkStoryAction -> Story.Action.General.Deeplink(deeplink = action.value)
                    // A story without an action maps to a null action rather than failing.
                    null -> null
                }
                Story.General(
                    mediaType = mediaType,
                    action = action
                )
            }
            is ApiNboStory -> {
                val action = when (val action = apiStory.nboAction) {
                    is ApiNboAnswersStoryAction -> Story.Action.Nbo.Answers(answers = action.answers.mapTo(ArrayList(),::NboAnswerId))
                    ApiNboDetailStoryAction -> Story.Action.Nbo.Detail
                    null -> null
                }
                Story.Nbo(
                    mediaType = mediaType,
                    action = action
                )
            }
        }
    }
}
