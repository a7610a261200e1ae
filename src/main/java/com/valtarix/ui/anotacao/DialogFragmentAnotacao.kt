/*
 * Shows one verse in a dialog where the user writes, colours and saves a note on it, then hands
 * the saved verse to a callback. The verse arrives serialized in the arguments and is stored in a
 * companion field, so all instances share the last one opened; both onViewCreated and saveAnotacao
 * read and change its note in place. The order matters: onAttach takes the target fragment as
 * callback, onCreate reads the verse, onCreateView builds the binding by hand, and onViewCreated
 * fills it. The colour of the last saved note is kept in default shared preferences and becomes
 * the starting colour for the next new note.
 */
package com.valtarix.ui.anotacao

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.notes.ui.DialogClickListener
import app.notes.ui.EditorActionHandler
import app.notes.ui.AnotacaoCallback
import com.valtarix.R
import app.model.Verse as Verso
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import com.valtarix.databinding.DialogAnotacaoBinding
import preferences.PreferenceRepository
import androidx.preference.PreferenceManager
import util.TextColors
import androidx.viewbinding.ViewBindings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt fills preferencesRepository through the generated Hilt_ base class before onViewCreated
 * reads it.
 */
@AndroidEntryPoint
class DialogFragmentAnotacao : Hilt_DialogFragmentAnotacao() {

