/*
 * Keeps the full topic list beside a filtered copy. filter rebuilds the copy from the full list,
 * and the binding methods read only the copy. Clearing the search therefore brings back every
 * topic in its original order.
 */
package temas;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.Category;
import app.ui.listeners.ViewClickHandler;

import com.valtarix.databinding.FragmentCatItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The topics (subjects) with their icons. categories holds the rows shown; filter(text) narrows
 * them to the subjects that contain the text. A tap opens the topic's verses (ViewClickHandler 0).
 */
public final class TopicsAdapter extends RecyclerView.Adapter<TopicViewHolder> {
    public final List allCategories;
    public final List categories;
    public final TopicsListener fragment;

    public TopicsAdapter(List categories, TopicsListener fragment) {
        // The caller's list is kept by reference as the unfiltered source, and the shown list
        // starts as a separate copy of it.
        this.allCategories = categories;
        this.categories = new ArrayList(categories);
        this.fragment = fragment;
    }

    public final void filter(String text) {
        // Null becomes empty, so a null or blank query shows every topic. For example, " AM "
        // becomes "am" and keeps a subject such as "Amor", because both sides are lowercased in
        // the same locale.
        String term = text == null ? "" : text.trim().toLowerCase(Locale.getDefault());
        categories.clear();
        for (Object item : allCategories) {
            Category category = (Category) item;
            if (term.isEmpty() || category.subject.toLowerCase(Locale.getDefault()).contains(term)) {
                categories.add(category);
            }
        }
        // The whole list is refreshed, because the filtered set can change at any position.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TopicViewHolder(FragmentCatItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        // The position indexes the filtered copy, never the full list.
        Category category = (Category) categories.get(position);
        holder.binding.txtAssunto.setText(category.subject);
        holder.binding.imgTema.setImageResource(category.image);
        holder.binding.layoutTema.setOnClickListener(new ViewClickHandler(0, this, holder));
    }
}
