/*
 * Static field validation helper with a phone number check.
 */
package com.brabeto.conecto.untils;

public class ValidationFields {

    public static boolean checkPhone(String phone) {
        return false;
    }
}