    companion object {
        /**
         * This field is shared by every instance and is set only in onCreate, so reading it before
         * any onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var verso: Verso
    }

    /**
     * Assigned in onCreateView; applyTextColor, saveAnotacao and onViewCreated all throw if they
     * run before that.
     */
    lateinit var binding: DialogAnotacaoBinding
    /**
     * Set in onAttach and cleared in onDetach, so saveAnotacao reaches the callback only while the
     * dialog is attached.
     */
    var listener: AnotacaoCallback? = null

    @Inject
    lateinit var preferencesRepository: PreferenceRepository

    /**
     * Applies one colour to the note text and its hint, the verse text, the title, the short
     * reference and the date, so all the text matches the card background.
     */
    fun applyTextColor(color: Int) = with(binding) {
        editAnotacao.setTextColor(color)
        txtVersiculoAnotacao.setTextColor(color)
        tituloDialog.setTextColor(color)
        editAnotacao.setHintTextColor(color)
        txtVersiculoResumido.setTextColor(color)
        dataDialog.setTextColor(color)
    }


    /**
     * Null or empty text only shows a toast and leaves the dialog open. Otherwise the shared
     * verse's note is filled in place, the listener receives the verse, the note colour becomes
     * the saved default, and the dialog closes.
     */
    fun saveAnotacao() = with(binding) {
        val text = editAnotacao.text
        if (text != null && text.isNotEmpty()) {
            // Formatando a data e a hora
            val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
            // The timestamp is read once, formatted day first with 24-hour time and seconds, in
            // the device's default locale.
            val currentDate = dateFormat.format(Date())
            // Atualizando o objeto de anotação
            verso.note.apply {
                // Setting verseId to the verse id is what onViewCreated later checks (verseId > 0)
                // to treat the note as existing.
                verseId = verso.verseId
                // The title is always cleared; only the id, date and text come from the dialog.
                title = ""
                date = currentDate
                this.text = editAnotacao.text.toString()
            }
            // Notificando o listener sobre a anotação salva
            listener?.onAnotacaoSalva(verso)
            btnExcluir.visibility = View.VISIBLE
            val editor = PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
            // Stores whatever colour the note holds at this moment, and onViewCreated reads it
            // back as the default for the next new note.
            editor.putInt("cor_padrao_anotacao", verso.note.color)
            // apply writes in the background, so dismiss does not wait on disk.
            editor.apply()
            dismiss()

        } else {
            Toast.makeText(requireContext(), "Digite sua anotação para salvar!", Toast.LENGTH_LONG)
                .show()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it, because the dialog adds it itself. Each
        // required child is then looked up, and a missing one throws NullPointerException naming
        // its resource id.
        val view = inflater.inflate(R.layout.dialog_anotacao, container, false)
        val btnCorFundo: ImageButton = ViewBindings.findChildViewById(view, R.id.btnCorFundo) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.btnCorFundo
                    )
                }"
            )
        val btnExcluir: Button = ViewBindings.findChildViewById(view, R.id.btnExcluir) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.btnExcluir
                    )
                }"
            )
        val btnFechar: ImageButton = ViewBindings.findChildViewById(view, R.id.btnFechar) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.btnFechar
                    )
                }"
            )
        val btnSalvar: Button = ViewBindings.findChildViewById(view, R.id.btnSalvar) as Button?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.btnSalvar
                    )
                }"
            )
        val cardAnotacaoContentDialog: CardView = ViewBindings.findChildViewById(view, R.id.card_anotacao_content_dialog) as CardView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.card_anotacao_content_dialog
                    )
                }"
            )
        val containerBanner: FrameLayout =
            ViewBindings.findChildViewById(view, R.id.containerBanner) as FrameLayout? ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.containerBanner
                    )
                }"
            )
        val dataDialog: TextView = ViewBindings.findChildViewById(view, R.id.dataDialog) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.dataDialog
                    )
                }"
            )
        val editAnotacao: EditText = ViewBindings.findChildViewById(view, R.id.editAnotacao) as EditText?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.editAnotacao
                    )
                }"
            )
        // Only checked for presence; the binding does not keep it
        ViewBindings.findChildViewById(view, R.id.layout_anotacoes) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.layout_anotacoes
                    )
                }"
            )
        val tituloDialog: TextView = ViewBindings.findChildViewById(view, R.id.tituloDialog) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.tituloDialog
                    )
                }"
            )
        val txtVersiculoAnotacao: TextView =
            ViewBindings.findChildViewById(view, R.id.txtVersiculoAnotacao) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.txtVersiculoAnotacao
                    )
                }"
            )
        val txtVersiculoResumido: TextView =
            ViewBindings.findChildViewById(view, R.id.txtVersiculoResumido) as TextView? ?: throw NullPointerException(
                "Missing required view with ID: ${
                    view.resources.getResourceName(
                        R.id.txtVersiculoResumido
                    )
                }"
            )
        // The root must be a ScrollView or the cast throws. The arguments follow the binding
        // constructor's order, so any layout change must be matched here.
        binding = DialogAnotacaoBinding(
            view as ScrollView,
            btnCorFundo,
            btnExcluir,
            btnFechar,
            btnSalvar,
            cardAnotacaoContentDialog,
            containerBanner,
            dataDialog,
            editAnotacao,
            tituloDialog,
            txtVersiculoAnotacao,
            txtVersiculoResumido
        )

        return binding.root
    }


    /**
     * Runs after onCreateView, so the binding is set. It loads the shared verse's note into the
     * editor and picks the card colour depending on whether the note was saved before.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // Foca no EditText e configura o conteúdo inicial
        editAnotacao.apply {
            requestFocus()
            setText(SpannableStringBuilder(verso.note.text))
            // Moving the cursor to the end makes new typing append to the existing note.
            setSelection(editAnotacao.length())

            // Configuração inicial do tamanho do texto
            val size = preferencesRepository.getString("tamanhofonte", "18")!!
            // Both text sizes are in sp, so the default 18 means 18sp for the editor and the verse
            // text.
            setTextSize(size.toFloat())
            txtVersiculoAnotacao.textSize = size.toFloat()
            setOnEditorActionListener(EditorActionHandler(this@DialogFragmentAnotacao, 0))
        }

        // Verifica se o verso já tem uma anotação
        if (verso.note.verseId > 0) {
            // A saved note uses its own colour for the card and derives the text colour from it.
            cardAnotacaoContentDialog.setCardBackgroundColor(verso.note.color)

            // Ajustar a cor do texto ao fundo
            val color = TextColors.textColorFor(verso.note.color)
            applyTextColor(color)

            // Definir a data atual
            val currentDate = GregorianCalendar()
            val year = currentDate.get(Calendar.YEAR)
            val month = currentDate.get(Calendar.MONTH) + 1
            val day = currentDate.get(Calendar.DAY_OF_MONTH)
            // Calendar.MONTH counts from 0, hence the +1, and day and month are zero-padded by
            // hand. For example, day 5 with month index 2 shows 05/03/ followed by the year. The
            // date shown is today's, not the note's stored date.
            dataDialog.text = (if (day < 10) "0$day" else "$day") + "/" +
                    (if (month < 10) "0$month" else "$month") + "/" +
                    "$year"

        } else {
            // Caso não tenha anotação, usa a cor padrão
            val defaultColor = ContextCompat.getColor(requireContext(), R.color.color11)
            // A new note takes the colour saved in preferences, falling back to color11. The
            // colour is written onto the note so saveAnotacao stores it again.
            val color = PreferenceManager.getDefaultSharedPreferences(requireContext())
                .getInt("cor_padrao_anotacao", defaultColor)
            cardAnotacaoContentDialog.setCardBackgroundColor(color)
            // applyTextColor two lines below also sets these two colours.
            editAnotacao.setHintTextColor(TextColors.textColorFor(color))
            editAnotacao.setTextColor(TextColors.textColorFor(color))
            applyTextColor(TextColors.textColorFor(color))
            verso.note.color = color

            // A new note shows whatever date it already holds, and the delete button is hidden.
            dataDialog.text = verso.note.date
            btnExcluir.visibility = View.GONE
        }

        // Atualizar o título do verso, incluindo o número do versículo
        txtVersiculoResumido.text = verso.bookName + " " + verso.chapter + ":" + verso.verse

        // Exibir o texto do verso
        txtVersiculoAnotacao.text = verso.text

        // Configurar os listeners dos botões
        btnSalvar.setOnClickListener(DialogClickListener(this@DialogFragmentAnotacao, 0))
        // The buttons share one listener class told apart by index: btnSalvar 0, btnExcluir 1,
        // btnFechar 2, btnCorFundo 3.
        btnExcluir.setOnClickListener(DialogClickListener(this@DialogFragmentAnotacao, 1))
        btnFechar.setOnClickListener(DialogClickListener(this@DialogFragmentAnotacao, 2))
        btnCorFundo.setOnClickListener(DialogClickListener(this@DialogFragmentAnotacao, 3))
    }


    // Lifecycle Handlers
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback must be the target fragment. No target, or a target that does not implement
        // AnotacaoCallback, throws RuntimeException at attach time, before onCreate.
        if (targetFragment is AnotacaoCallback) {
            listener = targetFragment as AnotacaoCallback
        } else {
            throw RuntimeException("$targetFragment must implement OnDialogFragmentAnotacaoEvent")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "verso" argument must exist and be a Verse or this throws. It also overwrites the
        // shared companion field.
        verso = requireArguments().getSerializable("verso") as Verso
        requireArguments().getInt("index")
        // The style is set in onCreate, before the dialog itself is created, so the theme applies
        // to it.
        setStyle(STYLE_NORMAL, R.style.AppThemeNovo)
        isCancelable = true
    }


    override fun onDetach() {
        super.onDetach()
        // Cleared so the dialog holds no reference to the target fragment after detaching.
        listener = null
    }
}
