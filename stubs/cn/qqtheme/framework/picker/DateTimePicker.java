// Stand-in for AndroidPicker (cn.qqtheme.framework): only the listener type that the app extends. Not the real library.
package cn.qqtheme.framework.picker;

/** Holds {@link OnDateTimePickListener}; the date-time picker itself is not used by the app. */
public final class DateTimePicker {

    private DateTimePicker() {
    }

    /** Marker type for date/time pick listeners. */
    public interface OnDateTimePickListener {
    }
}
