/*
 * Maps MineCacheEntity to a fourteen-column SQLite table keyed by the text column tag, mixing
 * TEXT, INTEGER and one REAL column. Each statement string lists the columns in one fixed order.
 * The bind methods fill placeholders in that same order, choosing bindStringOrNull, bindLong or
 * bindDouble by field type, and loadFromCursor reverses the mapping by column name. Because the
 * model's tag defaults to the same value, instances saved without changing it all address one row.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class MineCacheEntity_Table extends ModelAdapter<MineCacheEntity> {
  public static final Property<String> tag = new Property<>(MineCacheEntity.class, "tag");

  public static final Property<String> c_UserId = new Property<>(MineCacheEntity.class, "c_UserId");

  /**
   * The Property type is boxed Integer because the model field is a primitive int.
   */
  public static final Property<Integer> c_integral = new Property<>(MineCacheEntity.class, "c_integral");

  public static final Property<String> c_balance = new Property<>(MineCacheEntity.class, "c_balance");

  public static final Property<String> c_friendnum = new Property<>(MineCacheEntity.class, "c_friendnum");

  public static final Property<String> c_fannum = new Property<>(MineCacheEntity.class, "c_fannum");

  public static final Property<String> c_attentionsum = new Property<>(MineCacheEntity.class, "c_attentionsum");

  public static final Property<String> c_kgoldbalance = new Property<>(MineCacheEntity.class, "c_kgoldbalance");

  public static final Property<String> c_vipcardcount = new Property<>(MineCacheEntity.class, "c_vipcardcount");

  public static final Property<Integer> c_topaytheorder = new Property<>(MineCacheEntity.class, "c_topaytheorder");

  public static final Property<Integer> c_intheorder = new Property<>(MineCacheEntity.class, "c_intheorder");

  public static final Property<Double> c_totaltreasure = new Property<>(MineCacheEntity.class, "c_totaltreasure");

  public static final Property<Integer> c_treasurequantitycount = new Property<>(MineCacheEntity.class, "c_treasurequantitycount");

  public static final Property<String> c_membershiptime = new Property<>(MineCacheEntity.class, "c_membershiptime");

  /**
   * Fourteen entries, listed in the same order as the insert, update and creation column lists.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,c_UserId,c_integral,c_balance,c_friendnum,c_fannum,c_attentionsum,c_kgoldbalance,c_vipcardcount,c_topaytheorder,c_intheorder,c_totaltreasure,c_treasurequantitycount,c_membershiptime};

  public MineCacheEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<MineCacheEntity> getModelClass() {
    return MineCacheEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`MineCacheEntity`";
  }

  @Override
  public final MineCacheEntity newInstance() {
    // The fresh instance carries the model's default tag until loadFromCursor overwrites it from
    // the row.
    return new MineCacheEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, MineCacheEntity model,
      int start) {
    // Positions start + 1 through start + 14 follow the insert column list exactly; moving one
    // bind without moving its column would store values under the wrong names.
    statement.bindStringOrNull(start + 1, model.tag);
    statement.bindStringOrNull(start + 2, model.c_UserId);
    // The int is widened to long for binding, so no value is lost on the way in.
    statement.bindLong(start + 3, model.c_integral);
    statement.bindStringOrNull(start + 4, model.c_balance);
    statement.bindStringOrNull(start + 5, model.c_friendnum);
    statement.bindStringOrNull(start + 6, model.c_fannum);
    statement.bindStringOrNull(start + 7, model.c_attentionsum);
    statement.bindStringOrNull(start + 8, model.c_kgoldbalance);
    statement.bindStringOrNull(start + 9, model.c_vipcardcount);
    statement.bindLong(start + 10, model.c_topaytheorder);
    statement.bindLong(start + 11, model.c_intheorder);
    // The double goes to the REAL column c_totaltreasure; primitive fields cannot be null, so
    // these numeric columns always receive a number.
    statement.bindDouble(start + 12, model.c_totaltreasure);
    statement.bindLong(start + 13, model.c_treasurequantitycount);
    statement.bindStringOrNull(start + 14, model.c_membershiptime);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, MineCacheEntity model) {
    statement.bindStringOrNull(1, model.tag);
    statement.bindStringOrNull(2, model.c_UserId);
    statement.bindLong(3, model.c_integral);
    statement.bindStringOrNull(4, model.c_balance);
    statement.bindStringOrNull(5, model.c_friendnum);
    statement.bindStringOrNull(6, model.c_fannum);
    statement.bindStringOrNull(7, model.c_attentionsum);
    statement.bindStringOrNull(8, model.c_kgoldbalance);
    statement.bindStringOrNull(9, model.c_vipcardcount);
    statement.bindLong(10, model.c_topaytheorder);
    statement.bindLong(11, model.c_intheorder);
    statement.bindDouble(12, model.c_totaltreasure);
    statement.bindLong(13, model.c_treasurequantitycount);
    statement.bindStringOrNull(14, model.c_membershiptime);
    // Placeholder 15 is the WHERE key and repeats the SET tag, so with the default tag the row
    // keyed by that tag is overwritten in full and the key itself never changes.
    statement.bindStringOrNull(15, model.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, MineCacheEntity model) {
    // Only the key is bound; the delete removes at most one row, since tag is the primary key.
    statement.bindStringOrNull(1, model.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Fourteen columns and fourteen placeholders; a plain INSERT, so reusing an existing tag fails
    // on the primary key rather than replacing the row.
    return "INSERT INTO `MineCacheEntity`(`tag`,`c_UserId`,`c_integral`,`c_balance`,`c_friendnum`,`c_fannum`,`c_attentionsum`,`c_kgoldbalance`,`c_vipcardcount`,`c_topaytheorder`,`c_intheorder`,`c_totaltreasure`,`c_treasurequantitycount`,`c_membershiptime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `MineCacheEntity` SET `tag`=?,`c_UserId`=?,`c_integral`=?,`c_balance`=?,`c_friendnum`=?,`c_fannum`=?,`c_attentionsum`=?,`c_kgoldbalance`=?,`c_vipcardcount`=?,`c_topaytheorder`=?,`c_intheorder`=?,`c_totaltreasure`=?,`c_treasurequantitycount`=?,`c_membershiptime`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `MineCacheEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // Numeric fields get INTEGER or REAL columns to match the bind methods above, while strings
    // that hold counts, such as c_friendnum, stay TEXT.
    return "CREATE TABLE IF NOT EXISTS `MineCacheEntity`(`tag` TEXT, `c_UserId` TEXT, `c_integral` INTEGER, `c_balance` TEXT, `c_friendnum` TEXT, `c_fannum` TEXT, `c_attentionsum` TEXT, `c_kgoldbalance` TEXT, `c_vipcardcount` TEXT, `c_topaytheorder` INTEGER, `c_intheorder` INTEGER, `c_totaltreasure` REAL, `c_treasurequantitycount` INTEGER, `c_membershiptime` TEXT, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, MineCacheEntity model) {
    model.tag = cursor.getStringOrDefault("tag");
    model.c_UserId = cursor.getStringOrDefault("c_UserId");
    // The ints and the double are read with their own typed getters, matching the INTEGER and REAL
    // columns written by bindLong and bindDouble.
    model.c_integral = cursor.getIntOrDefault("c_integral");
    model.c_balance = cursor.getStringOrDefault("c_balance");
    model.c_friendnum = cursor.getStringOrDefault("c_friendnum");
    model.c_fannum = cursor.getStringOrDefault("c_fannum");
    model.c_attentionsum = cursor.getStringOrDefault("c_attentionsum");
    model.c_kgoldbalance = cursor.getStringOrDefault("c_kgoldbalance");
    model.c_vipcardcount = cursor.getStringOrDefault("c_vipcardcount");
    model.c_topaytheorder = cursor.getIntOrDefault("c_topaytheorder");
    model.c_intheorder = cursor.getIntOrDefault("c_intheorder");
    model.c_totaltreasure = cursor.getDoubleOrDefault("c_totaltreasure");
    model.c_treasurequantitycount = cursor.getIntOrDefault("c_treasurequantitycount");
    model.c_membershiptime = cursor.getStringOrDefault("c_membershiptime");
  }

  @Override
  public final boolean exists(MineCacheEntity model, DatabaseWrapper wrapper) {
    // Counts rows whose tag equals the model's tag; no other column is compared.
    return SQLite.selectCountOf()
    .from(MineCacheEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(MineCacheEntity model) {
    OperatorGroup clause = OperatorGroup.clause();
    // This single equality is the row identity shared by exists and, through the same tag binding,
    // by update and delete.
    clause.and(tag.eq(model.tag));
    return clause;
  }
}
