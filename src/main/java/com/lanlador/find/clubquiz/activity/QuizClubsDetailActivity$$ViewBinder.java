/*
 * Binds the views of QuizClubsDetailActivity from its layout: each view is looked up by resource
 * id, cast to the widget type of the matching activity field and stored there. Three of them also
 * get click listeners that call the activity's operate, checkMyInvite and checkInviteMe methods.
 * unbind clears the same ten fields, so the activity must not touch its views after that call.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class QuizClubsDetailActivity$$ViewBinder<T extends QuizClubsDetailActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description if the id is missing from the layout,
        // so every view bound here must exist in it.
        View view = (View) finder.findRequiredView(source, R.id.qcd_quiz_result, "field 'qcdQuizResult'");
        target.qcdQuizResult = (TextView) finder.castView(view, R.id.qcd_quiz_result, "field 'qcdQuizResult'");
        view = (View) finder.findRequiredView(source, R.id.qcd_my_quiz, "field 'qcd_my_quiz'");
        target.qcd_my_quiz = (TextView) finder.castView(view, R.id.qcd_my_quiz, "field 'qcd_my_quiz'");
        view = (View) finder.findRequiredView(source, R.id.qcd_my_quiz_price, "field 'qcdMyQuizPrice'");
        target.qcdMyQuizPrice = (TextView) finder.castView(view, R.id.qcd_my_quiz_price, "field 'qcdMyQuizPrice'");
        view = (View) finder.findRequiredView(source, R.id.qcd_my_quiz_status, "field 'qcdMyQuizStatus'");
        target.qcdMyQuizStatus = (TextView) finder.castView(view, R.id.qcd_my_quiz_status, "field 'qcdMyQuizStatus'");
        view = (View) finder.findRequiredView(source, R.id.qcd_my_address, "field 'qcd_my_address'");
        target.qcd_my_address = (TextView) finder.castView(view, R.id.qcd_my_address, "field 'qcd_my_address'");
        // The description names both the field and the method because this view is also a click
        // target.
        view = (View) finder.findRequiredView(source, R.id.qcd_operate, "field 'qcd_operate' and method 'operate'");
        target.qcd_operate = (Button) finder.castView(view, R.id.qcd_operate, "field 'qcd_operate'");
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // a double tap runs operate only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.operate();
            }
        });
        // The whole row is clickable, not only its text, so any tap inside it opens the list of
        // people the user invited.
        view = (View) finder.findRequiredView(source, R.id.qic_my_invite_linea, "field 'qicMyInviteLinea' and method 'checkMyInvite'");
        target.qicMyInviteLinea = (LinearLayout) finder.castView(view, R.id.qic_my_invite_linea, "field 'qicMyInviteLinea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkMyInvite();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.qcd_my_invite_success_count, "field 'qcdMyInviteSuccessCount'");
        target.qcdMyInviteSuccessCount = (TextView) finder.castView(view, R.id.qcd_my_invite_success_count, "field 'qcdMyInviteSuccessCount'");
        // Same pattern as the row above, forwarding taps to checkInviteMe.
        view = (View) finder.findRequiredView(source, R.id.qic_invite_me_linea, "field 'qicInviteMeLinea' and method 'checkInviteMe'");
        target.qicInviteMeLinea = (LinearLayout) finder.castView(view, R.id.qic_invite_me_linea, "field 'qicInviteMeLinea'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkInviteMe();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.qcd_invite_me_status, "field 'qcd_invite_me_status'");
        target.qcd_invite_me_status = (TextView) finder.castView(view, R.id.qcd_invite_me_status, "field 'qcd_invite_me_status'");
    }

    /**
     * Only the field references are cleared; the click listeners set in bind stay attached to the
     * views.
     */
    @Override
    public void unbind(T target) {
        target.qcdQuizResult = null;
        target.qcd_my_quiz = null;
        target.qcdMyQuizPrice = null;
        target.qcdMyQuizStatus = null;
        target.qcd_my_address = null;
        target.qcd_operate = null;
        target.qicMyInviteLinea = null;
        target.qcdMyInviteSuccessCount = null;
        target.qicInviteMeLinea = null;
        target.qcd_invite_me_status = null;
    }
}
