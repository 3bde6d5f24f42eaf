/*
 * Runs one of twenty-nine small tasks picked by `selector` on `payload`, as a zero-argument
 * function object. Each call to invoke goes into one `when` branch, and most branches cast
 * `payload` to the type that branch needs. The tasks include reading or creating an install id,
 * building serializer descriptors, closing network resources, listing classpath resource roots,
 * clearing auth data, sharing DAO flows and building dialog controllers. The two constructor
 * values are the only state, and a payload of the wrong type fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.eldania

import android.os.Bundle

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.focus.FocusRequester

import java.io.Closeable
import java.io.File
import java.net.URI

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import kotlinx.serialization.internal.hashCodeImpl

import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

import okio.Path.Companion.toOkioPath
import okio.internal.ResourceFileSystem
import okio.internal.a_2
import okio.internal.openZip

import sk.o2.auth.AuthRepositoryImpl
import sk.o2.base.android.putId
import sk.o2.base.android.putSerializable
import sk.o2.base.ext.share
import sk.o2.base.viewmodel.ErrorDetails
import sk.o2.chat.ChatReview
import sk.o2.install.InstallIdProviderImpl
import sk.o2.mojeo2.R
import sk.o2.mojeo2.base.ui.SimpleDialogController
import sk.o2.mojeo2.base.utils.controllerRegistryOf
import sk.o2.mojeo2.bundling.dao.BundlingAvatarDao
import sk.o2.mojeo2.businessmessages.detail.BusinessMessageDetailController
import sk.o2.mojeo2.chat.review.ChatReviewDialogController
import sk.o2.mojeo2.devicebudget.DeviceBudgetRepositoryImpl
import sk.o2.mojeo2.velsario.VelsaRioRepositoryImpl
import sk.o2.mojeo2.documents.DocumentRepositoryImpl
import sk.o2.mojeo2.intro.other.ui.IntroOtherController
import sk.o2.mojeo2.draratec.credit.DraraTecAdditionalVoiceAndMessagesCreditSyncer
import sk.o2.mojeo2.multisim.management.slots.MultiSimSlotsController
import sk.o2.mojeo2.multisim.order.intro.MultiSimOrderIntroController
import sk.o2.mojeo2.nbo.detail.NboDetailController
import sk.o2.mojeo2.nbo.stories.NboStoriesController
import sk.o2.mojeo2.onboarding.auth.OnboardingAuthRepositoryImpl
import sk.o2.mojeo2.prospect.main.other.ui.ProspectOtherController
import sk.o2.mojeo2.usage.TotalUsageRepositoryImpl
import sk.o2.mojeo2.usage.suspendinfo.ServiceUsageSuspendedInfoDialogController
import sk.o2.services.ServiceId
import sk.o2.text.Texts

import unnamed.joinStrings

/**
 * Runs one of several small tasks on [payload], chosen by [selector].
 */
class DispatchingThunk(val selector: Int, val payload: Any?) : () -> Any? {

