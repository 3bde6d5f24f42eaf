/*
 * Packs many unrelated deferred actions into one zero-argument function type: an e_2 stores an
 * integer kind plus a target and an argument, and invoke switches on kind to cast both and run the
 * matching action. The actions cover composition bookkeeping, locating an object in a
 * composition's slot table, WorkManager database work followed by scheduling, network callback
 * teardown, kotlinx.serialization descriptor building, HTTP/2 settings and stream events, and UI
 * callbacks. Kind 23 creates a kind 24 instance and queues it, so for one settings frame the
 * listener notification runs after the settings are stored. Instances keep no state beyond the
 * three constructor values.
 */
package androidx.compose.runtime

import android.content.BroadcastReceiver
import android.net.ConnectivityManager
import android.view.ViewGroup

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.tooling.ComposeStackTrace
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.runtime.tooling.ObjectLocation
import androidx.compose.runtime.tooling.c
import androidx.compose.ui.tooling.PreviewActivity
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.reflection.ReflectionUtils
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.controllers.BaseConstraintController

import coil3.fetch.Fetcher

import com.dynatrace.agent.common.connectivity.NetworkConnectivityCheckerImpl
import com.dynatrace.agent.userinteraction.handler.TouchUserInteractionHandler

import io.ktor.http.Url

import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.time.LocalDate
import java.util.UUID

import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.Ref

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.e

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform

import sk.o2.mojeo2.velsario.ui.list.VelsaRioRow
import sk.o2.mojeo2.subscription.ui.list.SubscriptionItem
import sk.o2.mojeo2.tariffdetails.ui.SelectableTariffItem
import sk.o2.payment.ui.methods.PaymentMethodItem
import sk.o2.services.ServiceRemoteId

/**
 * Callers choose the action by kind, and target and argument must have the types that branch casts
 * to, or invoke throws ClassCastException. Any kind outside 0 to 28, negative ones included, falls
 * to the else branch.
 */
