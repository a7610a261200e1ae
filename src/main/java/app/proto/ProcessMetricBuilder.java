/*
 * Fills in a ProcessMetric message, starting from its default instance. Each setter calls
 * copyOnWrite and then hands one raw int to ProcessMetric's static setter, so writes never touch a
 * message that was already built.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.s3_2;

public final class ProcessMetricBuilder extends GeneratedMessageLite.Builder implements s3_2 {
    public ProcessMetricBuilder() {
        super(ProcessMetric.getDefaultInstance());
    }

    /**
     * Takes the plain int number rather than an enum constant, so it stores any value without
     * checking whether it is in range.
     */
    public final void setProcessStateValue(int value) {
        copyOnWrite();
        ProcessMetric.setProcessStateValue((ProcessMetric) this.instance, value);
    }

    public final void setForegroundValue(int value) {
        copyOnWrite();
        ProcessMetric.setForegroundValue((ProcessMetric) this.instance, value);
    }

    public final void setBackgroundValue(int value) {
        copyOnWrite();
        ProcessMetric.setBackgroundValue((ProcessMetric) this.instance, value);
    }
}
