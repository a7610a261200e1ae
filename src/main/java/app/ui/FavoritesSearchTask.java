package app.ui;

import android.widget.Spinner;

import com.valtarix.ui.fragments.FavoritoFragment;

import app.bible.data.VerseDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Coroutine que busca os versos favoritos com os filtros escolhidos nos spinners do
 * FavoritoFragment e guarda o resultado no fragment.
 */
public final class FavoritesSearchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoritoFragment fragment;
    public final String term;

    public FavoritesSearchTask(FavoritoFragment favoritoFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = favoritoFragment;
        this.term = str;
    }

    public FavoritesSearchTask(FavoritoFragment favoritoFragment, String str) {
        this(favoritoFragment, str, null);
    }

    /**
     * Runs the search at once on the calling thread (FavoritoVersosLoader calls it on the IO
     * dispatcher) and returns the verses found.
     */
    public final List run() {
        return (List) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a fresh task with the same fragment and term; the scope object is
        // ignored.
        return new FavoritesSearchTask(this.fragment, this.term, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension points, so invoke returns the verse list directly.
        return ((FavoritesSearchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any fragment field is touched.
        ResultKt.throwOnFailure(obj);
        FavoritoFragment favoritoFragment = this.fragment;

        if (favoritoFragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The first spinner's position is shifted down by one. Example: position 0 is passed as
        // -1, and position 3 as 2.
        int selectedItemPosition = ((Spinner) favoritoFragment.binding.spinnerLivro).getSelectedItemPosition() - 1;

        if (this.fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The second spinner's position is passed unshifted.
        int selectedItemPosition2 = ((Spinner) this.fragment.binding.spinnerCapitulo).getSelectedItemPosition();
        String str = this.fragment.getPreferencesRepository().getVersion();

        VerseDao versoDao = this.fragment.verseRepositorySqlite;
        if (versoDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verseRepositorySqlite");
        }
        FavoritoFragment favoritoFragment2 = this.fragment;
        List inStockVerses = versoDao.searchVerses(selectedItemPosition, selectedItemPosition2, this.term, str);
        // Each run overwrites listaVersosFavoritos on the fragment and also returns the same list.
        favoritoFragment2.listaVersosFavoritos = (ArrayList) inStockVerses;
        return inStockVerses;
    }
}
