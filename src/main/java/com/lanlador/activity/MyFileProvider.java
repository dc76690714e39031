/*
 * Subclasses the support FileProvider and adds no behavior.
 */
package com.lanlador.activity;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {
}
