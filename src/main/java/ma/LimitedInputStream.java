/*
 * Caps how many bytes can be read or skipped from a wrapped stream. Every read and skip path
 * shares the remaining counter and lowers it by the bytes that actually came through; at zero,
 * reads report end of stream. mark saves the counter together with the source's mark, and reset
 * restores both, so rereading marked bytes does not spend the budget twice.
 */
package ma;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stream that passes through at most remaining more bytes; the starting budget 1048577 is
 * 1024 * 1024 + 1.
 */
public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means no mark has been set, and reset then throws.
     */
    public long markedRemaining = -1L;
    /**
     * With this budget, a source of 1048576 bytes reads to its own end, while a longer source
     * yields 1048577 bytes and then reports end of stream.
     */
    public long remaining = 1048577L;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final int available() throws IOException {
        // The int cast holds because the minimum never exceeds the underlying int count.
        return (int) Math.min((long) this.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        // The remaining budget is saved with the mark so reset can restore it.
        this.markedRemaining = this.remaining;
    }

    @Override
    public final int read() throws IOException {
        // Once the budget hits zero, end of stream is reported even if the source has more bytes.
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            // End of stream does not consume budget.
            this.remaining--;
        }
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        // reset needs both a source that supports marks and an earlier mark on this stream; if
        // either is missing, it throws IOException.
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markedRemaining != -1) {
            this.in.reset();
            this.remaining = this.markedRemaining;
        } else {
            throw new IOException("Mark not set");
        }
    }

    @Override
    public final long skip(long count) throws IOException {
        // The budget drops by the bytes actually skipped, which may be fewer than requested.
        long skip = this.in.skip(Math.min(count, this.remaining));
        this.remaining -= skip;
        return skip;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long remaining = this.remaining;
        // With no budget left, the source is not read at all.
        if (remaining == 0) {
            return -1;
        }
        // The request is clipped to the budget: with 10 left and a length of 4096, at most 10
        // bytes are read.
        int read = this.in.read(buffer, offset, (int) Math.min((long) length, remaining));
        if (read != -1) {
            this.remaining -= (long) read;
        }
        return read;
    }
}
