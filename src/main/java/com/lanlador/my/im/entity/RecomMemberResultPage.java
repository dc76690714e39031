/*
 * Wraps a list of recommended members; the list is null until assigned.
 */
package com.lanlador.my.im.entity;

import java.util.ArrayList;

public class RecomMemberResultPage {

    public ArrayList<RecomMemberResult> list;

}
