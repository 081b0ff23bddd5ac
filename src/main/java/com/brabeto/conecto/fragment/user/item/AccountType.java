/*
 * Row type codes used as selector keys, so they must stay distinct.
 */
package com.brabeto.conecto.fragment.user.item;

public class AccountType {

    public static final int TYPE_TEXT_VALUE = 0;
    public static final int TYPE_LOGO_TEXT_VALUE = 1;
    public static final int TYPE_BUTTON = 2;
}
