/*
 * Feeds an expandable list whose groups are the strings in groups and whose children are the
 * PlanLine entries stored in childrenByGroup under each group's string. The list asks for counts
 * and items by position. Each position is first turned into a group key through groups and then
 * into a child list through the map, so both structures must agree. Each child row shows its
 * formatted description and either a status icon or an open button; the button is tagged with its
 * PlanLine and wired to a ButtonClickHandler.
 */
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

import app.notes.ui.ButtonClickHandler;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import com.valtarix.ui.ActivityMain;

public final class PlanAdapter extends BaseExpandableListAdapter {
    public static final int MODE;
    public final Context context;
    public final HashMap<String, List<PlanLine>> childrenByGroup;
    public final List<String> groups;
    public final ActivityMain listener;

    static {
        MODE = 0;
    }

    /**
     * Takes raw-typed collections, and every string in groups must be a key of childrenByGroup;
     * otherwise the map lookups in getChild and getChildrenCount return null and those calls throw
     * a NullPointerException.
     */
    public PlanAdapter(Context context, List groups, LinkedHashMap childrenByGroup, ActivityMain listener) {
        this.context = context;
        this.groups = groups;
        this.childrenByGroup = childrenByGroup;
        this.listener = listener;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        List children = this.childrenByGroup.get(this.groups.get(groupPosition));
        return children.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Ids repeat across groups, since the second child of every group gets 1; hasStableIds
        // returns false, so the list does not treat them as stable.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        PlanLine child = (PlanLine) getChild(groupPosition, childPosition);
        // Recycled rows arrive carrying the previous row's tag, listener and visibilities, so
        // every one of them is set again below.
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.fragment_plano_leitura_item, null);
        }
        TextView titleView = convertView.findViewById(R.id.expandedListItem);
        ImageView statusView = convertView.findViewById(R.id.expandedListItemStatus);
        Button openButton = convertView.findViewById(R.id.btnAbrirVersiculo);
        openButton.setTag(child);
        openButton.setOnClickListener(new ButtonClickHandler(this, 5));
        int statusVisibility = View.VISIBLE;
        // Starting from visible undoes an INVISIBLE left on a recycled row by an earlier read
        // line.
        openButton.setVisibility(View.VISIBLE);
        titleView.setText(child.descricaoFormatada);
        // A line already read hides the open button and shows the status icon
        if (child.statusLeitura) {
            openButton.setVisibility(View.INVISIBLE);
        } else {
            statusVisibility = View.INVISIBLE;
        }
        statusView.setVisibility(statusVisibility);
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        List children = this.childrenByGroup.get(this.groups.get(groupPosition));
        return children.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        String title = (String) getGroup(groupPosition);
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_group, null);
        }
        TextView titleView = convertView.findViewById(R.id.listTitle);
        // Bold is applied on every bind, so recycled group views look the same as freshly inflated
        // ones.
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setText(title);
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
