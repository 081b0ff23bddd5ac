/*
 * Text message row that reuses the number row's value, enable flag and listener and changes only
 * the row type and the input rules. The filter limits the text to MAX_LENGTH chars and rejects a
 * lone "#", and getTextLength formats the counter shown beside the field.
 */
package com.brabeto.conecto.fragment.settings.items;

import android.text.InputFilter;
import android.text.Spanned;

import androidx.databinding.Bindable;

public class MessageSettingsItemViewModel extends NumberSettingsItemViewModel {
    private static final int MAX_LENGTH = 24;
    String REMOV_ALL = "~#^|$%*!@/()-'\\\":;,?{}=!$^';,?×÷<>{}€£¥₩%~`¤♡♥_|《》¡¿°•○●□■◇◆♧♣▲▼▶◀↑↓←→☆★▪:-);-):-D:-(:'(:O 1234567890";


    public MessageSettingsItemViewModel(NumberSettingsDescription settingDesc) {
        super(settingDesc);
    }

    @Bindable
    public InputFilter getFilter() {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                if (source != null && ("#".contains(("" + source)))) {
                    return "";
                }
                // Verify size. Not beyond the limit
                int keep = MAX_LENGTH - (dest.length() - (dend - dstart));
                if (keep <= 0) {
                    return "";
                } else if (keep >= end - start) {
                    return null; // you can keep
                } else {
                    int endChar = start + keep;
                    // If the cut would fall between the two chars of a surrogate pair, the high
                    // surrogate is dropped too. If that leaves nothing, nothing is inserted.
                    if (Character.isHighSurrogate(source.charAt(endChar - 1))) {
                        if (--endChar == start) {
                            return "";
                        }
                    }
                    return source.subSequence(start, endChar);
                }
            }
        };
    }

    /**
     * s must be non-null. For example, "hello" gives "5 / 24".
     */
    public String getTextLength(String s) {
        return "" + s.length() + " / "+MAX_LENGTH;
    }

    @Override
    public int getType() {
        return SettingsItemType.TYPE_MESSAGE;
    }
}
