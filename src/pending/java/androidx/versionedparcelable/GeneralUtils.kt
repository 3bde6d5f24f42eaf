/*
 * Small helpers with no shared state: Int size and hash arithmetic, string and StringBuilder
 * assembly, two Compose calls that also return a value, building a protobuf FieldDescriptor, and
 * closing a resource by its type. Each function works only on its arguments, and the only ones it
 * changes are the pairs list, the FieldDescriptor builder and the resource given to closeResource.
 * The Int sums and products here wrap silently on overflow rather than failing.
 */
package androidx.versionedparcelable

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.Log

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt

import com.google.android.gms.internal.measurement.zzlm
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.bribetra.dot.core.validation.IntervalDouble
import com.bribetra.dot.protobuf.CodedOutputStream
import com.bribetra.dot.protobuf.Descriptors
import com.raltatia.ATv5

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper

import java.lang.annotation.Annotation
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.Pair
import kotlin.jvm.internal.ClassReference
import kotlin.jvm.internal.FunctionImpl
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.TypeReference
import kotlin.text.StringsKt

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import org.json.JSONObject
import org.reactivestreams.Subscriber

import sk.o2.text.Texts

import unnamed.CommonHelpers

/**
 * The message is text followed by the decimal form of number, so "count=" and 3 give "count=3".
 * capacity only sets the buffer's starting size, and a negative one makes StringBuilder throw
 * NegativeArraySizeException before anything is logged.
 */
public fun logWarning(text: String, capacity: Int, number: Int, tag: String) {
    Log.w(tag, StringBuilder(capacity).append(text).append(number).toString())
}

/**
 * The first pair is appended before the second. Equal keys are not merged: the ArrayList keeps
 * both pairs.
 */
public fun addPairs(firstKey: String, firstValue: String, pairs: ArrayList<Pair<String, String>>, secondKey: String, secondValue: String) {
    pairs.add(Pair(firstKey, firstValue))
    pairs.add(Pair(secondKey, secondValue))
}

public fun setRequestTypeInfo(classReference: ClassReference, typeReference: TypeReference, builder: HttpRequestBuilder) {
    builder.c(TypeInfo(classReference, typeReference))
}

public fun computeFieldSize(fieldNumber: Int, size: Int, prefixSize: Int, suffixSize: Int): Int {
    // Returns the CodedOutputStream.l0 result for fieldNumber plus the three sizes, using plain
    // Int addition.
    return CodedOutputStream.l0(fieldNumber) + size + prefixSize + suffixSize
}

public fun sumVarintSizes(value: Int, sizeA: Int, sizeB: Int): Int {
    return zzlm.B(value) + sizeA + sizeB
}

public fun sumVarintSizesWithTag(value: Int, sizeA: Int, sizeB: Int, sizeC: Int): Int {
    // Same sum as sumVarintSizes, with one more size added.
    return zzlm.B(value) + sizeA + sizeB + sizeC
}

public fun scaleAndClamp(value: Int, scale: Int, divisor: Int, offset: Int, minimum: Int): Int {
    // Integer division truncates toward zero before offset is added, and minimum then acts as a
    // floor. With scale 3, divisor 4, offset 1 and minimum 5, value 10 gives 30/4 = 7, plus 1 is
    // 8, and 8 is kept; value -10 gives -7 + 1 = -6, which is raised to 5. A zero divisor throws
    // ArithmeticException.
    return Math.max(value * scale / divisor + offset, minimum)
}

// A null text counts as "null", like String.valueOf
public fun addStringLength(base: Int, text: String?): Int {
    // For example, "abc" with base 2 returns 5.
    return text.toString().length + base
}

public fun combineDescriptorHash(descriptor: Descriptors.Descriptor, seed: Int, multiplier: Int, addend: Int, factor: Int): Int {
    // seed is added before the first multiplication and addend before the second. Large hash codes
    // wrap around Int.
    return ((descriptor.hashCode() + seed) * multiplier + addend) * factor
}

public fun hashSet(set: Set<*>, seed: Int, multiplier: Int): Int {
    return (set.hashCode() + seed) * multiplier
}

// Null check on the interval, using the decoded bytes as the message
public fun parseIntFromBytes(bytes: ByteArray, interval: IntervalDouble?, text: String): Int {
    // The Intrinsics.f call runs first, so if it throws, text is never parsed.
    Intrinsics.f(interval, StringsKt.q(bytes))
    // parseInt accepts an optional sign, so "-12" gives -12. Empty text, any other character, or a
    // value outside the Int range throws NumberFormatException.
    return Integer.parseInt(text)
}

public fun decodeIntField(bytes: ByteArray, descriptor: PluginGeneratedSerialDescriptor, flag: Boolean, text: String): Int {
    // descriptor.l is called before parsing, so whatever it does to descriptor stays done even if
    // parseInt then throws NumberFormatException.
    descriptor.l(StringsKt.q(bytes), flag)
    return Integer.parseInt(text)
}

public fun addSpacerAndGetTypography(companion: Modifier.Companion, size: Float, spacerComposer: Composer, typographyComposer: Composer): Typography {
    // The first composer is used only for the SpacerKt.a call, and the second only for
    // MaterialTheme.c, whose result is returned. The SpacerKt call runs first.
    SpacerKt.a(spacerComposer, SizeKt.f(companion, size))
    return MaterialTheme.c(typographyComposer)
}

