/*
 * Picks one PreviewSize out of a list of candidate sizes, and leaves the selection rule to each
 * implementer.
 */
package com.bribetra.dot.camera2;

import java.util.ArrayList;

public interface ResultBuilder {
    PreviewSize process(ArrayList<PreviewSize> sizes);
}
