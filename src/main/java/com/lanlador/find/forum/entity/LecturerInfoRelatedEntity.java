/*
 * Plain related-item record. InfoRelatedContentAdapter reads title and group_pic, and id is not
 * read there.
 */
package com.lanlador.find.forum.entity;

public class LecturerInfoRelatedEntity {
  public long id;
  public String title;
  public String group_pic;
}
