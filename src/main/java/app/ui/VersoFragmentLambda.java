package app.ui;

import android.os.Bundle;

import com.valtarix.ui.anotacao.DialogFragmentAnotacao;
import com.valtarix.ui.fragments.VersoFragment;

import app.model.Verse;
import callbacks.NoteListener;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * Lambdas de dois argumentos:
 *  - kind=0 abre o DialogFragmentAnotacao para um verso, com "verso" e "index" no Bundle.
 *  - demais kinds contam os elementos do contexto de uma emissão de flow e verificam que
 *    ela vem da mesma coroutine que coleta.
 */
public final class VersoFragmentLambda extends Lambda implements Function2, NoteListener {
    /**
     * captured is a VersoFragment for kind 0 and a SafeCollector for every other kind; a mismatch
     * throws ClassCastException.
     */
    public final int kind;
    public final Object captured;

    public VersoFragmentLambda(Object captured, int kind) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Verse verso = (Verse) obj;
                // The index may arrive as any Number and is cut to an int with intValue.
                int index = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(verso, "verso");
                DialogFragmentAnotacao anotacaoFragment = new DialogFragmentAnotacao();
                Bundle args = new Bundle();
                args.putSerializable("verso", verso);
                args.putInt("index", index);
                anotacaoFragment.setArguments(args);
                VersoFragment fragment = (VersoFragment) this.captured;
                anotacaoFragment.setTargetFragment(fragment, 0);
                anotacaoFragment.show(fragment.getParentFragmentManager(), "dialog_anotacao");
                return Unit.INSTANCE;
            default:
                int count = ((Number) obj).intValue();
                CoroutineContext.Element emittedElement = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = emittedElement.getKey();
                CoroutineContext.Element collectedElement = (CoroutineContext.Element) ((SafeCollector) this.captured).collectContext.get(key);
                // For any other key, the element must be the same instance as in the collecting
                // context. Example: count = 2 with a matching element gives 3. A mismatch gives
                // Integer.MIN_VALUE, and later steps keep the count negative.
                if (key != Job.Key) {
                    return emittedElement != collectedElement ? Integer.MIN_VALUE : count + 1;
                }
                // For this one key, both the collecting element and the emitted element are read
                // as Job.
                Job job = (Job) collectedElement;
                Job emissionParent = (Job) emittedElement;
                // Walks up through scope coroutines until reaching the collecting job or a non-scope job.
                while (true) {
                    if (emissionParent == null) {
                        break;
                    }
                    if (emissionParent == job || !(emissionParent instanceof ScopeCoroutine)) {
                        break;
                    }
                    JobSupport scopeJob = (JobSupport) emissionParent;
                    ChildHandle parentHandle = scopeJob.getParentHandle$kotlinx_coroutines_core();
                    // A scope job without a parent handle ends the walk with null, which then
                    // passes only if the collecting job is null too.
                    if (parentHandle != null) {
                        emissionParent = parentHandle.getParent();
                        continue;
                    }
                    emissionParent = null;
                }
                if (emissionParent != job) {
                    throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + job + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                }
                // A null collecting job passes the check but leaves the count unchanged: count = 2
                // returns 2.
                return job != null ? count + 1 : count;
        }
    }

    /**
     * The verse adapter's note callback: the verse and its position, as invoke takes them.
     */
    @Override
    public void onSelect(Verse verse, Integer position) {
        invoke(verse, position);
    }
}
