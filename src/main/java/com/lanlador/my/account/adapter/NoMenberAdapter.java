package com.lanlador.my.account.adapter;

import android.content.Context;

/**
 * Membership plans listed on the member center page of a user who is not a member yet; the same
 * rows as the purchase popup, in dark text on the white page.
 */
public class NoMenberAdapter extends BuyMenberAdapter {

    public NoMenberAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getTextColorRes() {
        return com.zalneto.android.core.R.color.black;
    }
}
