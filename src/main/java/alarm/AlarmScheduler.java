/*
 * Works out the next whole-hour time from the device clock and gives AlarmManager a broadcast
 * PendingIntent as a daily repeating alarm that wakes the device. The intent's receiver gets each
 * broadcast.
 */
package alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Sets a daily alarm that sends a broadcast at a whole hour. The request code names the alarm:
 * scheduling again with the same code and receiver replaces the earlier alarm.
 */
public final class AlarmScheduler {
    public final Context context;

    public AlarmScheduler(Context context) {
        this.context = context;
    }

    /**
     * The first alarm goes off at hour:00 today, or tomorrow when that time has passed; then once
     * a day.
     */
    public final void schedule(int hour, int requestCode, Intent intent) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // This compares against a fresh Calendar.getInstance(). With hour 9 at 14:20, today's
        // 09:00 is already past, so a day is added and the first alarm is tomorrow at 09:00.
        if (Calendar.getInstance().after(calendar)) {
            calendar.add(Calendar.DATE, 1);
        }
        // UPDATE_CURRENT keeps the existing PendingIntent for the same request code and replaces
        // its extras with this intent's. IMMUTABLE keeps the receiving side from changing them.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flag);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
    }
}
