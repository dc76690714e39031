/*
 * Holds message data between two users (a type, a message id, sender, receiver and content) as
 * public string fields with no behaviour.
 */
package com.lanlador.my.ease.entity;

public class ImMessageRealUserToVirtualUserEntity {

    public String type;
    public String easemob_msg_id;

    public String senderId;
    public String receiverId;
    public String content;
}
