/*
 * Shows a dictionary screen with an autocomplete box and a fast-scroll list of words and their
 * texts. onCreateView binds both views. onViewCreated then attaches a SearchTextWatcher to the box
 * and, on the calling thread, reads every matching row of the dicionario table through the
 * injected DAO's database inside a transaction. It hands the rows to a DictionaryAdapter. onResume
 * sets the toolbar title.
 */
package com.valtarix.ui.fragments;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.DictionaryAdapter;

import app.ui.SearchTextWatcher;

import com.valtarix.R;
import com.valtarix.ui.ActivityMain;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import app.database.DictionaryDao;

import decoration.ItemDivider;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Inject;

import com.valtarix.databinding.FragmentDicionarioBinding;

import app.model.Dictionary;

import org.jetbrains.annotations.NotNull;

import androidx.viewbinding.ViewBindings;

/**
 * Fragment para pesquisar palavra, e trazer o resultado
 */
@AndroidEntryPoint
public final class DicionarioFragment extends Hilt_DicionarioFragment {

    /**
     * Binding com o layout que exibe os dados do dicionario
     */
    public FragmentDicionarioBinding binding;

    /**
     * Injected by Hilt on attach; only its database and TAG fields are read here.
     */
    @Inject
    public DictionaryDao dictionaryRepositorySqlite;

    public DicionarioFragment() {
        // Construtor Vazio obrigatório para o Fragment Manager funcionar corretamente
    }

    @NotNull
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dicionario, container, false);
        // Guarda o id da view que esta sendo procurada, para a mensagem de erro
        int missingId = R.id.autoCompleteTextView;
        AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(view, R.id.autoCompleteTextView);
        if (autoCompleteTextView != null) {
            missingId = R.id.list;
            FastScrollRecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
            if (list != null) {
                // The inflated root must be a LinearLayout, or this cast throws.
                this.binding = new FragmentDicionarioBinding((LinearLayout) view, autoCompleteTextView, list);
                LinearLayout root = binding.getRoot();
                return root;
            }
        }
        // Reached only when a lookup returned null. missingId names the view that was missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /*
      Editor de texto para pesquisar as palavras no dicionario
     */
        AutoCompleteTextView autocompletePesquisarPalavraView = binding.autoCompleteTextView;
        autocompletePesquisarPalavraView.addTextChangedListener(new SearchTextWatcher(this));

        DictionaryDao repository = dictionaryRepositorySqlite;
        ArrayList<Dictionary> list = new ArrayList<>();
        // With LIKE, the pattern "%%" matches any non-null PALAVRA, so every word is loaded; rows
        // with a NULL PALAVRA do not match.
        String[] query = new String[]{"%%"};

        SQLiteDatabase db = repository.database;

        // Throws before any transaction starts if the DAO holds no database.
        Objects.requireNonNull(db);
        // The read sits inside a transaction. endTransaction in finally runs on every path, and
        // the transaction is marked successful only after all rows were read.
        db.beginTransaction();

        try {
            try (Cursor cursor = db.rawQuery("SELECT ID, PALAVRA, TEXTO FROM dicionario WHERE PALAVRA LIKE ?", query)) {
                // moveToFirst returns false for an empty result, which leaves the list empty.
                if (cursor.moveToFirst()) {
                    do {
                        // Column indexes follow the SELECT order: ID, PALAVRA, TEXTO.
                        int id = cursor.getInt(0);
                        String palavra = cursor.getString(1);
                        String texto = cursor.getString(2);

                        list.add(new Dictionary(id, palavra, texto));
                    } while (cursor.moveToNext());
                }
                db.setTransactionSuccessful();
            }
        } catch (SQLException e) {
            String logTag = repository.TAG;
            String message = e.getMessage();
            Objects.requireNonNull(message);
            Log.e(logTag, message);
        } finally {
            db.endTransaction();
        }

        // Defina o adaptador e o layout manager do RecyclerView
        DictionaryAdapter adapter = new DictionaryAdapter(list);
        ItemDivider decoration = new ItemDivider(requireContext());

        RecyclerView recyclerView = binding.list;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Evento quando a fragment e iniciada
     */
    @Override
    public final void onResume() {
        super.onResume();
        // requireActivity throws when the fragment is detached, and the cast throws if the host is
        // not ActivityMain.
        ActivityMain activityMain = (ActivityMain) requireActivity();
        if (activityMain != null) {
            activityMain.setToolbarTitle("Dicionário");
        }
    }
}
