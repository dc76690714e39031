package com.lanlador.my.main.event;

/**
 * Posted by MyFragment when its badges change, so the main screen refreshes the My tab's badge.
 */
public class MyFragmentBadgeEvent {
}
