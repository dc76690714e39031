// Stand-in for ButterKnife 7's @Bind (not in the served butterknife-annotations 8.8.1).
package butterknife;

import java.lang.annotation.Retention;
import java.lang.annotation.Target;

import static java.lang.annotation.ElementType.FIELD;
import static java.lang.annotation.RetentionPolicy.CLASS;

/** Binds a field to the view with the given id; the hand-kept X$$ViewBinder does the work. */
@Retention(CLASS)
@Target(FIELD)
public @interface Bind {
    int[] value();
}
