/*
 * Maps TransitionType ordinals to the case numbers that switches over that enum use. Ordinal 0
 * maps to case 1 and ordinal 1 to case 2. Any other ordinal keeps 0, which matches no case.
 */
package com.bribetra.dot.capture;

import com.bribetra.dot.face.liveness.eyegaze.EyeGazeLivenessFragment;

public abstract class EyeGazeTransitionMap
{
    public static final int[] $SwitchMap$com$bribetra$dot$face$liveness$eyegaze$EyeGazeLivenessFragment$Configuration$TransitionType;
    
    static {
        // ordinal-to-case table for switches over TransitionType
        final int[] switchMap = new int[EyeGazeLivenessFragment.Configuration.TransitionType.values().length];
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
        $SwitchMap$com$bribetra$dot$face$liveness$eyegaze$EyeGazeLivenessFragment$Configuration$TransitionType = switchMap;
    }
}
