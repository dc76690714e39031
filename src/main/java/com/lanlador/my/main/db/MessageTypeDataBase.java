package com.lanlador.my.main.db;

/**
 * 消息数量数据库: holds the per-user message counts of MessageTypeCountEntity.
 */
public class MessageTypeDataBase {
}
