package com.valtarix.ui.fragments;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;

import app.bible.data.VerseDao;
import com.valtarix.databinding.FragmentFavoritoBinding;
import app.model.Chapter;

import java.util.ArrayList;

/**
 * Refills the chapter spinner when a book is picked: position 0 leaves only
 * "Todos Capitulos", any other position adds the chapters of book {@code position - 1}.
 * Kind 0 serves {@link BuscaAvancadaFragment}, any other kind {@link FavoritoFragment}.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public final Fragment fragment;
    /**
     * Must match the fragment's class; a mismatch makes the cast in onItemSelected throw a
     * ClassCastException.
     */
    public final int kind;

    public SpinnerSelectionListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Fragment fragment = this.fragment;
        switch(this.kind) {
            case 0:
                BuscaAvancadaFragment buscaAvancadaFragment = (BuscaAvancadaFragment) fragment;
                if (position == 0) {
                    ArrayList chapterList = new ArrayList();
                    chapterList.add("Todos Capitulos");
                    ArrayAdapter chapterAdapter = new ArrayAdapter(
                            buscaAvancadaFragment.getContext(), android.R.layout.simple_spinner_item, chapterList);
                    chapterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    buscaAvancadaFragment.binding.spinnerCapitulo.setAdapter(chapterAdapter);
                } else {
                    String bibleVersion = buscaAvancadaFragment.preferences.getVersion();
                    // Position 3 asks for the chapters of book index 2 in the current version.
                    ArrayList chapters = buscaAvancadaFragment.verseRepository.findChaptersByBook(position - 1, bibleVersion);
                    ArrayList chapterNames = new ArrayList();
                    chapterNames.add("Todos Capitulos");
                    for (Chapter chapter : (ArrayList<Chapter>) chapters) {
                        chapterNames.add(String.valueOf(chapter.chapterNumber));
                    }
                    ArrayAdapter chapterAdapter2 = new ArrayAdapter(
                            buscaAvancadaFragment.getContext(), android.R.layout.simple_spinner_item, chapterNames);
                    chapterAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    buscaAvancadaFragment.binding.spinnerCapitulo.setAdapter(chapterAdapter2);
                }
                break;
            default:
                // Same steps as kind 0, but the context comes from requireContext and the version
                // from getPreferencesRepository.
                FavoritoFragment favoritoFragment = (FavoritoFragment) fragment;
                if (position == 0) {
                    ArrayList chapterList = new ArrayList();
                    chapterList.add("Todos Capitulos");
                    ArrayAdapter chapterAdapter = new ArrayAdapter(
                            favoritoFragment.requireContext(), android.R.layout.simple_spinner_item, chapterList);
                    chapterAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    FragmentFavoritoBinding binding = favoritoFragment.binding;
                    binding.spinnerCapitulo.setAdapter(chapterAdapter);
                } else {
                    String bibleVersion = favoritoFragment.getPreferencesRepository().getVersion();
                    VerseDao verseRepository = favoritoFragment.verseRepositorySqlite;
                    // The offset matches kind 0, so the same spinner position asks for the same
                    // book index.
                    ArrayList chapters = verseRepository.findChaptersByBook(position - 1, bibleVersion);
                    ArrayList chapterNames = new ArrayList();
                    chapterNames.add("Todos Capitulos");
                    for (Chapter chapter : (ArrayList<Chapter>) chapters) {
                        chapterNames.add(String.valueOf(chapter.chapterNumber));
                    }
                    ArrayAdapter chapterAdapter2 = new ArrayAdapter(
                            favoritoFragment.requireContext(), android.R.layout.simple_spinner_item, chapterNames);
                    chapterAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    FragmentFavoritoBinding binding = favoritoFragment.binding;
                    binding.spinnerCapitulo.setAdapter(chapterAdapter2);
                }
        }
    }

    /**
     * Does nothing, so the chapter spinner keeps whatever adapter it had last.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
