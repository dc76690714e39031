// Stand-in for DBFlow's @Table (DBFlow is not served); the hand-kept X_Table adapters carry the mapping.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Table {
    /** The @Database class whose generated X_Database registers this table. */
    Class<?> database();

    String name() default "";
}
