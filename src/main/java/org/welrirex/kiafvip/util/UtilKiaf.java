/*
 * Static helpers: email and phone format checks, and decoding of a Base64 string into a Bitmap.
 */
package org.welrirex.kiafvip.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Patterns;

import java.util.regex.Pattern;

public class UtilKiaf {
    /**
     * Accepts 010, 011, 016, 017, 018 or 019, an optional hyphen, three or four digits, an
     * optional hyphen, then four digits. For example, 010-1234-5678 and 01012345678 both match.
     */
    private static final Pattern PHONE = Pattern.compile("^01[016789]-?\\d{3,4}-?\\d{4}$");

    public static boolean isValidEmail(CharSequence target) {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    public static boolean isValidPhone(CharSequence target) {
        return PHONE.matcher(target).matches();
    }

    public static Bitmap StringToBitmap(String encodedString) {
        try {
            // Invalid Base64 makes decode throw, and that is caught below to return null. Bytes
            // that do not form an image make decodeByteArray return null as well.
            byte[] bytes = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
