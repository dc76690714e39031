/*
 * Holds the chat socket server host name as a constant.
 */
package com.lanlador.publics.configure;

public class IMConnectionConfig {

    public static final String SERVER_IP = "socket.chat-server.example";

}
