/*
 * Bundles the member record, the logged-in user record and a description into one object for the
 * user's own information.
 */
package com.lanlador.my.main.entity;

import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.userinfo.entity.MemberEntity;

/**
 * 我信息返回对象
 */
public class UserMemberVoEntity {

    public MemberEntity member;

    public LoginUserEntity loginUser;
    public String description;
    public UserMemberVoEntity(){
    }
}
