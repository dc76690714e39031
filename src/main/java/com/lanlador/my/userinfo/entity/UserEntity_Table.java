/*
 * Maps the stored part of UserEntity to the `UserEntity` table for the DBFlow library: sixteen
 * columns keyed by userId, while token, counts and the other fields are not stored. The static
 * properties name the columns for queries. The SQL strings define create, insert, update and
 * delete, and the bind methods fill those statements' placeholders from a model in the same column
 * order. loadFromCursor fills a model from a query row, and exists and getPrimaryConditionClause
 * find a row by userId.
 */
package com.lanlador.my.userinfo.entity;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

public final class UserEntity_Table extends ModelAdapter<UserEntity> {
  public static final Property<String> userId = new Property<>(UserEntity.class, "userId");

  public static final Property<String> mobile = new Property<>(UserEntity.class, "mobile");

  public static final Property<String> nickname = new Property<>(UserEntity.class, "nickname");

  public static final Property<String> avatar = new Property<>(UserEntity.class, "avatar");

  public static final Property<Integer> gender = new Property<>(UserEntity.class, "gender");

  public static final Property<String> qqOpenId = new Property<>(UserEntity.class, "qqOpenId");

  public static final Property<String> wechatCode = new Property<>(UserEntity.class, "wechatCode");

  public static final Property<String> sinaOpenId = new Property<>(UserEntity.class, "sinaOpenId");

  public static final Property<String> alipayOpenId = new Property<>(UserEntity.class, "alipayOpenId");

  public static final Property<String> province = new Property<>(UserEntity.class, "province");

  public static final Property<String> provinceCode = new Property<>(UserEntity.class, "provinceCode");

  public static final Property<String> city = new Property<>(UserEntity.class, "city");

  public static final Property<String> cityCode = new Property<>(UserEntity.class, "cityCode");

  public static final Property<String> county = new Property<>(UserEntity.class, "county");

  public static final Property<String> countyCode = new Property<>(UserEntity.class, "countyCode");

  public static final Property<String> address = new Property<>(UserEntity.class, "address");

