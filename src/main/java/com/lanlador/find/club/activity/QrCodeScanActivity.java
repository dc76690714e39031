/*
 * Turns a scanned QR code into the matching club screen. The ZBar view reports decoded text to
 * onScanQRCodeSuccess, which picks a service request from the code's parsed type and tags it with
 * a request id; success and failure then dispatch on that id. Bill codes take a chain of requests,
 * id 4 then 6 then 5, that share the bill, card and exclusive flag kept in fields before the order
 * submit screen opens. Rating-status codes may lead to request 8, which reuses the stored scan
 * text. Failures of requests 2 to 7 restart scanning, and the camera is opened in onStart and
 * released in onStop.
 */
package com.lanlador.find.club.activity;

import android.os.Bundle;
import android.os.Vibrator;
import android.support.annotation.NonNull;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.SingleDoubleResult;
import com.zalneto.android.core.base.resultjson.SingleResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.QrCodeUtil;
import com.zalneto.android.core.util.SLog;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.MatchRatingDetailActivity;
import com.lanlador.find.club.entity.ClubExclusiveAndVipCardEntity;
import com.lanlador.find.club.entity.ClubTableBillEntity;
import com.lanlador.find.club.entity.ClubTableEntity;
import com.lanlador.find.club.entity.MatchRatingEntity;
import com.lanlador.find.club.entity.QrCodeScanOrderEntity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DialogUtil;

import java.util.ArrayList;

/**
 * Acts as the scanner view's delegate, so decoded text and camera errors arrive here once initView
 * has registered it.
 */
public class QrCodeScanActivity extends BaseActivity implements QRCodeView.Delegate {

    /**
     * Filled by the generated binding from R.id.zxingview and set to null again when the binding
     * is unbound.
     */
    @BindView(R.id.zxingview)
    ZBarView mQRCodeView;

    /**
     * Raw text of the latest scan, kept so that request 3's follow-up call and request 8's result
     * bundle can use it after the scan callback has returned.
     */
    private String codeResult;
    /**
     * Bill from request 4, read again when the replies to requests 6 and 5 arrive; request 6 is
     * sent only when this is non-null.
     */
    private ClubTableBillEntity clubTableBillEntity;
    private ClubExclusiveAndVipCardEntity clubExclusiveAndVipCardEntity;
    /**
     * Set when request 6's reply arrives and passed to the order screen when request 5's reply
     * arrives, so it must be computed before the discount reply is handled.
     */
    private boolean isUserExclusive;

