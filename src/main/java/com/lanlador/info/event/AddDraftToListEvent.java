/*
 * Pairs an integer flag with a tag string, both public and set by the constructor.
 */
package com.lanlador.info.event;

/**
 * @desc 草稿加入列表事件
 */
public class AddDraftToListEvent {

    /**
     * The empty default on tag is overwritten here, so passing null leaves tag null.
     */
    public AddDraftToListEvent(int flag, String tag) {
        this.flag = flag;
        this.tag = tag;
    }

    public int flag;
    public String tag = "";
}
