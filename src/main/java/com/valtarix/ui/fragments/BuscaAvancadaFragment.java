/*
 * Shows an advanced verse search screen with a query box, a search button, book and chapter
 * spinners, an animation, a progress bar, and a result list with an empty-state text. onAttach
 * stores the host as an ActivityHost, and onCreateView builds the binding. onViewCreated restores
 * the query saved under "ultima_busca", wires the input handlers and calls updateResults.
 * updateResults renders whatever the public results field holds, using the binding, the host
 * listener and the query text, so it needs both the view and the attachment to exist. onDestroy
 * cancels searchTask if it is set and not already cancelled.
 */
package com.valtarix.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.VersoAdapter;

import app.ui.ActivityHost;
import app.ui.AnimationHideListener;

import com.airbnb.lottie.LottieAnimationView;
import com.valtarix.R;
import com.valtarix.ui.ActivityMain;

import dagger.hilt.android.AndroidEntryPoint;

import app.bible.data.VerseDao;

import com.valtarix.databinding.FragmentBuscaAvancadaListBinding;

import decoration.ItemDivider;

import java.util.List;

import javax.inject.Inject;

import app.notes.ui.ButtonClickHandler;
import app.notes.ui.EditorActionHandler;

import com.google.android.material.snackbar.Snackbar;

import preferences.PreferenceRepository;

import androidx.viewbinding.ViewBindings;

import app.callbacks.VerseSearchTask;

/**
 * A fragment representing a list of Items.
 * <p>
 * Activities containing this fragment MUST implement the {@link ActivityHost}
 * interface.
 */
@AndroidEntryPoint
public class BuscaAvancadaFragment extends Hilt_BuscaAvancadaFragment {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Hilt fills this as part of attachment, so it is ready by onViewCreated, which reads the
     * saved query from it.
     */
    @Inject
    public PreferenceRepository preferences;

    @Inject
    public VerseDao verseRepository;

    /**
     * Raw list of search hits rendered by updateResults. Null means nothing is drawn, empty shows
     * the empty-state text, and anything else fills the list.
     */
    public List results;
    public FragmentBuscaAvancadaListBinding binding;

    public BuscaAvancadaFragment() {
        // Construtor Vazio obrigatório para o Fragment Manager funcionar corretamente
    }

    /**
     * Rebuilds the list from results using the current query text. With null results it returns
     * without touching any view. With, say, 12 hits it installs a new VersoAdapter, shows the
     * list, hides the empty text and shows a long snackbar reading "12 resultados encontrados".
     */
    public final void updateResults() {
        String pesquisa = binding.editPesquisar.getText().toString();
        if (results != null) {
            if (results.isEmpty()) {
                binding.listEmpty.setVisibility(View.VISIBLE);
                binding.list.setVisibility(View.GONE);
            } else {
                // A fresh adapter gets the host listener and the query string on every call; the
                // listener is null after onDetach.
                binding.list.setAdapter(new VersoAdapter(results, listener, pesquisa));
                if (results != null) {
                    String resultadosEncontrados = results.size() + " resultados encontrados";
                    Snackbar.make(binding.coordinatorLayout, resultadosEncontrados, Snackbar.LENGTH_LONG).show();
                }
                binding.list.setVisibility(View.VISIBLE);
                binding.listEmpty.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is inflated without attaching it to container, because the fragment manager
        // adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_busca_avancada_list, container, false);
        // The root is passed twice to the binding, as root and as coordinatorLayout, and
        // updateResults anchors its snackbar on the latter.
        CoordinatorLayout layout = (CoordinatorLayout) view;
        // Guarda o id da view que esta sendo procurada, para a mensagem de erro
        int missingId = R.id.editPesquisar;
        // Views are looked up one at a time. Before each lookup, missingId is set to that view, so a
        // failure names the first missing one.
        EditText editPesquisar = ViewBindings.findChildViewById(view, R.id.editPesquisar);
        if (editPesquisar != null) {
            missingId = R.id.imgBtnPesquisar;
            Button imgBtnPesquisar = ViewBindings.findChildViewById(view, R.id.imgBtnPesquisar);
            if (imgBtnPesquisar != null) {
                missingId = R.id.list;
                RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
                if (list != null) {
                    missingId = R.id.listEmpty;
                    TextView listEmpty = ViewBindings.findChildViewById(view, R.id.listEmpty);
                    if (listEmpty != null) {
                        missingId = R.id.lotie_search_view;
                        LottieAnimationView lotieSearchView = ViewBindings.findChildViewById(view, R.id.lotie_search_view);
                        if (lotieSearchView != null) {
                            missingId = R.id.progressBar;
                            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.spinnerCapitulo;
                                Spinner spinnerCapitulo = ViewBindings.findChildViewById(view, R.id.spinnerCapitulo);
                                if (spinnerCapitulo != null) {
                                    missingId = R.id.spinnerLivro;
                                    Spinner spinnerLivro = ViewBindings.findChildViewById(view, R.id.spinnerLivro);
                                    if (spinnerLivro != null) {
                                        // Reached only when all eight lookups succeeded; every
                                        // other method reads its views through the binding set
                                        // here.
                                        binding = new FragmentBuscaAvancadaListBinding(layout, layout, editPesquisar,
                                                imgBtnPesquisar, list, listEmpty, lotieSearchView, progressBar,
                                                spinnerCapitulo, spinnerLivro);
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. missingId then holds that view's
        // resource id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search animation starts hidden, and the listener added next is registered on that
        // same view.
        binding.lotieSearchView.setVisibility(View.GONE);
        LottieAnimationView lotieSearchView = binding.lotieSearchView;
        lotieSearchView.addAnimatorListener(new AnimationHideListener(this, 0));

        binding.spinnerLivro.setOnItemSelectedListener(new SpinnerSelectionListener(this, 0));

        // A RecyclerView draws nothing without a layout manager, so this is set before
        // updateResults may install an adapter.
        binding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.list.addItemDecoration(new ItemDivider(requireContext()));

        // Defaults to an empty box when no earlier search was saved.
        String ultimaBusca = preferences.getString("ultima_busca", "");

        binding.editPesquisar.setText(ultimaBusca);
        binding.editPesquisar.requestFocus();
        EditText editPesquisar = binding.editPesquisar;
        // Moves the cursor to the end of the restored text, so typing continues the old query.
        editPesquisar.setSelection(editPesquisar.length());

        // Runs before the handlers are wired. If results survived from an earlier view, the list
        // reappears at once with the restored query.
        updateResults();

        binding.editPesquisar.setOnEditorActionListener(new EditorActionHandler(this, 2));
        binding.imgBtnPesquisar.setOnClickListener(new ButtonClickHandler(this, 1));

    }

    /**
     * Host set in onAttach and cleared in onDetach; it is handed to each VersoAdapter.
     */
    public ActivityHost listener;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof ActivityHost) {
            listener = (ActivityHost) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentBuscaAvancadaInteractionListener");
        }
    }

    /**
     * Stays null until assigned. onDestroy calls cancel(true) on it unless it already reports
     * being cancelled.
     */
    public VerseSearchTask searchTask = null;

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (searchTask != null && !searchTask.isCancelled()) {
            searchTask.cancel(true);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // requireActivity throws if the fragment is detached, and the cast throws if the host is
        // not ActivityMain.
        ActivityMain activityMain = (ActivityMain) requireActivity();
        activityMain.setToolbarTitle("Pesquisar");
    }
}
