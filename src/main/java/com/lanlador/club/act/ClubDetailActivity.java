/*
 * Shows one club's detail page. onCreate looks up the views, adds the picture header, reads clubId
 * from the intent extras when it is not already set, and starts LoadDetailThread. bindClubInfo
 * fills the header from the club field (discount, hours, price, phone, intro, picture strip) and
 * then starts the follow-up loaders. handleCommentsResult turns a comment result into a load
 * state, and showComments draws that batch into picBox; a comment returned from the comment screen
 * is inserted at the top. The button handlers open the price image, the share dialog, the dialer
 * and the map screen, and start the interest and comment threads.
 */
package com.lanlador.club.act;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.baidu.mobstat.StatService;
import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.BaiduMapActivity;
import com.lanlador.activity.ImageViewPic;
import com.lanlador.activity.LoginActivity;
import com.lanlador.activity.R;
import com.lanlador.club.model.ClubEntity;
import com.lanlador.model.CommentEntity;
import com.lanlador.model.TaskResult;
import com.lanlador.myUI.ShareDialog;
import com.lanlador.service.repository.CommentRepository;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.ResponseHolder;
import com.lanlador.util.StringUtil;
import com.lanlador.util.callback.ImageLoadCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 球房详情
 *
 */
public class ClubDetailActivity extends Activity {
    public ListView commentList;
    public TextView nameText;
    public TextView timeText;// 时间
    public TextView priceText;// 花费钱多少

    public TextView vipShareText;// 会员折扣
    public TextView addressText;// 地址
    public TextView phoneText;// 电话
    public TextView introText;// 简介
	public ViewSwitcher interestSwitcher;
	public ViewSwitcher claimSwitcher;
	public LinearLayout priceLayout;
	public ImageView interestImage;
	public ImageView commentImage;
	public ImageView claimImage;
	public boolean isInterested = false;
	public boolean isCommented = false;

    public ImageView clubImage;// 图标
    RelativeLayout phoneLayout; // 电话
    public boolean isClaimed = false;
    private LayoutInflater inflater;

	/**
	 * Latest comment batch. handleCommentsResult replaces it with the detailed list, and
	 * showComments draws it.
	 */
	private List comments;

	/**
	 * Request codes matched in onActivityResult.
	 */
	private final int REQUEST_QIANDAO = 1;
	private final int REQUEST_COMMENT = 2;
    /**
     * Picture entries split from the club's pictures string. Their count sets the grid's column
     * count and width.
     */
    String[] tags;
    public String[] tagArray = new String[0];
    private LinearLayout claimLayout;
    private TextView discountText; // 几折
    /**
     * Boxed so that onCreate can test it for null before reading the intent extra.
     */
    Long clubId;
    ClubEntity club;
    Handler handler = new DetailHandler(this);
    private View headerView;

    private ViewSwitcher loadingSwitcher;
    private ProgressBar progressBar;
	/**
	 * Total from the last comment result. showComments compares it with the rows in picBox to
	 * decide whether to keep the loading switcher.
	 */
	private int totalComments = 0;
	/**
	 * A batch shorter than this is treated as the last one and hides the loading switcher.
	 */
	private int minCommentsShown = 5;
	int currentPage = 1;
    private LinearLayout picBox;
    private RelativeLayout picLayout;

    public Map tagMap = new HashMap();


    private Thread detailThread;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.setContentView(R.layout.clubdetail);
        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        clubImage = (ImageView) findViewById(R.id.clubdetail_pic);
        nameText = ((TextView) findViewById(R.id.clubdetail_clubname));
        timeText = (TextView) findViewById(R.id.club_txttime);
        priceText = (TextView) findViewById(R.id.club_txtqian);
        discountText = (TextView) findViewById(R.id.clubdetail_zhekou);
        addressText = (TextView) findViewById(R.id.clubdetail_txtaddr);
        phoneText = ((TextView) findViewById(R.id.clubdetail_txtphone));
        vipShareText = (TextView) findViewById(R.id.clubdetail_vipshare);
        phoneLayout = ((RelativeLayout) findViewById(R.id.Rela_phone));
        headerView = inflater.inflate(R.layout.action_list_header_pic, null);
		claimLayout = (LinearLayout) findViewById(R.id.action_btn_lingqu);
        ((LinearLayout) findViewById(android.R.id.list)).addView(headerView);
        priceLayout = (LinearLayout) findViewById(R.id.club_showPrice);
        picLayout = ((RelativeLayout) findViewById(R.id.clubdetail_pic_layout));

