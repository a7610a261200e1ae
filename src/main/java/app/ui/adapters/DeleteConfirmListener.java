/*
 * Carries out a confirmed favourite deletion: the verse is removed from the store by its id as a
 * string and from the adapter's list, then the row removal is announced and the dialog is closed.
 */
package app.ui.adapters;

import android.content.DialogInterface;

import app.database.FavoriteDao;
import app.model.Verse;

import java.util.ArrayList;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VersoAdapter adapter;
    public final Verse verso;
    public final FavoriteViewHolder holder;

    public DeleteConfirmListener(VersoAdapter adapter, Verse verse, FavoriteViewHolder holder) {
        this.adapter = adapter;
        this.verso = verse;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        ((FavoriteDao) adapter.query).deleteFavorite(String.valueOf(verso.getVerseId()));
        ((ArrayList) adapter.versos).remove(verso);
        // The list shrinks first, so the item count already matches when the adapter is notified.
        adapter.notifyItemRemoved(holder.getBindingAdapterPosition());
        dialogInterface.dismiss();
    }
}
