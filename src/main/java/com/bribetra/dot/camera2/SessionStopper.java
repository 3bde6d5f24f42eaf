/*
 * Stopping is delegated to the owner: stop submits a new CameraTaskRunner, given 1 and the owner,
 * to owner.primarySource.
 */
package com.bribetra.dot.camera2;

import org.jetbrains.annotations.NotNull;

public final class SessionStopper implements Stoppable {

    public final CameraConfig2 owner;

    public SessionStopper(@NotNull CameraConfig2 owner) {
        this.owner = owner;
    }

    @Override
    public void stop() {
        owner.primarySource.submit(new CameraTaskRunner(1, owner));
    }

}
