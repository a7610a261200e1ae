/*
 * Handle a subscriber uses to request more items or cancel.
 */
package stream;

public interface StreamSubscription {

    void request(long count);

    void cancel();
}
