// Stand-in for DBFlow's @Database (DBFlow is not served); the hand-kept X_Database classes carry the values.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Database {
    String name() default "";

    int version();
}
