/*
 * Shows the verses for one subject. onCreateView inflates the layout and binds its image, list and
 * title views. onViewCreated reads the Category passed under "assunto" and looks up its rows
 * through the injected SubjectDao. It then hands those rows and the version from
 * PreferenceRepository to loadVerses and shows the resulting list with the subject's title and
 * image. The injected fields come from the base class's attach step, so they are set before these
 * callbacks run.
 */
package com.valtarix.ui.categorias;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import app.database.SubjectDao;

import com.valtarix.R;

import app.model.Category;

import app.ui.listeners.ListaTemasVersiculosListener;
import app.ui.listeners.VerseLoaderKt;
import app.ui.listeners.VersoListAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.valtarix.databinding.FragmentLatestBinding;

import decoration.ItemDivider;

import androidx.viewbinding.ViewBindings;

import app.bible.data.VerseDao;

import preferences.PreferenceRepository;

public final class ListaTemasVersiculosFragment extends Hilt_ListaTemasVersiculosFragment implements ListaTemasVersiculosListener {
    public SubjectDao categoryRepositorySqlite;
    public VerseDao verseRepository;
    public PreferenceRepository preferenceRepository;
    /**
     * Set by onCreateView; each read in onViewCreated checks it and throws
     * UninitializedPropertyAccessException if it was never set.
     */
    public FragmentLatestBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater parameter is only null-checked; inflation goes through getLayoutInflater,
        // which reaches the base class's onGetLayoutInflater, so the views get the
        // fragment-wrapped context.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_latest, container, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.imagemTema;
        // Lookups run in a fixed order and stop at the first missing view, which missingId then
        // names. For example, if imagemTema exists but recyclerView does not, the error reports
        // the recyclerView resource name.
        ImageView imagemTema = ViewBindings.findChildViewById(view, R.id.imagemTema);
        if (imagemTema != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.txtTema;
                TextView txtTema = ViewBindings.findChildViewById(view, R.id.txtTema);
                if (txtTema != null) {
                    // The root is cast to LinearLayout, so the layout's root element must be one.
                    binding = new FragmentLatestBinding((LinearLayout)view, imagemTema, recyclerView, txtTema);
                    LinearLayout root = binding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }

        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Throws IllegalStateException if the fragment was created without arguments.
        Bundle bundle = this.requireArguments();
        Intrinsics.checkNotNullExpressionValue(bundle, "requireArguments()");
        Serializable serializable = bundle.getSerializable("assunto");
        // A missing "assunto" entry or a value of another type yields null, which skips all
        // content loading below.
        Category assunto = serializable instanceof Category ? (Category)serializable : null;
        FragmentLatestBinding listBinding = binding;
        if (listBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = listBinding.recyclerView;
        // The layout manager, divider and fixed size are set even when no subject was passed,
        // which leaves an empty list.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        RecyclerView decoratedView = listBinding.recyclerView;
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        decoratedView.addItemDecoration(new ItemDivider(context));
        listBinding.recyclerView.setHasFixedSize(true);
        if (assunto != null) {
            // This list goes to loadVerses together with the subject rows, and the adapter is
            // built over this same list afterwards, so it shows whatever loadVerses put in it.
            ArrayList verseList = new ArrayList<>();
            SubjectDao subjectDao = categoryRepositorySqlite;
            if (subjectDao == null) {
                Intrinsics.throwUninitializedPropertyAccessException("categoryRepositorySqlite");
                throw null;
            }

            String subject = assunto.subject;
            ArrayList subjectEntityList = subjectDao.findBySubject(subject);
            PreferenceRepository preferences = preferenceRepository;
            if (preferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("preferenceRepository");
                throw null;
            }

            // The version read from preferences is passed to loadVerses along with the subject
            // rows.
            String bibleVersion = preferences.getVersion();
            VerseLoaderKt.loadVerses(this, subjectEntityList, verseList, bibleVersion);
            FragmentLatestBinding adapterBinding = binding;
            if (adapterBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            adapterBinding.recyclerView.setAdapter(new VersoListAdapter(verseList, this));
            FragmentLatestBinding titleBinding = binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            titleBinding.txtTema.setText(subject);
            FragmentLatestBinding imageBinding = binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // assunto.image is used as a drawable resource id.
            imageBinding.imagemTema.setImageResource(assunto.image);
        }

        // Registers for options menu callbacks so that onCreateOptionsMenu below is invoked.
        this.setHasOptionsMenu(true);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super removes every item already in the menu when this runs, including
        // items added before this callback.
        menu.clear();
    }
}
