/*
 * Stores a list of strings as one JSON array string in the private preferences file named search,
 * under a key the caller chooses, and reads it back into a new list. Both methods use the same
 * file, so a list written under a key is read back with that same key.
 */
package org.welrirex.kiafvip.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public class ArraylistShared {

    public static void setStringArrayPref(Context context, String key, ArrayList<String> values) {
        SharedPreferences prefs = context.getSharedPreferences("search", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The list is encoded as a JSON array, e.g. the entries a and b become ["a","b"]. apply
        // updates the in-memory preferences at once and writes to disk in the background.
        editor.putString(key, new JSONArray(values).toString());
        editor.apply();
    }

    public static ArrayList<String> getStringArrayPref(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences("search", Context.MODE_PRIVATE);
        // A key that was never written gives null here, and the method returns an empty list.
        String json = prefs.getString(key, null);
        ArrayList<String> values = new ArrayList<>();
        if (json != null) {
            try {
                // Parsing happens in this constructor, so stored text that is not a JSON array
                // throws before any element is added, and the caught exception leaves the list
                // empty.
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    // optString returns each element as text, so non-string entries come back
                    // converted to strings.
                    values.add(array.optString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return values;
    }
}
