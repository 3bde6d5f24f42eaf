/*
 * Holds a modality together with an embedding version and quality as a value object; two instances
 * are equal when all three fields match, and hashCode folds the same three fields so equal objects
 * hash alike.
 */
package com.bribetra.iface;

import com.bribetra.iface.enums.Modality;

public class EmbeddingInfo {
    private Modality modality;
    private int version;
    private int quality;

    public EmbeddingInfo(Modality modality, int embeddingVersion, int embeddingQuality)
    {
        this.modality = modality;
        this.version = embeddingVersion;
        this.quality = embeddingQuality;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmbeddingInfo)){
            return false;
        }

        EmbeddingInfo embeddingInfo = (EmbeddingInfo)obj;

        // All three fields must match, and modality is compared by reference.
        return (embeddingInfo.modality == this.modality &&
                embeddingInfo.quality == this.quality &&
                embeddingInfo.version == this.version);
    }

    @Override
    public int hashCode() {
        int result = 17;
        // A null modality makes hashCode throw NullPointerException through getNativeValue, while
        // equals accepts it.
        result = 31 * result + modality.getNativeValue();
        result = 31 * result + version;
        return 31 * result + quality;
    }

    public Modality getModality() {
        return this.modality;
    }

    public int getVersion() {
        return this.version;
    }

    public int getQuality() {
        return this.quality;
    }
}