    /**
     * Nothing is cached between calls, so selector 0 may write to the store and selectors 15–17
     * and 28 call share again on every invocation.
     */
    override operator fun invoke(): Any? {
        return when (selector) {
            // The first call with no stored value makes a UUID string, saves it under "install_id"
            // and returns it. Later calls return the saved string.
            0 -> with(payload as InstallIdProviderImpl) {
                val storedInstallId = store.getString("install_id")
                if (storedInstallId != null) {
                    storedInstallId
                } else {
                    val generatedInstallId = uuidGenerator.generateUuid().toString()
                    store.putString("install_id", generatedInstallId)
                    generatedInstallId
                }
            }
            // An empty array gives an iterator whose hasNext is false at once.
            1 -> (payload as Array<*>).iterator()
            // Returns the payload unchanged, null included, without any cast.
            2 -> payload
            // Builds an open polymorphic descriptor with the elements "type" and then "value", and
            // withContext ties it to the serializer's base class.
            3 -> (payload as PolymorphicSerializer<*>).let { serializer ->
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKind.OPEN
                ) {
                    element(
                        "type",
                        String.serializer().descriptor
                    )
                    // The inner descriptor name includes the base class simple name, so a base
                    // class Shape gives "kotlinx.serialization.Polymorphic<Shape>". A class with
                    // no simple name puts "null" in the string.
                    element("value", buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL
                    ) { })
                }.withContext(serializer.baseClass)
            }
            // The hash covers the descriptor together with its type parameter descriptors.
            4 -> (payload as SerialDescriptorImpl).let { it.hashCodeImpl(it.typeParametersDescriptors) }
            // Sends a ping that is not a reply, with 2 and 0 as its two payload ints.
            5 -> (payload as Http2Connection).writePing(
                false,
                2,
                0
            )
            6 -> (payload as RealWebSocket).cancel()
            // With okhttp's closeQuietly, checked exceptions from close are ignored and runtime
            // exceptions still propagate.
            7 -> (payload as WebSocketWriter).closeQuietly()
            // Closes the Closeable that the ref holds at the time of the call, not when the thunk
            // was created.
            8 -> (payload as Ref.ObjectRef<Closeable>).element.closeQuietly()
            // Returns pairs of file system and root path, with classpath directories first and jar
            // files after them.
            9 -> (payload as ResourceFileSystem).run {
                // getResources("") gives the classpath roots. Only "file" URLs are kept, and each
                // is paired with the system file system.
                val roots = classLoader.getResources("").toList()
                    .filter { it.protocol == "file" }
                    .map { systemFileSystem to File(it.toURI()).toOkioPath() }

                // Jar roots are found through their manifest entries.
                val manifestRoots = classLoader.getResources("META-INF/MANIFEST.MF").toList()
                    .mapNotNull { url ->
                        val urlString = url.toString()
                        // "!" splits the jar URL from the entry inside it. For
                        // "jar:file:/libs/a.jar!/META-INF/MANIFEST.MF" the substring is
                        // "file:/libs/a.jar".
                        val bangIndex = urlString.indexOf("!")
                        if (urlString.startsWith("jar:file:") && bangIndex != -1) {
                            val zipFilePath =
                                File(URI.create(urlString.substring("jar:".length, bangIndex))).toOkioPath()
                            // Each jar is opened as a zip file system and paired with ROOT, so
                            // paths resolve from the jar's top level.
                            openZip(zipFilePath, systemFileSystem, a_2(0)) to ResourceFileSystem.ROOT
                        } else {
                            // A manifest URL with another scheme or with no "!" is dropped by
                            // mapNotNull.
                            null
                        }
                    }
                roots + manifestRoots
            }
            // Deletes users, then the access token, then the code verifier, and gives Unit so the
            // when has a value.
            10 -> with(payload as AuthRepositoryImpl) {
                userDao.deleteAll()
                accessTokenDao.deleteAccessToken()
                codeVerifierDao.delete()
                Unit
            }
            11 -> !(payload as ScrollState).b()
            12 -> (payload as BundlingAvatarDao).queries.selectAvatarUrls().b()
            // The business message detail screen is the target of this dialog.
            13 -> SimpleDialogController(
                titleResId = R.string.mrs_status_freeze_reason,
                messageResId = R.string.mrs_status_freeze_example_text,
                targetController = payload as BusinessMessageDetailController
            )
            // ChatReview is written with its serializer under "arg.params", and the dialog reads
            // it from there.
            14 -> ChatReviewDialogController(Bundle().apply {
                putSerializable("arg.params", ChatReview.serializer(), payload as ChatReview)
            })
            // Shares in GlobalScope, so the shared flow is not tied to the lifetime of any screen.
            15 -> (payload as DeviceBudgetRepositoryImpl).run {
                dao.observeOverallBudget(subscriberId).share(GlobalScope)
            }
            16 -> (payload as VelsaRioRepositoryImpl).run {
                dao.observeVelsaRio(subscriberId).share(GlobalScope)
            }
            17 -> (payload as DocumentRepositoryImpl).run {
                dao.observeDocuments(subscriberId).share(GlobalScope)
            }
            // Branch 27 builds the same dialog with a different target.
            18 -> SimpleDialogController(
                titleResId = R.string.intro_unknown_info_header,
                messageResId = R.string.intro_unknown_info_text,
                confirmButtonResId = R.string.intro_unknown_info_button,
                targetController = payload as IntroOtherController
            )
            // requestFocus is called for its effect, and the branch gives Unit.
            19 -> {
                (payload as FocusRequester).requestFocus()
                Unit
            }
            // Reads the last sync timestamp for this syncer's subscriber.
            20 -> (payload as DraraTecAdditionalVoiceAndMessagesCreditSyncer)
                .run { syncTimestampDao.getLastSyncTimestamp(subscriberId) }
            // Looks up a controller in the registry by the localized title text, then sets this
            // controller as that controller's target.
            21 -> {
                (payload as MultiSimSlotsController).controllerRegistryOf()
                    .controller(Texts.get(R.string.multi_sim_slots_activate_confirmed_title))
                    .also { it.targetController = payload }
            }
            // Same lookup and title as branch 21, with the order intro controller as the target.
            22 -> {
                (payload as MultiSimOrderIntroController).controllerRegistryOf()
                    .controller(Texts.get(R.string.multi_sim_slots_activate_confirmed_title))
                    .also { it.targetController = payload }
            }
            // Branches 23 and 24 build the same error dialog and differ only in the type of the
            // target controller.
            23 -> SimpleDialogController(
                infoLevel = 1,
                titleString = Texts.get(R.string.nbo_load_error_title),
                messageString = joinStrings(
                    Texts.get(R.string.nbo_load_error_detail_1),
                    Texts.get(R.string.nbo_load_error_detail_2)
                ),
                targetController = payload as NboDetailController
            )
            24 -> SimpleDialogController(
                infoLevel = 1,
                titleString = Texts.get(R.string.nbo_load_error_title),
                messageString = joinStrings(
                    Texts.get(R.string.nbo_load_error_detail_1),
                    Texts.get(R.string.nbo_load_error_detail_2)
                ),
                targetController = payload as NboStoriesController
            )
            // Clears the onboarding state before deleting the access token, and gives Unit.
            25 -> (payload as OnboardingAuthRepositoryImpl).run {
                onboardingStateRepository.clearState()
                accessTokenDao.deleteAccessToken()
                Unit
            }
            26 -> {
                // The title and message come from ErrorDetails, and unlike most dialogs here no
                // target controller is set.
                val data = payload as ErrorDetails
                SimpleDialogController(
                    iconResId = 2131165457,
                    titleString = data.title,
                    messageString = data.message
                )
            }
            27 -> SimpleDialogController(
                titleResId = R.string.intro_unknown_info_header,
                messageResId = R.string.intro_unknown_info_text,
                confirmButtonResId = R.string.intro_unknown_info_button,
                targetController = payload as ProspectOtherController
            )
            // Works like branches 15–17, for the service usage summary.
            28 -> (payload as TotalUsageRepositoryImpl).run {
                dao.observeServiceUsageSummary(subscriberId).share(GlobalScope)
            }
            else -> ServiceUsageSuspendedInfoDialogController(Bundle().apply {
                // Any selector outside 0–28, negatives included, comes here, and it needs a
                // ServiceId payload stored under "arg.service_id".
                putId("arg.service_id", payload as ServiceId)
            })
        }
    }
}
