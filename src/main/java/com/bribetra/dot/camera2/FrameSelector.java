/*
 * Chooses a preview size by aspect ratio. Sizes fitting the default sample define which ratios are
 * allowed, while the whole list, sorted by ProcessingOrderComparator and reversed, sets their
 * priority. The first allowed ratio in that priority is handed to an AspectRatioSizeSelector,
 * whose pick from the full list is returned.
 */
package com.bribetra.dot.camera2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * `ResultBuilder` that selects a `PreviewSize` from provided options.
 *
 * Picks the first aspect ratio, in reverse processing order, that is also the ratio
 * of a size fitting within the default sample.
 */
public final class FrameSelector implements ResultBuilder {

    @Override
    public PreviewSize process(@NotNull ArrayList sizes) {
        // Only these fitting sizes decide which ratios are allowed; the full list is still
        // searched later.
        ArrayList<PreviewSize> fittingSizes = new ArrayList<PreviewSize>();
        for (Object o : sizes) {
            boolean fits = ((PreviewSize) o).fitsWithin(CameraDefaults.defaultSample);
            if (fits) {
                fittingSizes.add((PreviewSize) o);
            }
        }
        // collectionSizeOrDefault presizes the list to the source's size, or 10 when the source is
        // not a Collection.
        ArrayList<Float> fittingRatios = new ArrayList<Float>(CollectionsKt.collectionSizeOrDefault(fittingSizes, 10));
        for (PreviewSize size : fittingSizes) {
            float longest = (float) size.longerSide();
            float shortest = (float) size.shorterSide();
            // Long side over short side ignores orientation: 1920x1080 and 1080x1920 both give
            // about 1.778.
            float ratio = longest / shortest;
            fittingRatios.add(ratio);
        }
        // Every size is sorted, not just fitting ones, so a size that does not fit can put a ratio
        // first as long as some fitting size shares that ratio.
        Collection sorted = CollectionsKt.sortedWith(sizes, new ProcessingOrderComparator());
        // Reverse the sorted order
        List reversed;
        // Lists of zero or one element are copied without reversing, since their order cannot
        // change.
        if (sorted.size() <= 1) {
            reversed = CollectionsKt.toList(sorted);
        } else {
            reversed = CollectionsKt.toMutableList(sorted);
            Collections.reverse(reversed);
        }
        ArrayList<Float> orderedRatios = new ArrayList<Float>(CollectionsKt.collectionSizeOrDefault(reversed, 10));
        for (Object t : reversed) {
            PreviewSize option = (PreviewSize) t;
            float longest = (float) option.longerSide();
            float shortest = (float) option.shorterSide();
            float ratio = longest / shortest;
            orderedRatios.add(ratio);
        }
        for (Float value : orderedRatios) {
            // contains compares Floats by exact value; 1920x1080 and 1280x720 both divide to the
            // same float nearest 16/9, so they match.
            if (fittingRatios.contains(value)) {
                AspectRatioSizeSelector strategy =  new AspectRatioSizeSelector(value.floatValue());
                // The selector receives the original input list, not the filtered or sorted one.
                return strategy.process(sizes);
            }
        }
        int parseInt = Integer.parseInt("26");
        byte b3 = (byte) (parseInt + 85);
        byte b4 = (byte) (parseInt + 82);
        byte b5 = (byte) (parseInt + 75);
        byte b6 = (byte) (parseInt + 73);
        byte b7 = (byte) (parseInt + 79);
        byte b8 = (byte) (parseInt + 84);
        byte b9 = (byte) (parseInt + 6);
        byte b10 = (byte) (parseInt + 71);
        byte b11 = (byte) (parseInt + 83);
        byte b12 = (byte) (parseInt + 78);
        byte b13 = (byte) (parseInt + 90);
        String message = StringsKt.decodeToString(new byte[]{(byte) (parseInt + 41), b3, b4, b4, b5, b6, b13, b7, b3, b8, b9, b6, b3, b8,
                b13, b10, b7, b8, (byte) (parseInt + 89), b9, b8, b3, b9, b5, b4, b5, b11, b5, b8, b13, b9, b11, b10,
                b13, b6, b12, b7, b8, (byte) (parseInt + 77), b9, b13, b12, b5, b9, (byte) (parseInt + 86),
                (byte) (parseInt + 88), b5, (byte) (parseInt + 74), b7, b6, b10, b13, b5, (byte) (parseInt + 20)});
        // Reached only when no size fits the default sample, which includes an empty input list,
        // because every fitting ratio also appears in the ordered ratios.
        throw new NoSuchElementException(message);
    }

}
