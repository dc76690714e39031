package com.lanlador.message.db;

/**
 * 最新消息本地数据库
 */
public class BestNewMessageDataBase {
}
