// Stand-in for DBFlow 2.x's ConditionQueryBuilder (DBFlow is not served): conditions joined by AND.
package com.raizlabs.android.dbflow.sql.builder;

import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLOperator;

import java.util.List;

public class ConditionQueryBuilder<T> implements SQLOperator {
    private final OperatorGroup conditions = OperatorGroup.clause();

    public ConditionQueryBuilder(Class<T> table, Condition... conditions) {
        for (Condition condition : conditions) {
            this.conditions.and(condition);
        }
    }

    @Override
    public void appendConditionToQuery(StringBuilder sql, List<Object> args) {
        conditions.appendConditionToQuery(sql, args);
    }
}
