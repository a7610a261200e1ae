/*
 * Fills in a GaugeMetric message, starting from its default instance. Each setter first calls
 * copyOnWrite so that the write goes to a mutable instance owned by this builder, then passes a
 * microsecond timestamp or duration to GaugeMetric's static setter.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.s3_2;

public final class GaugeMetricBuilder extends GeneratedMessageLite.Builder implements s3_2 {
    public GaugeMetricBuilder() {
        super(GaugeMetric.getDefaultInstance());
    }

    public final void setStartTimeUs(long value) {
        // Must come before the cast and write, because the instance can still be the immutable
        // default or a message that was already built.
        copyOnWrite();
        GaugeMetric.setStartTimeUs((GaugeMetric) this.instance, value);
    }

    public final void setEndTimeUs(long value) {
        copyOnWrite();
        GaugeMetric.setEndTimeUs((GaugeMetric) this.instance, value);
    }

    public final void setDurationUs(long value) {
        copyOnWrite();
        GaugeMetric.setDurationUs((GaugeMetric) this.instance, value);
    }
}
