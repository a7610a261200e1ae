/*
 * Shows the favorites screen's verses in a RecyclerView and lets the user start a text search.
 * Android calls onAttach first, which stores the host as listener or throws. onCreateView then
 * builds binding from a chain of required-view lookups. onViewCreated uses binding to set the
 * toolbar title, register the spinner, editor and button handlers, load the verse list and attach
 * the adapter. search() reads the query from binding, swaps the list and empty label for a playing
 * animation, and hands the text to FavoritoVersosLoader in lifecycleScope, so binding must be set
 * before search() or onViewCreated run.
 */
package com.valtarix.ui.fragments

import app.ui.adapters.VersoAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.AnimationHideListener
import app.ui.FavoritoVersosLoader
import app.ui.OnFragmentFavoritoInteractionListener
import com.airbnb.lottie.LottieAnimationView
import com.valtarix.R
import app.model.Verse
import com.valtarix.ui.ActivityMain
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.AndroidEntryPoint
import app.database.FavoriteDao
import decoration.ItemDivider
import app.notes.ui.ButtonClickHandler
import app.notes.ui.EditorActionHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.valtarix.databinding.FragmentFavoritoBinding
import preferences.PreferenceRepository
import app.bible.data.VerseDao
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class FavoritoFragment : Hilt_FavoritoFragment() {

    /**
     * Set in onAttach to the host and cleared in onDetach. It is passed to VersoAdapter in
     * onViewCreated, which runs between those two calls, while the reference is set.
     */
    var listener: OnFragmentFavoritoInteractionListener? = null

    /**
     * Hilt injects these fields when the fragment attaches, so nothing in the constructor or a
     * property initializer may read them.
     */
    @Inject lateinit var favoriteRepositorySqlite: FavoriteDao
    @Inject lateinit var verseRepositorySqlite: VerseDao
    @Inject lateinit var preferencesRepository: PreferenceRepository

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFavoritoBinding

    /**
     * Filled once in onViewCreated and given to VersoAdapter as the list it shows.
     */
    lateinit var listaVersosFavoritos: ArrayList<Verse>
    /**
     * Touches binding, so it may run only after onCreateView. The empty label and list are hidden
     * and the animation started before the load coroutine is launched.
     */
    fun search() {
        val texto = binding.editPesquisar.text.toString()

        binding.listEmpty.visibility = View.GONE
        binding.list.visibility = View.GONE
        binding.lotieSearchView.visibility = View.VISIBLE
        binding.lotieSearchView.playAnimation()

        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when the
        // fragment is destroyed. The loader receives the fragment itself and the text captured
        // above.
        lifecycleScope.launch { FavoritoVersosLoader(this@FavoritoFragment, texto).load() }
    }

    /**
     * Looks up nine required child views in order. missingId is set to each view's id just before
     * its lookup, so a null result drops out of the nested ifs and the exception names the first
     * absent view. For example, if editPesquisar is missing, missingId is still R.id.editPesquisar
     * when the throw runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with attachToRoot false, so container only supplies layout params and the
        // fragment manager adds the returned view.
        val rootView = layoutInflater.inflate(R.layout.fragment_favorito, container, false)
        // Id reported when a required view is missing
        var missingId = R.id.btnAdicionarFavorito
        val btnAdicionarFavorito = ViewBindings.findChildViewById(rootView, R.id.btnAdicionarFavorito) as FloatingActionButton?
        if (btnAdicionarFavorito != null) {
            // The root is cast only after the first lookup succeeds, so a layout whose root is not
            // a CoordinatorLayout fails here with ClassCastException rather than the missing-view
            // message. The same root is passed twice to the binding, as root and as the
            // coordinatorLayout view.
            val coordinatorLayout = rootView as CoordinatorLayout
            missingId = R.id.editPesquisar
            val editPesquisar = ViewBindings.findChildViewById(rootView, R.id.editPesquisar) as EditText?
            if (editPesquisar != null) {
                missingId = R.id.imgBtnPesquisar
                val imgBtnPesquisar = ViewBindings.findChildViewById(rootView, R.id.imgBtnPesquisar) as Button?
                if (imgBtnPesquisar != null) {
                    missingId = R.id.linearLayoutMainFav
                    val linearLayoutMainFav = ViewBindings.findChildViewById(rootView, R.id.linearLayoutMainFav) as LinearLayout?
                    if (linearLayoutMainFav != null) {
                        missingId = R.id.list
                        val list = ViewBindings.findChildViewById(rootView, R.id.list) as RecyclerView?
                        if (list != null) {
                            missingId = R.id.listEmpty
                            val listEmpty = ViewBindings.findChildViewById(rootView, R.id.listEmpty) as TextView?
                            if (listEmpty != null) {
                                missingId = R.id.lotie_search_view
                                val lottieSearchView = ViewBindings.findChildViewById(rootView, R.id.lotie_search_view) as LottieAnimationView?
                                if (lottieSearchView != null) {
                                    missingId = R.id.spinnerCapitulo
                                    val spinnerCapitulo = ViewBindings.findChildViewById(rootView, R.id.spinnerCapitulo) as Spinner?
                                    if (spinnerCapitulo != null) {
                                        missingId = R.id.spinnerLivro
                                        val spinnerLivro = ViewBindings.findChildViewById(rootView, R.id.spinnerLivro) as Spinner?
                                        if (spinnerLivro != null) {
                                            // Reached only when every lookup succeeded, so no view
                                            // passed to the binding is null.
                                            binding = FragmentFavoritoBinding(
                                                coordinatorLayout,
                                                btnAdicionarFavorito,
                                                coordinatorLayout,
                                                editPesquisar,
                                                imgBtnPesquisar,
                                                linearLayoutMainFav,
                                                list,
                                                listEmpty,
                                                lottieSearchView,
                                                spinnerCapitulo,
                                                spinnerLivro
                                            )
                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The host must be an ActivityMain, or the cast throws ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activityMain = requireActivity() as ActivityMain
        activityMain.setToolbarTitle("Favoritos")
        // The animation view starts hidden; search() is what makes it visible again.
        binding.lotieSearchView.visibility = View.GONE
        // Each listener or handler object receives this fragment and a numeric argument. They are
        // registered whether or not the list turns out to be empty.
        binding.lotieSearchView.addAnimatorListener(AnimationHideListener(this@FavoritoFragment, 1))
        binding.spinnerLivro.onItemSelectedListener = SpinnerSelectionListener(this@FavoritoFragment, 1)

		val version = preferencesRepository.getVersion()
        // The query runs synchronously on the main thread with the version read from preferences.
        // Its result becomes the list the adapter shows.
        listaVersosFavoritos = verseRepositorySqlite.searchVerses(-1, -1, "", version)
        binding.editPesquisar.setOnEditorActionListener(EditorActionHandler(this@FavoritoFragment, 3))
        binding.imgBtnPesquisar.setOnClickListener(ButtonClickHandler(this@FavoritoFragment, 2))
        // The adapter is built in both branches but attached only when there is at least one
        // verse.
        val verseAdapter = VersoAdapter(listaVersosFavoritos, listener, favoriteRepositorySqlite, preferencesRepository)
        // With verses, the empty label is hidden and the list shown. Otherwise only the list is
        // hidden, and listEmpty keeps the visibility set in the layout.
        if (listaVersosFavoritos.isNotEmpty()) {
            binding.listEmpty.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            binding.list.layoutManager = LinearLayoutManager(requireContext())
            binding.list.addItemDecoration(ItemDivider(requireContext()))
            binding.list.adapter = verseAdapter
        } else {
            binding.list.visibility = View.GONE
        }
    }

    /**
     * Runs before onCreate and onViewCreated, so a host that does not implement the interface
     * fails at once with RuntimeException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentFavoritoInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentFavoritoInteractionListener")
        }
    }

    /**
     * Code running after detach sees null here rather than the old host.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
