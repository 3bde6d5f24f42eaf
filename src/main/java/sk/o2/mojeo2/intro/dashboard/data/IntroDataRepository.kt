/*
 * Downloads the visitor dashboard configuration, converts it into IntroData and saves it with the
 * time of the sync. A single instance exists per app scope. sync does the network, mapping and
 * storing steps in that order. loadSyncTimestamp reads the saved time back.
 */
package sk.o2.mojeo2.intro.dashboard.data

import android.graphics.Color
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlin.time.Clock
import sk.o2.clock.toEpochMillis
import sk.o2.keyvaluestore.KeyValueStore
import sk.o2.sqldelight.DaoTransactor
import sk.o2.url.Url

@SingleIn(AppScope::class)
@Inject
class IntroDataRepository(
    private val apiClient: IntroDataApiClient,
    val keyValueStore: KeyValueStore,
    private val clock: Clock,
    private val daoTransactor: DaoTransactor,
) {

    /**
     * Any failure, such as an unknown button style or icon type, or a color string that
     * Color.parseColor rejects, throws before the store is touched. In that case the previously
     * saved data and timestamp stay as they were.
     */
    suspend fun sync() {
        val apiData = apiClient.getIntroData()
        val data = IntroData(
            heroBanners = apiData.heroBanners?.map {
                IntroData.HeroBanner(
                    image = Url(it.imageUrl),
                    description = it.description,
                    title = it.title,
                    button = it.button?.let { apiButton ->
                        IntroData.HeroBanner.Button(
                            title = apiButton.title,
                            url = apiButton.url,
                            style = when (apiButton.style) {
                                "primary" -> IntroData.HeroBanner.Button.Style.PRIMARY
                                "secondary" -> IntroData.HeroBanner.Button.Style.SECONDARY
                                else -> error("unknown style ${apiButton.style}")
                            },
                        )
                    }
                )
            } ?: emptyList(),
            campaignBanner = apiData.campaignBanner?.let {
                IntroData.CampaignBanner(
                    title = it.title,
                    description = it.description,
                    buttonUrl = it.url,
                    backgroundColors = it.background?.colors?.map { Color.parseColor(it) } ?: emptyList(),
                    backgroundImage = it.background?.imageUrl?.let { Url(it) },
                )
            },
            banners = apiData.banners?.map {
                IntroData.Banner(
                    title = it.title,
                    description = it.description,
                    iconColors = it.colors.map { Color.parseColor(it) },
                    iconType = when (it.iconType) {
                        "package" -> IntroData.Banner.IconType.PACKAGE
                        "document" -> IntroData.Banner.IconType.DOCUMENT
                        "network" -> IntroData.Banner.IconType.NETWORK
                        else -> error("unknown icon type ${it.iconType}")
                    },
                )
            } ?: emptyList(),
        )
        // Both writes run in one runInTransaction block, so the data and its timestamp are written
        // together.
        daoTransactor.runInTransaction {
            keyValueStore.putObject(KEY_DATA, data, IntroData.serializer())
            // Unlike putObject, putLong takes the value first and the key second.
            keyValueStore.putLong(clock.toEpochMillis(), KEY_SYNC_TIMESTAMP)
        }
    }

    /** When the data was last stored; 0 before the first sync. */
    fun loadSyncTimestamp(): Long = keyValueStore.getLong(KEY_SYNC_TIMESTAMP)
}

/**
 * These keys are shared between sync and loadSyncTimestamp, so renaming one would orphan data that
 * was stored earlier.
 */
private const val KEY_DATA = "config_visitor_dashboard"
private const val KEY_SYNC_TIMESTAMP = "config_visitor_dashboard_sync_timestamp"
