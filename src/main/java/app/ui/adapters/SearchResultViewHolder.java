/*
 * Holds the views of one search result row: the reference text, the verse text that receives
 * highlight spans, and the root view that takes the click handler in VersoAdapter's search mode.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.R;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView contenido;
    public final TextView nome_livro;
    public final View view;

    public SearchResultViewHolder(View view) {
        super(view);
        this.view = view;
        this.nome_livro = view.findViewById(R.id.txtNomeLivro);
        this.contenido = view.findViewById(R.id.content);
        ImageButton btnAbrirVersiculo = (ImageButton) view.findViewById(R.id.btnAbrirVersiculo);
    }
}
