/*
 * Looks up the views of a dictionary row once at creation: the word and definition texts, the
 * share button and the Lottie share animation, plus the root view whose context and tag the
 * adapter uses.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valtarix.R;

public final class DictionaryViewHolder extends RecyclerView.ViewHolder {
    public final TextView contentText;
    public final LottieAnimationView shareAnimation;
    public final ImageButton shareButton;
    public final TextView wordText;
    public final View view;

    public DictionaryViewHolder(View view) {
        super(view);
        this.view = view;
        LinearLayout card = (LinearLayout) view.findViewById(R.id.cardDadosDicionarioItem);
        this.wordText = view.findViewById(R.id.txtPalavra);
        this.contentText = view.findViewById(R.id.txtTexto);
        this.shareButton = view.findViewById(R.id.imgShare);
        // This is the animation that the adapter hides on each bind and that HideAnimatorListener
        // hides when it ends.
        this.shareAnimation = view.findViewById(R.id.lotie_share_view);
    }
}
