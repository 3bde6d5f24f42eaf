package sk.o2.approvals.db

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlinx.coroutines.flow.Flow
import sk.o2.mojeo2.base.composables.drawGradientBottomOverlay
import sk.o2.url.Url
import sk.o2.url.UrlDao

/**
 * Helpers shared by the screens, mappers and clients of many parts: column reads of SQLDelight
 * cursors, request statements, url flows, and the steps of composable layouts that are written
 * against an explicit [Composer].
 */
object ApprovalsUtils {

    // region cursor columns

    /** Decodes the NOT NULL text column [index] through [adapter]. */
    @JvmStatic
    fun <T : Any> readIdColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, String>): T =
        adapter.decode(cursor.getString(index)!!)

    /** Decodes the text column [index] through [adapter]; an SQL NULL gives null. */
    @JvmStatic
    fun <T : Any> readOptionalColumn(cursor: SqlCursor, index: Int, adapter: ColumnAdapter<T, String>): T? =
        cursor.getString(index)?.let(adapter::decode)

    // endregion

    // region requests and urls

    /** A GET-ready request builder aimed at [urlString]; callers add headers and parameters. */
    @JvmStatic
    fun buildRequest(urlString: String): HttpRequestBuilder = HttpRequestBuilder().apply { url(urlString) }

    /** Sets [method] on the receiver and builds the statement from [builder] (the same request). */
    @JvmStatic
    fun createStatement(
        request: HttpRequestBuilder,
        method: HttpMethod,
        builder: HttpRequestBuilder,
        client: HttpClient,
    ): HttpStatement {
        request.method = method
        return HttpStatement(builder, client)
    }

    /** The stored url under [key], or [defaultUrl] while none is stored. */
    @JvmStatic
    fun createUrlFlow(defaultUrl: String, dao: UrlDao, key: String): Flow<Url> = dao.url(key, Url(defaultUrl))

    // endregion

    // region layout nodes

    /** Sets the composite key hash of a new layout node and checks the node on every update. */
    @JvmStatic
    fun <T> updateComposable(
        keyHash: Int,
        composer: Composer,
        setKeyHash: Function2<T, Int, Unit>,
        nodeComposer: Composer,
        reconcile: Function1<T, Unit>,
    ) {
        Updater<T>(composer).init(keyHash, setKeyHash)
        Updater<T>(nodeComposer).reconcile(reconcile)
    }

    // endregion

    // region spacers

    /** A spacer of [size] height. */
    @Composable
    fun verticalSpacer(modifier: Modifier, size: Dp) {
        Spacer(modifier.height(size))
    }

    /** [verticalSpacer] for callers that pass their [Composer] explicitly. */
    @JvmStatic
    @JvmName("verticalSpacer")
    fun verticalSpacer(modifier: Modifier, size: Dp, composer: Composer) {
        composer.compose { Spacer(modifier.height(size)) }
    }

    /** The spacer, then the end of the replace group the caller opened for it. */
    @JvmStatic
    @JvmName("spacerAndEndGroup")
    fun spacerAndEndGroup(modifier: Modifier, size: Dp, composer: Composer) {
        verticalSpacer(modifier, size, composer)
        composer.endReplaceGroup()
    }

    /** A spacer of [spacerSize] height, then a modifier filling [fraction] of the width. */
    @JvmStatic
    @JvmName("spacerThenFillMaxWidth")
    fun spacerThenFillMaxWidth(
        spacerModifier: Modifier,
        spacerSize: Dp,
        composer: Composer,
        modifier: Modifier,
        fraction: Float,
    ): Modifier {
        verticalSpacer(spacerModifier, spacerSize, composer)
        return modifier.fillMaxWidth(fraction)
    }

    /** A spacer of [spacerSize] height, then the theme's typography. */
    @JvmStatic
    @JvmName("resolveTypography")
    fun resolveTypography(
        spacerModifier: Modifier,
        spacerSize: Dp,
        composer: Composer,
        themeComposer: Composer,
    ): Typography {
        verticalSpacer(spacerModifier, spacerSize, composer)
        return themeComposer.compose { MaterialTheme.typography }
    }

    // endregion

    // region theme

    /** [modifier] with the bottom half faded into the theme background. */
    @JvmStatic
    fun composedModifier(themeComposer: Composer, modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val background = themeComposer.compose { MaterialTheme.colors.background }
        return composer.compose { modifier.drawGradientBottomOverlay(background) }
    }

    /** The packed value of the theme background, read in a replace group keyed [key]. */
    @JvmStatic
    fun getThemeColorValue(changed: Int, composer: Composer, key: Int, themeComposer: Composer): Long {
        composer.startReplaceGroup(key)
        val color = themeComposer.compose { MaterialTheme.colors.background }
        composer.endReplaceGroup()
        return color.value.toLong()
    }

    /** The theme background, read in a replace group keyed [key]. */
    @JvmStatic
    fun readColor(changed: Int, composer: Composer, key: Int, themeComposer: Composer): Color =
        Color(getThemeColorValue(changed, composer, key, themeComposer).toULong())

    // endregion

    /** Runs [content] in the caller's composition through [this] composer. */
    @Suppress("UNCHECKED_CAST")
    private fun <R> Composer.compose(content: @Composable () -> R): R =
        (content as (Composer, Int) -> R).invoke(this, 0)
}
