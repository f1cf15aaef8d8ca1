/*
 * A form for creating or editing an invoice header. If the intent carries an InvoiceList under
 * COMMON_USE_BEAN_KEY, initView fills the fields from it and submit calls updateInvoice with that
 * record's id; otherwise submit calls addInvoice. The field tag selects the unit form or the
 * personal form, and isDefalt mirrors the default switch; both are read at submit time. A
 * completion with request code 100021 or 100026 returns RESULT_OK and closes the screen, and an
 * EventMessage with code 11111 also closes it.
 */
package com.pelmevex.visitantapplication.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmevex.visitantapplication.R;
import com.pelmevex.visitantapplication.app.Constant;
import com.pelmevex.visitantapplication.base.BaseActivity;
import com.pelmevex.visitantapplication.eventbus.EventMessage;
import com.pelmevex.visitantapplication.model.InvoiceList;
import com.pelmevex.visitantapplication.net.API;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddInvoiceActivity extends BaseActivity {
    @BindView(R.id.invoice_head_text)
    EditText invoiceHead;
    @BindView(R.id.phone_number_text)
    EditText phoneNumber;
    @BindView(R.id.e_meial)
    EditText e_meial;
    @BindView(R.id.unit_text)
    TextView unit;
    @BindView(R.id.pesonal_text)
    TextView pesonal;
    @BindView(R.id.set_defalut_bt)
    Switch setDefalut;
    @BindView(R.id.company_layout)
    View companyLayout;
    @BindView(R.id.tax_number_text)
    EditText taxNumber;
    @BindView(R.id.registered_address_text)
    EditText registeredAddress;
    @BindView(R.id.registered_phone_text)
    EditText registeredPhone;
    @BindView(R.id.account_bank_text)
    EditText accountBank;
    @BindView(R.id.bank_account_text)
    EditText bankAccount;
    @BindView(R.id.head_change)
    ImageView headChange;
    @BindView(R.id.phone_change)
    ImageView phoneChange;
    @BindView(R.id.tax_change)
    ImageView taxChange;
    @BindView(R.id.tv_title)
    TextView title;
    //tag 1 单位 2 个人
    private int tag = 1;
    /**
     * Holds 1 or 0 and is sent as the default flag. It is set from the record in edit mode and to
     * 1 in add mode, and after that only the switch listener changes it.
     */
    private int isDefalt;
    /**
     * Null in add mode; when present, submit calls updateInvoice instead of addInvoice.
     */
    private InvoiceList invoice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_invoice;
    }

    /**
     * Only restyles the two tabs and shows or hides the company fields. Callers must set tag
     * themselves so that the submit branch matches the tab on screen.
     */
    private void updateUnitAndPesonalTab(boolean isUnit) {
        if (isUnit) {
            unit.setTextColor(getResources().getColor(R.color.white));
            unit.setBackgroundResource(R.drawable.round_f03d38_sel_left_shape);
            pesonal.setTextColor(getResources().getColor(R.color.color_F03D38));
            pesonal.setBackgroundResource(R.drawable.round_f03d38_nor_right_shape);
            companyLayout.setVisibility(View.VISIBLE);
        } else {
            unit.setTextColor(getResources().getColor(R.color.color_F03D38));
            unit.setBackgroundResource(R.drawable.round_f03d38_nor_left_shape);
            pesonal.setTextColor(getResources().getColor(R.color.white));
            pesonal.setBackgroundResource(R.drawable.round_f03d38_sel_right_shape);
            companyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        // Read from the intent extras; when absent, the screen creates a new invoice.
        invoice = (InvoiceList) getIntent().getSerializableExtra(Constant.COMMON_USE_BEAN_KEY);
        // The watchers are attached before the prefill below, so the setText calls also show the
        // clear icons for prefilled fields.
        addTextChange(invoiceHead, headChange);
        addTextChange(phoneNumber, phoneChange);
        addTextChange(taxNumber, taxChange);
        if (null!=invoice){
            title.setText(getResources().getString(R.string.edit_invoice));
            invoiceHead.setText(invoice.getTitle_name());
            phoneNumber.setText(invoice.getPhone());
            // tag takes the stored title type as it is. A value other than 1 or 2 leaves the tabs
            // untouched, and submit then matches neither branch and sends nothing.
            tag=invoice.getTitle_type();
            if (!TextUtils.isEmpty(invoice.getEmail())){
                e_meial.setText(invoice.getEmail());
            }
            // Company details are filled only for a unit header; empty stored values leave those
            // fields as the layout set them.
            if (1==invoice.getTitle_type()){
                updateUnitAndPesonalTab(true);
                taxNumber.setText(invoice.getCompany_duty());
                if (!TextUtils.isEmpty(invoice.getReg_address()))registeredAddress.setText(invoice.getReg_address());
                if (!TextUtils.isEmpty(invoice.getReg_phone()))registeredPhone.setText(invoice.getReg_phone());
                if (!TextUtils.isEmpty(invoice.getBank()))accountBank.setText(invoice.getBank());
                if (!TextUtils.isEmpty(invoice.getBank_number()))bankAccount.setText(invoice.getBank_number());
            }else if (2==invoice.getTitle_type()){
                updateUnitAndPesonalTab(false);
            }
            // The switch is set before its listener is attached below, so the prefill does not
            // pass through the listener, and isDefalt is assigned directly instead.
            isDefalt=invoice.getIs_check();
            if (1==invoice.getIs_check()){
                setDefalut.setChecked(true);
            }else {
                setDefalut.setChecked(false);
            }
        }else {
            // In add mode the flag starts at 1 whatever the switch shows, because the listener
            // changes it only when the user toggles the switch.
            isDefalt=1;
            title.setText(getResources().getString(R.string.add_invoice));
        }
        // Attached last so that only user toggles reach it; checked gives 1 and unchecked gives 0.
        setDefalut.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isDefalt = 1;
                } else {
                    isDefalt = 0;
                }

            }
        });

    }

    /**
     * Shows imageView while editText holds text and hides it when the field is empty, checking
     * after each edit.
     */
    private void addTextChange(EditText editText,ImageView imageView){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                if (TextUtils.isEmpty(content)) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.unit_text, R.id.pesonal_text, R.id.submit_invoice,R.id.head_change,R.id.phone_change,R.id.tax_change})
    public void onClikedView(View view) {
        switch (view.getId()){
            case R.id.iv_left:
                finishAnim();
                break;
            case  R.id.unit_text:
                // tag is set along with the restyle so that submit validates and sends the tab the
                // user selected.
                tag=1;
                updateUnitAndPesonalTab(true);
                break;
            case R.id.pesonal_text:
                tag=2;
                updateUnitAndPesonalTab(false);
                break;
            case R.id.head_change:
                // setText("") also fires the watcher, which hides the icon; the explicit GONE
                // repeats that result.
                invoiceHead.setText("");
                headChange.setVisibility(View.GONE);
                break;
            case R.id.phone_change:
                phoneNumber.setText("");
                phoneChange.setVisibility(View.GONE);
                break;
            case R.id.tax_change:
                taxNumber.setText("");
                taxChange.setVisibility(View.GONE);
                break;
            case R.id.submit_invoice:
                    // Every field is read whatever the tab, so a personal header still sends
                    // whatever the hidden company fields hold.
                    String invoiceHeadStr = invoiceHead.getText().toString();
                    String taxNumberStr = taxNumber.getText().toString();
                    String registeredAddressStr = registeredAddress.getText().toString();
                    String registeredPhoneStr = registeredPhone.getText().toString();
                    String accountBankStr = accountBank.getText().toString();
                    String bankAccountStr = bankAccount.getText().toString();
                    String phoneNumberStr=phoneNumber.getText().toString();
                    String e_emial_str=e_meial.getText().toString();
                    // A unit header needs both a name and a tax number, while phone and email are
                    // sent unchecked. For example, name "A" with an empty tax number shows the
                    // tax-number toast and sends nothing.
                    if (tag==1){
                        if (TextUtils.isEmpty(invoiceHeadStr)){
                            showToast("请输入名称");
                            return;
                        }
                        if (TextUtils.isEmpty(taxNumberStr)){
                            showToast("请输入税号");
                            return;
                        }
                        if (null!=invoice){
                            loadingDialog.show();
                            // An existing record is updated by its id, turned into a string by the
                            // concatenation.
                            new API(this).updateInvoice(tag,invoiceHeadStr,phoneNumberStr,registeredAddressStr,registeredPhoneStr,accountBankStr,bankAccountStr,
                                    taxNumberStr,e_emial_str,""+invoice.getId(),isDefalt);
                        }else {
                            loadingDialog.show();
                            new API(this).addInvoice(tag,invoiceHeadStr,phoneNumberStr,registeredAddressStr,registeredPhoneStr,accountBankStr,bankAccountStr,
                                    taxNumberStr,e_emial_str,isDefalt);
                        }
                    }else if (tag==2){
                        // A personal header needs only a name.
                        if (TextUtils.isEmpty(invoiceHeadStr)){
                            showToast("请输入名称");
                            return;
                        }
                        if (null!=invoice){
                            loadingDialog.show();
                            new API(this).updateInvoice(tag,invoiceHeadStr,phoneNumberStr,registeredAddressStr,registeredPhoneStr,accountBankStr,bankAccountStr,
                                    taxNumberStr,e_emial_str,""+invoice.getId(),isDefalt);
                        }else {
                            loadingDialog.show();
                            new API(this).addInvoice(tag,invoiceHeadStr,phoneNumberStr,registeredAddressStr,registeredPhoneStr,accountBankStr,bankAccountStr,
                                    taxNumberStr,e_emial_str,isDefalt);
                        }

                    }

                break;
        }

    }

    @Override
    public void onComplete(String result, int requestCode) {
        // The base handler runs first for every code; only 100021 and 100026 close the screen
        // here, and other codes are left to the base handler.
        super.onComplete(result, requestCode);
        switch (requestCode) {
            case 100021:
                // RESULT_OK goes back to the activity that started this one for a result, and
                // finish runs without finishAnim.
                setResult(RESULT_OK);
                finish();
                break;
            case 100026:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(EventMessage msgEvent) {
        // Any other event code is ignored here.
        if (msgEvent.getCode() == 11111) {
            finishAnim();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override runs the monitor's pre hook, then the superclass method, then
        // the post hook.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    protected void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    protected void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    protected void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    protected void onStop() {
        // Stopping follows the same pre, superclass, post order as the other lifecycle methods.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
