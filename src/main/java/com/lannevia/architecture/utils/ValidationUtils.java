package com.lannevia.architecture.utils;

import android.util.Patterns;

public class ValidationUtils {

    /**
     * Checks the whole text against Android's e-mail address pattern, e.g. "a@b.com" passes and
     * "a@b" fails.
     */
    public static boolean isMailValidate(String mail) {
        return Patterns.EMAIL_ADDRESS.matcher(mail).matches();
    }
}
