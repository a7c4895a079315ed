// Stand-in for AndroidPicker (cn.qqtheme.framework): date text helpers. Not the real library.
package cn.qqtheme.framework.util;

public class DateUtils {

    /** Two digits at least: 5 gives "05", 12 gives "12". */
    public static String fillZero(int number) {
        return number < 10 && number >= 0 ? "0" + number : String.valueOf(number);
    }
}
