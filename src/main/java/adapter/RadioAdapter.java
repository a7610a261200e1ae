/*
 * Binds a list of RadioStation objects to rows of the radio_item layout. The list view calls
 * getView for each visible position, and rows it has recycled are reused instead of inflated
 * again.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.valtarix.R;

import java.util.ArrayList;

import radio.RadioStation;

/**
 * Rows of the radio list: each station's image and name. getItem gives the station.
 */
public final class RadioAdapter extends ArrayAdapter<RadioStation> {

    public RadioAdapter(FragmentActivity activity, ArrayList<RadioStation> stations) {
        super(activity, R.layout.radio_item, stations);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row already holds the layout, so inflation happens only for the first rows.
        // attachToRoot false leaves adding the row to the list view.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(R.layout.radio_item, parent, false);
        }
        RadioStation station = getItem(position);
        ((ImageView) row.findViewById(R.id.imgRadio)).setImageResource(station.image);
        ((TextView) row.findViewById(R.id.txtNomeRadio)).setText(station.name);
        return row;
    }
}
