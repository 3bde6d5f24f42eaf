/*
 * Contract for a byte source that is bound to an activity Context and hands out bytes on request.
 */
package com.bribetra.dot.camera2;

import android.content.Context;

public interface DigestStream {
    byte[] readBytes();

    void attach(Context activityContext);
}
