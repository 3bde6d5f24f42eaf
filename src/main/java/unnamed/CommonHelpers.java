/*
 * Static utilities with no fields and no shared state. They build strings, either by starting a
 * new StringBuilder from a first string or by appending to a builder the caller passes in. They
 * also compute one-step hash accumulators of the form (hash of value + running hash) * multiplier,
 * add Wire-encoded field sizes to a running total, and fill CameraX SurfaceCombination objects.
 * Feeding each hash step's result back in as the next call's hash folds several values into one
 * code. The combination helpers add configs, store a combination in a list and return a new empty
 * one to keep filling.
 */
package unnamed;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;

import com.squareup.wire.ProtoAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonHelpers {

    /**
     * Returns the builder rather than a string, so more can be appended. A null str throws
     * NullPointerException from the StringBuilder constructor, while a null str2 or str3 is
     * appended as the text "null".
     */
    public static StringBuilder builderOfThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static StringBuilder builderOfFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5);
    }

    public static void addTwoSurfaceConfigs(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, SurfaceConfig.ConfigType configType2, SurfaceConfig.ConfigSize configSize2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType2, configSize2));
    }

    /**
     * Uses the + operator, so a null argument becomes the text "null": concat(null, "x") gives
     * "nullx", whereas joinTwo(null, "x") throws NullPointerException.
     */
    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Shifts f by f9, scales it by f10, then offsets it by f11: shiftScaleAdd(5, 1, 2, 3) = (5 -
     * 1) * 2 + 3 = 11.
     */
    public static float shiftScaleAdd(float f, float f9, float f10, float f11) {
        return ((f - f9) * f10) + f11;
    }

    /**
     * Integer.hashCode returns the value itself, so value 5, hash 3 and multiplier 31 give (5 + 3)
     * * 31 = 248. Larger inputs wrap around silently under Java int arithmetic.
     */
    public static int hashIntStep(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashLongStep(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int hashListStep(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false, so hash 0, multiplier 31 and true
     * give 1231 * 31 = 38161.
     */
    public static int hashBooleanStep(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashStringStep(int hash, String str, int multiplier) {
        return (str.hashCode() + hash) * multiplier;
    }

    /**
     * Asks the adapter for the size of value encoded with the given tag and adds it to the running
     * size, so repeated calls sum several fields.
     */
    public static int addUint64Size(long value, ProtoAdapter<Long> adapter, int tag, int size) {
        return adapter.encodedSizeWithTag(tag, value) + size;
    }

    // Adds a config to the current combination, stores another combination and starts a new one.
    public static SurfaceCombination addConfigAndStartCombination(SurfaceConfig.ConfigType configType, SurfaceConfig.ConfigSize configSize, SurfaceCombination surfaceCombination, ArrayList arrayList, SurfaceCombination surfaceCombination2) {
        surfaceCombination.addSurfaceConfig(SurfaceConfig.create(configType, configSize));
        arrayList.add(surfaceCombination2);
        // The caller gets a new, empty combination to keep filling. ArrayList.add stores the
        // reference it was given.
        return new SurfaceCombination();
    }

    public static SurfaceCombination addAndStartCombination(ArrayList arrayList, SurfaceCombination surfaceCombination) {
        arrayList.add(surfaceCombination);
        return new SurfaceCombination();
    }

    public static Object getFromEnd(int offsetFromEnd, ArrayList arrayList) {
        // offsetFromEnd = 1 gives the last element. offsetFromEnd = 0 or offsetFromEnd > size throws IndexOutOfBoundsException.
        return arrayList.get(arrayList.size() - offsetFromEnd);
    }

    /**
     * Writes into the caller's builder, which keeps the added text, and returns all of its
     * contents, including any earlier text. A float 1f is written as "1.0".
     */
    public static String appendFloatThenString(float f, String str, StringBuilder sb) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    public static String stringWithInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String stringWithIntBetween(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String appendIntThenString(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    public static String appendObjectThenString(Object obj, String str, StringBuilder sb) {
        sb.append(obj);
        sb.append(str);
        return sb.toString();
    }

    public static String joinTwo(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String joinThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3).toString();
    }

    public static String joinFour(String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).toString();
    }

    public static String joinFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String appendTwoStrings(String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String appendBooleanThenString(String str, StringBuilder sb, boolean z) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * The char is appended as a character, not as its numeric code: a builder holding "n=" with 7
     * and '%' returns "n=7%".
     */
    public static String appendIntThenChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    /**
     * The list is written through its toString, so a list of 1 and 2 appends "[1, 2]", and a null
     * list appends "null".
     */
    public static String appendListThenString(StringBuilder sb, List list, String str) {
        sb.append(list);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Appends in the order str, i, str2, i2, str3: builderWithTwoInts(3, 4, "(", ",", ")") holds
     * "(3,4)".
     */
    public static StringBuilder builderWithTwoInts(int i, int i2, String str, String str2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder builderWithInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2);
    }
}
