/*
 * Shows one chapter's verses in a RecyclerView whose contents come from the view model's
 * versosLiveData, and keeps that list in step with note edits, menu choices and the toolbar title.
 * onViewCreated wires the layout manager, adapter, LiveData observer, FAB and animation listeners,
 * and an in-app review prompt gated by a launch counter. The AnotacaoCallback methods rewrite the
 * observed list, and the observer resubmits it to the adapter. The host activity must implement
 * OnFragmentVersoInteractionListener; onAttach checks this and onDetach clears the reference.
 */
package com.valtarix.ui.fragments

import app.ui.adapters.VerseAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.notes.ui.AnotacaoCallback
import com.valtarix.R
import com.valtarix.databinding.FragmentVersiculosListBinding
import com.valtarix.ui.ActivityMain
import com.valtarix.ui.viewmodel.VersoFragmentViewModel
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import app.database.BookDao
import app.callbacks.BottomSpaceDecoration
import androidx.recyclerview.widget.DividerItemDecoration
import javax.inject.Inject
import app.model.Annotation
import app.model.Verse as Verso
import preferences.PreferenceRepository
import app.bible.data.VerseDao
import app.ui.FunctionObserver
import verso.OnFragmentVersoInteractionListener
import app.ui.VersoActionModeCallback
import app.ui.VersoAnimationHideListener
import app.ui.VersoClickListener
import app.ui.VersoStopObserver
import app.ui.VersoFragmentLambda
import app.lambda.CountListenerLambda

@AndroidEntryPoint
class VersoFragment : Hilt_VersoFragment(), AnotacaoCallback {

    /**
     * Holds the host context from onAttach until onDetach; the book-list menu item casts it to
     * ActivityMain, so it is only usable while attached.
     */
    @JvmField var listener: OnFragmentVersoInteractionListener? = null
    val viewModel: VersoFragmentViewModel by viewModels()
    /**
     * Any open action mode is finished before the book list replaces this screen.
     */
    @JvmField var actionMode : ActionMode? = null

    @Inject
    lateinit var bookRepositorySqlite: BookDao

    @Inject
    internal lateinit var verseRepositorySqlite: VerseDao

    lateinit var binding: FragmentVersiculosListBinding

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    @JvmField val actionModeCallback = VersoActionModeCallback(this)

    companion object {
        const val DEFAULT_VALUE = 0

        // Packs the item id and content type into a SELECT_CONTENT analytics event; requireContext
        // means it must only run while the fragment is attached.
        private fun VersoFragment.logContentSelection(
            contentType: String,
            itemId: String,
        ) {
            val bundle =
                Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
                    putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
                }

            FirebaseAnalytics.getInstance(requireContext()).logEvent(
                FirebaseAnalytics.Event.SELECT_CONTENT,
                bundle
            )
        }

