/*
 * Caches the views of a favourite verse row for VersoAdapter's favourites mode: the reference and
 * verse texts, the delete and open buttons that get VersoClickListeners, and the root view whose
 * context loads the fade-in. toString adds the verse text to the default description.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.R;

public final class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final Button btnAbrirVersiculo;
    public final Button btnExcluirFavorito;
    public final TextView contenido;
    public final TextView nome_livro;
    public final View view;

    public FavoriteViewHolder(View view) {
        super(view);
        this.view = view;
        // Each lookup is cast straight to its widget type, so the layout must give these ids those
        // types or construction fails with a ClassCastException.
        View findViewById = view.findViewById(R.id.content);
        this.contenido = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.txtNomeLivro);
        this.nome_livro = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.btnExcluirFavorito);
        this.btnExcluirFavorito = (Button) findViewById3;
        View findViewById4 = view.findViewById(R.id.btnAbrirVersiculo);
        this.btnAbrirVersiculo = (Button) findViewById4;
        View findViewById5 = view.findViewById(R.id.layout_favorito);
        LinearLayout layoutFavorito = (LinearLayout) findViewById5;
    }

    @Override
    public String toString() {
        return super.toString() + " '" + this.contenido.getText() + "'";
    }
}
