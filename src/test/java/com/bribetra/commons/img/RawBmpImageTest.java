package com.bribetra.commons.img;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RawBmpImageTest {

    @Test
    public void emptyBitmapDescribesItself() {
        assertEquals("RawBmpImage{RawImage=RawImage{width=0, height=0, pixelData.length=0, dpiX=null, dpiY=null}, offset=0}",
                new RawBmpImage().toString());
    }
}
