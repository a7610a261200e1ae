package app.ui;

import android.content.DialogInterface;

import com.valtarix.ui.fragments.VersoFragment;
import com.valtarix.ui.viewmodel.VersoFragmentViewModel;

import app.model.Verse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Click listeners de diálogos de confirmação.
 *
 * <ul>
 *   <li>kind=0 — VersoFragment: confirma marcar/desmarcar a leitura do capítulo</li>
 * </ul>
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * target must be a VersoFragment for kind 0, or the cast throws ClassCastException; other kinds
     * do nothing.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                // Inverte o estado de leitura de cada verso do capítulo exibido
                VersoFragment fragment = (VersoFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                VersoFragmentViewModel viewModel = fragment.getViewModel();

                // Verses are replaced by copies in a new list, and the whole list is published
                // with setValue, which must run on the main thread.
                ArrayList flippedVerses = new ArrayList();
                List list = viewModel.versosLiveData.getValue();
                // With no verses loaded, nothing is written, but the dialog is still dismissed.
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Verse verse = (Verse) it.next();
                        // Each verse flips on its own: state 0 becomes 1 and any other state
                        // becomes 0. Example: states [0, 1] become [1, 0], so a mixed chapter is
                        // not marked fully read.
                        boolean wasUnread = verse.readingState == 0;
                        String newState = String.valueOf(wasUnread ? 1 : 0);
                        // The repository receives the new state as the string "1" or "0".
                        viewModel.versoRepository.markRead(verse.verseId, newState);
                        flippedVerses.add(Verse.copy(verse, wasUnread ? 1 : 0, null, 1919));
                    }
                    viewModel.versosLiveData.setValue(flippedVerses);
                }
                dialogInterface.dismiss();
                return;

            default:
                return;
        }
    }
}
