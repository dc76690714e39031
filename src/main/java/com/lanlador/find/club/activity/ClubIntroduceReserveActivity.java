package com.lanlador.find.club.activity;

import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.find.club.entity.ClubEntity;

/**
 * 可预约球馆的介绍: the club page of ClubDetailNoReserveActivity (pictures, address and map,
 * hours, prices, facilities, services, comments, collect, share, error report) for a club that
 * takes bookings. Its callers pass only "clubId", so the title is the club's name from the detail.
 */
public class ClubIntroduceReserveActivity extends ClubDetailNoReserveActivity {

    @Override
    public void success(int code, String json) {
        super.success(code, json);
        if (code == 1) {
            ClubEntity club = GsonUtil.from(json, ClubEntity.class);
            if (club != null) {
                cdh_title.setText(club.name);
            }
        }
    }
}
