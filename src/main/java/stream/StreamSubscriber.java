/*
 * Callbacks a stream delivers: subscription, each item, an error, completion.
 */
package stream;

public interface StreamSubscriber {

    void onSubscribe(StreamSubscription subscription);

    void onNext(Object item);

    void onError(Throwable throwable);

    void onComplete();
}
