package com.bribetra.dot.autocapture;

import com.bribetra.dot.document.autocapture.MrzValidation;

public abstract class MrzValidationSwitch {
    public static final int[] $SwitchMap$com$bribetra$dot$document$autocapture$MrzValidation;

    static {
        int[] mapping = new int[MrzValidation.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bribetra$dot$document$autocapture$MrzValidation = mapping;
    }
}
