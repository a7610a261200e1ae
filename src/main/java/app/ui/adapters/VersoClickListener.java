/*
 * Handles the two buttons of a favourite row. Both look up the verse at the holder's current
 * binding position, so the row's position at click time decides which verse is used. Delete shows
 * a confirmation dialog whose confirm side is a DeleteConfirmListener. Open stores the verse
 * location in preferences and swaps the verse fragment into the centre container of the main
 * activity.
 */
package app.ui.adapters;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import app.notes.ui.CompositeHelper;
import app.cache.CacheHolder;
import app.model.Verse;
import preferences.PreferenceRepository;
import app.ui.DismissDialogListener;
import app.ui.OnFragmentFavoritoInteractionListener;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;

import java.util.ArrayList;

public final class VersoClickListener implements View.OnClickListener {
    // 0 deletes the favourite, any other value opens the verse
    public final int action;
    public final VersoAdapter adapter;
    public final FavoriteViewHolder holder;

    public VersoClickListener(VersoAdapter adapter, FavoriteViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                Object obj = ((ArrayList) adapter.versos).get(holder.getBindingAdapterPosition());
                Verse verse = (Verse) obj;
                // Nothing is deleted here; deletion waits for the dialog's confirm button.
                CacheHolder.helper.showConfirmDialog(holder.view.getContext(), "Confirma a exclusão do favorito selecionado?", "Após a exclusão do favorito o versículo selecionado não estará mais marcado como favorito.", new DeleteConfirmListener(adapter, verse, holder), new DismissDialogListener(1));
                return;
            default:
                Object obj2 = ((ArrayList) adapter.versos).get(holder.getBindingAdapterPosition());
                // The book name, book, chapter and verse number are saved under the nome_, livro_,
                // capitulo_ and verso_selecionado keys before any fragment change; saveInt takes
                // the value first and the key second.
                Verse verse2 = (Verse) obj2;
                ((PreferenceRepository) adapter.highlightSpan).saveString("nome_selecionado", verse2.getBookName());
                ((PreferenceRepository) adapter.highlightSpan).saveInt(verse2.getBook(), "livro_selecionado");
                ((PreferenceRepository) adapter.highlightSpan).saveInt(verse2.getChapter(), "capitulo_selecionado");
                ((PreferenceRepository) adapter.highlightSpan).saveInt(verse2.getVerse(), "verso_selecionado");
                OnFragmentFavoritoInteractionListener listener = (OnFragmentFavoritoInteractionListener) adapter.results;
                // Without a listener the location is still saved but the screen does not change. A
                // non-null listener must be the ActivityMain, since it is cast to that type.
                if (listener != null) {
                    ActivityMain activityMain = (ActivityMain) listener;
                    FragmentManager supportFragmentManager = activityMain.getSupportFragmentManager();
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    int id = R.id.frame_container_centro;
                    transaction.replace(id, CompositeHelper.newVersoFragment(verse2));
                    // Back pops this transaction and restores the previous fragment in the centre
                    // container.
                    transaction.addToBackStack("versos");
                    transaction.commit();
                }
                return;
        }
    }
}
