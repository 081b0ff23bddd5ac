/*
 * Account row with only a name, reported as TYPE_TEXT_VALUE so it gets the text layout.
 */
package com.brabeto.conecto.fragment.user.item;

public class SimpleTextValueAccountItemViewModel extends AccountItemViewModel {

    public SimpleTextValueAccountItemViewModel(int nameRes) {
        super(nameRes);
    }

    @Override
    public int getType() {
        return AccountType.TYPE_TEXT_VALUE;
    }
}
