/*
 * Shows one book's chapters in a grid, each with a read flag, above a pie chart of the book's
 * verse counts. onCreate reads spanCount, selectedBook and openDirectly from the arguments; when
 * openDirectly is set, it immediately asks the listener to open a stored chapter. onCreateView
 * builds the two-view binding. onViewCreated queries the chapters and their read state into
 * listaCapitulo, draws the chart and attaches ChapterAdapter. onResume redraws the chart for the
 * book id stored in preferences and, from the second resume on, rebuilds the adapter from the same
 * listaCapitulo without querying again.
 */
package com.valtarix.ui.fragments

import app.ui.adapters.ChapterAdapter
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.OnFragmentInteractionListener
import com.valtarix.R
import app.model.Book
import app.model.Chapter as Capitulo
import com.valtarix.ui.ActivityMain
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import dagger.hilt.android.AndroidEntryPoint
import app.database.BookDao
import com.valtarix.databinding.FragmentCapituloListBinding
import javax.inject.Inject
import preferences.PreferenceRepository
import app.bible.data.VerseDao
import androidx.viewbinding.ViewBindings

@AndroidEntryPoint
class ListCapituloFragment : Hilt_ListCapituloFragment() {
    companion object {
        const val defaultValue = 0
    }

    @Inject lateinit var preferenceRepository: PreferenceRepository
    @Inject lateinit var bookRepositorySqlite: BookDao
    @Inject lateinit var verseRepositorySqlite: VerseDao

    lateinit var binding: FragmentCapituloListBinding

    /**
     * Column count for the chapter grid, from the "param1" argument; it stays 0 when no arguments
     * are set.
     */
    private var spanCount = 0
    /**
     * From "param3"; when true, onCreate opens a chapter before any view exists.
     */
    private var  openDirectly = false
    /**
     * From "param2". onCreate and onViewCreated dereference it with !!, so a book argument must be
     * supplied.
     */
    var selectedBook : Book? = null
    /**
     * Set in onAttach, which precedes onCreate, so the !! uses in onCreate, onViewCreated and
     * onResume run while it is set.
     */
    private var listener: OnFragmentInteractionListener? = null
    
    /**
     * Counts the book's verses for the stored version under two flag values, "0" and "1", and
     * renders them as a pie with one or two slices. A null book throws NullPointerException at
     * book!!.
     */
    private fun drawProgressChart(book: Book?) {
        val chart = binding.graficoBarraLeitura
		val version = preferenceRepository.getVersion()

        val unreadVerses = verseRepositorySqlite.countUnreadVerses(
            book!!.bookId, version, "0"
        )

        val readVerses = verseRepositorySqlite.countUnreadVerses(
            book.bookId, version, "1"
        )

        // Preparando valores do gráfico

        val sliceValues = run {
            val totalVerses = unreadVerses + readVerses
            // When the second count is zero the chart gets a single slice. For example, 30 and 0
            // give one entry of 30, and 0 and 0 give one entry of 0. Counts of 20 and 10 give two
            // slices sized 2:1. sliceLabels has two labels, so the index always stays in range.
            if (unreadVerses == totalVerses) {
                floatArrayOf(unreadVerses.toFloat())
            } else {
                floatArrayOf(unreadVerses.toFloat(), readVerses.toFloat())
            }
        }

        val sliceLabels = arrayOf("Lidos", "Faltam")

        // Pairs each value with the label at the same index.
        val pieEntries = sliceValues.mapIndexed { index, count ->
            PieEntry(count, sliceLabels[index])
        }

        // Criando conjunto de dados para o gráfico

        val pieDataSet = PieDataSet(pieEntries, "").apply {
            valueTextSize = 14F
            colors = arrayListOf(
                ContextCompat.getColor(requireContext(), R.color.dourado),
                ContextCompat.getColor(requireContext(), R.color.primary)
            )
        }

        // Configurando o gráfico

        // Creating the PieData object
        val pieData = PieData(pieDataSet).apply {
            setValueFormatter(PercentFormatter())
            setValueTextSize(11F)
            setValueTextColor(Color.WHITE)
        }

        // Replacing data and calling invalidate makes the chart redraw. This is what lets
        // onViewCreated and onResume both call this method on the same chart.
        chart.apply {
            description = Description().apply { text = "Total de Versículos" }
            centerText = "Progresso da Leitura"
            setCenterTextSize(12F)
            setDrawCenterText(true)
            data = pieData
            invalidate()
        }
    }
    
    
    

