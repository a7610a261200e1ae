/*
 * Holds the child views of one note row so AnotacaoAdapter can fill them on each bind without
 * searching the view tree again. The constructor hands the binding's root to
 * RecyclerView.ViewHolder, then copies each view from the binding into a final field. Each copy is
 * checked first, and a null view throws at construction time, not later during binding.
 */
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
        super(binding.getRoot());
        LinearLayout layoutAnotacao = binding.layoutAnotacao;
        Intrinsics.checkNotNullExpressionValue(layoutAnotacao, "binding.layoutAnotacao");
        this.layoutAnotacao = layoutAnotacao;
        TextView txtVersiculo = binding.txtVersiculo;
        Intrinsics.checkNotNullExpressionValue(txtVersiculo, "binding.txtVersiculo");
        this.txtVersiculo = txtVersiculo;
        View corAnotacao = binding.corAnotacao;
        Intrinsics.checkNotNullExpressionValue(corAnotacao, "binding.corAnotacao");
        this.corAnotacao = corAnotacao;
        TextView txtVersiculoResumido = binding.txtVersiculoResumido;
        Intrinsics.checkNotNullExpressionValue(txtVersiculoResumido, "binding.txtVersiculoResumido");
        this.txtVersiculoResumido = txtVersiculoResumido;
        TextView txtData = binding.txtData;
        Intrinsics.checkNotNullExpressionValue(txtData, "binding.txtData");
        this.txtData = txtData;
        // The card is checked for null but kept in no field, so the adapter cannot reach it
        // through the holder.
        CardView cardAnotacaoContent = binding.cardAnotacaoContent;
        Intrinsics.checkNotNullExpressionValue(cardAnotacaoContent, "binding.cardAnotacaoContent");
        TextView txtTextoAnotacao = binding.txtTextoAnotacao;
        Intrinsics.checkNotNullExpressionValue(txtTextoAnotacao, "binding.txtTextoAnotacao");
        this.txtTextoAnotacao = txtTextoAnotacao;
    }
}
