package com.lanlador.my.userinfo.db;

/**
 * 用户数据库
 */
public class UserDatabase {
}
