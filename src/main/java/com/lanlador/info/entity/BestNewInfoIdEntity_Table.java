package com.lanlador.info.entity;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 *
 * @description 资讯--最新的资讯ID
 *
 */
public final class BestNewInfoIdEntity_Table extends ModelAdapter<BestNewInfoIdEntity> {
  /**
   * Maps BestNewInfoIdEntity to one SQLite table with one row per userId. Each column name here
   * must match the field name, the SQL strings below and the names read in loadFromCursor.
   */
  public static final Property<String> userId = new Property<String>(BestNewInfoIdEntity.class, "userId");

  public static final Property<String> focusInfoId = new Property<String>(BestNewInfoIdEntity.class, "focusInfoId");

  public static final Property<String> officialInfoId = new Property<String>(BestNewInfoIdEntity.class, "officialInfoId");

  public static final Property<String> newsInfoId = new Property<String>(BestNewInfoIdEntity.class, "newsInfoId");

  public static final Property<String> interviewInfoId = new Property<String>(BestNewInfoIdEntity.class, "interviewInfoId");

  public static final Property<String> userInfoId = new Property<String>(BestNewInfoIdEntity.class, "userInfoId");

  public static final Property<String> recommendRefreshDate = new Property<String>(BestNewInfoIdEntity.class, "recommendRefreshDate");

  /**
   * This order matches the column list of the insert query and the bind positions, so a new column
   * has to be added in the same place everywhere.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{userId,focusInfoId,officialInfoId,newsInfoId,interviewInfoId,userInfoId,recommendRefreshDate};

  public BestNewInfoIdEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<BestNewInfoIdEntity> getModelClass() {
    return BestNewInfoIdEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`BestNewInfoIdEntity`";
  }

  @Override
  public final BestNewInfoIdEntity newInstance() {
    return new BestNewInfoIdEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      BestNewInfoIdEntity bestNewInfoIdEntity, int start) {
    // Bind positions run from start + 1 to start + 7, in the same order as the insert column list.
    // A null field is bound as SQL NULL rather than skipped.
    databaseStatement.bindStringOrNull(start + 1, bestNewInfoIdEntity.userId);
    databaseStatement.bindStringOrNull(start + 2, bestNewInfoIdEntity.focusInfoId);
    databaseStatement.bindStringOrNull(start + 3, bestNewInfoIdEntity.officialInfoId);
    databaseStatement.bindStringOrNull(start + 4, bestNewInfoIdEntity.newsInfoId);
    databaseStatement.bindStringOrNull(start + 5, bestNewInfoIdEntity.interviewInfoId);
    databaseStatement.bindStringOrNull(start + 6, bestNewInfoIdEntity.userInfoId);
    databaseStatement.bindStringOrNull(start + 7, bestNewInfoIdEntity.recommendRefreshDate);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      BestNewInfoIdEntity bestNewInfoIdEntity) {
    // Positions 1 to 7 fill the SET list. Position 8 is the WHERE key, so userId is bound twice.
    // Adding a column moves the key to position 9.
    databaseStatement.bindStringOrNull(1, bestNewInfoIdEntity.userId);
    databaseStatement.bindStringOrNull(2, bestNewInfoIdEntity.focusInfoId);
    databaseStatement.bindStringOrNull(3, bestNewInfoIdEntity.officialInfoId);
    databaseStatement.bindStringOrNull(4, bestNewInfoIdEntity.newsInfoId);
    databaseStatement.bindStringOrNull(5, bestNewInfoIdEntity.interviewInfoId);
    databaseStatement.bindStringOrNull(6, bestNewInfoIdEntity.userInfoId);
    databaseStatement.bindStringOrNull(7, bestNewInfoIdEntity.recommendRefreshDate);
    databaseStatement.bindStringOrNull(8, bestNewInfoIdEntity.userId);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      BestNewInfoIdEntity bestNewInfoIdEntity) {
    // Only the key is bound, matching the single placeholder in the delete query.
    databaseStatement.bindStringOrNull(1, bestNewInfoIdEntity.userId);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `BestNewInfoIdEntity`(`userId`,`focusInfoId`,`officialInfoId`,`newsInfoId`,`interviewInfoId`,`userInfoId`,`recommendRefreshDate`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // With a null userId, `userId`=? never matches in SQL, so the update changes no row.
    return "UPDATE `BestNewInfoIdEntity` SET `userId`=?,`focusInfoId`=?,`officialInfoId`=?,`newsInfoId`=?,`interviewInfoId`=?,`userInfoId`=?,`recommendRefreshDate`=? WHERE `userId`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `BestNewInfoIdEntity` WHERE `userId`=?";
  }

  @Override
  public final String getCreationQuery() {
    // userId is the primary key, so each user has at most one row. All IDs and the refresh date
    // are stored as TEXT, not parsed.
    return "CREATE TABLE IF NOT EXISTS `BestNewInfoIdEntity`(`userId` TEXT, `focusInfoId` TEXT, `officialInfoId` TEXT, `newsInfoId` TEXT, `interviewInfoId` TEXT, `userInfoId` TEXT, `recommendRefreshDate` TEXT, PRIMARY KEY(`userId`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, BestNewInfoIdEntity bestNewInfoIdEntity) {
    // Columns are read by name, so the column order in the query does not matter here.
    bestNewInfoIdEntity.userId = flowCursor.getStringOrDefault("userId");
    bestNewInfoIdEntity.focusInfoId = flowCursor.getStringOrDefault("focusInfoId");
    bestNewInfoIdEntity.officialInfoId = flowCursor.getStringOrDefault("officialInfoId");
    bestNewInfoIdEntity.newsInfoId = flowCursor.getStringOrDefault("newsInfoId");
    bestNewInfoIdEntity.interviewInfoId = flowCursor.getStringOrDefault("interviewInfoId");
    bestNewInfoIdEntity.userInfoId = flowCursor.getStringOrDefault("userInfoId");
    bestNewInfoIdEntity.recommendRefreshDate = flowCursor.getStringOrDefault("recommendRefreshDate");
  }

  @Override
  public final boolean exists(BestNewInfoIdEntity bestNewInfoIdEntity, DatabaseWrapper databaseWrapper) {
    // True when a row with this entity's userId is already present.
    return SQLite.selectCountOf()
    .from(BestNewInfoIdEntity.class)
    .where(getPrimaryConditionClause(bestNewInfoIdEntity))
    .hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(BestNewInfoIdEntity bestNewInfoIdEntity) {
    OperatorGroup clause = OperatorGroup.clause();
    clause.and(userId.eq(bestNewInfoIdEntity.userId));
    return clause;
  }
}
