// Stand-in for JVerification (JiGuang one-tap login): login page look, built by a Builder that only keeps the values. Not the real library.
package cn.jiguang.verifysdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Holds the settings by setter name (e.g. "logBtnText") and the custom views; no page is ever shown. */
public class JVerifyUIConfig {

    /** A view added to the login page, with whether tapping it closes the page and its callback. */
    public static class CustomView {
        public final View view;
        public final boolean finishFlag;
        public final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.callback = callback;
        }
    }

    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    private JVerifyUIConfig(Builder builder) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(builder.settings));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(builder.customViews));
    }

    /** The value given to a builder setter, keyed by the setter name without "set", e.g. "logBtnText". */
    public Object get(String name) {
        return settings.get(name);
    }

    public Map<String, Object> getSettings() {
        return settings;
    }


    public static class Builder {

        private final Map<String, Object> settings = new LinkedHashMap<>();
        private final List<CustomView> customViews = new ArrayList<>();

        /**
         * Every setter ends here: unlike the real builder, whose values shape the login page it
         * shows, this one only stores each value by name, and a later call replaces an earlier
         * one.
         */
        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        /** Shows the page as a dialog; the values are kept as an int[] {width, height, offsetX, offsetY} and "dialogBottom". */
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            put("dialogTheme", new int[] {width, height, offsetX, offsetY});
            return put("dialogBottom", isBottom);
        }

        public Builder setLogoHidden(boolean hidden) {
            return put("logoHidden", hidden);
        }

        public Builder setNumFieldOffsetY(int offsetY) {
            return put("numFieldOffsetY", offsetY);
        }

        public Builder setNumberColor(int color) {
            return put("numberColor", color);
        }

        public Builder setSloganOffsetY(int offsetY) {
            return put("sloganOffsetY", offsetY);
        }

        public Builder setSloganTextColor(int color) {
            return put("sloganTextColor", color);
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            return put("logBtnOffsetY", offsetY);
        }

        public Builder setPrivacyOffsetY(int offsetY) {
            return put("privacyOffsetY", offsetY);
        }

        public Builder setCheckedImgPath(String path) {
            return put("checkedImgPath", path);
        }

        public Builder setUncheckedImgPath(String path) {
            return put("uncheckedImgPath", path);
        }

        public Builder setLogBtnImgPath(String path) {
            return put("logBtnImgPath", path);
        }

        public Builder setPrivacyState(boolean checked) {
            return put("privacyState", checked);
        }

        public Builder setLogBtnText(String text) {
            return put("logBtnText", text);
        }

        public Builder setLogBtnHeight(int height) {
            return put("logBtnHeight", height);
        }

        public Builder setLogBtnWidth(int width) {
            return put("logBtnWidth", width);
        }

        /** Kept as an int[] {baseColor, linkColor}. */
        public Builder setAppPrivacyColor(int baseColor, int linkColor) {
            return put("appPrivacyColor", new int[] {baseColor, linkColor});
        }

        /** Kept as a String[] of the four parts. */
        public Builder setPrivacyText(String beforeText, String text1, String text2, String afterText) {
            return put("privacyText", new String[] {beforeText, text1, text2, afterText});
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            return put("privacyCheckboxHidden", hidden);
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return put("privacyTextCenterGravity", center);
        }

        public Builder setPrivacyTextSize(int size) {
            return put("privacyTextSize", size);
        }

        /**
         * The view is only stored: no page is ever shown, so its callback is never called, whereas
         * the real SDK calls it when the view is tapped.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            customViews.add(new CustomView(view, finishFlag, callback));
            return this;
        }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(this);
        }
    }
}
