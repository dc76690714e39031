package com.view.onekeyshare;

/**
 * The one-key share panel under its older package name; see com.we.onekeyshare.OnekeyShare.
 */
public class OnekeyShare extends com.we.onekeyshare.OnekeyShare {
}
