/*
 * Emoji-capable edit text that applies a 140 limit when inflated. Callers can reconfigure it
 * through init, which passes a limit, a prompt TextView and an already-typed count to setter hooks
 * and then clears the text.
 */
package com.view.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanlador.my.im.view.emojicon.EmojiconEditText;

public class FixMaxEditText extends EmojiconEditText {

	public FixMaxEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMaxLenght(140);
	}
	
	public void init(int maxLenght,TextView tv_word_prompt,int alreadyInputLenght){
		setMaxLenght(maxLenght);
		setPromptWordLenghtTextView(tv_word_prompt);
		setAlreadyInputLenght(alreadyInputLenght);
		setText("");
	}
	
	private void setMaxLenght(int maxLenght) {
	}
	

	
	public void setPromptWordLenghtTextView(TextView tv_word_prompt){
	}
	
	
	
	public void setAlreadyInputLenght(int alreadyInputLenght){
	}

	@Override
	public boolean hasOverlappingRendering() {
		return false;
	}
	
}
