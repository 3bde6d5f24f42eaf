/*
 * Describes one pluggable face module for background uniformity: the constructor builds every
 * value once, and four getters hand them out unchanged. It stores one FrameRecord, a list built
 * from DiagnosticCode.COMMON, a six-byte name and the fixed BACKGROUND_UNIFORMITY identifier. Each
 * string is produced at construction by adding fixed offsets to a seed parsed from a numeric
 * literal, narrowing each int sum to a byte and decoding the array with Kotlin's decodeToString.
 */
package com.bribetra.dot.face.backgrounduniformity;

import com.bribetra.dot.capture.DiagnosticCode;
import com.bribetra.dot.capture.FrameRecord;
import com.bribetra.dot.capture.ModuleIdentifier;
import com.bribetra.dot.face.modules.DotFaceModule;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DotFaceBackgroundUniformityModule implements DotFaceModule {
    public final String name;
    public final ModuleIdentifier moduleId = ModuleIdentifier.BACKGROUND_UNIFORMITY;
    public final List descriptors;
    public final List dependencies;

    /**
     * Takes no arguments; every field is final and assigned only here or at its declaration, so
     * none is ever reassigned, though the lists are reachable through public fields.
     */
    public DotFaceBackgroundUniformityModule() {
        // Strings are assembled from byte offsets of a parsed seed at runtime.
        int recordSeed = Integer.parseInt("37");
        // The FrameRecord takes two integer constants, passed first and last around the decoded
        // string; this record is the value later returned by getDependencies.
        this.descriptors = CollectionsKt.L(new FrameRecord(2131820548,
                StringsKt.decodeToString(new byte[]{
                        (byte) (recordSeed + 65), (byte) (recordSeed + 60), (byte) (recordSeed + 62),
                        (byte) (recordSeed + 64), (byte) (recordSeed + 8), (byte) (recordSeed + 60),
                        (byte) (recordSeed + 79), (byte) (recordSeed + 79), (byte) (recordSeed + 77),
                        (byte) (recordSeed + 68), (byte) (recordSeed + 61), (byte) (recordSeed + 80),
                        (byte) (recordSeed + 79), (byte) (recordSeed + 64), (byte) (recordSeed + 8),
                        (byte) (recordSeed + 61), (byte) (recordSeed + 60), (byte) (recordSeed + 62),
                        (byte) (recordSeed + 70), (byte) (recordSeed + 66), (byte) (recordSeed + 77),
                        (byte) (recordSeed + 74), (byte) (recordSeed + 80), (byte) (recordSeed + 73),
                        (byte) (recordSeed + 63), (byte) (recordSeed + 8), (byte) (recordSeed + 80),
                        (byte) (recordSeed + 73), (byte) (recordSeed + 68), (byte) (recordSeed + 65),
                        (byte) (recordSeed + 74), (byte) (recordSeed + 77), (byte) (recordSeed + 72),
                        (byte) (recordSeed + 68), (byte) (recordSeed + 79), (byte) (recordSeed + 84),
                        (byte) (recordSeed + 9), (byte) (recordSeed + 78), (byte) (recordSeed + 74),
                        (byte) (recordSeed + 71), (byte) (recordSeed + 81), (byte) (recordSeed + 64),
                        (byte) (recordSeed + 77)}), 2131820549));
        this.dependencies = CollectionsKt.L(DiagnosticCode.COMMON);
        int nameSeed = Integer.parseInt("76");
        this.name = StringsKt.decodeToString(new byte[]{
                (byte) (nameSeed - 20), (byte) (nameSeed - 30), (byte) (nameSeed - 27),
                (byte) (nameSeed - 23), (byte) (nameSeed - 30), (byte) (nameSeed - 27)});
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Hands out descriptors, the FrameRecord list, not the field named dependencies; code reading
     * this module's dependencies receives these records.
     */
    @Override
    public final List getDependencies() {
        return this.descriptors;
    }

    /**
     * Hands out the list built from DiagnosticCode.COMMON that the constructor stored in the field
     * named dependencies.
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
