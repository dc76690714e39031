/*
 * Edits the invoice title for an equipment order and returns it to the caller. initView restores
 * saved details from InvoiceUtil. The radio buttons switch between a personal title and a company
 * title, which also needs a credit code. Two text watchers and the company radio handler keep the
 * Save menu enabled only while the needed fields pass NullUtil.isNotNull. Pressing Save packs the
 * current values into an InvoiceEntity, sets it as the result with code 3, and finishes.
 */
package com.lanlador.find.store.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.find.store.db.InvoiceUtil;
import com.lanlador.find.store.entity.InvoiceEntity;
import com.lanlador.util.ActivityUtil;

public class EquipmentInvoiceActivity extends BaseActivity {

    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.invoice_rise)
    EditText invoice_rise;
    @BindView(R.id.company_credit_code_layout)
    LinearLayout company_credit_code_layout;
    @BindView(R.id.company_credit_code)
    EditText company_credit_code;

    /**
     * Whether the credit code field holds a value; it is set from the restored data and by the
     * credit code watcher, and read by the title watcher.
     */
    private boolean haveCompanyCode;
    // 1: person, 2: company
    private int invoiceRiseType;

    @OnCheckedChanged(R.id.radioButton_person)
    void onPersonChecked(boolean isChecked){
        if(isChecked){
            invoiceRiseType = 1;
            company_credit_code_layout.setVisibility(View.GONE);
        }
    }

    @OnCheckedChanged(R.id.radioButton_company)
    void onCompanyChecked(boolean isChecked){
        if(isChecked){
            invoiceRiseType = 2;
            company_credit_code_layout.setVisibility(View.VISIBLE);
            // Switching to company re-checks both fields, since a company title counts as complete
            // only with a credit code.
            if(NullUtil.isNotNull(company_credit_code.getText().toString()) && NullUtil.isNotNull(invoice_rise.getText().toString())){
                setRightMenuStatus(true);
            }else{
                setRightMenuStatus(false);
            }
        }
    }

    @OnClick(R.id.invoice_question)
    void onInvoiceQuestion(){
        ActivityUtil.startWebActivity(context, DeclareUrl.INVOICE_COMMON_PROBLEM, getString(R.string.invoice_title_common_problem));
    }

    /**
     * Colors the Save menu orange when enabled and the dark primary text color when disabled, then
     * sets whether it can be pressed.
     */
    private void setRightMenuStatus(boolean enable){
        if(enable){
            setRightMenuColorRes(ContextCompat.getColor(context, R.color.text_orange));
        }else{
            setRightMenuColorRes(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
        }
        setRightMenuEnable(enable);
    }

    @Override
    public int getContentViewId() {
        return R.layout.invoice_detail_layout;
    }

    @Override
    public int getTitleRes() {
        return R.string.invoice_info;
    }

    @Override
    public int getRightMenuTextRes() {
        return R.string.save;
    }

    @Override
    public void onRightMenuClick() {
        super.onRightMenuClick();
        KeyBoardUtil.closeKeybord(invoice_rise, context);
        Intent intent = new Intent();
        InvoiceEntity invoiceEntity = new InvoiceEntity();
        // The invoice type text is always the added-value label. The title type is 1 or 2, or 0 if
        // no radio was ever chosen.
        invoiceEntity.invoiceTypeText = getString(R.string.invoice_added_value);
        invoiceEntity.invoiceTitleType = invoiceRiseType;
        invoiceEntity.invoiceTitle = invoice_rise.getText().toString();
        invoiceEntity.invoiceCreditCode = company_credit_code.getText().toString();
        intent.putExtra("invoiceEntity", invoiceEntity);
        // The caller receives the entity under the "invoiceEntity" extra with result code 3.
        setResult(3, intent);
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        InvoiceEntity invoiceEntity = InvoiceUtil.getInstance().getInvoiceInfo();
        // With saved details, the matching radio is checked and Save starts enabled; without them,
        // Save starts disabled. A saved type other than 1 or 2 checks no radio and leaves
        // invoiceRiseType at 0.
        if(NullUtil.isNotNull(invoiceEntity)) {
            switch (invoiceEntity.invoiceTitleType) {
                case 1:
                    radio_group.check(R.id.radioButton_person);
                    invoiceRiseType = 1;
                    break;
                case 2:
                    radio_group.check(R.id.radioButton_company);
                    invoiceRiseType = 2;
                    company_credit_code.setText(invoiceEntity.invoiceCreditCode);
                    haveCompanyCode = NullUtil.isNotNull(company_credit_code.getText().toString());
                    break;
            }
            invoice_rise.setText(invoiceEntity.invoiceTitle);
            setRightMenuStatus(true);
        }else{
            setRightMenuStatus(false);
        }
        // The watchers are added after the restored text is set, so restoring the fields does not
        // fire them.
        invoice_rise.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: with a company title and an empty credit code, typing a title leaves
                // Save disabled until a code is entered; with a personal title, any title enables
                // it.
                if(NullUtil.isNotNull(s)){
                    if(invoiceRiseType == 2){
                        if(haveCompanyCode){
                            setRightMenuStatus(true);
                        }else {
                            setRightMenuStatus(false);
                        }
                    }else {
                        setRightMenuStatus(true);
                    }
                }else {
                    setRightMenuStatus(false);
                }
            }
        });
        company_credit_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled here only when both the credit code and the title pass the
                // check.
                haveCompanyCode = NullUtil.isNotNull(s);
                if(haveCompanyCode && NullUtil.isNotNull(invoice_rise.getText().toString())){
                    setRightMenuStatus(true);
                }else {
                    setRightMenuStatus(false);
                }
            }
        });
    }
}
