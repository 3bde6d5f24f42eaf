/*
 * Final class implementing ImagePerspectiveWarper without declaring any members of its own.
 */
package com.bribetra.dot.autocapture;

import com.bribetra.dot.document.image.ImagePerspectiveWarper;

public final class DefaultPerspectiveWarper implements ImagePerspectiveWarper {
}
