/*
 * Resolves texts so that database overrides, matched by resource entry name, win over the app's
 * string resources. setup starts a collector on the IO scope that reloads the volatile override
 * map on each language status event. Lookups before the first load, or when the query yields no
 * row, use local resources. Overrides that fail to format are logged and also fall back.
 */
package sk.o2.text

import androidx.annotation.StringRes
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import sk.o2.dispatcherprovider.DispatcherProvider
import sk.o2.language.LanguageResolver
import sk.o2.scoped.BaseScoped

internal class TextsImpl(
    provider: DispatcherProvider,
    private val localTexts: LocalTexts,
    private val textsDao: TextsDao,
    private val languageResolver: LanguageResolver,
) : BaseScoped(provider.io), Texts.Impl {
    // Texts from the database keyed by resource entry name; they take precedence over local resources.
    @Volatile
    private var textOverrides: Map<String, String>? = null
    override fun formatTwoArgs(@StringRes id: Int, arg1: String, arg2: String): String {
        val resourceName = localTexts.getResourceName(id)
        val textOverride = textOverrides?.get(resourceName)
        if (textOverride != null) {
            // Take an override "%d items" formatted with String arguments: it throws
            // IllegalFormatConversionException, tryFormatTextOverride returns null, and the local
            // resource is formatted instead.
            tryFormatTextOverride(textOverride, arg1, arg2)?.let { return it }
        }
        return localTexts.formatTwoArgs(id, arg1, arg2)
    }

    override fun formatOneArg(@StringRes id: Int, arg: String): String {
        val resourceName = localTexts.getResourceName(id)
        val textOverride = textOverrides?.get(resourceName)
        if (textOverride != null) {
            tryFormatTextOverride(textOverride, arg)?.let { return it }
        }
        return localTexts.formatOneArg(id, arg)
    }

    override fun get(@StringRes id: Int): String {
        val resourceName = localTexts.getResourceName(id)
        val textOverride = textOverrides?.get(resourceName)
        // Unformatted text still turns %% into %, so "50%% off" reads "50% off" whether it comes
        // from an override or a resource.
        return (textOverride ?: localTexts[id]).replaceDoublePercentages()
    }

    override fun formatThreeArgs(arg1: String, @StringRes id: Int, arg2: String, arg3: String): String {
        val resourceName = localTexts.getResourceName(id)
        val textOverride = textOverrides?.get(resourceName)
        if (textOverride != null) {
            tryFormatTextOverride(textOverride, arg1, arg2, arg3)?.let { return it }
        }
        return localTexts.formatThreeArgs(arg1, id, arg2, arg3)
    }

    override fun setup() {
        scope.launch {
            languageResolver.statusEvents
                .flatMapLatest { textsDao.textsQueries.texts().asFlow().mapToOneOrNull(textsDao.dispatcherProvider.io) }
                .collect { textOverrides = it }
        }
    }
}
