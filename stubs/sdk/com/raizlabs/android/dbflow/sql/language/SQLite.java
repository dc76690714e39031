// Stand-in for DBFlow 4's SQLite query entry point (DBFlow is not served).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class SQLite {
    /** A select whose Where is asked for count() or hasData(). */
    public static Select selectCountOf(IProperty... properties) {
        return new Select(properties);
    }
}
