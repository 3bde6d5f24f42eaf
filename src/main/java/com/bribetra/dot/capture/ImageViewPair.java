/*
 * Holds two image views, left and right, in immutable fields. The constructor also reads two color
 * resources from the context but keeps neither result. Its only lasting effect is the two
 * assignments, though a missing resource would throw Resources.NotFoundException.
 */
package com.bribetra.dot.capture;

import android.content.Context;
import android.widget.ImageView;

import kotlin.text.StringsKt;

public final class ImageViewPair
{
    public final ImageView leftImage;
    public final ImageView rightImage;
    
    public ImageViewPair(final Context context, final ImageView leftImage, final ImageView rightImage) {
        super();
        StringsKt.decodeToString(new byte[] { 99, 111, 110, 116, 101, 120, 116 });
        StringsKt.decodeToString(new byte[] { 101, 121, 101, 73, 109, 97, 103, 101, 86, 105, 101, 119 });
        StringsKt.decodeToString(new byte[] { 101, 121, 101, 80, 108, 97, 99, 101, 104, 111, 108, 100, 101, 114, 73, 109, 97, 103, 101, 86, 105, 101, 119 });
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        context.getColor(2131034267);
        context.getColor(2131034268);
    }
}
