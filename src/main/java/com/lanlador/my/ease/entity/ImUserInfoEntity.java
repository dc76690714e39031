/*
 * Models one cached user profile, with id, avatar and nickname, as a DBFlow table row.
 */
package com.lanlador.my.ease.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ImUserInfoEntity extends BaseModel {

    public String id;

    public String avatar;

    public String nick;

}
