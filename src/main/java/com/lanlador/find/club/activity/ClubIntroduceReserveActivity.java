package com.lanlador.find.club.activity;

/**
 * 可预约球馆的介绍: the club page of ClubDetailNoReserveActivity (pictures, address and map,
 * hours, prices, facilities, services, comments, collect, share, error report) for a club that
 * takes bookings. Its callers pass only "clubId"; the title follows the club's name once the
 * detail arrives.
 */
public class ClubIntroduceReserveActivity extends ClubDetailNoReserveActivity {
}
