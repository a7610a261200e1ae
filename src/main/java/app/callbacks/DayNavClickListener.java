/*
 * Moves the shown devotional one day back when action is 0, or one day forward for any other
 * action, then asks the activity's view model to load that day by day and month. The year is never
 * passed, so the load depends only on the day of the year.
 */
package app.callbacks;

import android.view.View;

import com.valtarix.ui.ActivityDevocional;
import com.valtarix.ui.viewmodel.DevocionalViewModel;

import java.util.Calendar;

public final class DayNavClickListener implements View.OnClickListener {
    public final int action;
    public final Calendar calendar;
    public final ActivityDevocional activity;

    public DayNavClickListener(Calendar calendar, ActivityDevocional activity, int action) {
        this.action = action;
        this.calendar = calendar;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                // The calendar it was given is changed in place, so repeated clicks build up and
                // anyone holding the same instance sees the new day.
                calendar.add(Calendar.DATE, -1);
                // Calendar months are zero-based, so one is added; stepping back from 1 March
                // leaves MONTH at 1, so month 2 and day 28 or 29 are loaded.
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DATE);
                ((DevocionalViewModel) activity.viewModel.getValue()).loadDevocional(day, month);
                return;
            default:
                calendar.add(Calendar.DATE, 1);
                month = calendar.get(Calendar.MONTH) + 1;
                day = calendar.get(Calendar.DATE);
                ((DevocionalViewModel) activity.viewModel.getValue()).loadDevocional(day, month);
        }
    }
}
