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
 * @description 资讯--保存到本地草稿箱的进行
 *
 */
public final class DraftInfoEntity_Table extends ModelAdapter<DraftInfoEntity> {
  /**
   * Maps DraftInfoEntity to one SQLite table keyed by tag. Each column name must match the field
   * name, the SQL strings below and the names read in loadFromCursor.
   */
  public static final Property<String> tag = new Property<String>(DraftInfoEntity.class, "tag");

  public static final Property<String> infoId = new Property<String>(DraftInfoEntity.class, "infoId");

  public static final Property<String> userId = new Property<String>(DraftInfoEntity.class, "userId");

  public static final Property<String> createDateDesc = new Property<String>(DraftInfoEntity.class, "createDateDesc");

  public static final Property<String> title = new Property<String>(DraftInfoEntity.class, "title");

  public static final Property<String> content = new Property<String>(DraftInfoEntity.class, "content");

  /**
   * Several pictures are kept in one comma-separated string, not as a list.
   */
  public static final Property<String> infoPictures = new Property<String>(DraftInfoEntity.class, "infoPictures");

  public static final Property<Integer> infoType = new Property<Integer>(DraftInfoEntity.class, "infoType");

  public static final Property<Integer> videoType = new Property<Integer>(DraftInfoEntity.class, "videoType");

  public static final Property<String> nickname = new Property<String>(DraftInfoEntity.class, "nickname");

  public static final Property<String> avatar = new Property<String>(DraftInfoEntity.class, "avatar");

  public static final Property<String> videoId = new Property<String>(DraftInfoEntity.class, "videoId");

  public static final Property<String> videoPath = new Property<String>(DraftInfoEntity.class, "videoPath");

  public static final Property<String> videoCoverImgPath = new Property<String>(DraftInfoEntity.class, "videoCoverImgPath");

  public static final Property<String> videoSize = new Property<String>(DraftInfoEntity.class, "videoSize");

  public static final Property<Integer> isDraft = new Property<Integer>(DraftInfoEntity.class, "isDraft");

  public static final Property<Integer> isSucceed = new Property<Integer>(DraftInfoEntity.class, "isSucceed");

  /**
   * This order matches the column list of the insert query and bind positions 1 to 17. A new
   * column has to be added in the same place in every list.
   */
  public static final IProperty[] ALL_COLUMN_PROPERTIES = new IProperty[]{tag,infoId,userId,createDateDesc,title,content,infoPictures,infoType,videoType,nickname,avatar,videoId,videoPath,videoCoverImgPath,videoSize,isDraft,isSucceed};

