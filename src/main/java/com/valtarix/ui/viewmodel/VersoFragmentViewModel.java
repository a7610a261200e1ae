/*
 * Loads, in its constructor, every verse of the book, chapter and Bible version stored in the
 * preferences, using one raw SQL query that also joins favorites, notes and book data. The rows
 * are read into Verse objects and published through versosLiveData. getVersosFavoritos later
 * filters the published list down to pinned verses. Because the list is set with setValue, the
 * constructor has to run on the main thread.
 */
package com.valtarix.ui.viewmodel;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

import app.database.FavoriteDao;
import app.database.NoteDao;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.model.Verse;

import preferences.PreferenceRepository;

import app.bible.data.VerseDao;

public final class VersoFragmentViewModel extends ViewModel {

    public final VerseDao versoRepository;
    public final FavoriteDao favoritoRepository;
    public final NoteDao notaRepository;
    public final PreferenceRepository preferencesRepository;

    public final MutableLiveData<List<Verse>> versosLiveData;

    /**
     * Returns an empty list when nothing has been published. Otherwise it returns a new list of
     * the pinned verses in their original order.
     */
    public final List<Verse> getVersosFavoritos() {
        List list = versosLiveData.getValue();
        if (list != null) {
            Iterable iterable = list;
            Collection collection = new ArrayList();
            Iterator iterator = iterable.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    list = (List) collection;
                    break;
                } else {
                    Object element = iterator.next();
                    if (((Verse) element).pinned) {
                        collection.add(element);
                    }
                }
            }
        }
        else {
            list = Collections.emptyList();
        }
        return list;
    }

    public VersoFragmentViewModel(VerseDao versoRepository, FavoriteDao favoritoRepository, NoteDao notaRepository, PreferenceRepository preferencesRepository) {
        super();
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.versoRepository = versoRepository;
        this.favoritoRepository = favoritoRepository;
        this.notaRepository = notaRepository;
        this.preferencesRepository = preferencesRepository;
        this.versosLiveData = new MutableLiveData();
        String[] selectionArgs = new String[3];

        // The second argument is the preference key. Book and chapter are called with 0 and 1
        // respectively.
        int selectedBook = this.preferencesRepository.getInt(0, "livro_selecionado");
        int selectedChapter = this.preferencesRepository.getInt(1, "capitulo_selecionado");
        String selectedBibleVersion = this.preferencesRepository.getVersion();

        Cursor cursor = null;
        List verses = new ArrayList();

        // The three arguments bind in order to the three placeholders: book, chapter, version.
        selectionArgs[0] = String.valueOf(selectedBook);
        selectionArgs[1] = String.valueOf(selectedChapter);
        selectionArgs[2] = selectedBibleVersion;

        try {
            try {
                SQLiteDatabase db = this.versoRepository.db;
                // A null database throws here. This is not an SQLException, so it propagates after
                // the finally block has run.
                Intrinsics.checkNotNull(db);
                StringBuilder verseQuery = new StringBuilder();
                String baseQuery = this.versoRepository.baseQuery;
                verseQuery.append(baseQuery);
                // The left joins keep verses that have no favorite or note. The inner join with
                // books drops any verse whose book id has no row there.
                verseQuery.append(" left join favorito f on f.idVerso=v.id left join nota n on n.idVerso = v.id join books b on b.id=v.book  WHERE book = ? and chapter = ? and version = ?");
                String query = verseQuery.toString();
                cursor = db.rawQuery(query, selectionArgs);
                // An empty result makes moveToFirst return false, so the list stays empty.
                if (cursor.moveToFirst()) {
                    do {
                        verses.add(VerseDao.readVerse(cursor));
                    } while (cursor.moveToNext());
                }
            } catch (SQLException e) {
                // On an SQLException the error is logged with the repository's tag. The verses
                // read before the failure stay in the list, and that list is still published.
                StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append("Erro ao encontraVersosByLivroCapitulo Livro: ");
                messageBuilder.append(selectedBook);
                messageBuilder.append("  Capitulo: ");
                messageBuilder.append(selectedChapter);
                messageBuilder.append(" mensagem de erro: ");
                messageBuilder.append(e.getMessage());
                String message = messageBuilder.toString();
                String tag = this.versoRepository.tag;
                Log.e(tag, message);
            }
        }
        finally {
            // The cursor is null when rawQuery was never reached or threw, so only a cursor that
            // was opened and is still open gets closed.
            if (cursor != null && cursor.isClosed() == false) {
                cursor.close();
            }
        }
        // Runs on success and after a logged SQLException, so observers always receive a list,
        // which may be empty.
        versosLiveData.setValue(verses);
    }
}
