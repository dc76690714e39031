/*
 * Wires the chat layout into a BaseChatActivity (or subclass) and clears those references again.
 * bind looks up each required view by resource id, casts it into the matching field on the target,
 * and gives the clickable views debounced listeners that all call the target's single
 * onClick(View). unbind only nulls the fields; the click listeners stay on the views. bind has to
 * run after the target's content view exists, because every lookup is required and ButterKnife
 * throws instead of leaving a field null.
 */
package com.lanlador.my.im.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.my.im.view.ExpressionView;
import com.view.linearlayout.KeyboardMonitorLayout;
import com.view.linearlayout.MoreSelectButtonView;
import com.view.linearlayout.RecordView;

/**
 * T is bounded by BaseChatActivity so subclasses reuse these bindings; the fields are
 * package-private, which lets this class in the same package assign them directly.
 */
public class BaseChatActivity$$ViewBinder<T extends BaseChatActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * The finder resolves ids against source, and each description string is what ButterKnife puts
     * in its error message when a lookup or cast fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.talk_listview, "field 'mTalkListView'");
        target.mTalkListView = (ListView) finder.castView(view, R.id.talk_listview, "field 'mTalkListView'");
        view = (View) finder.findRequiredView(source, R.id.talkText_det, "field 'mTalkTextEet'");
        target.mTalkTextEet = (EditText) finder.castView(view, R.id.talkText_det, "field 'mTalkTextEet'");
        // The description names both a field and a method because this view fills mSendTextBtn and
        // also gets a click handler.
        view = (View) finder.findRequiredView(source, R.id.sendText_btn, "field 'mSendTextBtn' and method 'onClick'");
        target.mSendTextBtn = (Button) finder.castView(view, R.id.sendText_btn, "field 'mSendTextBtn'");
        // DebouncingOnClickListener collapses rapid repeated taps into one call, so a double tap
        // on send runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.snedVoiceBtn, "field 'mSendVoiceBtn' and method 'onClick'");
        target.mSendVoiceBtn = (Button) finder.castView(view, R.id.snedVoiceBtn, "field 'mSendVoiceBtn'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.mExpressionView, "field 'mExpressionView'");
        target.mExpressionView = (ExpressionView) finder.castView(view, R.id.mExpressionView, "field 'mExpressionView'");
        view = (View) finder.findRequiredView(source, R.id.recordView, "field 'mRecordView'");
        target.mRecordView = (RecordView) finder.castView(view, R.id.recordView, "field 'mRecordView'");
        view = (View) finder.findRequiredView(source, R.id.moreSelectView, "field 'moreSelectView'");
        target.moreSelectView = (LinearLayout) finder.castView(view, R.id.moreSelectView, "field 'moreSelectView'");
        view = (View) finder.findRequiredView(source, R.id.chatBottomView, "field 'chatBottomView'");
        target.chatBottomView = (RelativeLayout) finder.castView(view, R.id.chatBottomView, "field 'chatBottomView'");
        view = (View) finder.findRequiredView(source, R.id.mBtnStartRecord, "field 'mBtnStartRecord'");
        target.mBtnStartRecord = (Button) finder.castView(view, R.id.mBtnStartRecord, "field 'mBtnStartRecord'");
        view = (View) finder.findRequiredView(source, R.id.moreSelectButtonView, "field 'moreSelectButtonView'");
        target.moreSelectButtonView = (MoreSelectButtonView) finder.castView(view, R.id.moreSelectButtonView, "field 'moreSelectButtonView'");
        view = (View) finder.findRequiredView(source, R.id.voiceViewRL, "field 'voiceViewRL'");
        target.voiceViewRL = (RelativeLayout) finder.castView(view, R.id.voiceViewRL, "field 'voiceViewRL'");
        // Here the id and the field name differ; the description uses the field name so an error
        // points at the Java side.
        view = (View) finder.findRequiredView(source, R.id.mainLayoutView, "field 'keyboardMonitorLayout'");
        target.keyboardMonitorLayout = (KeyboardMonitorLayout) finder.castView(view, R.id.mainLayoutView, "field 'keyboardMonitorLayout'");
        view = (View) finder.findRequiredView(source, R.id.linear_follows, "field 'linear_follows'");
        target.linear_follows = (LinearLayout) finder.castView(view, R.id.linear_follows, "field 'linear_follows'");
        // From here on, views are only click sources with no field, so unbind has nothing to clear
        // for them.
        view = (View) finder.findRequiredView(source, R.id.snedImageBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.snedFaceBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.changeSendTextViewBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.photoViewBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.cameraViewBtn, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.btn_toFollows, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Sets all 13 bound fields to null; any use of them on the target after this throws a
     * NullPointerException.
     */
    @Override public void unbind(T target) {
        target.mTalkListView = null;
        target.mTalkTextEet = null;
        target.mSendTextBtn = null;
        target.mSendVoiceBtn = null;
        target.mExpressionView = null;
        target.mRecordView = null;
        target.moreSelectView = null;
        target.chatBottomView = null;
        target.mBtnStartRecord = null;
        target.moreSelectButtonView = null;
        target.voiceViewRL = null;
        target.keyboardMonitorLayout = null;
        target.linear_follows = null;
    }
}
