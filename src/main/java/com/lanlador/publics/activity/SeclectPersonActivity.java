/*
 * Lists the phone's contacts grouped by initial with a side letter bar, lets the user pick
 * several, and sends each picked contact an SMS invite. initData loads the contacts, sorts them by
 * personInitials, builds letterList and alphaIndexer from the first row of each initial, and hands
 * the list to the adapter. The adapter's callback keeps the right button's count label current,
 * and that button opens the invite dialog. The dialog's OK sends one multipart SMS per selected
 * position and then finishes the activity. The "skipTypeKey" extra (2, or anything else with 1 as
 * the default) chooses which link starts the message.
 */
package com.lanlador.publics.activity;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.im.activity.FindFriendsActivity;
import com.lanlador.my.im.adapter.SeclectPersonAdapter;
import com.lanlador.my.im.entity.PersonEntity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.util.NullUtil;
import com.lanlador.util.PingYinUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ValuesUtil;
import com.view.listview.MyLetterListView;
import com.we.stickylistheaders.StickyListHeadersListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * 选择联系人
 * @ClassName:SeclectPersonActivity
 * @Description:添加朋友，选择联系人
 */
public class SeclectPersonActivity extends BaseActivity {

	/**
	 * Adapter positions index this list, so it must be sorted before setList and must not be
	 * reordered while items are selected.
	 */
	private ArrayList<PersonEntity> allPersonList = new ArrayList<PersonEntity>();
	public ArrayList<String> letterList = new ArrayList<String>();
	/**
	 * letterList keeps each distinct initial in sorted order; alphaIndexer maps each initial to
	 * the index of its first row.
	 */
	public HashMap<String, Integer> alphaIndexer = new HashMap<String, Integer>();
	private SeclectPersonAdapter mSeclectPersonAdapter;
	@Bind(R.id.stickylistview)
	StickyListHeadersListView stickylistview;
	@Bind(R.id.letterlistview)
	MyLetterListView letterlistview;

	@Override
	public void initData() {
		allPersonList.addAll(getPhoneContracts(SeclectPersonActivity.this));
		mSeclectPersonAdapter=new SeclectPersonAdapter(SeclectPersonActivity.this, new PublicCallBack<Integer>() {
			
			@Override
			public void onCallBack(Integer countChoice) {
				// With no selection the button shows the plain invite label; with 3 selected it
				// shows the label followed by "(3)".
				if(countChoice==null||countChoice==0){
					setRightButtonText("邀请");
				}else{
					setRightButtonText("邀请"+"("+countChoice+")");
				}
			}
		});
		// Sorting has to come first, because grouping below only compares each row with its
		// neighbour.
		Collections.sort(allPersonList, comparator);
		for (int i = 0; i < allPersonList.size(); i++) {
			String currentStr = allPersonList.get(i).personInitials;
			// For row 0, " " stands in as the previous initial, so row 0 starts a group. Initials
			// A, A, B give letterList [A, B] and alphaIndexer {A: 0, B: 2}.
			String previewStr = (i - 1) >= 0 ? allPersonList.get(i - 1).personInitials :" ";
			if (!previewStr.equals(currentStr)) {
				letterList.add(currentStr);
				alphaIndexer.put(currentStr, i);
			} 
		}
		ArrayList<String> letters = ValuesUtil.getStringArrayList(context, R.array.letters);
		letterlistview.setLetterList(letters);
		stickylistview.setAdapter(mSeclectPersonAdapter);
		letterlistview.setLetterList(letterList);
		mSeclectPersonAdapter.setList(allPersonList);
		letterlistview.setOnTouchingLetterChangedListener(new LetterListViewListener());
	}
	
