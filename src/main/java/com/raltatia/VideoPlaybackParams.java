/*
 * Immutable pair of playback pitch and speed with value-based equality, hashing and a readable
 * string form.
 */
package com.raltatia;

public final class VideoPlaybackParams {
    public final float pitch;
    public final float speed;

    public VideoPlaybackParams(float pitch, float speed) {
        this.pitch = pitch;
        this.speed = speed;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoPlaybackParams)) {
            return false;
        }
        VideoPlaybackParams videoPlaybackParams = (VideoPlaybackParams) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, unlike ==, which
        // keeps equals consistent with hashCode.
        return Float.compare(this.pitch, videoPlaybackParams.pitch) == 0 && Float.compare(this.speed, videoPlaybackParams.speed) == 0;
    }

    public final int hashCode() {
        // Combines as 31 × hash(pitch) + hash(speed), so swapping the two values generally changes
        // the hash.
        return Float.hashCode(this.speed) + (Float.hashCode(this.pitch) * 31);
    }

    public final String toString() {
        // For pitch 1.0 and speed 1.5 this yields "VideoPlaybackParameters(pitch=1.0, speed=1.5)".
        return new StringBuilder("VideoPlaybackParameters(pitch=").append(this.pitch)
                .append(", speed=").append(this.speed).append(')').toString();
    }
}
