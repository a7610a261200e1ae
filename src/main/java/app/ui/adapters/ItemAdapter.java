/*
 * Feeds a RecyclerView from a raw list whose element type is fixed by the constructor used. The
 * listener constructor sets mode 0 for Verse rows, and the Context constructor sets mode 1 for
 * Marketing rows. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * holder and the item by the same mode. getItemId gives verse ids only in mode 0. Row clicks go to
 * handler objects built at bind time and handed this adapter.
 */
package app.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Verse;
import app.notes.ui.ButtonClickHandler;
import callbacks.OnSelectVerseListener;
import app.ui.listeners.ViewClickHandler;
import app.ui.marketing.MarketingViewHolder;

import com.valtarix.R;
import com.valtarix.domain.model.Marketing;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * One adapter with two fixed modes chosen by the constructor; mode decides the layout, the
 * item cast and the binding for every row, so one list must not mix verse and marketing items.
 */
public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is kept as passed, not copied; mode 0 expects Verse elements and mode 1 expects
     * Marketing elements.
     */
    public final List items;
    /**
     * Holds the OnSelectVerseListener in mode 0 and the Context in mode 1; the marketing bind
     * casts it back to Context for Glide.
     */
    public final Object extra;
    // 0: verse items shown with the chapter item layout, 1: marketing items
    public final int mode;

    public ItemAdapter(List items, OnSelectVerseListener host) {
        super();
        this.mode = 0;
        this.items = items;
        this.extra = host;
    }

    public ItemAdapter(Context context, List items) {
        super();
        this.mode = 1;
        this.items = items;
        this.extra = context;
    }

    @Override
    public final long getItemId(int position) {
        switch (mode) {
            case 0:
                return ((Verse)items.get(position)).verseId;
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final int getItemCount() {
        switch (mode) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0: {
                ChapterViewHolder viewHolder = (ChapterViewHolder) holder;
                Verse verse = (Verse) items.get(position);
                // Only the verse number is shown; for example, verse 12 becomes the text "12".
                String verseNumberString = String.valueOf(verse.verse);
                TextView textView = viewHolder.chapterText;
                textView.setText(verseNumberString);

                // readingState 1 shows the number in gold; other states take the layout's
                // primary_text, so a recycled cell loses the gold.
                if (verse.readingState == 1) {
                    Context context = textView.getContext();
                    int goldColor = ContextCompat.getColor(context, R.color.dourado);
                    textView.setTextColor(goldColor);
                } else {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.primary_text));
                }

                // A new handler is built on every bind and given both the adapter and this holder,
                // replacing the listener of a recycled row.
                ViewClickHandler handler = new ViewClickHandler(6, this, viewHolder);
                viewHolder.view.setOnClickListener(handler);
                return;
            }
            default: {
                MarketingViewHolder marketingHolder = (MarketingViewHolder) holder;
                Marketing marketing = (Marketing) items.get(position);
                marketingHolder.nomeTextView.setText(marketing.getNome());

                Context context = (Context) extra;
                // Glide scopes the request to this Context, and into() cancels any earlier request
                // still aimed at the same recycled ImageView.
                RequestManager requestManager = Glide.with(context);
                String imageUrl = marketing.getImagem();
                RequestBuilder<Drawable> loader = requestManager.asDrawable();
                loader = loader.load(imageUrl);
                // The placeholder shows while the image loads, so a recycled row does not keep
                // showing the previous item's picture.
                loader = loader.placeholder(R.drawable.ic_image_placeholder);
                RequestBuilder<Drawable> request = loader.centerCrop();
                request.into(marketingHolder.imageView);

                View itemView = marketingHolder.view;
                // The bound Marketing is stored as the row's tag, overwriting the tag from any
                // earlier binding of the recycled view.
                itemView.setTag(marketing);
                itemView.setOnClickListener(new ButtonClickHandler(this, 4));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This switches on the mode, not the viewType argument, so one adapter inflates a single
        // layout for all rows.
        switch (this.mode) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // attachToRoot is false because RecyclerView adds the row itself; parent is still
                // passed so the layout's own layout params are applied.
                View view = inflater.inflate(R.layout.fragment_capitulo_item, parent, false);
                return new ChapterViewHolder(view);
            }
            default:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View view = inflater.inflate(R.layout.marketing_item, parent, false);
                return new MarketingViewHolder(view);
        }
    }
}