class e_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : () -> Any? {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? = when (this.kind) {
        0 -> {
            val composerImpl = this.target as ComposerImpl
            val movableContentStateReference = this.argument as MovableContentStateReference
            composerImpl.i0(movableContentStateReference.a, movableContentStateReference.g, movableContentStateReference.b)
            Unit
        }
        1 -> {
            val nextFrameEndCallbackQueue = this.target as NextFrameEndCallbackQueue
            val frameEndCallback = this.argument as l_2
            // The callback runs only while the queue's a counter reads 0; otherwise the call
            // returns Unit without invoking it.
            if (nextFrameEndCallbackQueue.a.get() == 0) {
                frameEndCallback.invoke()
            }
            Unit
        }
        2 -> {
            val mutableScatterSet = this.target as MutableScatterSet<*>
            val controlledComposition = this.argument as ControlledComposition
            val stateFlow = Recomposer.A
            val elements = mutableScatterSet.b
            val metadata = mutableScatterSet.a
            // Each metadata long covers a group of 8 slots, one byte per slot, and the loop stops
            // at index metadata.size - 2.
            val lastIndex = metadata.size - 2
            // Walk the metadata groups and visit every occupied slot.
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // The mask test lets a whole long be skipped without visiting its 8 bytes.
                    if ((((slot.inv() shl 7) and slot) and -9187201950435737472L) != -9187201950435737472L) {
                        // For i below lastIndex, (i - lastIndex).inv() is non-negative, so count
                        // is 8; at i == lastIndex, 0.inv() is -1, its top bit gives 1, and count
                        // is 7.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A low byte below 128 marks a slot whose element goes to t; elements
                            // are indexed i * 8 + j, so group 2, byte 3 reads element 19.
                            if ((slot and 0xffL) < 128L) {
                                controlledComposition.t(elements[(i shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        // A short count happens only at lastIndex, so the walk ends after that
                        // group.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }
        3 -> {
            val compositionErrorContextImpl = this.target as CompositionErrorContextImpl
            val obj = this.argument
            val composer = compositionErrorContextImpl.v
            val slotTable = composer.c
            // This reader serves only the search; the trace below opens a second one from the same
            // table.
            val reader = slotTable.h()
            var location: ObjectLocation? = null
            try {
                var group = 0
                // Groups are scanned in ascending order and the first match wins, with a group's
                // node checked before its slots.
                search@ while (group < slotTable.w) {
                    if (reader.l(group)) {
                        val node = reader.n(group)
                        // A match is either the object itself or a RememberObserverHolder whose a
                        // is that object; a node match records a null slot index.
                        if (node === obj || (node as? RememberObserverHolder)?.a === obj) {
                            location = ObjectLocation(group, null)
                            break
                        }
                    }
                    val groups = reader.b
                    val dataStart = d(groups, group)
                    val nextGroup = group + 1
                    // The slot count is the next group's data start, read from its fifth int in
                    // the groups array, minus this group's; when nextGroup is not below reader.c,
                    // reader.e is used instead.
                    val slotCount = (if (nextGroup < reader.c) groups[nextGroup * 5 + 4] else reader.e) - dataStart
                    for (index in 0 until slotCount) {
                        val slot = reader.h(group, index)
                        if (slot === obj || (slot as? RememberObserverHolder)?.a === obj) {
                            location = ObjectLocation(group, index)
                            // The labeled break leaves both loops at once, and the finally still
                            // runs reader.c().
                            break@search
                        }
                    }
                    group = nextGroup
                }
            } finally {
                reader.c()
            }
            // An object found nowhere yields an empty trace rather than null.
            val frames = if (location != null) {
                val locationReader = slotTable.h()
                val trace = try {
                    c(locationReader, location.a, location.b)
                } finally {
                    locationReader.c()
                }
                // Frames from the found location come first, followed by composer.k0().
                trace + composer.k0()
            } else {
                emptyList()
            }
            ComposeStackTrace(frames)
        }
        4 -> {
            val mutableIntState = this.target as MutableIntState
            val items = this.argument as Array<*>
            val previewValue = PreviewActivity.x
            // Wraps the index around the array, e.g. with 3 items, 2 becomes 0; an empty array
            // throws ArithmeticException from the modulo.
            mutableIntState.intValue = (mutableIntState.intValue + 1) % items.size
            Unit
        }
        5 -> {
            val windowExtensions = this.target!!
            val provider = this.argument as SafeWindowAreaComponentProvider
            // getMethod throws NoSuchMethodException when the method is absent, and loadClass
            // throws ClassNotFoundException for a missing class, so the result is false only when
            // both lookups succeed.
            val method = windowExtensions.javaClass.getMethod("getWindowAreaComponent")
            Modifier.isPublic(method.modifiers) &&
                ReflectionUtils.a(method, provider.a.loadClass("androidx.window.extensions.area.WindowAreaComponent"))
        }
        6 -> {
            val baseConstraintController = this.target as BaseConstraintController<*>
            val listener = this.argument
            val constraintTracker = baseConstraintController.a
            synchronized(constraintTracker.c) {
                @Suppress("UNCHECKED_CAST")
                val listeners = constraintTracker.d as MutableCollection<Any?>
                // d() runs only when this call actually removed the listener and left the
                // collection empty; removing an absent listener changes nothing.
                if (listeners.remove(listener) && listeners.isEmpty()) {
                    constraintTracker.d()
                }
            }
            Unit
        }
        7 -> {
            val name = this.target as String
            val workManagerImpl = this.argument as WorkManagerImpl
            val workDatabase = workManagerImpl.c
            // The transaction finishes before Schedulers.b runs, so scheduling sees its committed
            // changes.
            workDatabase.runInTransaction(androidx.camera.core.processing.g_2(workDatabase, name, workManagerImpl, 7))
            Schedulers.b(workManagerImpl.b, workDatabase, workManagerImpl.e)
            Unit
        }
        8 -> {
            val workManagerImpl = this.target as WorkManagerImpl
            val uuid = this.argument as UUID
            val workDatabase = workManagerImpl.c
            workDatabase.runInTransaction(androidx.camera.core.impl.utils.a_2(17, workManagerImpl, uuid))
            // Passes workManagerImpl.c, the same database the transaction just used.
            Schedulers.b(workManagerImpl.b, workManagerImpl.c, workManagerImpl.e)
            Unit
        }
        9 -> listOf(Pair(this.target as Fetcher.Factory<*>, this.argument as ClassReference))
        10 -> {
            (this.target as NetworkConnectivityCheckerImpl).a.unregisterReceiver(this.argument as BroadcastReceiver)
            Unit
        }
        11 -> {
            val networkConnectivityChecker = this.target as NetworkConnectivityCheckerImpl
            val networkCallback = this.argument as ConnectivityManager.NetworkCallback
            val connectivityManager = networkConnectivityChecker.b
            // A null b means no callback was registered, so teardown is skipped.
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            Unit
        }
        // Kinds 12, 13, 21, 25, 26, 27 and the else branch each pass one value taken from the
        // argument to the target callback and discard the callback's result.
        12 -> {
            (this.target as (Any?) -> Any?).invoke(this.argument as LocalDate)
            Unit
        }
        13 -> {
            (this.target as (Any?) -> Any?).invoke((this.argument as PaymentMethodItem).paymentMethod.id)
            Unit
        }
        14 -> {
            val cls = this.target as Class<*>
            val method = this.argument as Method
            // Looks up a public method on cls with the same name and parameter types; none throws
            // NoSuchMethodException, and the result also requires ReflectionUtils.a to accept the
            // declared return type.
            val publicMethod = cls.getMethod(method.name, *method.parameterTypes)
            Modifier.isPublic(publicMethod.modifiers) && ReflectionUtils.a(publicMethod, method.returnType)
        }
        15 -> {
            val list = this.target as ArrayList<*>
            val url = this.argument as Url
            val urlString = url.B
            var encodedPath = ""
            if (!list.isEmpty()) {
                val pathStart = urlString.indexOf('/', url.E.v.length + 3)
                if (pathStart != -1) {
                    val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart)
                    encodedPath = if (pathEnd == -1) urlString.substring(pathStart) else urlString.substring(pathStart, pathEnd)
                }
            }
            // An empty list, or no '/' after the start point, returns "".
            encodedPath
        }
        16 -> (this.target as Regex).a(this.argument as CharSequence)
        17 -> {
            val serialName = this.target as String
            val serializer = this.argument as SealedClassSerializer<*>
            buildSerialDescriptor(serialName, PolymorphicKind.SEALED, builder = kotlinx.serialization.a_2(serializer, 0))
        }
        18 -> {
            val enumSerializer = this.target as EnumSerializer<*>
            val serialName = this.argument as String
            // When b is null, a new EnumDescriptor is built on every call, with one element per
            // value name in array order.
            var descriptor: PluginGeneratedSerialDescriptor? = enumSerializer.b
            if (descriptor == null) {
                val values = enumSerializer.a
                descriptor = EnumDescriptor(serialName, values.size)
                for (value in values) {
                    descriptor.l(value.name, false)
                }
            }
            descriptor
        }
        19 -> {
            val serialName = this.target as String
            val objectSerializer = this.argument as ObjectSerializer<*>
            buildSerialDescriptor(serialName, StructureKind.OBJECT, builder = io.ktor.client.plugins.d_2(14, objectSerializer))
        }
        20 -> {
            val serialDescriptor = this.target as SerialDescriptor
            val json = this.argument as Json
            val linkedHashMap = LinkedHashMap<String, Int>()
            val configuration = json.configuration
            e(serialDescriptor, json)
            val elementCount = serialDescriptor.elementsCount
            for (index in 0 until elementCount) {
                val annotations = serialDescriptor.getElementAnnotations(index) as Iterable<*>
                val names = ArrayList<Any?>()
                for (annotation in annotations) {
                    if (annotation is JsonNames) {
                        names.add(annotation)
                    }
                }
                // Only the first JsonNames annotation of each element is used.
                val jsonNames = names.firstOrNull() as JsonNames?
                jsonNames?.names?.forEach { name -> linkedHashMap[name] = index }
            }
            // A later element listing a name already seen replaces the earlier index; with no
            // alternative names at all, emptyMap() is returned.
            if (linkedHashMap.isEmpty()) emptyMap() else linkedHashMap
        }
        21 -> {
            (this.target as (Any?) -> Any?).invoke(this.argument as ServiceRemoteId)
            Unit
        }
        22 -> {
            val http2Connection = this.target as Http2Connection
            val http2Stream = this.argument as Http2Stream
            try {
                http2Connection.v.c(http2Stream)
            } catch (e: IOException) {
                // A failing listener is logged at level 4 and the stream is then reset with
                // PROTOCOL_ERROR; an IOException from that reset is swallowed, so invoke never
                // throws IOException.
                Platform.a.j(4, "Http2Connection.Listener failure for " + http2Connection.x, e)
                try {
                    http2Stream.e(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
        23 -> {
            val readerRunnable = this.target as Http2Connection.ReaderRunnable
            val settings = this.argument as Settings
            val objectRef = Ref.ObjectRef<Settings>()
            val http2Connection = readerRunnable.`this$0`
            var streams: Array<Http2Stream>? = null
            var delta = 0L
            // R's monitor is taken first and the connection monitor inside it; R.a then runs after
            // the connection monitor is released but while R's is still held.
            synchronized(http2Connection.R) {
                synchronized(http2Connection) {
                    val previousSettings = http2Connection.M
                    val mergedSettings = Settings()
                    // Previous values are applied first and the incoming ones after, so
                    // mergedSettings ends up with the incoming entries layered on the stored ones.
                    mergedSettings.b(previousSettings)
                    mergedSettings.b(settings)
                    objectRef.element = mergedSettings
                    // E.g. if a() was 65535 before and 100000 after merging, delta is 34465.
                    delta = mergedSettings.a().toLong() - previousSettings.a()
                    // Streams are copied only when delta is nonzero and w is non-empty, so
                    // unchanged values touch no stream.
                    if (delta != 0L && !http2Connection.w.isEmpty()) {
                        streams = http2Connection.w.values.toTypedArray()
                    }
                    http2Connection.M = objectRef.element
                    // The listener call is queued as kind 24 with zero delay, carrying objectRef
                    // so it sees the merged settings.
                    TaskQueue.c(http2Connection.E, http2Connection.x + " onSettings", 0L, e_2(24, http2Connection, objectRef), 6)
                }
                try {
                    http2Connection.R.a(objectRef.element)
                } catch (e: IOException) {
                    val errorCode = ErrorCode.PROTOCOL_ERROR
                    // A write failure closes the connection with PROTOCOL_ERROR for both codes.
                    http2Connection.a(errorCode, errorCode, e)
                }
            }
            val streamsToUpdate = streams
            if (streamsToUpdate != null) {
                for (stream in streamsToUpdate) {
                    synchronized(stream) {
                        // Each stream is updated outside the connection locks, under its own
                        // monitor; a negative delta lowers z without waking anyone, and a positive
                        // one also calls notifyAll for threads waiting on that stream.
                        stream.z += delta
                        if (delta > 0L) {
                            (stream as Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }
        24 -> {
            val http2Connection = this.target as Http2Connection
            val settingsRef = this.argument as Ref.ObjectRef<*>
            // Runs on the queued task and hands the merged settings stored in the ref to v.a.
            http2Connection.v.a(http2Connection, settingsRef.element as Settings)
            Unit
        }
        25 -> {
            (this.target as (Any?) -> Any?).invoke((this.argument as SubscriptionItem.Active).id)
            Unit
        }
        26 -> {
            (this.target as (Any?) -> Any?).invoke((this.argument as SubscriptionItem.Inactive).id)
            Unit
        }
        27 -> {
            (this.target as (Any?) -> Any?).invoke((this.argument as VelsaRioRow).imei)
            Unit
        }
        28 -> {
            (this.target as TouchUserInteractionHandler).b(null, this.argument as ViewGroup)
            Unit
        }
        else -> {
            (this.target as (Any?) -> Any?).invoke((this.argument as SelectableTariffItem).moreInfo.id)
            Unit
        }
    }
}
