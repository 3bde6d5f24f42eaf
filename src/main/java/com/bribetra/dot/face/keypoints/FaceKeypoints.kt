/*
 * Holds 23 optional facial landmarks and gives the set value semantics by hand. Equality, hashing
 * and the string form each walk the fields in declaration order. Any added or removed landmark
 * must be reflected in all three to keep equal objects hashing alike.
 */
package com.bribetra.dot.face.keypoints

class FaceKeypoints(
    /**
     * Right eye outer corner.
     */
    val rightEyeOuterCorner: FaceKeypoint?,
    /**
     * Right eye center.
     */
    val rightEyeCenter: FaceKeypoint?,
    /**
     * Right eye inner corner.
     */
    val rightEyeInnerCorner: FaceKeypoint?,
    /**
     * Left eye inner corner.
     */
    val leftEyeInnerCorner: FaceKeypoint?,
    /**
     * Left eye center.
     */
    val leftEyeCenter: FaceKeypoint?,
    /**
     * Left eye outer corner.
     */
    val leftEyeOuterCorner: FaceKeypoint?,
    /**
     * Nose root.
     */
    val noseRoot: FaceKeypoint?,
    /**
     * Nose right bottom.
     */
    val noseRightBottom: FaceKeypoint?,
    /**
     * Nose tip.
     */
    val noseTip: FaceKeypoint?,
    /**
     * Nose left bottom.
     */
    val noseLeftBottom: FaceKeypoint?,
    /**
     * Nose bottom.
     */
    val noseBottom: FaceKeypoint?,
    /**
     * Mouth right corner.
     */
    val mouthRightCorner: FaceKeypoint?,
    /**
     * Mouth center.
     */
    val mouthCenter: FaceKeypoint?,
    /**
     * Mouth left corner.
     */
    val mouthLeftCorner: FaceKeypoint?,
    /**
     * Mouth upper edge.
     */
    val mouthUpperEdge: FaceKeypoint?,
    /**
     * Mouth lower edge.
     */
    val mouthLowerEdge: FaceKeypoint?,
    /**
     * Right eyebrow outer end.
     */
    val rightEyebrowOuterEnd: FaceKeypoint?,
    /**
     * Right eyebrow inner end.
     */
    val rightEyebrowInnerEnd: FaceKeypoint?,
    /**
     * Left eyebrow inner end.
     */
    val leftEyebrowInnerEnd: FaceKeypoint?,
    /**
     * Left eyebrow outer end.
     */
    val leftEyebrowOuterEnd: FaceKeypoint?,
    /**
     * Right edge.
     */
    val rightEdge: FaceKeypoint?,
    /**
     * Chin tip.
     */
    val chinTip: FaceKeypoint?,
    /**
     * Left edge.
     */
    val leftEdge: FaceKeypoint?,
) {
    /**
     * Compares every landmark pairwise and returns false at the first mismatch; each comparison
     * defers to FaceKeypoint equality, and null equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type, including a subclass-free wrapper, is never equal.
        if (other !is FaceKeypoints) return false

        // Eye landmarks are compared first, right outer to left outer, matching the constructor
        // order.
        if (rightEyeOuterCorner != other.rightEyeOuterCorner) {
            return false
        }
        if (rightEyeCenter != other.rightEyeCenter) {
            return false
        }
        if (rightEyeInnerCorner != other.rightEyeInnerCorner) {
            return false
        }
        if (leftEyeInnerCorner != other.leftEyeInnerCorner) {
            return false
        }
        if (leftEyeCenter != other.leftEyeCenter) {
            return false
        }
        if (leftEyeOuterCorner != other.leftEyeOuterCorner) {
            return false
        }
        // Nose landmarks follow, root to bottom.
        if (noseRoot != other.noseRoot) {
            return false
        }
        if (noseRightBottom != other.noseRightBottom) {
            return false
        }
        if (noseTip != other.noseTip) {
            return false
        }
        if (noseLeftBottom != other.noseLeftBottom) {
            return false
        }
        if (noseBottom != other.noseBottom) {
            return false
        }
        // Mouth landmarks follow, corners, centre and edges.
        if (mouthRightCorner != other.mouthRightCorner) {
            return false
        }
        if (mouthCenter != other.mouthCenter) {
            return false
        }
        if (mouthLeftCorner != other.mouthLeftCorner) {
            return false
        }
        if (mouthUpperEdge != other.mouthUpperEdge) {
            return false
        }
        if (mouthLowerEdge != other.mouthLowerEdge) {
            return false
        }
        // Eyebrow landmarks follow, right outer end to left outer end.
        if (rightEyebrowOuterEnd != other.rightEyebrowOuterEnd) {
            return false
        }
        if (rightEyebrowInnerEnd != other.rightEyebrowInnerEnd) {
            return false
        }
        if (leftEyebrowInnerEnd != other.leftEyebrowInnerEnd) {
            return false
        }
        if (leftEyebrowOuterEnd != other.leftEyebrowOuterEnd) {
            return false
        }
        // Face outline points are compared last.
        if (rightEdge != other.rightEdge) {
            return false
        }
        if (chinTip != other.chinTip) {
            return false
        }
        if (leftEdge != other.leftEdge) {
            return false
        }

        // Reached only when all 23 landmarks matched.
        return true
    }

    /**
     * Builds a base-31 polynomial over the landmark hashes in declaration order, with 0 for each
     * null. Swapping two landmarks' values changes the hash.
     */
    override fun hashCode(): Int {
        // The first landmark seeds the result directly, so an all-null set hashes to 0.
        var result = rightEyeOuterCorner?.hashCode() ?: 0
        // If only rightEyeCenter is present with hash h, the final value is h times 31 to the 21st
        // power, wrapped to Int.
        result = 31 * result + (rightEyeCenter?.hashCode() ?: 0)
        result = 31 * result + (rightEyeInnerCorner?.hashCode() ?: 0)
        result = 31 * result + (leftEyeInnerCorner?.hashCode() ?: 0)
        result = 31 * result + (leftEyeCenter?.hashCode() ?: 0)
        result = 31 * result + (leftEyeOuterCorner?.hashCode() ?: 0)
        result = 31 * result + (noseRoot?.hashCode() ?: 0)
        result = 31 * result + (noseRightBottom?.hashCode() ?: 0)
        result = 31 * result + (noseTip?.hashCode() ?: 0)
        result = 31 * result + (noseLeftBottom?.hashCode() ?: 0)
        result = 31 * result + (noseBottom?.hashCode() ?: 0)
        result = 31 * result + (mouthRightCorner?.hashCode() ?: 0)
        result = 31 * result + (mouthCenter?.hashCode() ?: 0)
        result = 31 * result + (mouthLeftCorner?.hashCode() ?: 0)
        result = 31 * result + (mouthUpperEdge?.hashCode() ?: 0)
        result = 31 * result + (mouthLowerEdge?.hashCode() ?: 0)
        result = 31 * result + (rightEyebrowOuterEnd?.hashCode() ?: 0)
        result = 31 * result + (rightEyebrowInnerEnd?.hashCode() ?: 0)
        result = 31 * result + (leftEyebrowInnerEnd?.hashCode() ?: 0)
        result = 31 * result + (leftEyebrowOuterEnd?.hashCode() ?: 0)
        result = 31 * result + (rightEdge?.hashCode() ?: 0)
        result = 31 * result + (chinTip?.hashCode() ?: 0)
        // Int multiplication overflows and wraps silently; only consistency with equals matters
        // here.
        result = 31 * result + (leftEdge?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every landmark in declaration order, with null for absent ones.
     */
    override fun toString(): String {
        return "FaceKeypoints(rightEyeOuterCorner=$rightEyeOuterCorner, rightEyeCenter=$rightEyeCenter, rightEyeInnerCorner=$rightEyeInnerCorner, leftEyeInnerCorner=$leftEyeInnerCorner, leftEyeCenter=$leftEyeCenter, leftEyeOuterCorner=$leftEyeOuterCorner, noseRoot=$noseRoot, noseRightBottom=$noseRightBottom, noseTip=$noseTip, noseLeftBottom=$noseLeftBottom, noseBottom=$noseBottom, mouthRightCorner=$mouthRightCorner, mouthCenter=$mouthCenter, mouthLeftCorner=$mouthLeftCorner, mouthUpperEdge=$mouthUpperEdge, mouthLowerEdge=$mouthLowerEdge, rightEyebrowOuterEnd=$rightEyebrowOuterEnd, rightEyebrowInnerEnd=$rightEyebrowInnerEnd, leftEyebrowInnerEnd=$leftEyebrowInnerEnd, leftEyebrowOuterEnd=$leftEyebrowOuterEnd, rightEdge=$rightEdge, chinTip=$chinTip, leftEdge=$leftEdge)"
    }
}
