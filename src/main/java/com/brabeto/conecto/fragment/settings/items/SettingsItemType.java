/*
 * Integer row-type ids. Each view model returns one from getType, and SettingsBinder keys its
 * layouts by them, so each value must be unique.
 */
package com.brabeto.conecto.fragment.settings.items;

public class SettingsItemType {
        public static final int TYPE_SIMPLE_BOOLEAN = 0;
        public static final int TYPE_NUMBER = 1;
        public static final int TYPE_MESSAGE = 2;
        public static final int TYPE_CHOICE_ITEM = 3;
        public static final int TYPE_PROGRESS = 5;
        public static final int TYPE_PROGRESS_WITH_POINTER_BOOLEAN = 6;
        public static final int TYPE_PROGRESS_WITH_TEXT_BOOLEAN = 7;
        public static final int TYPE_HEADER = 8;
        public static final int TYPE_SEPARATOR = 9;

}