  /**
   * Lists the columns in table order, the same order used by every SQL string and bind method
   * below.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,mobile,nickname,avatar,gender,qqOpenId,wechatCode,sinaOpenId,alipayOpenId,province,provinceCode,city,cityCode,county,countyCode,address};

  public UserEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<UserEntity> getModelClass() {
    return UserEntity.class;
  }

  @Override
  public final String getTableName() {
    // The backticks make the name exactly as quoted in the SQL strings.
    return "`UserEntity`";
  }

  @Override
  public final UserEntity newInstance() {
    return new UserEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, UserEntity model,
      int start) {
    // start shifts every placeholder position: with start 0, userId binds to placeholder 1 and
    // address to 16, and a null string binds as SQL NULL.
    statement.bindStringOrNull(start + 1,model.userId);
    statement.bindStringOrNull(start + 2,model.mobile);
    statement.bindStringOrNull(start + 3,model.nickname);
    statement.bindStringOrNull(start + 4,model.avatar);
    // gender is an int, so it binds as a long and is never NULL.
    statement.bindLong(start + 5,model.gender);
    statement.bindStringOrNull(start + 6,model.qqOpenId);
    statement.bindStringOrNull(start + 7,model.wechatCode);
    statement.bindStringOrNull(start + 8,model.sinaOpenId);
    statement.bindStringOrNull(start + 9,model.alipayOpenId);
    statement.bindStringOrNull(start + 10,model.province);
    statement.bindStringOrNull(start + 11,model.provinceCode);
    statement.bindStringOrNull(start + 12,model.city);
    statement.bindStringOrNull(start + 13,model.cityCode);
    statement.bindStringOrNull(start + 14,model.county);
    statement.bindStringOrNull(start + 15,model.countyCode);
    statement.bindStringOrNull(start + 16,model.address);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement statement, UserEntity model) {
    // Placeholders 1 to 16 set every column, and placeholder 17 fills the WHERE clause.
    statement.bindStringOrNull(1,model.userId);
    statement.bindStringOrNull(2,model.mobile);
    statement.bindStringOrNull(3,model.nickname);
    statement.bindStringOrNull(4,model.avatar);
    statement.bindLong(5,model.gender);
    statement.bindStringOrNull(6,model.qqOpenId);
    statement.bindStringOrNull(7,model.wechatCode);
    statement.bindStringOrNull(8,model.sinaOpenId);
    statement.bindStringOrNull(9,model.alipayOpenId);
    statement.bindStringOrNull(10,model.province);
    statement.bindStringOrNull(11,model.provinceCode);
    statement.bindStringOrNull(12,model.city);
    statement.bindStringOrNull(13,model.cityCode);
    statement.bindStringOrNull(14,model.county);
    statement.bindStringOrNull(15,model.countyCode);
    statement.bindStringOrNull(16,model.address);
    // The WHERE key is the model's current userId, the same value written into the key column, so
    // an update cannot move a row to a new id.
    statement.bindStringOrNull(17,model.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement statement, UserEntity model) {
    // Fills the single placeholder of the delete query with the primary key.
    statement.bindStringOrNull(1,model.userId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Sixteen placeholders in column order, matching bindToInsertStatement.
    return "INSERT INTO `UserEntity`(`userId`,`mobile`,`nickname`,`avatar`,`gender`,`qqOpenId`,`wechatCode`,`sinaOpenId`,`alipayOpenId`,`province`,`provinceCode`,`city`,`cityCode`,`county`,`countyCode`,`address`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    return "UPDATE `UserEntity` SET `userId`=?,`mobile`=?,`nickname`=?,`avatar`=?,`gender`=?,`qqOpenId`=?,`wechatCode`=?,`sinaOpenId`=?,`alipayOpenId`=?,`province`=?,`provinceCode`=?,`city`=?,`cityCode`=?,`county`=?,`countyCode`=?,`address`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `UserEntity` WHERE `userId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // userId is the primary key, and IF NOT EXISTS leaves an existing table as it is.
    return "CREATE TABLE IF NOT EXISTS `UserEntity`(`userId` TEXT, `mobile` TEXT, `nickname` TEXT, `avatar` TEXT, `gender` INTEGER, `qqOpenId` TEXT, `wechatCode` TEXT, `sinaOpenId` TEXT, `alipayOpenId` TEXT, `province` TEXT, `provinceCode` TEXT, `city` TEXT, `cityCode` TEXT, `county` TEXT, `countyCode` TEXT, `address` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor cursor, UserEntity model) {
    // Columns are read by name, so their position in the row does not matter; the OrDefault
    // getters yield a default value instead of failing when a column is absent or null.
    model.userId = cursor.getStringOrDefault("userId");
    model.mobile = cursor.getStringOrDefault("mobile");
    model.nickname = cursor.getStringOrDefault("nickname");
    model.avatar = cursor.getStringOrDefault("avatar");
    model.gender = cursor.getIntOrDefault("gender");
    model.qqOpenId = cursor.getStringOrDefault("qqOpenId");
    model.wechatCode = cursor.getStringOrDefault("wechatCode");
    model.sinaOpenId = cursor.getStringOrDefault("sinaOpenId");
    model.alipayOpenId = cursor.getStringOrDefault("alipayOpenId");
    model.province = cursor.getStringOrDefault("province");
    model.provinceCode = cursor.getStringOrDefault("provinceCode");
    model.city = cursor.getStringOrDefault("city");
    model.cityCode = cursor.getStringOrDefault("cityCode");
    model.county = cursor.getStringOrDefault("county");
    model.countyCode = cursor.getStringOrDefault("countyCode");
    model.address = cursor.getStringOrDefault("address");
  }

  @Override
  public final boolean exists(UserEntity model, DatabaseWrapper wrapper) {
        // Counts rows whose userId equals the model's and reports whether any exist.
        return SQLite.selectCountOf()
    .from(UserEntity.class).where(getPrimaryConditionClause(model)).hasData(wrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(UserEntity o) {
    OperatorGroup clause = OperatorGroup.clause();
    // The key condition is userId equality alone, and exists relies on it.
    clause.and(userId.eq(o.userId));
    return clause;
  }
}
