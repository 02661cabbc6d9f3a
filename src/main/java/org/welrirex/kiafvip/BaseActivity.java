/*
 * Declares an empty AppCompatActivity subclass, adding no behavior of its own.
 */
package org.welrirex.kiafvip;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
