/*
 * A Dialog with no title bar that shows the activity_progress_dialog layout.
 */
package org.welrirex.kiafvip.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import org.welrirex.kiafvip.R;

public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);
        // Must come before setContentView; Android rejects window feature requests once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_progress_dialog);
    }
}
