// Stand-in for the SDK's native detection engine: the document detector model the engine hands out
// (engineRegistry.module.detectorModel()); holds no native model and finds no document.
package com.bribetra.dot.sam2

class DetectionOwner
