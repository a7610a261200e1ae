/*
 * Backs two lists with one class, favourite verses and search results, chosen by the constructor
 * through mode. The four Object fields change meaning with mode, so every use casts them to the
 * type that mode stored. Favourites show the reference and text with a fade-in plus delete and
 * open buttons, while search results highlight each match of the term.
 */
package app.ui.adapters;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.database.FavoriteDao;
import app.model.Verse;
import preferences.PreferenceRepository;
import app.ui.ActivityHost;
import app.ui.OnFragmentFavoritoInteractionListener;
import app.ui.listeners.ViewClickHandler;

import com.valtarix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VersoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Mode 0: the ArrayList of favourite verses. Mode 1: the ActivityHost.
     */
    public final Object versos;
    /**
     * Mode 0: the favourites interaction listener, which VersoClickListener checks for null. Mode
     * 1: the list of result verses.
     */
    public final Object results;
    /**
     * Mode 0: the FavoriteDao used for deletion. Mode 1: the search term String.
     */
    public final Object query;
    /**
     * Mode 0: the PreferenceRepository. Mode 1: null at first; every search holder comes from
     * onCreateViewHolder, which stores a TextAppearanceSpan here, so the field is set by the time
     * any row binds.
     */
    public Object highlightSpan;
    // 0 = favourites list, 1 = search results
    public final int mode;

    public VersoAdapter(ArrayList<Verse> versos, OnFragmentFavoritoInteractionListener listener, FavoriteDao dao, PreferenceRepository preferenceRepository) {
        super();
        this.mode = 0;
        this.versos = versos;
        this.results = listener;
        this.query = dao;
        this.highlightSpan = preferenceRepository;
    }

    @Override public int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.versos).size();
            default:
                return ((List) this.results).size();
        }
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                FavoriteViewHolder viewHolder = (FavoriteViewHolder) holder;
                Object obj = ((ArrayList<Verse>) this.versos).get(position);
                Verse verse = (Verse) obj;
                // The reference is book name, chapter and verse, so verse 16 of chapter 3 reads as
                // the book name followed by "3:16".
                String reference = verse.getBookName() + " " + verse.getChapter() + ":" + verse.getVerse();
                viewHolder.nome_livro.setText(reference);
                TextView contenido = viewHolder.contenido;
                contenido.setText(verse.getText());
                // Action 0 on the delete button asks for confirmation; action 1 on the open button
                // saves the verse location and opens it.
                VersoClickListener versoClickListener = new VersoClickListener(this, viewHolder, 0);
                viewHolder.btnExcluirFavorito.setOnClickListener(versoClickListener);
                VersoClickListener versoClickListener2 = new VersoClickListener(this, viewHolder, 1);
                viewHolder.btnAbrirVersiculo.setOnClickListener(versoClickListener2);
                Animation loadAnimation = AnimationUtils.loadAnimation(viewHolder.view.getContext(), R.anim.fadein);
                // Each bind restarts the fade-in on the verse text, stretched to 1.5 s.
                loadAnimation.setDuration(1500L);
                contenido.startAnimation(loadAnimation);
                return;
            default:
                SearchResultViewHolder searchResultViewHolder = (SearchResultViewHolder) holder;
                Verse result = (Verse) ((List) this.results).get(position);
                String reference2 = result.getBookName() + " " + result.getChapter() + ":" + result.getVerse();
                searchResultViewHolder.nome_livro.setText(reference2);
                String text = result.getText();
                SpannableString spannableString = new SpannableString(text);
                int start = 0;
                // Highlight every case-insensitive occurrence of the search term
                if (text != null && !text.isEmpty()) {
                    String term = (String) this.query;
                    // An empty term is skipped: indexOf would return start itself, start would
                    // never advance, and the loop would not end.
                    if (term.length() > 0) {
                        int length = term.length();
                        while (start < text.length()) {
                            // Both sides are upper-cased in the default locale so matching ignores
                            // case. For the text "Love and love" with the term "love", the first
                            // match at 0 spans 0 to 4 and sets start to 4; the next at 9 spans 9
                            // to 13 and sets start to 13, the length, which ends the loop.
                            int indexOf = text.toUpperCase(Locale.getDefault())
                                    .indexOf(term.toUpperCase(Locale.getDefault()), start);
                            if (indexOf != -1) {
                                start = indexOf + length;
                                // Exclusive at ends. Wrapping gives each match its
                                // own span object, since one CharacterStyle instance covers only
                                // one region of a text.
                                spannableString.setSpan(CharacterStyle.wrap((TextAppearanceSpan) this.highlightSpan), indexOf, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                continue;
                            }
                            // No further match, so moving start to the end stops the loop.
                            start = text.length();
                        }
                    }
                }
                searchResultViewHolder.contenido.setText(spannableString);
                // A fresh handler per bind keeps a recycled row from acting on an earlier result.
                searchResultViewHolder.view.setOnClickListener(new ViewClickHandler(5, this, searchResultViewHolder));
                return;
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_favorito_item, parent, false);
                return new FavoriteViewHolder(view);
            default:
                View view2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_busca_avancada_item, parent, false);
                // Created here, where a Context is available from the parent; each new holder
                // replaces the field with a new span, and each bind wraps it once per match.
                this.highlightSpan = new TextAppearanceSpan(parent.getContext(), R.style.textoPesquisado);
                return new SearchResultViewHolder(view2);
        }
    }

    /**
     * Search constructor: highlightSpan stays null until the first holder is created.
     */
    public VersoAdapter(List results, ActivityHost host, String term) {
        super();
        this.mode = 1;
        this.results = results;
        this.versos = host;
        this.query = term;
    }
}
