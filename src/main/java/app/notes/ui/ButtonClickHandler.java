/*
 * One click listener class serves several screens. The constructor pairs a target with a type, and
 * onClick casts the target by type and runs that screen's action: a note, verse or favorites
 * search, replaying the last radio station, opening a marketing link, or opening a reading plan's
 * chapter. The listener keeps no state of its own. Everything comes from the target or the clicked
 * view's tag, so each action sees the screen's state at the moment of the click.
 */
package app.notes.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.callbacks.VerseSearchTask;
import com.valtarix.databinding.ActivityMainBinding;
import app.model.Verse;
import app.plan.PlanAdapter;
import app.plan.PlanLine;
import com.valtarix.ui.player.RadioPlayer;
import app.ui.adapters.ItemAdapter;
import app.util.KeyboardUtils;

import com.valtarix.domain.model.Marketing;
import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.anotacao.FragmentAnotacao;
import com.valtarix.ui.fragments.BuscaAvancadaFragment;
import com.valtarix.ui.fragments.FavoritoFragment;
import com.valtarix.ui.fragments.FragmentRadio;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * type decides how target is cast, so each pair must match. 0 note search, 1 advanced search, 2
 * favorites search, 3 radio replay, 4 marketing link, 5 reading plan.
 */
public final class ButtonClickHandler implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ButtonClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FragmentAnotacao fragmentAnotacao = (FragmentAnotacao) target;
                // checkNotNullParameter throws, naming this$0, when the target is null.
                Intrinsics.checkNotNullParameter(fragmentAnotacao, "this$0");
                // The search uses the fragment's own note repository.
                fragmentAnotacao.searchNotes(fragmentAnotacao.getNoteRepositorySqlite());
                return;
            case 1:
                BuscaAvancadaFragment buscaAvancadaFragment = (BuscaAvancadaFragment) target;
                Context requireContext = buscaAvancadaFragment.requireContext();
                // The keyboard is hidden, through the clicked view, before the search starts.
                KeyboardUtils.hideKeyboard(requireContext, view);
                VerseSearchTask verseSearchTask = new VerseSearchTask(buscaAvancadaFragment);
                // The task is stored on the fragment before execute, so the fragment holds the
                // running search.
                buscaAvancadaFragment.searchTask = verseSearchTask;
                // The empty Void array passes no parameters; the task reads its input from the
                // fragment it was built with.
                verseSearchTask.execute(new Void[0]);
                return;
            case 2:
                FavoritoFragment favoritoFragment = (FavoritoFragment) target;
                Intrinsics.checkNotNullParameter(favoritoFragment, "this$0");
                favoritoFragment.search();
                return;
            case 3:
                FragmentRadio fragmentRadio = (FragmentRadio) target;
                Intrinsics.checkNotNullParameter(fragmentRadio, "this$0");
                // With no last station, the click does nothing.
                if (!TextUtils.isEmpty(fragmentRadio.lastRadio)) {
                    // radioManager must not be null: checkNotNull throws before play is reached,
                    // even though play itself is called statically.
                    Intrinsics.checkNotNull(fragmentRadio.radioManager);
                    RadioPlayer.play(fragmentRadio.lastRadio, fragmentRadio.station);
                    return;
                }
                return;
            case 4:
                ItemAdapter itemAdapter = (ItemAdapter) target;
                itemAdapter.getClass();
                // The view's tag must hold a Marketing item; any other tag fails the cast.
                Marketing marketing = (Marketing) view.getTag();
                String link = marketing.getLink();
                Bundle bundle = new Bundle();
                bundle.putString("item_id", marketing.getNome());
                bundle.putString("content_type", "marketing");
                // The adapter's extra must be a Context; it logs the event, shows the toast and
                // starts the view intent.
                Context context = (Context) itemAdapter.extra;
                // A select_content event, with the item's name as item_id, records which marketing
                // item was opened.
                FirebaseAnalytics.getInstance(context).logEvent("select_content", bundle);
                Toast.makeText(context, "Abrindo Link aguarde...", Toast.LENGTH_LONG).show();
                if (!link.startsWith("https://") && !link.startsWith("http://")) {
                    link = "http://".concat(link);
                }
                // With no app installed to handle the link, startActivity throws
                // ActivityNotFoundException.
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                return;
            case 5:
                PlanAdapter planAdapter = (PlanAdapter) target;
                planAdapter.getClass();
                PlanLine planLine = (PlanLine) view.getTag();
                // listener is the adapter's ActivityMain, whose preferences and verses repository
                // supply the rest of this case.
                ActivityMain activityMain = planAdapter.listener;
                activityMain.getClass();
                Intrinsics.checkNotNullParameter(planLine, "plano");
                // The plan's book, start chapter and verse 1 are saved as the current selection
                // before the chapter is opened.
                activityMain.getRepositorioPreferences().saveString("nome_selecionado", planLine.planoMes.bookName);
                activityMain.getRepositorioPreferences().saveInt(planLine.planoMes.bookId, "livro_selecionado");
                activityMain.getRepositorioPreferences().saveInt(planLine.planoMes.startChapter, "capitulo_selecionado");
                activityMain.getRepositorioPreferences().saveInt(1, "verso_selecionado");
                // Loads the chapter's verses; only the first is used, as the verse the new
                // fragment opens on.
                ArrayList versesByChapter = activityMain.versesRepository.getValue().findVersesByChapter(planLine.planoMes.bookId, planLine.planoMes.startChapter);
                // An empty chapter opens nothing, but the selection above has already been saved.
                if (!versesByChapter.isEmpty()) {
                    Verse verse = (Verse) versesByChapter.get(0);
                    FragmentManager fragmentManager = activityMain.getSupportFragmentManager();
                    fragmentManager.getClass();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    ActivityMainBinding mainBinding = activityMain.binding;
                    // A null binding means the activity's view was never bound, and the throw
                    // below ends the click with an UninitializedPropertyAccessException.
                    if (mainBinding != null) {
                        // The new fragment replaces whatever currently fills the central container
                        // of the main content.
                        int containerId = mainBinding.appBarMain.contentmain.frameContainerCentro.getId();
                        transaction.replace(containerId, CompositeHelper.newVersoFragment(verse));
                        // Added to the back stack as "versos", so Back returns to the previous
                        // screen.
                        transaction.addToBackStack("versos");
                        transaction.commit();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
        }
    }
}
