/*
 * Declares an Application subclass that adds nothing to the platform default behaviour.
 */
package com.lanlador.catchException;

import android.app.Application;

public class DoubanApplication extends Application

{

}
