// Stand-in for Getui's GTCmdMessage (Getui push SDK is not served): the result of a push command.
// No server answers commands here, so none is ever delivered.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
