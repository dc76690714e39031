/*
 * Activity subclass with no members or behavior of its own.
 */
package com.lanlador.activity;

import android.app.Activity;

public class UpdatePassWd extends Activity {
}
