package sk.o2.stories

import io.ktor.utils.io.ByteReadChannel
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sk.o2.device.DeviceMetadataProvider
import sk.o2.nbo.NboAnswerId
import sk.o2.sqldelight.DaoTransactor
import sk.o2.stories.prefetch.StoriesAssetsFolderProvider
import sk.o2.stories.prefetch.StoriesAssetsPrefetcher
import sk.o2.url.Url

class StoriesHelperTest {
    private val folder: File = Files.createTempDirectory("stories").toFile()
    private var appVersion = 40L
    private var update = UpdateBatch(listOf(video("update")), UpdateBatch.ValidFrom(android = 42))
    private val downloads = mutableListOf<String>()

    private val apiClient = object : StoriesApiClient {
        override suspend fun storiesById(id: String) = StoryBatch(emptyList())
        override suspend fun downloadStoryAsset(id: String): ByteReadChannel {
            downloads += id
            return ByteReadChannel("image of $id".encodeToByteArray())
        }
        override suspend fun updateStories() = update
        override suspend fun initialStories() = InitialBatch(listOf(
            ApiGeneralStory("https://cdn/welcome.png", ApiStoryMediaType.IMAGE, ApiDeeplinkStoryAction("packages")),
            ApiNboStory("https://cdn/offer.mp4", ApiStoryMediaType.VIDEO, ApiNboAnswersStoryAction(listOf("Agrees with Offer"))),
        ))
    }
    private val dao = object : StoriesDao {
        var batchId: String? = null
        var version = 0L
        override fun setLastBatchId(batchId: String) { this.batchId = batchId }
        override fun getLastBatchId() = batchId
        override fun getCheckedInVersion() = version
        override fun setCheckedInVersion(version: Long) { this.version = version }
    }
    private val device = object : DeviceMetadataProvider {
        override fun getSdkVersion() = 35
        override fun getAppVersionName() = "1.0"
        override fun getDeviceHeaders() = emptyMap<String, String>()
        override fun getPackageName() = "app"
        override fun getAppVersionCode() = appVersion
        override fun checkModelPresent() = Unit
        override fun checkManufacturerPresent() = Unit
    }
    private val transactor = object : DaoTransactor {
        override fun <T> runInTransaction(body: () -> T): T = body()
    }
    private val helper = StoriesHelper(
        apiClient, dao, device,
        StoriesAssetsPrefetcher(apiClient, object : StoriesAssetsFolderProvider { override fun get() = folder }),
        transactor,
    )

    @Test
    fun firstRunShowsTheInitialBatchInOrderWithImagesPrefetchedAndVideosStreamed() = runBlocking {
        val stories = helper.checkStories()!!

        assertEquals("initial", stories.id)
        assertEquals(40L, stories.checkedInVersion)
        val general = stories.stories[0] as Story.General
        val imagePath = (general.mediaType as Story.MediaType.Image).path
        assertTrue(File(imagePath).readText() == "image of https://cdn/welcome.png")
        assertEquals(Story.Action.General.Deeplink("packages"), general.action)
        val nbo = stories.stories[1] as Story.Nbo
        assertEquals(Story.MediaType.Video(Url("https://cdn/offer.mp4")), nbo.mediaType)
        assertEquals(Story.Action.Nbo.Answers(listOf(NboAnswerId("Agrees with Offer"))), nbo.action)
        // Only the image is downloaded ahead.
        assertEquals(listOf("https://cdn/welcome.png"), downloads)
    }

    @Test
    fun seenStoriesAreNotOfferedAgainUntilANewBatchIsValidForTheAppVersion() = runBlocking {
        val initial = helper.checkStories()!!
        transactor.runInTransaction(StorySelectionAction(helper, initial.checkedInVersion, initial.id))
        assertNull(helper.checkStories())

        // A newer app that the update batch is not valid for yet sees nothing, and is asked again.
        appVersion = 41
        assertNull(helper.checkStories())
        assertEquals(40L, dao.version)

        appVersion = 42
        val updated = helper.checkStories()!!
        assertEquals("42", updated.id)
        transactor.runInTransaction(StorySelectionAction(helper, updated.checkedInVersion, updated.id))

        // The same batch after another app update only moves the checked-in version.
        appVersion = 43
        assertNull(helper.checkStories())
        assertEquals(43L, dao.version)
        assertEquals("42", dao.batchId)
    }

    private fun video(name: String) = ApiGeneralStory("https://cdn/$name.mp4", ApiStoryMediaType.VIDEO, null)
}