public fun buildFieldDescriptor(protobuf: AtProtobuf, builder: FieldDescriptor.Builder): FieldDescriptor {
    val annotation: Annotation = protobuf.a()
    // The map is created on demand and kept on the builder, so the annotation added below stays in
    // it after this call.
    if (builder.b == null) {
        builder.b = HashMap()
    }
    // Entries are keyed by annotation type, so a second annotation of the same type replaces the
    // first.
    builder.b!!.put(annotation.annotationType(), annotation)
    // The map is copied before it is wrapped, so later puts on the builder do not change the
    // returned descriptor.
    return FieldDescriptor(builder.a,
        if (builder.b == null) Collections.EMPTY_MAP else Collections.unmodifiableMap(HashMap(builder.b!!)))
}

public fun joinStringAndInt(capacity: Int, text: String, number: Int): String {
    // For example, "id" and -4 give "id-4".
    return StringBuilder(capacity).append(text).append(number).toString()
}

public fun applySpacerAndGetText(companion: Modifier.Companion, size: Float, composer: Composer, resId: Int): String {
    SpacerKt.a(composer, SizeKt.f(companion, size))
    return Texts.getText(resId)
}

public fun concatStrings(first: String, capacity: Int, second: String, third: String): String {
    return StringBuilder(capacity).append(first).append(second).append(third).toString()
}

public fun joinFourStrings(first: String, second: String, third: String, fourth: String): String {
    return first + second + third + fourth
}

public fun joinStringsWithList(first: String, second: String, third: String, fourth: String, items: List<*>): String {
    // items is appended between third and fourth as its toString(), not at the end.
    return StringBuilder(first).append(second).append(third).append(items).append(fourth).toString()
}

public fun joinStringWithList(head: String, second: String, items: List<*>): String {
    return StringBuilder(head).append(items).append(second).toString()
}

public fun appendBuilder(head: String, builder: StringBuilder): String {
    // The cast to Any? selects append(Object), which copies the builder's text as it is now. Later
    // edits to builder do not show in the result.
    return StringBuilder(head).append(builder as Any?).toString()
}

public fun createDoubleBuilder(value: Double, prefix: String, suffix: String): StringBuilder {
    // The Double is written in Double.toString form, so "x=", 2.5 and ";" give "x=2.5;", while
    // 1.0E7 stays in exponent form.
    return StringBuilder(prefix).append(value).append(suffix)
}

public fun createStringBuilder(capacity: Int, first: String, second: String, third: String, fourth: String): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third).append(fourth)
}

public fun createLongBuilder(value: Long, first: String, second: String, third: String): StringBuilder {
    // value goes after all three strings, so "a", "b", "c" and 7 give "abc7".
    return StringBuilder(first).append(second).append(third).append(value)
}

public fun createBooleanBuilder(first: String, second: String, third: String, fourth: String, flag: Boolean): StringBuilder {
    // flag becomes "true" or "false" and sits between third and fourth.
    return StringBuilder(first).append(second).append(third).append(flag).append(fourth)
}

public fun checkFunctionArity(impl: FunctionImpl, arity: Int): UnsupportedOperationException {
    // Only a mismatch throws IllegalStateException, and its message ends with the actual arity. On
    // a match, a new UnsupportedOperationException is returned, not thrown.
    if (impl.getArity() != arity) {
        throw IllegalStateException(CommonHelpers.concatIntAndStrings(arity, "Wrong function arity, expected: ", ", actual: ")
            .append(impl.getArity()).toString())
    }
    return UnsupportedOperationException()
}

public fun createColorPair(name: String, red: Int, green: Int, blue: Int): Pair<String, Color> {
    val packed = ColorKt.c(red, green, blue, 255)
    // The packed value from ColorKt.c is wrapped in Color and paired with name unchanged.
    val color = Color(packed)
    return Pair(name, color)
}

public fun createJsonObject(instance: ATv5): JSONObject {
    instance.javaClass
    // The result never depends on instance: every call returns a new empty JSONObject.
    return JSONObject()
}

public fun signalTerminatedError(target: AtomicThrowable, source: AtomicThrowable, subscriber: Subscriber<*>) {
    target.javaClass
    // target is only read for its class. The error passed to subscriber comes from source, through
    // ExceptionHelper.terminate.
    subscriber.onError(ExceptionHelper.terminate(source))
}

// Closes, shuts down or releases the given resource depending on its type
public fun closeResource(closeable: AutoCloseable) {
    try {
        // Each branch handles one type and returns, so at most one cleanup action runs per call.
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }
        if (closeable is ExecutorService) {
            val service = closeable as ExecutorService
            // The common ForkJoinPool is left running; only other executors are shut down.
            if (service !== ForkJoinPool.commonPool()) {
                var terminated = service.isTerminated()
                if (!terminated) {
                    service.shutdown()
                    var shutdownRequested = 0
                    while (!terminated) {
                        try {
                            // The wait runs in one-day slices, so the loop ends only once the
                            // executor reports that it has terminated.
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            // The first interrupt escalates to shutdownNow, once only; later
                            // interrupts just keep the loop waiting.
                            if (shutdownRequested == 0) {
                                service.shutdownNow()
                                shutdownRequested = 1
                            }
                        }
                    }
                    if (shutdownRequested != 0) {
                        // Catching InterruptedException clears the thread's interrupt status, so
                        // the status is set again here once waiting ends.
                        Thread.currentThread().interrupt()
                    }
                }
            }
            return
        }
        if (closeable is TypedArray) {
            (closeable as TypedArray).recycle()
            return
        }
        if (closeable is MediaMetadataRetriever) {
            (closeable as MediaMetadataRetriever).release()
            return
        }
        if (closeable !is MediaDrm) {
            // Any type not handled above gets an IllegalArgumentException.
            throw IllegalArgumentException()
        }
        (closeable as MediaDrm).release()
    } catch (undeclared: Throwable) {
        // Any Throwable from the cleanup calls is rethrown unchanged.
        throw undeclared
    }
}
