/*
 * Schedules one alarm-clock broadcast to NotificationReceive about three days ahead, at the hour
 * and minute stored in the notification preferences. scheduleAlarm builds the PendingIntent,
 * setCalendarToAlarmTime fills the shared calendar field and calculateAlarmInterval shifts it, and
 * the result goes to setAlarmClock. Because calendar is lateinit, calculateAlarmInterval may only
 * run after setCalendarToAlarmTime has assigned it.
 */
package notify

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import com.galtator.qrcode.barcodescanner.notify.NotificationReceive
import config.FeatureFlags
import java.util.Calendar
import java.util.Locale

class AlarmScheduler(val messages: NotificationMessage) {

    lateinit var calendar: Calendar

    fun scheduleAlarm(context: Context){
        val alarmMgr: AlarmManager
        val alarmIntent: PendingIntent
        alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The fixed request code 1 with FLAG_CANCEL_CURRENT replaces any earlier PendingIntent for
        // this receiver, so a new schedule supersedes the previous one.
        alarmIntent = Intent(context, NotificationReceive::class.java).let { intent ->
            PendingIntent.getBroadcast(
                context,
                1,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        setCalendarToAlarmTime()

        //schedule the notification alarm
        alarmMgr.setAlarmClock(AlarmManager.AlarmClockInfo(calendar.timeInMillis,alarmIntent),alarmIntent)
    }

    fun calculateAlarmInterval(){
        val currentTime = System.currentTimeMillis()
        val alarmTime = calendar.timeInMillis
        // only adjusted when the alarm lies more than three days ahead
        if (alarmTime - currentTime > 259200000L) {
            // The excess beyond three days is divided by 36,000,000 ms, so it counts ten-hour
            // units. At 08:00 with alarmHour 20 the excess is 12 h, which gives 1, and 20 - 1 = 19
            // picks hour 19.
            var alarmInterval = ((alarmTime - (currentTime + 259200000)) / 600000 / 60L).toInt()
            alarmInterval =
                messages.settings.preferences.getInt("alarmHour", FeatureFlags.defaultAlarmHour) - alarmInterval
            // Results of 0 or less, or of 24 and above, hit else, which only moves the date to two
            // days ahead and keeps the time.
            when (alarmInterval) {
                in 19..23 -> {
                    calendar.set(Calendar.HOUR_OF_DAY, 19)
                }
                in 17..18 -> {
                    calendar.set(Calendar.HOUR_OF_DAY, 17)
                }
                in 12..16 -> {
                    calendar.set(Calendar.HOUR_OF_DAY, 12)
                }
                in 9..11 -> {
                    calendar.set(Calendar.HOUR_OF_DAY, 9)
                }
                in 1..8 -> {
                    setCalendarDayAhead(2)
                    calendar.set(Calendar.HOUR_OF_DAY, 19)
                }
                else -> {
                    setCalendarDayAhead(2)
                }
            }
        }
        // A time that ended up in the past is pushed three more days forward.
        if (calendar.timeInMillis < System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_YEAR, 3)
        }
    }

    /**
     * A RuntimeException is printed and swallowed, so scheduleAlarm still schedules whatever
     * calendar holds.
     */
    private fun setCalendarToAlarmTime(){
        try{
            calendar = Calendar.getInstance(Locale.getDefault())
            setCalendarDayAhead(3)
            calendar.set(
                Calendar.HOUR_OF_DAY, messages.settings.preferences.getInt(
                    "alarmHour", FeatureFlags.defaultAlarmHour
                )
            )
            calendar.set(Calendar.MINUTE, messages.settings.preferences.getInt(
                "alarmMinute", FeatureFlags.defaultAlarmMinute))
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calculateAlarmInterval()
            Log.d("log_time_notify", "setCalendarToAlarmTime: ${calendar.time}")
        }catch (re:RuntimeException){
            re.printStackTrace()
        }
    }

    /**
     * The date comes from a fresh now, not from calendar, so repeated calls do not add up; the
     * time-of-day fields stay untouched.
     */
    private fun setCalendarDayAhead(daysAhead: Int) {
        val ahead = Calendar.getInstance(Locale.getDefault())
        ahead.add(Calendar.DAY_OF_YEAR, daysAhead)
        calendar.set(ahead.get(Calendar.YEAR), ahead.get(Calendar.MONTH), ahead.get(Calendar.DAY_OF_MONTH))
    }

    companion object{
        @JvmStatic
        fun dayOfYearAhead(daysAhead: Int): Int {
            var daysAheadLocal=daysAhead
            val cal = Calendar.getInstance()
            val daysInYear = cal.getActualMaximum(Calendar.DAY_OF_YEAR)
            var day = cal.get(Calendar.DAY_OF_YEAR) + daysAheadLocal

            if (day > daysInYear) {
                daysAheadLocal = day - daysInYear
                cal.set(Calendar.YEAR, cal.get(Calendar.YEAR) + 1)
                day = daysAheadLocal
            }
            return day
        }
    }
}
