/*
 * Account row with an icon and a text value beside its name; both are read from public final
 * fields, and the row reports TYPE_LOGO_TEXT_VALUE.
 */
package com.brabeto.conecto.fragment.user.item;

public class TextAndLogoValueAccountItemViewModel extends AccountItemViewModel {
    public final int drawableRes;
    public final String value;

    public TextAndLogoValueAccountItemViewModel(int nameRes, int drawableRes, String value) {
        super(nameRes);
        this.drawableRes = drawableRes;
        this.value = value;
    }

    @Override
    public int getType() {
        return AccountType.TYPE_LOGO_TEXT_VALUE;
    }
}
