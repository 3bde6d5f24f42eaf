/*
 * Stateless final type whose toString always returns the fixed text Angle{0}.
 */
package com.bribetra.commons.geom;

public final class Angle {

    @Override
    public final String toString() {
        return "Angle{0}";
    }
    
}