    @Override
    protected void success(int requestId, String result) {
        super.success(requestId, result);
        switch (requestId) {
            case 1:
                // Gathering-order reply: copies club, amounts and discount into the bundle for the
                // order submit screen. clubId becomes a String by concatenation. If parsing yields
                // null, no branch runs and the scanner stays as it is.
                QrCodeScanOrderEntity qrCodeScanOrderEntity = GsonUtil.from(result, QrCodeScanOrderEntity.class);
                if (NullUtil.isNotNull(qrCodeScanOrderEntity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("clubId", qrCodeScanOrderEntity.clubId + "");
                    bundle.putString("clubName", qrCodeScanOrderEntity.clubName);
                    bundle.putInt("gatheringCode", qrCodeScanOrderEntity.gatheringCode);
                    bundle.putDouble("tableExpenses", qrCodeScanOrderEntity.tableAmount);
                    bundle.putDouble("wineExpenses", qrCodeScanOrderEntity.drinksAmount);
                    bundle.putDouble("wineExpenses", qrCodeScanOrderEntity.drinksAmount);
                    // Only 0 means no exclusive card; any other value, such as 1 or 2, turns the
                    // flag on.
                    if (qrCodeScanOrderEntity.isHaveExclusiveCard == 0) {
                        bundle.putBoolean("isUserExclusive", false);
                    } else {
                        bundle.putBoolean("isUserExclusive", true);
                    }
                    bundle.putBoolean("isUserK8", false);
                    bundle.putDouble("officePrice", qrCodeScanOrderEntity.discountTableAmount);
                    ActivityUtil.startActivity(context, ClubBuySubmitOrderActivity.class, bundle);
                    // Closes the scanner so that going back from the order screen does not reopen
                    // it.
                    finish();
                }
                break;
            case 2:
                ActivityUtil.startActivity(context, RatingOpenTableActivity.class);
                finish();
                break;
            case 3:
                // The reply's status chooses the next step: 1 offers a pay dialog, 2 reports a
                // table already in use, and 3 asks for the table detail as request 8. Any other
                // status matches no case, so nothing follows.
                final SingleStringResult singleResult = GsonUtil.from(result, SingleStringResult.class);
                switch (singleResult.status) {
                    case 1:
                        DialogUtil.showK8Pay(context, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                switch (which) {
                                    case POSITIVE:
                                        // The positive button opens match detail but does not
                                        // finish, so the scanner remains underneath; only the
                                        // negative button closes it.
                                        ActivityUtil.startActivity(context, MatchRatingDetailActivity.class);
                                        break;
                                    case NEGATIVE:
                                        finish();
                                        break;
                                }
                            }
                        });
                        break;
                    case 2:
                        DialogUtil.showTableConsuming(context, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                switch (which) {
                                    case POSITIVE:
                                        // The reply's value is used as the tableId extra for the
                                        // billing screen.
                                        ActivityUtil.startActivity(context, BillingActivity.class, "tableId", singleResult.value);
                                        break;
                                    case NEGATIVE:
                                        finish();
                                        break;
                                }
                            }
                        });
                        break;
                    case 3:
                        // Sends the stored scan text both as it is and parsed to a long, and the
                        // reply comes back as case 8.
                        SFactory.getMatchService().getClubTableDetail(callback, 8, codeResult, QrCodeUtil.parseLong(codeResult));
                        break;
                }
                break;
            case 4:
                // Bill lookup reply: a found bill leads to the card query for its club as request
                // 6. A null bill shows a not-found toast and resumes scanning so that another code
                // can be tried.
                clubTableBillEntity = GsonUtil.from(result,ClubTableBillEntity.class);
                if(clubTableBillEntity!=null){
                    SFactory.getClubService().getUserExclusiveAndVipCard(callback,6,clubTableBillEntity.clubId);
                }else{
                    SToast.showShort(context,"暂未查询到该账单");
                    mQRCodeView.startSpotAndShowRect();
                }
                break;

            case 5:
                // Discount reply ending the bill chain: tableBillResult.value becomes officePrice,
                // and wineExpenses is fixed at 0 because the bill carries only a table amount.
                SingleDoubleResult tableBillResult = GsonUtil.from(result,SingleDoubleResult.class);
                if(clubTableBillEntity!=null){
                    Bundle clubTableBillbundle = new Bundle();
                    clubTableBillbundle.putString("clubId", clubTableBillEntity.clubId + "");
                    clubTableBillbundle.putString("tableId", clubTableBillEntity.tableId);
                    clubTableBillbundle.putString("gameId", clubTableBillEntity.gameId);
                    clubTableBillbundle.putString("clubName", clubTableBillEntity.clubName);
                    clubTableBillbundle.putDouble("tableExpenses", clubTableBillEntity.amount);
                    clubTableBillbundle.putDouble("wineExpenses", 0);
                    clubTableBillbundle.putBoolean("isUserExclusive", isUserExclusive);
                    clubTableBillbundle.putBoolean("isUserK8", false);
                    clubTableBillbundle.putDouble("officePrice", tableBillResult.value);
                    ActivityUtil.startActivity(context, ClubBuySubmitOrderActivity.class, clubTableBillbundle);
                    finish();
                }else{
                    SToast.showShort(context,"暂未查询到该账单");
                    mQRCodeView.startSpotAndShowRect();
                }
                break;

            case 6:
                clubExclusiveAndVipCardEntity = GsonUtil.from(result,ClubExclusiveAndVipCardEntity.class);
                if(clubExclusiveAndVipCardEntity!=null){
                    // Exclusive use needs both flags. For example, isSupportExclusive 1 with
                    // exclusiveCardAmount 50.0 gives true, while an amount of 0 or a support value
                    // of 0 gives false.
                    isUserExclusive = clubTableBillEntity.isSupportExclusive == 1 && clubExclusiveAndVipCardEntity.exclusiveCardAmount > 0;
                    SFactory.getClubService().getDiscountPriceByTableExpenses(callback,5,clubTableBillEntity.clubId,clubTableBillEntity.amount,clubTableBillEntity.gameId);
                }else{
                    isUserExclusive = false;
                    // With no card data, the flag is false, but the discount is still requested as
                    // request 5 with the same bill values.
                    SFactory.getClubService().getDiscountPriceByTableExpenses(callback,5,clubTableBillEntity.clubId,clubTableBillEntity.amount,clubTableBillEntity.gameId);
                }
                break;

            case 7:
                // Product order reply: the parsed order goes to the product screen as the "data"
                // parcelable. This case does not call finish.
                OrderEntity orderEntity = GsonUtil.from(result, OrderEntity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("data",orderEntity);
                ActivityUtil.startActivity(context, ClubProductActivity.class,bundle);
                break;
            case 8:
                // Reads only the top-level status first, because the type of value depends on it.
                // Every target screen gets the scanned code under "code".
                int status = GsonUtil.getInt(result, "status");
                Bundle bundle2 = new Bundle();
                bundle2.putString("code", codeResult);
                switch (status) {
                    case 1:
                        // A TypeToken keeps the generic element type, so Gson builds a list of
                        // MatchRatingEntity instead of untyped maps.
                        SingleResult<ArrayList<MatchRatingEntity>> singleResult2 = GsonUtil.from(result, new TypeToken<SingleResult<ArrayList<MatchRatingEntity>>>() {
                        });
                        bundle2.putParcelableArrayList("data",singleResult2.value);
                        ActivityUtil.startActivity(context, FoundingActivity.class,bundle2);
                        break;
                    case 2:
                        SingleResult<ClubTableEntity> result2 = GsonUtil.from(result, new TypeToken<SingleResult<ClubTableEntity>>() {
                        });
                        ClubTableEntity etity = result2.value;
                        ActivityUtil.startActivity(context, OtherRatingOpenTableActivity.class,bundle2);
                       break;
                    case 3:
                        SingleResult<ClubTableEntity> result3 = GsonUtil.from(result, new TypeToken<SingleResult<ClubTableEntity>>() {
                        });
                        ClubTableEntity entity2 = result3.value;
                        bundle2.putParcelable("data",entity2);
                        ActivityUtil.startActivity(context, OtherFoundingActivity.class,bundle2);
                        break;
                    case 4:
                        SingleResult<ClubTableEntity> result4 = GsonUtil.from(result, new TypeToken<SingleResult<ClubTableEntity>>() {
                        });
                        ClubTableEntity entity4 = result4.value;
                        bundle2.putParcelable("data",entity4);
                        ActivityUtil.startActivity(context, BillingActivity.class,bundle2);
                        break;
                    case 5:
                        ActivityUtil.startActivity(context, MatchRatingDetailActivity.class);
                        break;
                }
                // Runs after any status, including one with no case, so request 8's reply always
                // closes the scanner.
                finish();
                break;
        }
    }

    @Override
    protected void failure(int requestId, String result) {
        super.failure(requestId, result);
        switch (requestId) {
            case 1:
                // A status of -2 keeps the scanner open behind a dialog about a pending order. Any
                // other status, or a body that does not parse, closes the scanner.
                SingleStringResult singleStringResult = GsonUtil.from(result, SingleStringResult.class);
                if (NullUtil.isNotNull(singleStringResult)) {
                    if (singleStringResult.status == -2) {
                        DialogUtil.showGoPayOrder(context);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                // Requests 2 to 7 share this fallback: spotting restarts with the frame shown so
                // that the user can scan again.
                mQRCodeView.startSpotAndShowRect();
            break;
            case 8:
                // A failed table detail is logged with its raw body and the scanner closes.
                SLog.d(result);
                finish();
                break;
        }
    }


    @Override
    public void onScanQRCodeSuccess(String result) {
        // Stored before dispatch so that later replies for this scan can still use the text.
        codeResult = result;
        // An exception while parsing or sending is logged, and scanning is restarted so another
        // code can be tried.
        try {
            switch (QrCodeUtil.parseType(result)) {
                case 1:
                    SFactory.getClubService().getOrderClubGathering(callback, 1, result);
                    break;
                case 2:
                    SFactory.getMatchService().getClubMatchRatingCode(callback, 2, result);
                    break;
                case 3:
                    // Request 3 sends no scan data; only the parsed type decides that a
                    // rating-status query is made.
                    SFactory.getMatchService().getClubMatchRatingStatus(callback, 3);
                    break;
                case 5:
                    // The code text is parsed to a long bill id, and a parse exception falls to
                    // the catch below.
                    SFactory.getMatchService().clubTableBill(callback,4, QrCodeUtil.parseLong(result));
                    break;
                case 6:
                    SFactory.getMatchService().orderClubProductGathering(callback,7,result);
                    break;
                // Types not listed here, including 4, count as unsupported.
                default:
                    SToast.showShort(context, "不支持的二维码类型");
                    mQRCodeView.startSpotAndShowRect();
                    break;
            }
        } catch (Exception e) {
            SLog.e(e.getMessage());
            mQRCodeView.startSpotAndShowRect();
        }
        // Placed after the try, so the device vibrates for every decoded code, whether it was
        // dispatched, unsupported or failed.
        vibrate();

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // The camera error is only logged; the screen stays open.
        SLog.e(TAG + "--》Error opening the camera");
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds as feedback for the scan.
        vibrator.vibrate(200);
    }

    @Override
    protected void onStart() {
        // The camera opened here is released in onStop, so it follows the visible lifetime of the
        // activity.
        mQRCodeView.startCamera();
        mQRCodeView.startSpot();
        super.onStart();
    }

    @Override
    protected void onResume() {
        // Spotting starts again each time the activity resumes, for example after returning from a
        // dialog or another screen.
        mQRCodeView.startSpotAndShowRect();
        mQRCodeView.startSpot();
        super.onResume();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Lets the scanner view free its own resources before the activity is torn down.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        // Without this delegate, decoded codes would never reach onScanQRCodeSuccess.
        mQRCodeView.setDelegate(this);
    }

    @Override
    public String getTitleStr() {
        return "扫一扫";
    }

    @Override
    public int getContentViewId() {
        return R.layout.qr_code_scan_layout;
    }



}
