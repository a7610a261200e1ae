package app.ui;

import com.valtarix.ui.fragments.FavoritoFragment;

import app.bible.data.VerseDao;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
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

    public FavoritesSearchTask(FavoritoFragment fragment, String term, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.term = term;
    }

    public FavoritesSearchTask(FavoritoFragment fragment, String term) {
        this(fragment, term, null);
    }

    /**
     * Runs the search at once on the calling thread (FavoritoVersosLoader calls it on the IO
     * dispatcher) and returns the verses found.
     */
    public final List run() {
        return (List) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each call builds a fresh task with the same fragment and term; the scope object is
        // ignored.
        return new FavoritesSearchTask(this.fragment, this.term, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The body has no suspension points, so invoke returns the verse list directly.
        return ((FavoritesSearchTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any fragment field is touched.
        ResultKt.throwOnFailure(result);

        if (fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The first spinner's position is shifted down by one. Example: position 0 is passed as
        // -1, and position 3 as 2.
        int book = fragment.binding.spinnerLivro.getSelectedItemPosition() - 1;

        if (this.fragment.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The second spinner's position is passed unshifted.
        int chapter = this.fragment.binding.spinnerCapitulo.getSelectedItemPosition();
        String version = this.fragment.getPreferencesRepository().getVersion();

        VerseDao versoDao = this.fragment.verseRepositorySqlite;
        if (versoDao == null) {
            Intrinsics.throwUninitializedPropertyAccessException("verseRepositorySqlite");
        }
        List verses = versoDao.searchVerses(book, chapter, this.term, version);
        // Each run overwrites listaVersosFavoritos on the fragment and also returns the same list.
        this.fragment.listaVersosFavoritos = (ArrayList) verses;
        return verses;
    }
}
