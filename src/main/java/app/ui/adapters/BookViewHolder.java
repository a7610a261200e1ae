/*
 * Caches the row's content text view, which the adapter fills on each bind; toString adds that
 * view's current text to the default description.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valtarix.R;

public final class BookViewHolder extends RecyclerView.ViewHolder {
    public final TextView contenido;

    public BookViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.content);
        this.contenido = (TextView) findViewById;
    }

    @Override 
    public String toString() {
        return super.toString() + " '" + this.contenido.getText() + "'";
    }
}
