/*
 * Handles the verse screen's navigation and reading buttons. Kinds 0 and 1 finish any open action
 * mode and read the saved book, chapter and version from preferences. They then ask the repository
 * for the neighbouring chapter; a non-empty result is published to the view model's verse LiveData
 * and the activity title is refreshed, while an empty one shows a toast. Any other kind checks
 * whether the current chapter is read and opens a confirm dialog. Every branch then asks the
 * activity's AdManager, if there is one, to show an interstitial.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.valtarix.ui.ActivityMain;
import com.valtarix.ui.fragments.VersoFragment;
import com.valtarix.ui.viewmodel.VersoFragmentViewModel;

import app.ads.AdManager;
import app.callbacks.DevotionalActivityHelper;
import androidx.appcompat.view.ActionMode;
import verso.OnFragmentVersoInteractionListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Click listeners do VersoFragment.
 *
 * <p>kind=0 carrega o capítulo anterior, kind=1 o próximo capítulo; os demais kinds
 * abrem o diálogo para marcar ou desmarcar a leitura do capítulo. Todos pedem ao
 * AdManager da ActivityMain que mostre o intersticial.</p>
 */
public final class VersoClickListener implements View.OnClickListener {
    public final int kind;
    public final VersoFragment fragment;

    public VersoClickListener(VersoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Any open action mode is finished before the chapter changes; with none open this
                // is skipped.
                ActionMode actionModeSession = fragment.actionMode;
                if (actionModeSession != null) {
                    actionModeSession.finish();
                }
                VersoFragmentViewModel versoViewModel = fragment.getViewModel();
                int book = versoViewModel.preferencesRepository.getInt(0, "livro_selecionado");
                int chapter = versoViewModel.preferencesRepository.getInt(1, "capitulo_selecionado");
                String version = versoViewModel.preferencesRepository.getVersion();
                boolean loaded = false;
                // Book 0, chapter 1 is the first chapter of the Bible: nothing before it.
                if (book != 0 || chapter != 1) {
                    // Otherwise asks for chapter - 1. Example: book 5, chapter 1 requests chapter 0, and
                    // loadChapterOrPreviousBook has to resolve that.
                    List loadChapterOrPreviousBook = versoViewModel.versoRepository.loadChapterOrPreviousBook(book, chapter - 1, version, versoViewModel.preferencesRepository);
                    // An empty list leaves the LiveData and title as they are and leads to the
                    // toast below.
                    if (loadChapterOrPreviousBook.size() > 0) {
                        versoViewModel.versosLiveData.setValue(loadChapterOrPreviousBook);
                        loaded = true;
                    }
                }
                // The toast covers two cases: already at book 0 chapter 1, where no lookup runs,
                // and a lookup that returned nothing.
                if (loaded) {
                    fragment.updateActivityTitle();
                } else {
                    Toast.makeText(fragment.getContext(), "Já está no primeiro livro da Bíblia", Toast.LENGTH_LONG).show();
                }
                OnFragmentVersoInteractionListener listener = fragment.listener;
                if (listener != null) {
                    // The listener must be an ActivityMain; the interstitial is requested whether
                    // or not a chapter loaded.
                    AdManager adManager = ((ActivityMain) listener).adController;
                    if (adManager != null) {
                        adManager.showInterstitial();
                    }
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ActionMode actionModeSession2 = fragment.actionMode;
                if (actionModeSession2 != null) {
                    actionModeSession2.finish();
                }
                VersoFragmentViewModel versoViewModel2 = fragment.getViewModel();
                int book2 = versoViewModel2.preferencesRepository.getInt(0, "livro_selecionado");
                int chapter2 = versoViewModel2.preferencesRepository.getInt(1, "capitulo_selecionado");
                String version2 = versoViewModel2.preferencesRepository.getVersion();
                // Asks for chapter + 1; for example, chapter 3 requests 4. Unlike the
                // previous-chapter path there is no bounds check first, so the repository result
                // alone decides whether anything loads.
                List loadChapterOrNextBook = versoViewModel2.versoRepository.loadChapterOrNextBook(book2, chapter2 + 1, version2, versoViewModel2.preferencesRepository);
                // Non-empty means a chapter was found; empty leads to the last-book toast.
                boolean loaded2 = loadChapterOrNextBook.size() > 0;
                if (loaded2) {
                    versoViewModel2.versosLiveData.setValue(loadChapterOrNextBook);
                }
                if (loaded2) {
                    fragment.updateActivityTitle();
                } else {
                    Toast.makeText(fragment.getContext(), "Você já está no último livro da bíblia", Toast.LENGTH_LONG).show();
                }
                OnFragmentVersoInteractionListener listener2 = fragment.listener;
                if (listener2 != null) {
                    AdManager adManager2 = ((ActivityMain) listener2).adController;
                    if (adManager2 != null) {
                        adManager2.showInterstitial();
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                VersoFragmentViewModel versoViewModel3 = fragment.getViewModel();
                int book3 = versoViewModel3.preferencesRepository.getInt(0, "livro_selecionado");
                int chapter3 = versoViewModel3.preferencesRepository.getInt(1, "capitulo_selecionado");
                String version3 = versoViewModel3.preferencesRepository.getVersion();
                // The read state picks the wording: a read chapter offers to cancel the reading,
                // an unread one offers to mark it read.
                boolean chapterRead = versoViewModel3.versoRepository.isChapterRead(book3, chapter3, version3);
                String msg = chapterRead ? "Deseja cancelar a leitura desse capítulo?" : "Deseja marcar a leitura desse capítulo como lido?";
                String secondaryMsg = chapterRead ? "Fazendo isso será necessário marcá-lo novamente como lido!" : "Fazendo isso eles serão contabilizados como lidos no plano de Leitura!";
                // The positive button, DialogClickListener kind 0, flips each shown verse's read
                // state; the negative button, DismissDialogListener kind 0, only dismisses.
                DevotionalActivityHelper.showConfirmDialog(fragment.requireContext(), msg, secondaryMsg, new DialogClickListener(fragment, 0), new DismissDialogListener(0));
                OnFragmentVersoInteractionListener listener3 = fragment.listener;
                if (listener3 != null) {
                    AdManager adManager3 = ((ActivityMain) listener3).adController;
                    if (adManager3 != null) {
                        adManager3.showInterstitial();
                    }
                }
                return;
        }
    }
}
