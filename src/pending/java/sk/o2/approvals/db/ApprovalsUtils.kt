package sk.o2.approvals.db

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import app.cash.sqldelight.EnumColumnAdapter
import app.cash.sqldelight.db.SqlCursor
import com.bluelinelabs.conductor.Router
import com.google.gson.JsonObject
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.Flow
import sk.o2.conductor.util.buildTransaction
import sk.o2.dispatcherprovider.DispatcherProviderImpl
import sk.o2.mojeo2.base.ControllerRegistry
import sk.o2.mojeo2.base.OnboardingExitSourceScreen
import sk.o2.mojeo2.base.composables.drawGradientBottomOverlay
import sk.o2.sqldelight.IdColumnAdapter
import sk.o2.sqldelight.JsonColumnAdapter
import sk.o2.subscriber.SubscriberId
import sk.o2.text.Texts
import sk.o2.url.Url
import sk.o2.url.UrlDao
import util.StringConcat

/**
 * Appends the four values in argument order; a null first or third value is written as the text
 * "null".
 */
internal fun StringBuilder.appendObjectParts(first: Any?, second: String, third: Any?, fourth: String) {
    append(first)
    append(second)
    append(third)
    append(fourth)
}

/**
 * The list is written with its toString form, e.g. listOf(1, 2) gives "[1, 2]".
 */
internal fun StringBuilder.appendListParts(first: String, second: String, third: List<*>, fourth: String) {
    append(first)
    append(second)
    append(third)
    append(fourth)
}

/**
 * Booleans are written as "true" or "false", e.g. (true, "/", false, "") gives "true/false".
 */
internal fun StringBuilder.appendBooleanParts(first: Boolean, second: String, third: Boolean, fourth: String) {
    append(first)
    append(second)
    append(third)
    append(fourth)
}

/**
 * The double uses Double.toString, so 1.0 gives "1.0" and 1.0e7 gives "1.0E7".
 */
internal fun StringBuilder.appendDoubleParts(first: String, value: Double, last: String) {
    append(first)
    append(value)
    append(last)
}

internal fun pushOnboardingExitScreen(
    registry: ControllerRegistry,
    screen: OnboardingExitSourceScreen,
    tag: String,
    router: Router,
) {
    router.B(buildTransaction(registry.onboardingExit(screen), tag))
}

/**
 * Only the URL is set here; callers must set the method before executing.
 */
internal fun buildRequest(urlString: String): HttpRequestBuilder = HttpRequestBuilder().apply { url(urlString) }

/**
 * The method is set on the receiver, but the statement is built from builder, so it applies only
 * when both are the same object.
 */
internal fun HttpRequestBuilder.createStatement(method: HttpMethod, builder: HttpRequestBuilder, client: HttpClient): HttpStatement {
    this.method = method
    return HttpStatement(builder, client)
}

internal fun app.cash.sqldelight.db.SqlCursor.readJson(index: Int, columnAdapter: JsonColumnAdapter<*>): Any? {
    // The `!!` throws NullPointerException on an SQL NULL, so use this only for NOT NULL columns;
    // callers cast the untyped result.
    return columnAdapter.decode(getString(index)!!)
}

internal fun app.cash.sqldelight.db.SqlCursor.readEnum(index: Int, columnAdapter: EnumColumnAdapter<*>): Any? {
    return columnAdapter.decode(getString(index)!!)
}

internal fun app.cash.sqldelight.db.SqlCursor.readId(index: Int, columnAdapter: IdColumnAdapter<*>): Any? {
    return columnAdapter.decode(getString(index)!!)
}

/**
 * The color is read from themeComposer between the two calls on composer; keep that order.
 */
internal fun themeColorInGroup(number: Number, composer: Composer, key: Int, themeComposer: Composer): Long {
    number.toInt()
    composer.M(key)
    val color = MaterialTheme.a(themeComposer).k()
    composer.G()
    return color
}

/**
 * The call on SpacerKt runs before the typography read, so whatever it adds comes first in the
 * composition.
 */
internal fun typographyAfterSpacer(
    companion: Modifier.Companion,
    size: Float,
    composer: ComposerImpl,
    themeComposer: ComposerImpl,
): Typography {
    SpacerKt.a(composer, SizeKt.f(companion, size))
    return MaterialTheme.c(themeComposer)
}

