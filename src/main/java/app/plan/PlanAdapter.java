package app.plan;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtarix.R;

import app.notes.ui.ClickHandler2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import com.valtarix.ui.ActivityMain;

/**
 * Two-level list: each group string is both the title and the key into childrenByGroup, so every
 * group must have an entry there or getChild and getChildrenCount fail.
 */
public final class PlanAdapter extends BaseExpandableListAdapter {
    public static final int MODE;
    public final Context context;
    public final HashMap<String, List<PlanLine>> childrenByGroup;
    public final List<String> groups;
    public final ActivityMain listener;

    static {
        MODE = 0;
    }

    public PlanAdapter(Context contextWrapper, List list, LinkedHashMap linkedHashMap, ActivityMain bookListAdapter) {
        this.context = contextWrapper;
        this.groups = list;
        this.childrenByGroup = linkedHashMap;
        this.listener = bookListAdapter;
    }

    @Override
    public final Object getChild(int i, int i1) {
        List children = this.childrenByGroup.get(this.groups.get(i));
        return children.get(i1);
    }

    @Override
    public final long getChildId(int i, int i1) {
        // The id is the position within the group only, so children of different groups share ids.
        return i1;
    }

    @Override
    public final View getChildView(int i, int i1, boolean z, View view, ViewGroup viewGroup) {
        PlanLine child = (PlanLine) getChild(i, i1);
        if (view == null) {
            // Inflate only when no recycled row is offered; otherwise the passed view is reused as
            // is.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.fragment_plano_leitura_item, (ViewGroup) null);
        }
        TextView titleView = (TextView) view.findViewById(R.id.expandedListItem);
        ImageView statusView = (ImageView) view.findViewById(R.id.expandedListItemStatus);
        Button openButton = (Button) view.findViewById(R.id.btnAbrirVersiculo);
        // The line itself is stored as the button's tag, the only per-row data attached alongside
        // the shared click handler.
        openButton.setTag(child);
        openButton.setOnClickListener(new ClickHandler2(this, 5));
        int statusVisibility = View.VISIBLE;
        // Visibility is reset on every bind because a recycled row may still carry the hidden
        // button of a line read earlier.
        openButton.setVisibility(View.VISIBLE);
        titleView.setText(child.descricaoFormatada);
        // A line already read hides the open button and shows the status icon
        if (child.statusLeitura) {
            openButton.setVisibility(View.INVISIBLE);
        } else {
            statusVisibility = View.INVISIBLE;
        }
        // Exactly one of the open button and the status icon is visible for any line.
        statusView.setVisibility(statusVisibility);
        return view;
    }

    @Override
    public final int getChildrenCount(int i) {
        List children = this.childrenByGroup.get(this.groups.get(i));
        return children.size();
    }

    @Override
    public final Object getGroup(int i) {
        return this.groups.get(i);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int i) {
        return i;
    }

    @Override
    public final View getGroupView(int i, boolean z, View view, ViewGroup viewGroup) {
        String str = (String) getGroup(i);
        if (view == null) {
            // Group rows are reused the same way as child rows.
            view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.list_group, (ViewGroup) null);
        }
        TextView textView = (TextView) view.findViewById(R.id.listTitle);
        textView.setTypeface((Typeface) null, Typeface.BOLD);
        textView.setText(str);
        return view;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are plain positions, so they change whenever the data changes.
        return false;
    }

    @Override
    public final boolean isChildSelectable(int i, int i1) {
        return true;
    }
}
