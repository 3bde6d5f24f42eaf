package com.bribetra.dot.camera2;

import android.os.Build;
import android.view.Surface;

import androidx.camera.view.PreviewView;

import java.util.Locale;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Scales the preview view on selected devices.
 */
public final class PreviewScaler {

    /**
     * Applies scaling to `previewView` based on `rotation`.
     *
     * Only scales on selected devices.
     *
     * @param previewView view to scale
     * @param rotation display rotation, e.g. `Surface.ROTATION_90` / `Surface.ROTATION_270`
     */
    public static void applyScale(@NotNull PreviewView previewView, int rotation) {
        int parseInt = Integer.parseInt("-123");
        byte b = (byte) (parseInt + 192);
        final String firstDevice = StringsKt.decodeToString(new byte[]{(byte) (parseInt + 202), (byte) (parseInt + 201),
                (byte) (parseInt + 176), (byte) (parseInt + 211), b, (byte) (parseInt + 199), (byte) (parseInt + 207), b});
        final String upperCase = Build.DEVICE.toUpperCase(Locale.ENGLISH);
        final boolean deviceNeedsFix = firstDevice.equals(upperCase) && Build.VERSION.SDK_INT >= 26;
        final String secondDevice = StringsKt.decodeToString(new byte[]{});
        if (!deviceNeedsFix && !secondDevice.equals(upperCase)) {
            return;
        }
        switch (rotation) {
            case  Surface.ROTATION_90:
            case  Surface.ROTATION_270: {
                previewView.setScaleX(0.75F);
                break;
            }
            default: {
                previewView.setScaleY(0.75F);
            }
        }
    }

}
