/*
 * DBFlow model for one stored search: the searched text and the user id it belongs to.
 */
package com.lanlador.find.club.db;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SearchClubHistoryEntity extends BaseModel{
    public String history;
    public String userId;
}
