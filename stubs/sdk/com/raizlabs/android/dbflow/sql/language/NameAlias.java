// Stand-in for DBFlow 4's NameAlias (DBFlow is not served): a quoted column name.
package com.raizlabs.android.dbflow.sql.language;

public class NameAlias {
    private final String name;

    private NameAlias(String name) {
        this.name = name.replace("`", "");
    }

    public static NameAlias of(String name) {
        return new NameAlias(name);
    }

    public String name() {
        return name;
    }

    /** The name as it is written in SQL: `name`. */
    public String getQuery() {
        return "`" + name + "`";
    }
}