	private Comparator<PersonEntity> comparator=new Comparator<PersonEntity>() {

		@Override
		public int compare(PersonEntity lhs,PersonEntity rhs) {
			String a = lhs.personInitials;
			String b = rhs.personInitials;
			// String.compareTo orders by UTF-16 code units, so uppercase initials sort before
			// lowercase ones.
			int flag = a.compareTo(b);
			if (flag == 0) {
				flag = a.compareTo(b);
			}
			return flag;
		}
	};
	
	
	/**
	 * 邀请框
	 */
	private void showInviteDialog() {
		final Dialog dialog = new Dialog(this, R.style.selectDialog);
		dialog.setContentView(R.layout.invite_dialog);
		Button inviteOK = (Button) dialog.findViewById(R.id.inviteOK);
		Button inviteCancel = (Button) dialog.findViewById(R.id.inviteCancel);
		TextView inviteText = (TextView) dialog.findViewById(R.id.inviteText);
		// The dialog shows the same link that will prefix the SMS: the invite URL when skipTypeKey
		// is 2, otherwise the download URL.
		if(2==getIntent().getIntExtra("skipTypeKey", 1)){
			inviteText.setText(FindFriendsActivity.APP_INVITE_URL);
		}else{
			inviteText.setText(FindFriendsActivity.APP_DOWN_URL);
		}
		final EditText inviteEdit = (EditText) dialog.findViewById(R.id.inviteEdit);
		inviteCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		inviteOK.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				dismissProgress();
				String say = inviteEdit.getText().toString();
				SmsManager smsManager = SmsManager.getDefault();
				// These positions index allPersonList, which is the same list that was handed to
				// the adapter.
				ArrayList<Integer> selectItems=mSeclectPersonAdapter.getSelectItemsPosition();
				for (Integer index  : selectItems) {
					if(2==getIntent().getIntExtra("skipTypeKey", 1)){
						// divideMessage splits the text into SMS-sized parts; no sent or delivery
						// intents are passed, so the outcome of each send is not reported back.
						smsManager.sendMultipartTextMessage(allPersonList.get(index).personPhone,
								null, smsManager.divideMessage(FindFriendsActivity.APP_INVITE_URL + say), null, null);
					}else{
						smsManager.sendMultipartTextMessage(allPersonList.get(index).personPhone,
								null, smsManager.divideMessage(FindFriendsActivity.APP_DOWN_URL + say), null, null);
					}
				}
				// The success toast is shown once every send has been issued; the activity then
				// finishes.
				SToast.showString(context, R.string.invite_success);
				dialog.dismiss();
				finish();
			}
		});
		dialog.show();
	}

	/**
	 * 获取全部联系人
	 * 
	 * @param context
	 * @return
	 */
	public ArrayList<PersonEntity> getPhoneContracts(Context context) {
		// This local list hides the field of the same name; initData adds the result to the field.
		ArrayList<PersonEntity> allPersonList = new ArrayList<PersonEntity>();
		ContentResolver resolver = context.getContentResolver();
		// The Phone table has one row per phone number, so a contact with two numbers appears
		// twice in the list.
		Cursor phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
		if (phoneCursor != null) {
			while (phoneCursor.moveToNext()) {
				// 联系人名称列
				int nameFieldColumnIndex = phoneCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
				// 得到联系人名称
				String name = phoneCursor.getString(nameFieldColumnIndex);
				// 得到电话号码
				String phoneNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
				// Rows with an empty number are skipped; the name converted by
				// PingYinUtil.chineneToSpell is passed as the third constructor argument.
				if (!TextUtils.isEmpty(phoneNumber)) {
					PersonEntity mUser = new PersonEntity(name, phoneNumber,PingYinUtil.chineneToSpell(context,name), null);
					allPersonList.add(mUser);
				}
			}
			phoneCursor.close();
		}
		return allPersonList;
	}
	
	class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

		@Override
		public void onTouchingLetterChanged(final String letter) {
			// Finds the first row of the touched letter in the table that initData built.
			int position = alphaIndexer.get(letter);
			stickylistview.setSelection(position+1);
		}
	}
	
	@Override
	public void rightBtnOnclick(View view) {
		super.rightBtnOnclick(view);
		ArrayList<PersonEntity> selectItems=mSeclectPersonAdapter.getSelectItems();
		// The invite dialog opens only when NullUtil.isNotNull accepts the adapter's selection.
		if(NullUtil.isNotNull(selectItems)){
			showInviteDialog();
		}
	}
	
	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_select_contact);
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_letterlist_have_right_line;
	}

}
