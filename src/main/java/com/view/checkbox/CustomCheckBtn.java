/*
 * A Button used as a two-state toggle: each click flips nowSelectStatus, swaps the background
 * between the checked and unchecked drawables, then reports the new state to the listener if one
 * is set. setSelect changes the state and the drawable without calling the listener, so changes
 * made in code stay silent.
 */
package com.view.checkbox;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.lanlador.activity.R;

public class CustomCheckBtn extends Button{

    public MCheckBtnOnClickListener  checkBtnOnClickListener;
    /**
     * Public and writable directly, but writing it skips the background swap that setSelect does.
     */
    public boolean nowSelectStatus=false;

    public CustomCheckBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Shows the unchecked drawable from construction on.
        setSelect(nowSelectStatus);
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is flipped before the listener runs, so the listener receives the new
                // value.
                setSelect(!nowSelectStatus);
                if(checkBtnOnClickListener!=null) {
                    checkBtnOnClickListener.onClick(CustomCheckBtn.this,nowSelectStatus);
                }
            }
        });
    }


    public void setCheckBtnOnClickListener(MCheckBtnOnClickListener checkBtnOnClickListener) {
        this.checkBtnOnClickListener = checkBtnOnClickListener;
    }

    public interface MCheckBtnOnClickListener{
        void onClick(CustomCheckBtn view, boolean isSelect);
    }

    public void setSelect(Boolean isSelect){
        this.nowSelectStatus=isSelect;
        if(isSelect){
            this.setBackgroundResource(R.drawable.check_pic_true);
        }else{
            this.setBackgroundResource(R.drawable.check_pic_false);
        }
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Returning false lets the framework skip an offscreen buffer when alpha is applied.
        return false;
    }
}
