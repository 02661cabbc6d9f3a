/*
 * Holds the signed-in user's profile in memory for the app process, loading it once from the
 * private "login" preferences when the application starts. onCreate fills every field. The getters
 * and setters then read and change only these in-memory copies, so a setter's change is not
 * written back to preferences and is lost when the process ends. Fields stay null until onCreate
 * runs.
 */
package org.welrirex.kiafvip;

import android.app.Application;
import android.content.SharedPreferences;

public class UserInfo extends Application {
    private String user_id;
    private String user_name;
    private String user_email;
    private boolean user_vip;
    private String user_code;
    private String user_type;
    private String user_lang;

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences("login", MODE_PRIVATE);
        // Absent keys give empty strings, and false for the vip flag.
        user_id = preferences.getString("id", "");
        user_email = preferences.getString("email", "");
        user_name = preferences.getString("name", "");
        user_code = preferences.getString("code", "");
        user_vip = preferences.getBoolean("vip", false);
        user_type = preferences.getString("type", "");
        // The stored flag picks the language code: true gives "ko", while false or an absent key
        // gives "en".
        user_lang = preferences.getBoolean("lan", false) ? "ko" : "en";
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_vip(boolean user_vip) {
        this.user_vip = user_vip;
    }

    public String getUser_code() {
        return user_code;
    }

    public void setUser_code(String user_code) {
        this.user_code = user_code;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getUser_lang() {
        return user_lang;
    }

    public void setUser_lang(String user_lang) {
        this.user_lang = user_lang;
    }
}