        introText = (TextView) findViewById(R.id.clubdetail_intr_txt);

        picBox = (LinearLayout) findViewById(R.id.clubdetail_picbox);
        loadingSwitcher = (ViewSwitcher) findViewById(R.id.clubdetail_loading_switcher);
        progressBar =  new ProgressBar(this);

		interestImage = (ImageView) findViewById(R.id.clubdetail_xingqupic);
		claimImage = (ImageView)findViewById(R.id.clubdetail_lingqupic);
		commentImage = (ImageView)findViewById(R.id.clubdetail_pinlunpic);
		commentList =  (ListView) findViewById(R.id.clubdetaillistView);
		interestSwitcher = (ViewSwitcher) findViewById(R.id.clubdetail_btn_switcher);
		claimSwitcher = (ViewSwitcher) findViewById(R.id.clubdetail_lingqu_btn_switcher);

        if (clubId == null) {
            Bundle extra = this.getIntent().getExtras();
            // Bundle.getLong returns 0 when the extra is absent.
            clubId = extra.getLong("clubId");
        }
        // Started last, once every view field is set.
        new LoadDetailThread(this).start();
	}

    /**
     * Builds one comment row: user name, content and time as text, and the avatar through the
     * shared image cache.
     */
    private View createCommentView(final CommentEntity c) {
       final View commentView = getLayoutInflater().inflate(R.layout.xiangce_pinglun_list_item, null);
       ImageView pinglunIcon =  (ImageView) commentView.findViewById(R.id.xiangce_others_icon);
       TextView pinglunName =  (TextView) commentView.findViewById(R.id.xiangce_others_name);
       TextView pinglunTag =  (TextView) commentView.findViewById(R.id.xiangce_others_tag);
       TextView pinglunTime =  (TextView) commentView.findViewById(R.id.xiangce_others_pingluntime);
       pinglunName.setText(c.getUserName());
       pinglunTag.setText(c.getContent());
       pinglunTime.setText(c.getTime());
       ApplicationConfig.imageCache.loadImage(c.getAvatarUrl(), pinglunIcon);
       return commentView;
    }

    /**
     * Inserts normal_ before the last path segment, so a/b/c.jpg becomes a/b/normal_c.jpg. With no
     * slash, lastIndexOf gives -1, so c.jpg becomes normal_c.jpg.
     */
    public static String toNormalImageUrl(String url) {
       String folder = url.substring(0, url.lastIndexOf("/") + 1);
       String imageName = url.substring(url.lastIndexOf("/") + 1, url.length());

       return folder + "normal_" + imageName;
    }

	public void reBack(View v) {
		finish();
	}


    public void setGridView(View vi) {
        // Without pictures the method returns, and the picture layout keeps its current
        // visibility.
        if (tags == null || tags.length == 0)
            return;
        picLayout.setVisibility(View.VISIBLE);
        GridView localGridView = (GridView) vi.findViewById(R.id.grid);
        LinearLayout ll = (LinearLayout)vi.findViewById(R.id.gridview_linearlayout);
        FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) ll.getLayoutParams();
        System.out.println("width:"+400.0F/getScreenDensity());
		// Width is 80 dp per picture, converted to pixels, plus 26 px. Three pictures at density
		// 1.5 give 3*80*1.5+26 = 386.
		lp.width =  (int)(tags.length*80*getScreenDensity()) + 26;
        ll.setLayoutParams(lp);
        // One column per picture keeps the strip in a single row.
        localGridView.setNumColumns(tags.length);
        localGridView.setAdapter(new PictureGridAdapter(this));
        localGridView.setOnItemClickListener(new PictureItemClickListener(this));
     }

    private float getScreenDensity()
      {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.density;
      }
    public final void bindClubInfo() {
        // A discount below 1 is shown in tenths with 折. A null discount, or one of 1 or more,
        // hides the price and VIP share rows.
        Double discount = club.getDiscount();
        if ((discount != null) && (discount < 1.0D)) {
            // Adds 1e-7 before scaling to absorb binary rounding: 0.85 becomes 0.8500001 and then
            // 8.500001. A value within 1e-7 of 1, such as 0.99999995, reaches 1 and leaves the
            // text blank while the price row stays visible.
            Double tDis = Double.valueOf(1.0E-7D + discount.doubleValue());
            priceLayout.setVisibility(View.VISIBLE);

            if (tDis.doubleValue() < 1.0D) {
                discount = Double.valueOf(10.0D * tDis.doubleValue());
                String val = StringUtil.formatNumber(discount) + "折";
                discountText.setText(val);
            } else {
            	discountText.setText("");
            }
        } else {
        	discountText.setText("");
        	priceLayout.setVisibility(View.GONE);
        	vipShareText.setVisibility(View.GONE);
        }

    	nameText.setText(club.getName());
        timeText.setText(club.getOpenTime() + "-" + club.getCloseTime());
        // An empty price string shows blank instead of a bare currency sign.
        if (!club.getPrice().equals("")) {
            priceText.setText("￥" + club.getPrice() + "元");
        } else {
        	priceText.setText("");
        }
        addressText.setText(club.getAddress());
        String phone = club.getPhone();
        // With no main phone, the backup number (if any) is kept in the text, but the phone row is
        // hidden.
        if (StringUtil.isEmpty(phone)) {
            phoneText.setText(club.getBackupPhone() != null ? club.getBackupPhone() : "");
            phoneLayout.setVisibility(View.GONE);
        } else {
            phoneText.setText(phone);
        }
        // The intro is parsed as HTML, so its markup renders as styled text.
        introText.setText(Html.fromHtml(club.getIntro()));

        if (club.getPictures() != null) {
            // Split on semicolons. For example, a.jpg;b.jpg; gives two entries, because
            // String.split drops trailing empty strings.
            tags = club.getPictures().split(";");
        }

        if (club.getPriceUrl() != null) {
            "".equals(club.getPriceUrl());
        }
        claimLayout.setOnClickListener(new ClaimClickListener(this));

        setGridView(headerView);

		// The header image loads through the shared cache, and this screen's callback is
		// registered on that cache.
		ApplicationConfig.imageCache.loadImage(club.getImageUrl(), clubImage);
		ApplicationConfig.imageCache.setLoadCallback(imageCallback);
		// Advances the loading switcher to its next child; showComments steps it back.
		loadingSwitcher.showNext();

		// Follow-up work starts only after the club is bound: the detail task, the user-state
		// thread when logged in, and the club-status thread with its own response holder.
		new DetailLoadTask(this).execute(new String[0]);

		if (ApplicationConfig.isLoggedIn()) {
			detailThread = new UserStateThread(this);
			detailThread.start();
		}
        final ResponseHolder holder = new ResponseHolder();

		Thread thread = new ClubStatusThread(this, holder);
		thread.start();

	}

	ImageLoadCallback imageCallback = new DetailImageCallback(this);

	/**
	 * Does nothing without a price image URL. Otherwise it opens ImageViewPic with the URL as
	 * price_url.
	 */
	public void showPrice(View v) {
		String priceUrl = club.getPriceUrl();
		if (priceUrl == null || "".equals(priceUrl))
			return;
		Intent priceIntent = new Intent(this, ImageViewPic.class);
		priceIntent.putExtra("price_url", priceUrl);
		startActivity(priceIntent);
	}

	/**
	 * Shares the club name, the address and a detail link built from clubId.
	 */
	public void share(View v) {
		ShareDialog d = new ShareDialog(this, new String[] { club.getName(),
				club.getAddress(), "http://www.billiards-hall.example/clubs/detail/" + clubId + "   " });
		d.show();
	}

	/**
	 * Uses the shown text, which may be the backup number. ACTION_CALL places the call directly
	 * and needs the CALL_PHONE permission.
	 */
	public void phoneclick(View v) {
		CharSequence phoneNum = phoneText.getText();
		if (phoneNum != null && !StringUtil.isEmpty(phoneNum.toString())) {
			startActivity(new Intent("android.intent.action.CALL",
					Uri.parse("tel:" + phoneText.getText())));
		}
	}

	/**
	 * Checks the shown address, but passes the club's own address and name to the map screen.
	 */
	public void addrclick(View v) {
		CharSequence address = addressText.getText();
		if (address != null && !StringUtil.isEmpty(address.toString())) {
			Intent intent = new Intent(this, BaiduMapActivity.class);
			intent.putExtra("address", club.getAddress());
			intent.putExtra("name", club.getName());
			startActivity(intent);
		}
	}

	public final void loadComments() {
		LoadCommentsThread task = new LoadCommentsThread(
				this);
		task.start();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result without data is ignored for every request code.
		if (data == null)
			return;
		switch (requestCode) {
			case REQUEST_QIANDAO:
			    data.getSerializableExtra("qiandao");
				break;
			case REQUEST_COMMENT:
			CommentEntity comment = (CommentEntity) data.getSerializableExtra("comment");
			if (comment != null) {
				// A newly written comment goes in at index 0, above the loaded ones, and the
				// comment icon switches to its commented image.
				picBox.addView(createCommentView(comment), 0);
				commentImage.setBackgroundResource(R.drawable.pinglun2);
			}

	        break;
		}
	}

	public void clubdetail_xingqupress(View v) {
		// The event is logged on every press, before any guard runs.
		StatService.onEvent(this, "club_interest","对俱乐部感兴趣");
		// A press while the previous interest request is still running is ignored.
		if (this.interestThread != null && this.interestThread.isAlive())
			return;
		if (!NetworkUtil.isConnected(this)) {
			handler.sendEmptyMessage(DetailHandler.MSG_NO_NETWORK);
			return;
		}
		if (!ApplicationConfig.isLoggedIn()) {
			Intent loginIntent = new Intent(this, LoginActivity.class);
			startActivity(loginIntent);
			return;
		}
		// Once all guards pass, the switcher flips to its next child before the request thread
		// starts.
		interestSwitcher.showNext();

		this.interestThread = new InterestThread(this);
		this.interestThread.start();
	}

	/**
	 * Interest request thread, kept so that a second press can test whether it is still alive.
	 */
	private Thread interestThread;



	public void clubdetail_pinlunpress(View v) {

			// Unlike the interest button, there is no guard here: each press logs the event and
			// starts another check thread.
			StatService.onEvent(this, "club_comment","对俱乐部进行评论");
			Thread thread = new CommentCheckThread(
				this);
			thread.start();
	}

    public void clubdetail_qiandaopress(View v) {
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}


    public void moreComment(){
    }

	// 返回 1 加载成功, 3 加载失败, -1 其他
	public final int handleCommentsResult(TaskResult result) {
		int loadState = 0;

		switch (result.status) {
		case -2:
		case -1:
			loadState = 3;
			break;
		case 1:
			// The total is stored even when the batch is empty.
			totalComments = result.total;
			this.comments = ((List) result.data);
			if (this.comments == null || this.comments.size() == 0) {
				break;
			}
			// Builds the id query: ids 4, 9 and 12 give id=4,9,12 once the trailing comma is cut.
			String ids = "id=";
			for (int i = 0; i < this.comments.size(); i++) {
				CommentEntity entity = (CommentEntity) this.comments.get(i);
				ids += entity.getId() + ",";
			}
			ids = ids.substring(0, ids.length() - 1);
			// Replaces the batch with the detailed comments; a null reply leaves the state at 0.
			this.comments = CommentRepository.loadDetails(this.comments, ids);

			if (this.comments != null) {
				loadState = 1;
			}
			break;
		default:
			loadState = -1;
			break;
		}

		return loadState;
	}


	/**
	 * Only state 1 draws rows; any other state just hides the loading switcher.
	 */
	public final void showComments(int position) {
		if (position == 1) {
			// Steps the loading switcher back, then appends the rows below any earlier ones.
			loadingSwitcher.showPrevious();
			for (int i = 0; i < this.comments.size(); i++) {
				CommentEntity share = (CommentEntity) this.comments.get(i);
				picBox.addView(createCommentView(share));
			}
			// A batch of fewer than 5 is treated as the last, so the switcher is hidden.
			if (this.comments.size() < minCommentsShown) {
				loadingSwitcher.setVisibility(View.GONE);
				return;
			}
			// The switcher stays visible while the row count differs from the total, as with a
			// total of 12 after a first batch of 5. When the counts match, it is hidden.
			if (totalComments != picBox.getChildCount()) {
				return;
			}
		}

		loadingSwitcher.setVisibility(View.GONE);
	}
}
