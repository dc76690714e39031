/*
 * Plain lecturer record whose nickname, icon, brief and course LecturerAdapter displays.
 */
package com.lanlador.find.forum.entity;

public class LecturerEntity {

      public long userId;
      public String nickname;
      public String icon;
      public String  brief;
      public String  course;
}
