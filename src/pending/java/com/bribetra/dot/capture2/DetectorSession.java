/*
 * Pairs a frame tracker with a stopwatch for one detector session, alongside mutable session state
 * and a last timestamp. The constructor only stores the two given objects. state and lastTimestamp
 * stay null until other code assigns them.
 */
package com.bribetra.dot.capture2;

import com.bribetra.dot.client.FrameTracker;
import com.bribetra.dot.client.Stopwatch;

import kotlin.text.StringsKt;

public final class DetectorSession implements ProcessorMarker {
   /**
    * Stopwatch passed to the constructor; final, so it is fixed for this session.
    */
   public final Stopwatch config;
   public final FrameTracker source;
   /**
    * Public and mutable, starting as null; any holder of the session may replace it.
    */
   public SessionStateHolder.SessionState state;
   /**
    * Boxed, so it starts as null rather than 0 until a timestamp is recorded.
    */
   public Long lastTimestamp;

   public DetectorSession(FrameTracker source, Stopwatch config) {
      super();
      int base = Integer.parseInt("49");
      byte ch1 = (byte) (base + 50);
      byte ch2 = (byte) (base + 62);
      byte ch3 = (byte) (base + 60);
      byte ch4 = (byte) (base + 67);
      byte ch5 = (byte) (base + 56);
      byte ch6 = (byte) (base + 66);
      byte ch7 = (byte) (base + 52);
      byte ch8 = (byte) (base + 65);
      StringsKt.decodeToString(new byte[]{ch1, ch2, ch3, ch3, ch2, (byte) (base + 61), (byte) (base + 34), ch4,
              (byte) (base + 48), ch4, ch5, ch6, ch4, ch5, ch1, ch6, (byte) (base + 33), ch7, ch1, ch2, ch8,
              (byte) (base + 51), ch7, ch8});
      int base2 = Integer.parseInt("-18");
      byte ch9 = (byte) (base2 + 132);
      byte ch10 = (byte) (base2 + 115);
      StringsKt.decodeToString(new byte[]{(byte) (base2 + 118), (byte) (base2 + 135), ch9, ch10, (byte) (base2 + 134),
              (byte) (base2 + 123), (byte) (base2 + 129), (byte) (base2 + 128), (byte) (base2 + 102),
              ch9, ch10, (byte) (base2 + 117), (byte) (base2 + 125), (byte) (base2 + 119), ch9});
      this.source = source;
      this.config = config;
   }
}
