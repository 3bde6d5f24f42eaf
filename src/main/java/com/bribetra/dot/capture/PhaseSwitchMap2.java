/*
 * Maps Phase ordinals to switch case numbers. Ordinal 0 gives case 1 and ordinal 1 gives case 2.
 * Every other ordinal keeps 0, which matches no case.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.commons.autocapture.Phase;

public abstract class PhaseSwitchMap2
{
    public static final int[] $SwitchMap$com$bribetra$dot$face$commons$autocapture$Phase;
    
    static {
        // ordinal-to-case table for switches over Phase
        final int[] switchMap = new int[Phase.values().length];
        try {
            switchMap[0] = 1;
        }
        catch (NoSuchFieldError e) {
        }
        try {
            switchMap[1] = 2;
        }
        catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$bribetra$dot$face$commons$autocapture$Phase = switchMap;
    }
}
