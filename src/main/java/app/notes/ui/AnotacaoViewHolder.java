package app.notes.ui;

import com.valtarix.databinding.FragmentAnotacaoListItemBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class AnotacaoViewHolder extends RecyclerView.ViewHolder {
    public final View corAnotacao;
    public final LinearLayout layoutAnotacao;
    public final TextView txtData;
    public final TextView txtTextoAnotacao;
    public final TextView txtVersiculo;
    public final TextView txtVersiculoResumido;

    public AnotacaoViewHolder(FragmentAnotacaoListItemBinding binding) {
        // The binding root becomes the item view. Each child is checked and stored here so that
        // binding never has to search for views again.
        super((LinearLayout) binding.getRoot());
        LinearLayout linearLayout = (LinearLayout) binding.layoutAnotacao;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.layoutAnotacao");
        this.layoutAnotacao = linearLayout;
        TextView textView = (TextView) binding.txtVersiculo;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.txtVersiculo");
        this.txtVersiculo = textView;
        View view = (View) binding.corAnotacao;
        Intrinsics.checkNotNullExpressionValue(view, "binding.corAnotacao");
        this.corAnotacao = view;
        TextView textView2 = (TextView) binding.txtVersiculoResumido;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.txtVersiculoResumido");
        this.txtVersiculoResumido = textView2;
        TextView textView3 = (TextView) binding.txtData;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.txtData");
        this.txtData = textView3;
        // The card is checked along with the other views but is not stored in a field.
        CardView cardView = (CardView) binding.cardAnotacaoContent;
        Intrinsics.checkNotNullExpressionValue(cardView, "binding.cardAnotacaoContent");
        TextView textView4 = (TextView) binding.txtTextoAnotacao;
        Intrinsics.checkNotNullExpressionValue(textView4, "binding.txtTextoAnotacao");
        this.txtTextoAnotacao = textView4;
    }
}
