// Stand-in for the SDK's native detection engine: the engine-side listener type a detector session
// (SamDelegate) registers as; the stand-in engine delivers no detections to it.
package com.bribetra.dot.sam2

interface FrameListener
