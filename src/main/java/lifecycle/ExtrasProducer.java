/*
 * Supplies view-model creation extras on demand: a caller-provided producer comes first, and the
 * activity's defaults are the fallback.
 */
package lifecycle;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The creation-extras producer of an activity's viewModels(): the given producer's extras, or
 * the activity's default ones when none is given.
 */
public final class ExtrasProducer implements Function0<Object> {
    public final int kind;
    public final Function0<?> extrasProducer;
    public final ComponentActivity activity;

    public ExtrasProducer(int kind, Function0<?> extrasProducer, ComponentActivity activity) {
        this.kind = kind;
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // A missing producer and a producer that returns null both lead to the activity's
        // defaults, so the producer's null is never returned.
        if (extrasProducer != null) {
            Object extras = extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        return activity.getDefaultViewModelCreationExtras();
    }
}