        /**
         * The same event, for the action-mode callback, which names the fragment first.
         */
        @JvmName("logSelectionOf")
        fun logContentSelection(fragment: VersoFragment, contentType: String, itemId: String) =
            fragment.logContentSelection(contentType, itemId)
    }

    /**
     * Builds a copy of the current list, swaps in a reset verse where one equals the given verse,
     * then always republishes the copy, even when no match is found; versosLiveData must already
     * hold a list.
     */
    override fun onAnotacaoExcluida(verso: Verso) {

        val versoViewModel = viewModel
        val versos = versoViewModel.versosLiveData.value

        val versosToUpdate: MutableList<Verso> = ArrayList()
        // Works on a separate list so the observed list is not edited in place before setValue.
        versosToUpdate.addAll(versos!!)
        val index = versos.indexOf(verso)

        if (index != -1) {
            val currentVerso = versos[index]
            // The selected verse is reset to readingState 0 with a blank note, and the note is
            // deleted by verseId.
            versosToUpdate[index] = Verso.copy(
                currentVerso, 0,
                Annotation(0, 0, R.color.color11, "", "", ""), 895
            )

            // The stored note is removed by verse id, independent of the list position found
            // above.
            versoViewModel.notaRepository.deleteByVerse(verso.verseId)
        }
        versoViewModel.versosLiveData.setValue(versosToUpdate)
    }

    /**
     * Stores the edited note on the matching list element, saves it, republishes the list, and
     * then asks the adapter to rebind that verse's row.
     */
    override fun onAnotacaoSalva(verso: Verso) {

        val versesAdapter = binding.recycleviewVerses.adapter as VerseAdapter

        val versoViewModel = viewModel
        val versos = versoViewModel.versosLiveData.value
        val versosToUpdate = ArrayList(versos!!)
        val index = versos.indexOf(verso)

        if (index != -1) {
            versosToUpdate[index].note = verso.note

            versoViewModel.notaRepository.save(verso.note)
            versoViewModel.versosLiveData.setValue(versosToUpdate)
        }

        val currentList = versesAdapter.currentList
        // The adapter row is located by verseId rather than by equality, since its items may
        // differ from the given verse.
        val itemToUpdate = currentList.firstOrNull { it.verseId == verso.verseId }

        val updatedList = currentList.toMutableList()
        val adapterIndex = currentList.indexOf(itemToUpdate)
        updatedList[adapterIndex] = verso
        versesAdapter.notifyItemChanged(adapterIndex)
    }

    /**
     * Builds "bookName chapter" from the first verse, so the list must be non-null and non-empty
     * when this is called.
     */
    fun updateActivityTitle() {
        val versosAtuais = viewModel.versosLiveData.value!!
        val versoPrimarioCapitulo = versosAtuais[0]
        val novoTitulo = "${versoPrimarioCapitulo.bookName} ${versoPrimarioCapitulo.chapter}"

        (requireActivity() as ActivityMain).setToolbarTitle(novoTitulo)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVersiculosListBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Registers the root so a long press can open a context menu.
        registerForContextMenu(binding.root)

        lifecycle.addObserver(VersoStopObserver(this))

        // The "verso_selecionado" argument must be a serialized Verse; its id is looked up again
        // so the title uses the stored row.
        val selectedVerso = requireArguments().getSerializable("verso_selecionado") as Verso
        val chapterFirstVerse = verseRepositorySqlite.findVerseById(selectedVerso.verseId)
        // The first argument is the default, so with nothing saved this returns 1.
        val savedVerse = preferenceRepository.getInt(1, "verso_selecionado")

        val linearLayoutManager = LinearLayoutManager(requireContext())

        // Converts a 1-based verse number to a 0-based row, e.g. saved 5 scrolls to row 4 and the
        // default 1 to row 0; the row is placed 10 pixels from the top.
        val scrollToVerse = if (savedVerse == 1) 0 else savedVerse - 1
        linearLayoutManager.scrollToPositionWithOffset(scrollToVerse, 10)

        val verseAdapter = VerseAdapter(
            requireActivity(),preferenceRepository,
            CountListenerLambda(this),
            VersoFragmentLambda(this, 0)
        )

        with(binding.recycleviewVerses) {
            layoutManager = linearLayoutManager
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(BottomSpaceDecoration())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            adapter = verseAdapter
        }

        // Each list published by the view model, including those from the note callbacks, is
        // handed to the adapter.
        viewModel.versosLiveData.observe(this.viewLifecycleOwner, FunctionObserver { verseAdapter.submitList(it as List<Verso>) })

        // Asks for review
        val sharedPrefs = preferenceRepository.sharedPreferences
        // Once the flag is set, neither the counter nor the review request runs again.
        val jaAvaliado = sharedPrefs.getBoolean("reviewShown",false)

        if (!jaAvaliado) {
            val launchCount = preferenceRepository.getInt(DEFAULT_VALUE, "launchCount")

            // Each view below 8 adds one to the counter, so the eighth increment reaches 8 and
            // later views request a review without counting further.
            if (launchCount >= 8) {
                val hostActivity = requireActivity()

                val manager = hostActivity.run { ReviewManagerFactory.create(applicationContext ?: this) }
                manager.requestReviewFlow().addOnCompleteListener {
                    // A failed request (offline, no store) carries no review info; the next view asks again.
                    if (!it.isSuccessful) return@addOnCompleteListener

                    val reviewInfo = it.result
                    val flow = manager.launchReviewFlow(hostActivity,reviewInfo)

                    flow.addOnCompleteListener {
                        // The flag is set when the flow completes, whether or not the user left a
                        // review; until then each view asks again.
                        sharedPrefs.edit().putBoolean("reviewShown",true).apply()
                    }
                }

            } else {
                preferenceRepository.saveInt(launchCount + 1, "launchCount")
            }
        }

        // The title is set only if the lookup found the verse; otherwise the toolbar keeps its
        // current title.
        if(chapterFirstVerse != null) {
            // Handle book name + chapter for the title
            val truncatedTitle = "${chapterFirstVerse.bookName} ${chapterFirstVerse.chapter}"
            (requireActivity() as ActivityMain).setToolbarTitle(truncatedTitle)
        }


        // The second argument tells the shared listener which animation ended, 0 for the heart and
        // 1 for sharing.
        binding.lotieHearthView.addAnimatorListener(VersoAnimationHideListener(this, 0))
        binding.lotieCompartilhanmento.addAnimatorListener(VersoAnimationHideListener(this, 1))

        // Handle FABs
        binding.fabVoltar.setOnClickListener(VersoClickListener(this, 0))
        binding.fabProximo.setOnClickListener(VersoClickListener(this, 1))
        binding.fabMarcarTodos.setOnClickListener(VersoClickListener(this, 2))

        // Without this the fragment's menu callbacks below are not invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps the activity's earlier items from appearing next to this menu.
        menu.clear()
        inflater.inflate(R.menu.menu_verso, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.menu_livros -> {
                actionMode?.finish()
                // Show list of books
                (listener!! as ActivityMain).addFragment(R.id.frame_container_centro, ListLivrosFragment(), "Livros da Bíblia")
            }
            R.id.menu_tema -> {

                // Change theme
                val adapter = binding.recycleviewVerses.adapter as VerseAdapter?
                val result = preferenceRepository.getString("tema", "Dia")

                var nameTheme = "Dia"

                // Toggles between the two stored names; any value other than "Dia", including a
                // missing one read as "Dia", decides the direction.
                if (result == "Dia") {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    nameTheme = "Noite"
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }

                preferenceRepository.saveString("tema", nameTheme)

                val list = viewModel.versosLiveData.value
                // Rebinds every row so each row is drawn again with the new theme.
                list?.let { adapter?.notifyItemRangeChanged(0, it.size) }

            }

            R.id.menu_tamanhotexto -> {

                // Change font
                val adapter = binding.recycleviewVerses.adapter as VerseAdapter?
                adapter?.let {

                    val fontSizes = listOf(18, 20, 22, 24, 26, 28, 30, 32, 34)
                    val currentFontSizeString =
                        preferenceRepository.getString("tamanhofonte", "18")
                    val currentFontSize = currentFontSizeString?.toIntOrNull() ?: 18
                    val index = fontSizes.indexOf(currentFontSize)
                    // Cycles through the sizes: 18 moves to 20, 34 wraps to 18, and a stored size
                    // not in the list gives index -1, which becomes 0 and so 18.
                    val newIndex = (index + 1) % fontSizes.size
                    val newSize = fontSizes[newIndex]

                    preferenceRepository.saveString("tamanhofonte", newSize.toString())
                    // Rows are rebound so the adapter applies the new size.
                    viewModel.versosLiveData.value?.let {
                        adapter.notifyItemRangeChanged(0, it.size)
                    }
                }
            }
        }
        // Reports every item as handled, including ones not matched above.
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Failing fast here means later code can assume the activity implements the interface.
        if (context is OnFragmentVersoInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentVersoInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the detached activity from being held by this fragment.
        listener = null
    }
}