  public DraftInfoEntity_Table(DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<DraftInfoEntity> getModelClass() {
    return DraftInfoEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`DraftInfoEntity`";
  }

  @Override
  public final DraftInfoEntity newInstance() {
    return new DraftInfoEntity();
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement databaseStatement,
      DraftInfoEntity draftInfoEntity, int start) {
    // Positions run from start + 1 to start + 17, in insert column order. String fields that are
    // null are bound as SQL NULL.
    databaseStatement.bindStringOrNull(start + 1, draftInfoEntity.tag);
    databaseStatement.bindStringOrNull(start + 2, draftInfoEntity.infoId);
    databaseStatement.bindStringOrNull(start + 3, draftInfoEntity.userId);
    databaseStatement.bindStringOrNull(start + 4, draftInfoEntity.createDateDesc);
    databaseStatement.bindStringOrNull(start + 5, draftInfoEntity.title);
    databaseStatement.bindStringOrNull(start + 6, draftInfoEntity.content);
    databaseStatement.bindStringOrNull(start + 7, draftInfoEntity.infoPictures);
    // int fields are bound as long values and can never be NULL, so an unset value is stored as 0.
    databaseStatement.bindLong(start + 8, draftInfoEntity.infoType);
    databaseStatement.bindLong(start + 9, draftInfoEntity.videoType);
    databaseStatement.bindStringOrNull(start + 10, draftInfoEntity.nickname);
    databaseStatement.bindStringOrNull(start + 11, draftInfoEntity.avatar);
    databaseStatement.bindStringOrNull(start + 12, draftInfoEntity.videoId);
    databaseStatement.bindStringOrNull(start + 13, draftInfoEntity.videoPath);
    databaseStatement.bindStringOrNull(start + 14, draftInfoEntity.videoCoverImgPath);
    databaseStatement.bindStringOrNull(start + 15, draftInfoEntity.videoSize);
    databaseStatement.bindLong(start + 16, draftInfoEntity.isDraft);
    databaseStatement.bindLong(start + 17, draftInfoEntity.isSucceed);
  }

  @Override
  public final void bindToUpdateStatement(DatabaseStatement databaseStatement,
      DraftInfoEntity draftInfoEntity) {
    // Positions 1 to 17 fill the SET list, and tag is bound again at 18 for the WHERE clause.
    // Adding a column moves the key to position 19.
    databaseStatement.bindStringOrNull(1, draftInfoEntity.tag);
    databaseStatement.bindStringOrNull(2, draftInfoEntity.infoId);
    databaseStatement.bindStringOrNull(3, draftInfoEntity.userId);
    databaseStatement.bindStringOrNull(4, draftInfoEntity.createDateDesc);
    databaseStatement.bindStringOrNull(5, draftInfoEntity.title);
    databaseStatement.bindStringOrNull(6, draftInfoEntity.content);
    databaseStatement.bindStringOrNull(7, draftInfoEntity.infoPictures);
    databaseStatement.bindLong(8, draftInfoEntity.infoType);
    databaseStatement.bindLong(9, draftInfoEntity.videoType);
    databaseStatement.bindStringOrNull(10, draftInfoEntity.nickname);
    databaseStatement.bindStringOrNull(11, draftInfoEntity.avatar);
    databaseStatement.bindStringOrNull(12, draftInfoEntity.videoId);
    databaseStatement.bindStringOrNull(13, draftInfoEntity.videoPath);
    databaseStatement.bindStringOrNull(14, draftInfoEntity.videoCoverImgPath);
    databaseStatement.bindStringOrNull(15, draftInfoEntity.videoSize);
    databaseStatement.bindLong(16, draftInfoEntity.isDraft);
    databaseStatement.bindLong(17, draftInfoEntity.isSucceed);
    databaseStatement.bindStringOrNull(18, draftInfoEntity.tag);
  }

  @Override
  public final void bindToDeleteStatement(DatabaseStatement databaseStatement,
      DraftInfoEntity draftInfoEntity) {
    // Only tag is bound, matching the single placeholder in the delete query.
    databaseStatement.bindStringOrNull(1, draftInfoEntity.tag);
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `DraftInfoEntity`(`tag`,`infoId`,`userId`,`createDateDesc`,`title`,`content`,`infoPictures`,`infoType`,`videoType`,`nickname`,`avatar`,`videoId`,`videoPath`,`videoCoverImgPath`,`videoSize`,`isDraft`,`isSucceed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getUpdateStatementQuery() {
    // With a null tag, `tag`=? never matches in SQL, so no row is updated.
    return "UPDATE `DraftInfoEntity` SET `tag`=?,`infoId`=?,`userId`=?,`createDateDesc`=?,`title`=?,`content`=?,`infoPictures`=?,`infoType`=?,`videoType`=?,`nickname`=?,`avatar`=?,`videoId`=?,`videoPath`=?,`videoCoverImgPath`=?,`videoSize`=?,`isDraft`=?,`isSucceed`=? WHERE `tag`=?";
  }

  @Override
  public final String getDeleteStatementQuery() {
    return "DELETE FROM `DraftInfoEntity` WHERE `tag`=?";
  }

  @Override
  public final String getCreationQuery() {
    // tag is the primary key. The int fields map to INTEGER columns, and every other column is
    // TEXT, including videoSize.
    return "CREATE TABLE IF NOT EXISTS `DraftInfoEntity`(`tag` TEXT, `infoId` TEXT, `userId` TEXT, `createDateDesc` TEXT, `title` TEXT, `content` TEXT, `infoPictures` TEXT, `infoType` INTEGER, `videoType` INTEGER, `nickname` TEXT, `avatar` TEXT, `videoId` TEXT, `videoPath` TEXT, `videoCoverImgPath` TEXT, `videoSize` TEXT, `isDraft` INTEGER, `isSucceed` INTEGER, PRIMARY KEY(`tag`))";
  }

  @Override
  public final void loadFromCursor(FlowCursor flowCursor, DraftInfoEntity draftInfoEntity) {
    // Columns are read by name, so their position in the cursor does not matter.
    draftInfoEntity.tag = flowCursor.getStringOrDefault("tag");
    draftInfoEntity.infoId = flowCursor.getStringOrDefault("infoId");
    draftInfoEntity.userId = flowCursor.getStringOrDefault("userId");
    draftInfoEntity.createDateDesc = flowCursor.getStringOrDefault("createDateDesc");
    draftInfoEntity.title = flowCursor.getStringOrDefault("title");
    draftInfoEntity.content = flowCursor.getStringOrDefault("content");
    draftInfoEntity.infoPictures = flowCursor.getStringOrDefault("infoPictures");
    // The int columns are read back with getIntOrDefault, matching the bindLong writes above.
    draftInfoEntity.infoType = flowCursor.getIntOrDefault("infoType");
    draftInfoEntity.videoType = flowCursor.getIntOrDefault("videoType");
    draftInfoEntity.nickname = flowCursor.getStringOrDefault("nickname");
    draftInfoEntity.avatar = flowCursor.getStringOrDefault("avatar");
    draftInfoEntity.videoId = flowCursor.getStringOrDefault("videoId");
    draftInfoEntity.videoPath = flowCursor.getStringOrDefault("videoPath");
    draftInfoEntity.videoCoverImgPath = flowCursor.getStringOrDefault("videoCoverImgPath");
    draftInfoEntity.videoSize = flowCursor.getStringOrDefault("videoSize");
    draftInfoEntity.isDraft = flowCursor.getIntOrDefault("isDraft");
    draftInfoEntity.isSucceed = flowCursor.getIntOrDefault("isSucceed");
  }

  @Override
  public final boolean exists(DraftInfoEntity draftInfoEntity, DatabaseWrapper databaseWrapper) {
    return SQLite.selectCountOf()
    .from(DraftInfoEntity.class)
    .where(getPrimaryConditionClause(draftInfoEntity))
    .hasData(databaseWrapper);
  }

  @Override
  public final OperatorGroup getPrimaryConditionClause(DraftInfoEntity draftInfoEntity) {
    OperatorGroup clause = OperatorGroup.clause();
    // The primary key is tag alone. exists, update and delete all rely on this clause or the same
    // key.
    clause.and(tag.eq(draftInfoEntity.tag));
    return clause;
  }
}
