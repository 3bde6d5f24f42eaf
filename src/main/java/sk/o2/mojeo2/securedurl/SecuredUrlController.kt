/*
 * Hosts the secured URL screen: the destination is written into the argument bundle, rebuilt when
 * the view model is created, and then rendered as a loading screen. The secondary constructor
 * stores the destination kind as an enum ordinal, plus an optional query. createViewModel reads
 * both back and passes the destination to the view model. It also passes the graph-provided
 * dependencies, an intent helper that opens URLs in a viewer, and the controller itself as the
 * navigator.
 */
package sk.o2.mojeo2.securedurl

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import sk.o2.analytics.Analytics
import sk.o2.base.android.putEnum
import sk.o2.conductor.SystemBarStyle
import sk.o2.intent.ControllerIntentHelper
import sk.o2.mojeo2.base.ui.BaseComposeController
import sk.o2.mojeo2.securedurl.di.SecuredUrlControllerGraph

/** Opens an authorized URL for the given [SecuredUrlDestination]. */
class SecuredUrlController(bundle: Bundle) :
    BaseComposeController<SecuredUrlControllerGraph, SecuredUrlViewModel>(bundle), SecuredUrlNavigator,
    Analytics.TracksScreenView {

    override val parentGraphClass = SecuredUrlControllerGraph::class

    override val navigationBarStyle = SystemBarStyle.DARK

    override fun getScreenNameAndGroup() = Analytics.ScreenNameAndGroup("Autorizácia URL")

    /**
     * Each destination maps to exactly one stored type, and only O2Security also stores its query
     * string under a second key.
     */
    constructor(destination: SecuredUrlDestination) : this(
        Bundle().apply {
            when (destination) {
                SecuredUrlDestination.ChangePassword -> putEnum("key.type", InternalType.CHANGE_PASSWORD)
                SecuredUrlDestination.TrustedDevices -> putEnum("key.type", InternalType.TRUSTED_DEVICES)
                is SecuredUrlDestination.O2Security -> {
                    putEnum("key.type", InternalType.O2_SECURITY)
                    putString("key.query", destination.query)
                }
                SecuredUrlDestination.BillingInfo -> putEnum("key.type", InternalType.BILLING_INFO)
            }
        }
    )

    @Composable
    override fun SecuredUrlViewModel.renderScreen() = SecuredUrlScreen(this)

    /**
     * A stored ordinal of 2, for example, resolves to O2_SECURITY and yields an O2Security
     * destination carrying the saved query; with no stored type, creation fails with an error.
     */
    override fun createViewModel(graph: SecuredUrlControllerGraph, savedState: String?): SecuredUrlViewModel {
        // A negative value means no type was stored in the arguments
        val type = args.getInt("key.type", -1).takeUnless { it < 0 }?.let { InternalType.entries[it] }
            ?: error("No secured URL destination type provided.")
        val destination = when (type) {
            InternalType.CHANGE_PASSWORD -> SecuredUrlDestination.ChangePassword
            InternalType.TRUSTED_DEVICES -> SecuredUrlDestination.TrustedDevices
            InternalType.O2_SECURITY -> {
                // The query is null when the bundle has no value under this key.
                val query = args.getString("key.query")
                SecuredUrlDestination.O2Security(query = query)
            }
            InternalType.BILLING_INFO -> SecuredUrlDestination.BillingInfo
        }
        val factory = graph.securedUrlViewModelFactory
        // The intent helper turns each URL string into an ACTION_VIEW intent.
        return SecuredUrlViewModel(
            factory.dispatcherProvider,
            factory.userDao,
            destination,
            factory.urlAuthorizer,
            factory.urlDao,
            ControllerIntentHelper(this) { _, url -> Intent(Intent.ACTION_VIEW, Uri.parse(url)) },
            this,
            factory.environmentConfig,
        )
    }
}

/**
 * The destination kinds as stored in the arguments (by ordinal).
 */
private enum class InternalType {
    /**
     * Declaration order matters because the bundle stores ordinals, so reordering or inserting
     * entries changes how existing arguments decode.
     */
    CHANGE_PASSWORD,
    TRUSTED_DEVICES,
    O2_SECURITY,
    BILLING_INFO,
}
