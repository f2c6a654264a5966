// Stand-in for CityPicker's CityConfig (com.lljjcoder.citywheel.CityConfig): of the wheel's look only the custom row
// layout and its text view are used (by the stand-in list).
package com.lljjcoder.citywheel;

public class CityConfig {
    private int customItemLayout;
    private int customItemTextViewId;

    public int getCustomItemLayout() {
        return customItemLayout;
    }

    public int getCustomItemTextViewId() {
        return customItemTextViewId;
    }

    public static class Builder {
        private final CityConfig config = new CityConfig();

        /**
         * The count is dropped here, unlike the library's builder, which keeps it on the config
         * for the wheel.
         */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder cancelTextColor(String color) {
            return this;
        }

        public Builder confirTextColor(String color) {
            return this;
        }

        public Builder drawShadows(boolean drawShadows) {
            return this;
        }

        public Builder showBackground(boolean showBackground) {
            return this;
        }

        public Builder setCustomItemLayout(int layout) {
            config.customItemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            config.customItemTextViewId = id;
            return this;
        }

        public CityConfig build() {
            return config;
        }
    }
}
