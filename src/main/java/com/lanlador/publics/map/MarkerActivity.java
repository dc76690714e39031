package com.lanlador.publics.map;

import com.lanlador.find.club.activity.ClubMapActivity;

/**
 * 球馆地图 of the older screens: the club map, which reads the same extras (Lat, Lng, ClubName,
 * ClubAddress).
 */
public class MarkerActivity extends ClubMapActivity {
}
