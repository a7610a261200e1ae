/*
 * Shows the list of books in a RecyclerView. The constructor tags each book with a section colour
 * resource and reads the list layout choice once from shared preferences. Binding then builds each
 * row's text, spans, gravity and height from that choice and paints the row in the book's colour.
 * Clicks go to a ViewClickHandler built with this adapter and the row's holder.
 */
package app.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Book;
import contracts.OnListFragmentLivroInteractionListener;
import app.ui.listeners.ViewClickHandler;
import preferences.PreferenceHelper;

import com.valtarix.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class BookAdapter extends RecyclerView.Adapter<BookViewHolder> {
    public final List<Book> livros;
    public final OnListFragmentLivroInteractionListener listener;
    public final TextAppearanceSpan abbreviationSpan;
    public final TextAppearanceSpan livroSpan;
    public final SharedPreferences preferences;
    /**
     * Read once in the constructor from the key layout_lista_livros, default 1. Value 2 selects
     * the abbreviation layout and every other value the numbered layout, so a preference change
     * reaches only adapters created afterwards.
     */
    public final int layoutType;

    public BookAdapter(ArrayList<Book> livros, OnListFragmentLivroInteractionListener listener, Context context) {
        this.livros = livros;
        this.listener = listener;
        this.abbreviationSpan = new TextAppearanceSpan(context, R.style.textoAbbver);
        this.livroSpan = new TextAppearanceSpan(context, R.style.textoLivro);
        this.preferences = context.getSharedPreferences(PreferenceHelper.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
        // Colour each book by the section of the Bible it belongs to
        for (Book livro : livros) {
            // Indices are zero-based and the upper bounds are inclusive: index 0 to 4 gets the
            // first colour, 17 gets livrospoeticos, 43 alone gets historicos, and 65 is the last
            // index coloured.
            int index = livro.getIndex();
            int color;
            if (index <= 4) {
                color = R.color.pentateuco;
            } else if (index <= 16) {
                color = R.color.livroshistoricos;
            } else if (index <= 21) {
                color = R.color.livrospoeticos;
            } else if (index <= 26) {
                color = R.color.profetasmaiores;
            } else if (index <= 38) {
                color = R.color.profetasmenores;
            } else if (index <= 42) {
                color = R.color.evangelhos;
            } else if (index <= 43) {
                color = R.color.historicos;
            } else if (index <= 57) {
                color = R.color.epistolas;
            } else if (index <= 64) {
                color = R.color.epistolas2;
            } else {
                // Indices above 65 are skipped and keep whatever colour the book already held.
                if (index > 65) {
                    continue;
                }
                color = R.color.apocalipse;
            }
            livro.setColor(color);
        }
        this.layoutType = this.preferences.getInt("layout_lista_livros", 1);
    }

    @Override 
    public int getItemCount() {
        return this.livros.size();
    }

    @Override 
    public void onBindViewHolder(BookViewHolder viewHolder, int position) {
        Book livro = this.livros.get(position);
        String name = livro.getName();
        int layout = this.layoutType;
        StringBuilder builder;
        String separator;
        if (layout == 2) {
            String abbreviation = livro.getAbbreviation();
            // Locale.ROOT keeps the upper-casing independent of the device language.
            String upperAbbreviation = abbreviation.toUpperCase(Locale.ROOT);
            builder = new StringBuilder();
            builder.append(upperAbbreviation);
            separator = " \n";
        } else {
            // The numbered layout shows a one-based position, so index 0 reads as "1 - " followed
            // by the name.
            int number = livro.getIndex() + 1;
            builder = new StringBuilder();
            builder.append(number);
            separator = " - ";
        }
        String text = builder.append(separator).append(name).toString();
        SpannableString spannableString = new SpannableString(text);
        TextView textView = viewHolder.contenido;
        if (layout == 2) {
            // Fixed offsets assume a three-character abbreviation: for "ABC \nName" the
            // abbreviation style covers 0 to 3, index 3 holds the space with no span, and the book
            // style starts at 4, covering the newline and the name.
            spannableString.setSpan(this.abbreviationSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(this.livroSpan, 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Text is centred. The 80 dp height is converted for screen density, for example
            // 240 px at density 3.
            textView.setGravity(Gravity.CENTER);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, textView.getResources().getDisplayMetrics());
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.height = height;
            textView.setLayoutParams(layoutParams);
        } else {
            // Start-aligned, centred vertically. The padding is raw pixels, while the 52 dp
            // height is density-scaled.
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setPadding(64, 8, 32, 8);
            ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52.0F, textView.getResources().getDisplayMetrics());
            textView.setLayoutParams(layoutParams);
        }
        textView.setText(spannableString);
        // getColor holds the colour resource id set in the constructor, resolved against the
        // view's context here.
        textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), livro.getColor()));
        // A new listener is set on every bind, so a recycled row never keeps the previous book's
        // handler.
        textView.setOnClickListener(new ViewClickHandler(4, this, viewHolder));
    }

    @Override 
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_livro_item, parent, false);
        return new BookViewHolder(view);
    }
}
