/*
 * Value holder for a picked year, month, day, hour and minute, compared and hashed field by field.
 */
package app.create.ui;

public final class TimeSelection {

    public int year;

    public int month;

    public int dayOfMonth;

    public int hourOfDay;

    public int minute;

    public TimeSelection(int year, int monthOfYear, int dayOfMonth, int hourOfDay, int minute) {
        this.year = year;
        this.month = monthOfYear;
        this.dayOfMonth = dayOfMonth;
        this.hourOfDay = hourOfDay;
        this.minute = minute;
    }

    /**
     * Two instances are equal only when all five fields match; a subclass instance can be equal
     * because instanceof is used.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimeSelection)) return false;
        final TimeSelection that = (TimeSelection) o;
        if (year != that.year) return false;
        if (month != that.month) return false;
        if (dayOfMonth != that.dayOfMonth) return false;
        if (hourOfDay != that.hourOfDay) return false;
        if (minute != that.minute) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order. For example, fields 1,2,3,4,5
        // give 1, 33, 1026, 31810 and finally 986115.
        int result = year;
        result = 31 * result + month;
        result = 31 * result + dayOfMonth;
        result = 31 * result + hourOfDay;
        result = 31 * result + minute;
        return result;
    }

    @Override
    public final String toString() {
        return "TimeSelected(year=" + year + ", month=" + month + ", dayOfMonth=" + dayOfMonth + ", hourOfDay="
                + hourOfDay + ", minute=" + minute + ")";
    }
}