    /**
     * arguments?.let skips all three reads when no bundle was supplied, leaving the field
     * defaults.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            spanCount = requireArguments().getInt("param1")
            selectedBook = requireArguments().getSerializable("param2") as Book?
            openDirectly = requireArguments().getBoolean("param3")
        }
        // Builds a Capitulo from selectedBook!! and the stored "capitulo_selecionado" value.
        // Direct opening therefore also needs the book argument.
        if (openDirectly) {
            val selectedChapter = preferenceRepository.getInt(1, "capitulo_selecionado")
            listener!!.openChapter( Capitulo().apply {
                book = selectedBook!!.bookId;chapterNumber = selectedChapter
            }, openDirectly )
        }
    }
    
    /**
     * missingId tracks the view about to be looked up, so the exception names the first absent
     * one. The root must be a LinearLayout, or the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = layoutInflater.inflate(R.layout.fragment_capitulo_list, container, false )
        // Id reported when a required view is missing
        var missingId = R.id.graficoBarraLeitura
        val graficoBarraLeitura = ViewBindings.findChildViewById(view, R.id.graficoBarraLeitura) as PieChart?
        if (graficoBarraLeitura != null) {
            missingId = R.id.recycleViewChapter
            val recycleViewChapter = ViewBindings.findChildViewById(view, R.id.recycleViewChapter) as RecyclerView?
            if (recycleViewChapter != null) {
                binding = FragmentCapituloListBinding(view as LinearLayout, graficoBarraLeitura, recycleViewChapter)
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    
    
	
    /**
     * Queries by selectedBook from the arguments, not by the stored book id that onResume reads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val version = preferenceRepository.getVersion()
		// Runs one isChapterRead query per chapter to fill marked. listaCapitulo must be
		// assigned before the adapter below reads it.
		val chapters = verseRepositorySqlite.findChaptersByBook(selectedBook!!.bookId, version ).mapTo(ArrayList<Capitulo>()) { chapter ->
            val marked = verseRepositorySqlite.isChapterRead( selectedBook!!.bookId, chapter.chapterNumber, version )
            chapter.apply { this.marked = marked }
		}
		listaCapitulo = chapters
        // onResume runs right after this on first display and redraws the chart for the stored
        // book id, so the chart left on screen reflects that book.
        drawProgressChart(selectedBook)
        binding.recycleViewChapter.apply {
			// spanCount from the arguments sets the number of grid columns.
			layoutManager = GridLayoutManager( requireContext(), spanCount )
			adapter = ChapterAdapter(listaCapitulo, listener!!)
			setHasFixedSize(true)
        }
    }
    
	/**
	 * Never exceeds 1: the first onResume only increments it, and each later resume sees it above
	 * 0 and rebuilds the adapter.
	 */
	var resumeCount = 0
    /**
     * Assigned in onViewCreated and reused by onResume, so chapter read states are not re-queried
     * on resume.
     */
    lateinit var listaCapitulo: ArrayList<Capitulo>
    override fun onResume() {
        super.onResume()
        
        // Reads the stored "livro_selecionado" id. The title is set through supportActionBar,
        // which is skipped when there is no action bar.
        val selectedBookId = preferenceRepository.run { getInt(0, "livro_selecionado") }
        val book = bookRepositorySqlite.findById(selectedBookId)
        (requireActivity() as ActivityMain).apply { supportActionBar?.title = book.name }
        
		drawProgressChart( book )
        
        // Skipped on the first resume because onViewCreated has just attached an adapter. Later
        // resumes replace it with a new ChapterAdapter over the same list.
        if (resumeCount > 0) {
            binding.recycleViewChapter.adapter = ChapterAdapter(listaCapitulo, listener!!)
        } else {
            resumeCount += 1
        }
    }
    
    /**
     * Runs before onCreate, so a host without OnFragmentInteractionListener fails before any !!
     * use of listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context);
        if (context is OnFragmentInteractionListener) {
            listener = context;
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