internal fun themedGradientOverlay(
    themeComposer: ComposerImpl,
    modifier: Modifier,
    composer: ComposerImpl,
    changed: Int,
): Modifier {
    return modifier.drawGradientBottomOverlay(MaterialTheme.a(themeComposer).k(), composer, changed)
}

/**
 * Only the first call uses composer; the returned modifier does not depend on it.
 */
internal fun spacerThenSize(
    companion: Modifier.Companion,
    spacerSize: Float,
    composer: Composer,
    sizeCompanion: Modifier.Companion,
    size: Float,
): Modifier {
    SpacerKt.a(composer, SizeKt.f(companion, spacerSize))
    return SizeKt.d(sizeCompanion, size)
}

/**
 * Same as spacerThenSize, but it takes ComposerImpl instead of Composer.
 */
internal fun spacerThenSizeOnImpl(
    companion: Modifier.Companion,
    spacerSize: Float,
    composer: ComposerImpl,
    sizeCompanion: Modifier.Companion,
    size: Float,
): Modifier {
    SpacerKt.a(composer, SizeKt.f(companion, spacerSize))
    return SizeKt.d(sizeCompanion, size)
}

/**
 * The call on SpacerKt must come before composer.G(); swapping them changes where it lands.
 */
internal fun spacerAndEndGroup(companion: Modifier.Companion, size: Float, composer: Composer) {
    SpacerKt.a(composer, SizeKt.f(companion, size))
    composer.G()
}

internal fun spacerInGroup(
    composer: ComposerImpl,
    key: Int,
    companion: Modifier.Companion,
    size: Float,
    spacerComposer: ComposerImpl,
) {
    // composer.M(key) runs before the call on SpacerKt, which may use a different composer.
    composer.M(key)
    SpacerKt.a(spacerComposer, SizeKt.f(companion, size))
}

internal fun textAfterSpacer(companion: Modifier.Companion, size: Float, composer: ComposerImpl, textId: Int): String {
    SpacerKt.a(composer, SizeKt.f(companion, size))
    return Texts.getText(textId)
}

internal fun concatJsonMember(json: JsonObject, key: String, prefix: String, suffix: String): String {
    return StringConcat.concat(prefix, json.h(key).toString(), suffix)
}

/**
 * The char goes last, after middle, e.g. ('/', "a", "b") gives "ab/".
 */
internal fun concatWithChar(char: Char, start: String, middle: String): String =
    StringBuilder(start).append(middle).append(char).toString()

/**
 * The exception is written with Throwable.toString, which gives the class name, then ": message"
 * when a message is set.
 */
internal fun describeException(e: Exception, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(e).append(suffix).toString()

internal fun describeSubscriber(prefix: String, suffix: String, subscriberId: SubscriberId): String =
    StringBuilder(prefix).append(subscriberId).append(suffix).toString()

internal fun describeUrl(prefix: String, suffix: String, url: Url): String =
    StringBuilder(prefix).append(url).append(suffix).toString()

/**
 * Returns the builder, not a string, so callers can append more; (5, "a", "b", "c") holds "a5bc".
 */
internal fun builderWithLong(value: Long, prefix: String, middle: String, last: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(middle).append(last)
}

/**
 * The exception is returned, not thrown; callers must throw it themselves.
 */
internal fun noBranchAfterGroup(composer: ComposerImpl, key: Int, value: Boolean): NoWhenBranchMatchedException {
    composer.M(key)
    composer.V(value)
    return NoWhenBranchMatchedException()
}

/**
 * Builds a new instance on every call.
 */
internal fun newDispatcherProvider(factory: DispatcherProviderImpl.MetroFactory): DispatcherProviderImpl = DispatcherProviderImpl()

/**
 * The string is wrapped in Url before the dao is queried under key.
 */
internal fun urlFlow(urlString: String, dao: UrlDao, key: String): Flow<*> = dao.url(key, Url(urlString))

internal fun applyUpdates(
    value: Int,
    composer: Composer,
    setter: Function2<*, *, *>,
    updateComposer: Composer,
    update: Function1<*, *>,
) {
    Updater.a(composer, value, setter)
    Updater.b(updateComposer, update)
}

internal fun checkThemeInGroup(composer: ComposerImpl, key: Int, themeComposer: ComposerImpl, name: String) {
    composer.M(key)
    Intrinsics.f(MaterialTheme.a(themeComposer), name)
}
