/*
 * Shows a list of notes in a RecyclerView, where each row pairs a note's date, color and text with
 * the verse it refers to. onCreateViewHolder inflates the row layout, checks that every needed
 * child view is present, and wraps them in an AnotacaoViewHolder. onBindViewHolder then fills that
 * holder from values[position], looking the verse up through versesRepository by verseId on every
 * bind.
 */
package app.notes.ui;

import com.valtarix.databinding.FragmentAnotacaoListItemBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import anotacoes.AnotacaoListener;

import app.bible.data.VerseDao;
import app.model.Annotation;
import app.model.Verse;

import com.valtarix.R;

import java.util.ArrayList;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class AnotacaoAdapter extends RecyclerView.Adapter {
    public final AnotacaoListener listener;
    public final VerseDao versesRepository;
    /**
     * Held by reference as passed in, so later changes to the list change what getItemCount and
     * onBindViewHolder see.
     */
    public final ArrayList<Annotation> values;

    public AnotacaoAdapter(ArrayList values, AnotacaoListener listener, VerseDao versesRepository) {
        super();
        // Only the listener is checked; a null values or versesRepository is accepted here and
        // fails only when first used.
        Intrinsics.checkNotNullParameter(listener, "versesAdapterEvent");
        this.values = values;
        this.listener = listener;
        this.versesRepository = versesRepository;
    }

    @Override
    public final int getItemCount() {
        return this.values.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        AnotacaoViewHolder anotacaoViewHolder = (AnotacaoViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(anotacaoViewHolder, "holder");
        // position stays below getItemCount, so get does not go out of range.
        Object obj = this.values.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "values[position]");
        Annotation annotation = (Annotation) obj;
        int verseId = annotation.verseId;
        // findVerseById can return null. In that case the date, color and note text are set,
        // and the two verse views are cleared.
        Verse verse = this.versesRepository.findVerseById(verseId);
        anotacaoViewHolder.txtData.setText(annotation.date);
        if (verse != null) {
            anotacaoViewHolder.txtVersiculo.setText(verse.text);
            // Short reference: bookName "Gênesis", chapter 1 and verse 3 give "Gênesis 1:3".
            anotacaoViewHolder.txtVersiculoResumido.setText(verse.bookName + " " + verse.chapter + ":" + verse.verse);
        } else {
            // Holders are recycled, so without these resets a row whose verse is not found would
            // keep the verse text of the row it last showed.
            anotacaoViewHolder.txtVersiculo.setText("");
            anotacaoViewHolder.txtVersiculoResumido.setText("");
        }
        int color = annotation.color;
        // The int is used directly as an ARGB color; a stored 0 draws a fully transparent strip.
        anotacaoViewHolder.corAnotacao.setBackgroundColor(color);
        anotacaoViewHolder.txtTextoAnotacao.setText(annotation.text);
        // A new listener on each bind captures this row's verse, which may be null, so a recycled
        // holder never keeps an older row's verse.
        anotacaoViewHolder.layoutAnotacao.setOnClickListener(new ClickHandler(verse, this, anotacaoViewHolder, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_anotacao_list_item, parent, false);
        // missingId always holds the id of the lookup about to run, so if one returns null the
        // exception below names that view.
        int missingId = R.id.card_anotacao_content;
        CardView cardView = ViewBindings.findChildViewById(itemView, R.id.card_anotacao_content);
        if (cardView != null) {
            missingId = R.id.corAnotacao;
            View colorView = ViewBindings.findChildViewById(itemView, R.id.corAnotacao);
            if (colorView != null) {
                // The root view itself is the note layout, which is why it is passed twice when
                // the binding is built.
                LinearLayout layoutAnotacao = (LinearLayout) itemView;
                missingId = R.id.txtData;
                TextView txtData = ViewBindings.findChildViewById(itemView, R.id.txtData);
                if (txtData != null) {
                    missingId = R.id.txtTextoAnotacao;
                    TextView txtTextoAnotacao = ViewBindings.findChildViewById(itemView, R.id.txtTextoAnotacao);
                    if (txtTextoAnotacao != null) {
                        missingId = R.id.txtVersiculo;
                        TextView txtVersiculo = ViewBindings.findChildViewById(itemView, R.id.txtVersiculo);
                        if (txtVersiculo != null) {
                            missingId = R.id.txtVersiculoResumido;
                            TextView txtVersiculoResumido = ViewBindings.findChildViewById(itemView, R.id.txtVersiculoResumido);
                            if (txtVersiculoResumido != null) {
                                return new AnotacaoViewHolder(new FragmentAnotacaoListItemBinding(layoutAnotacao, cardView, colorView, layoutAnotacao, txtData, txtTextoAnotacao, txtVersiculo, txtVersiculoResumido));
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
