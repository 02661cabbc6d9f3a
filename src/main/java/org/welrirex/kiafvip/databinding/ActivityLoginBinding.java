/*
 * Binds the activity_login layout to typed fields, so callers get its checkbox, two text inputs,
 * two images and five text views without looking up IDs themselves. inflate builds the view tree
 * and hands it to bind, which looks each required child up by ID in a fixed order and builds the
 * instance only when all ten are present. The first absent child stops the lookup and raises a
 * NullPointerException naming that ID's resource. getRoot returns the top LinearLayout, the view
 * to display or attach.
 */
package org.welrirex.kiafvip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.welrirex.kiafvip.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox autologin;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText id;

    @NonNull
    public final TextView idfind;

    @NonNull
    public final TextView loginbutton;

    @NonNull
    public final TextView nocheck;

    @NonNull
    public final EditText password;

    @NonNull
    public final TextView passwordfind;

    @NonNull
    public final ImageView showpass;

    @NonNull
    public final TextView sign;

    /**
     * Private, so instances come only from bind, which has already checked every view.
     */
    private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox autologin,
            @NonNull ImageView back, @NonNull EditText id, @NonNull TextView idfind,
            @NonNull TextView loginbutton, @NonNull TextView nocheck, @NonNull EditText password,
            @NonNull TextView passwordfind, @NonNull ImageView showpass, @NonNull TextView sign) {
        this.rootView = rootView;
        this.autologin = autologin;
        this.back = back;
        this.id = id;
        this.idfind = idfind;
        this.loginbutton = loginbutton;
        this.nocheck = nocheck;
        this.password = password;
        this.passwordfind = passwordfind;
        this.showpass = showpass;
        this.sign = sign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets its layout params apply to the root. Attaching is done
        // separately below, so attachToParent true requires a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the failure path can name whichever child was missing.
        int id;
        // Each break leaves this block with id still set to the missing child's ID.
        missingId: {
            id = R.id.autologin;
            CheckBox autologin = ViewBindings.findChildViewById(rootView, id);
            if (autologin == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.id;
            // Named id_ because id is already the int holding the resource ID.
            EditText id_ = ViewBindings.findChildViewById(rootView, id);
            if (id_ == null) {
                break missingId;
            }

            id = R.id.idfind;
            TextView idfind = ViewBindings.findChildViewById(rootView, id);
            if (idfind == null) {
                break missingId;
            }

            id = R.id.loginbutton;
            TextView loginbutton = ViewBindings.findChildViewById(rootView, id);
            if (loginbutton == null) {
                break missingId;
            }

            id = R.id.nocheck;
            TextView nocheck = ViewBindings.findChildViewById(rootView, id);
            if (nocheck == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.passwordfind;
            TextView passwordfind = ViewBindings.findChildViewById(rootView, id);
            if (passwordfind == null) {
                break missingId;
            }

            id = R.id.showpass;
            ImageView showpass = ViewBindings.findChildViewById(rootView, id);
            if (showpass == null) {
                break missingId;
            }

            id = R.id.sign;
            TextView sign = ViewBindings.findChildViewById(rootView, id);
            if (sign == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException.
            return new ActivityLoginBinding((LinearLayout) rootView, autologin, back, id_, idfind,
                    loginbutton, nocheck, password, passwordfind, showpass, sign);
        }
        // Converts the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
