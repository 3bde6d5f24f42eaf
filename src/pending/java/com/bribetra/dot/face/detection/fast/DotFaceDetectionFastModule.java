/*
 * Describes the fast face-detection module: the constructor builds six FrameRecords, an empty
 * feature list, a six-byte name and the fixed DETECTION_FAST identifier, and four getters return
 * them unchanged. Each record's string is produced the same way: a seed is parsed from a numeric
 * literal, fixed offsets are added to it in int arithmetic, each sum is cast to a byte, and
 * Kotlin's decodeToString turns the array into text. Unlike the modules whose feature list names
 * DiagnosticCode.COMMON, this one reports no features.
 */
package com.bribetra.dot.face.detection.fast;

import com.bribetra.dot.capture.FrameRecord;
import com.bribetra.dot.capture.ModuleIdentifier;
import com.bribetra.dot.face.modules.DotFaceModule;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class DotFaceDetectionFastModule implements DotFaceModule {
    public final String name;
    /**
     * Fixed at declaration and returned by getId.
     */
    public final ModuleIdentifier moduleId = ModuleIdentifier.DETECTION_FAST;
    public final List descriptors;
    /**
     * Typed as Kotlin's EmptyList rather than List, so this field can only hold that empty
     * singleton; getFeatures returns it.
     */
    public final EmptyList dependencies;

    /**
     * Runs once per instance; the seeds and byte arrays are locals, so they are rebuilt each time
     * a module is constructed and nothing is cached across instances.
     */
    public DotFaceDetectionFastModule() {
        // Strings are assembled from byte offsets of a parsed seed at runtime.
        int firstSeed = Integer.parseInt("112");
        // Each FrameRecord pairs a decoded string with two integer constants, passed first and
        // last; the six records here use six distinct constant pairs.
        FrameRecord firstRecord = new FrameRecord(2131820552,
                StringsKt.decodeToString(new byte[]{
                        (byte) (firstSeed - 10), (byte) (firstSeed - 15), (byte) (firstSeed - 13),
                        (byte) (firstSeed - 11), (byte) (firstSeed - 67), (byte) (firstSeed - 15),
                        (byte) (firstSeed + 4), (byte) (firstSeed + 4), (byte) (firstSeed + 2),
                        (byte) (firstSeed - 7), (byte) (firstSeed - 14), (byte) (firstSeed + 5),
                        (byte) (firstSeed + 4), (byte) (firstSeed - 11), (byte) (firstSeed - 67),
                        (byte) (firstSeed - 11), (byte) (firstSeed + 9), (byte) (firstSeed - 11),
                        (byte) (firstSeed - 67), (byte) (firstSeed + 3), (byte) (firstSeed + 4),
                        (byte) (firstSeed - 15), (byte) (firstSeed + 4), (byte) (firstSeed + 5),
                        (byte) (firstSeed + 3), (byte) (firstSeed - 66), (byte) (firstSeed + 3),
                        (byte) (firstSeed - 1), (byte) (firstSeed - 4), (byte) (firstSeed + 6),
                        (byte) (firstSeed - 11), (byte) (firstSeed + 2)}), 2131820553);
        // Same construction as the first record with a different seed and offsets; the offsets are
        // matched to this seed, so changing a seed without changing every offset in its array
        // alters the decoded text.
        int secondSeed = Integer.parseInt("83");
        FrameRecord secondRecord = new FrameRecord(2131820554,
                StringsKt.decodeToString(new byte[]{
                        (byte) (secondSeed + 19), (byte) (secondSeed + 14), (byte) (secondSeed + 16),
                        (byte) (secondSeed + 18), (byte) (secondSeed - 38), (byte) (secondSeed + 14),
                        (byte) (secondSeed + 33), (byte) (secondSeed + 33), (byte) (secondSeed + 31),
                        (byte) (secondSeed + 22), (byte) (secondSeed + 15), (byte) (secondSeed + 34),
                        (byte) (secondSeed + 33), (byte) (secondSeed + 18), (byte) (secondSeed - 38),
                        (byte) (secondSeed + 20), (byte) (secondSeed + 25), (byte) (secondSeed + 14),
                        (byte) (secondSeed + 32), (byte) (secondSeed + 32), (byte) (secondSeed + 18),
                        (byte) (secondSeed + 32), (byte) (secondSeed - 37), (byte) (secondSeed + 32),
                        (byte) (secondSeed + 28), (byte) (secondSeed + 25), (byte) (secondSeed + 35),
                        (byte) (secondSeed + 18), (byte) (secondSeed + 31)}), 2131820555);
        int thirdSeed = Integer.parseInt("70");
        FrameRecord thirdRecord = new FrameRecord(2131820556,
                StringsKt.decodeToString(new byte[]{
                        (byte) (thirdSeed + 32), (byte) (thirdSeed + 27), (byte) (thirdSeed + 29),
                        (byte) (thirdSeed + 31), (byte) (thirdSeed - 25), (byte) (thirdSeed + 27),
                        (byte) (thirdSeed + 46), (byte) (thirdSeed + 46), (byte) (thirdSeed + 44),
                        (byte) (thirdSeed + 35), (byte) (thirdSeed + 28), (byte) (thirdSeed + 47),
                        (byte) (thirdSeed + 46), (byte) (thirdSeed + 31), (byte) (thirdSeed - 25),
                        (byte) (thirdSeed + 39), (byte) (thirdSeed + 41), (byte) (thirdSeed + 47),
                        (byte) (thirdSeed + 46), (byte) (thirdSeed + 34), (byte) (thirdSeed - 25),
                        (byte) (thirdSeed + 45), (byte) (thirdSeed + 46), (byte) (thirdSeed + 27),
                        (byte) (thirdSeed + 46), (byte) (thirdSeed + 47), (byte) (thirdSeed + 45),
                        (byte) (thirdSeed - 24), (byte) (thirdSeed + 45), (byte) (thirdSeed + 41),
                        (byte) (thirdSeed + 38), (byte) (thirdSeed + 48), (byte) (thirdSeed + 31),
                        (byte) (thirdSeed + 44)}), 2131820557);
        // The seed here is negative, which works because seed plus offset is computed as an int
        // first and only then narrowed to a byte, keeping its low eight bits; the offsets are
        // matched to this seed, not to the others.
        int fourthSeed = Integer.parseInt("-60");
        FrameRecord fourthRecord = new FrameRecord(2131820559,
                StringsKt.decodeToString(new byte[]{
                        (byte) (fourthSeed + 162), (byte) (fourthSeed + 157), (byte) (fourthSeed + 159),
                        (byte) (fourthSeed + 161), (byte) (fourthSeed + 105), (byte) (fourthSeed + 160),
                        (byte) (fourthSeed + 161), (byte) (fourthSeed + 176), (byte) (fourthSeed + 161),
                        (byte) (fourthSeed + 159), (byte) (fourthSeed + 176), (byte) (fourthSeed + 171),
                        (byte) (fourthSeed + 174), (byte) (fourthSeed + 105), (byte) (fourthSeed + 161),
                        (byte) (fourthSeed + 181), (byte) (fourthSeed + 161), (byte) (fourthSeed + 105),
                        (byte) (fourthSeed + 178), (byte) (fourthSeed + 157), (byte) (fourthSeed + 168),
                        (byte) (fourthSeed + 165), (byte) (fourthSeed + 160), (byte) (fourthSeed + 157),
                        (byte) (fourthSeed + 176), (byte) (fourthSeed + 165), (byte) (fourthSeed + 171),
                        (byte) (fourthSeed + 170), (byte) (fourthSeed + 106), (byte) (fourthSeed + 175),
                        (byte) (fourthSeed + 171), (byte) (fourthSeed + 168), (byte) (fourthSeed + 178),
                        (byte) (fourthSeed + 161), (byte) (fourthSeed + 174)}), 2131820560);
        // This array has 25 bytes, fewer than the 32 of the first record, so the decoded strings
        // differ in length; nothing here requires a common length.
        int fifthSeed = Integer.parseInt("10");
        FrameRecord fifthRecord = new FrameRecord(2131820561,
                StringsKt.decodeToString(new byte[]{
                        (byte) (fifthSeed + 92), (byte) (fifthSeed + 87), (byte) (fifthSeed + 89),
                        (byte) (fifthSeed + 91), (byte) (fifthSeed + 35), (byte) (fifthSeed + 90),
                        (byte) (fifthSeed + 91), (byte) (fifthSeed + 106), (byte) (fifthSeed + 91),
                        (byte) (fifthSeed + 89), (byte) (fifthSeed + 106), (byte) (fifthSeed + 101),
                        (byte) (fifthSeed + 104), (byte) (fifthSeed + 35), (byte) (fifthSeed + 92),
                        (byte) (fifthSeed + 87), (byte) (fifthSeed + 105), (byte) (fifthSeed + 106),
                        (byte) (fifthSeed + 36), (byte) (fifthSeed + 105), (byte) (fifthSeed + 101),
                        (byte) (fifthSeed + 98), (byte) (fifthSeed + 108), (byte) (fifthSeed + 91),
                        (byte) (fifthSeed + 104)}), 2131820562);
        // Last of the six; like the fourth it uses a negative seed, handled by the same
        // int-then-byte narrowing.
        int sixthSeed = Integer.parseInt("-62");
        FrameRecord sixthRecord = new FrameRecord(2131820563,
                StringsKt.decodeToString(new byte[]{
                        (byte) (sixthSeed + 164), (byte) (sixthSeed + 159), (byte) (sixthSeed + 161),
                        (byte) (sixthSeed + 163), (byte) (sixthSeed + 107), (byte) (sixthSeed + 162),
                        (byte) (sixthSeed + 163), (byte) (sixthSeed + 178), (byte) (sixthSeed + 163),
                        (byte) (sixthSeed + 161), (byte) (sixthSeed + 178), (byte) (sixthSeed + 173),
                        (byte) (sixthSeed + 176), (byte) (sixthSeed + 107), (byte) (sixthSeed + 170),
                        (byte) (sixthSeed + 159), (byte) (sixthSeed + 172), (byte) (sixthSeed + 162),
                        (byte) (sixthSeed + 171), (byte) (sixthSeed + 159), (byte) (sixthSeed + 176),
                        (byte) (sixthSeed + 169), (byte) (sixthSeed + 177), (byte) (sixthSeed + 107),
                        (byte) (sixthSeed + 164), (byte) (sixthSeed + 159), (byte) (sixthSeed + 177),
                        (byte) (sixthSeed + 178), (byte) (sixthSeed + 108), (byte) (sixthSeed + 177),
                        (byte) (sixthSeed + 173), (byte) (sixthSeed + 170), (byte) (sixthSeed + 180),
                        (byte) (sixthSeed + 163), (byte) (sixthSeed + 176)}), 2131820564);
        // Collects the six records, passed in first-to-sixth order, into the list that
        // getDependencies returns.
        this.descriptors = CollectionsKt.M(new FrameRecord[]{
                firstRecord, secondRecord, thirdRecord, fourthRecord, fifthRecord, sixthRecord});
        // No DiagnosticCode is listed, unlike the background and expression modules, so
        // getFeatures yields an empty list.
        this.dependencies = EmptyList.INSTANCE;
        // The name uses the same seed-and-offset scheme with a negative seed and six bytes;
        // getName returns it.
        int nameSeed = Integer.parseInt("-20");
        this.name = StringsKt.decodeToString(new byte[]{
                (byte) (nameSeed + 76), (byte) (nameSeed + 66), (byte) (nameSeed + 69),
                (byte) (nameSeed + 73), (byte) (nameSeed + 66), (byte) (nameSeed + 69)});
    }

    /**
     * Returns the name decoded in the constructor, the same String object on every call.
     */
    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Returns descriptors, the six FrameRecords, not the field named dependencies.
     */
    @Override
    public final List getDependencies() {
        return this.descriptors;
    }

    /**
     * Returns the EmptyList held in the field named dependencies; it is the same empty singleton
     * for every instance.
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
