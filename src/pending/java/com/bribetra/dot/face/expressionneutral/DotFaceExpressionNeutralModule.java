/*
 * Describes the neutral-expression face module with the same shape as the background module: one
 * FrameRecord, a list built from DiagnosticCode.COMMON, a six-byte name and the fixed
 * EXPRESSION_NEUTRAL identifier, all built once by the constructor and handed out by four getters.
 * Strings come from adding fixed offsets to a parsed seed, narrowing each int sum to a byte and
 * decoding with Kotlin's decodeToString.
 */
package com.bribetra.dot.face.expressionneutral;

import com.bribetra.dot.capture.DiagnosticCode;
import com.bribetra.dot.capture.FrameRecord;
import com.bribetra.dot.capture.ModuleIdentifier;
import com.bribetra.dot.face.modules.DotFaceModule;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DotFaceExpressionNeutralModule implements DotFaceModule {
    public final String name;
    public final ModuleIdentifier moduleId = ModuleIdentifier.EXPRESSION_NEUTRAL;
    public final List descriptors;
    public final List dependencies;

    public DotFaceExpressionNeutralModule() {
        // Strings are assembled from byte offsets of a parsed seed at runtime.
        int recordSeed = Integer.parseInt("83");
        // The record's integer constants sit first and last around the decoded string; this record
        // is what getDependencies returns.
        this.descriptors = CollectionsKt.L(new FrameRecord(2131820550,
                StringsKt.decodeToString(new byte[]{
                        (byte) (recordSeed + 19), (byte) (recordSeed + 14), (byte) (recordSeed + 16),
                        (byte) (recordSeed + 18), (byte) (recordSeed - 38), (byte) (recordSeed + 14),
                        (byte) (recordSeed + 33), (byte) (recordSeed + 33), (byte) (recordSeed + 31),
                        (byte) (recordSeed + 22), (byte) (recordSeed + 15), (byte) (recordSeed + 34),
                        (byte) (recordSeed + 33), (byte) (recordSeed + 18), (byte) (recordSeed - 38),
                        (byte) (recordSeed + 18), (byte) (recordSeed + 37), (byte) (recordSeed + 29),
                        (byte) (recordSeed + 31), (byte) (recordSeed + 18), (byte) (recordSeed + 32),
                        (byte) (recordSeed + 32), (byte) (recordSeed + 22), (byte) (recordSeed + 28),
                        (byte) (recordSeed + 27), (byte) (recordSeed - 37), (byte) (recordSeed + 32),
                        (byte) (recordSeed + 28), (byte) (recordSeed + 25), (byte) (recordSeed + 35),
                        (byte) (recordSeed + 18), (byte) (recordSeed + 31)}),
                2131820551));
        this.dependencies = CollectionsKt.L(DiagnosticCode.COMMON);
        // The name seed is negative; each sum is formed as an int before the byte cast, so the
        // offsets are matched to this seed alone.
        int nameSeed = Integer.parseInt("-122");
        this.name = StringsKt.decodeToString(new byte[]{
                (byte) (nameSeed + 178), (byte) (nameSeed + 168), (byte) (nameSeed + 171),
                (byte) (nameSeed + 175), (byte) (nameSeed + 168), (byte) (nameSeed + 171)});
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Returns descriptors, the FrameRecord list, rather than the field named dependencies.
     */
    @Override
    public final List getDependencies() {
        return this.descriptors;
    }

    /**
     * Returns the COMMON-based list stored in the field named dependencies.
     */
    @Override
    public final List getFeatures() {
        return this.dependencies;
    }

    @Override
    public final ModuleIdentifier getId() {
        return this.moduleId;
    }
}
