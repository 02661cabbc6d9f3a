/*
 * Shows a dialog without a title bar, holding a title, a body text and two buttons, all set in the
 * constructor. OK dismisses the dialog and then notifies the optional listener, while cancel only
 * dismisses it. The body view is kept in a field so changeText can replace its text after the
 * dialog is built.
 */
package org.welrirex.kiafvip;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class CustomDialog extends Dialog {
    private TextView content;
    private CustomDialogListener customDialogListener;

    public interface CustomDialogListener {
        void onNegativeClicked();
    }

    public CustomDialog(Context context, String title, String content) {
        super(context);
        // Must come before setContentView, since the window rejects feature requests once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_dialog);
        ((TextView) findViewById(R.id.title)).setText(title);
        this.content = findViewById(R.id.content);
        this.content.setText(content);
        findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                // With no listener set, OK just closes the dialog.
                if (customDialogListener != null) {
                    customDialogListener.onNegativeClicked();
                }
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setDialogListener(CustomDialogListener customDialogListener) {
        this.customDialogListener = customDialogListener;
    }

    public void changeText(String text) {
        content.setText(text);
    }
}
