/*
 * Verifies a signer's identity before a report is signed, under one of three types that the user
 * picks from a dialog. jude() enables the title's confirm button only when every field required by
 * the current type is non-empty; uploaded license and authorization images count as fields once
 * their URLs come back. Confirm sends the matching SignViewModel request. On code 200, type 1 or 2
 * fetches the report preview and opens SignReportWebActivity, while type 3 shows an "in review"
 * dialog and finishes. A company-name search fills an overlay list whose rows populate the company
 * fields. The viewModel is created in initData, and the listeners set up in initListener depend on
 * it being assigned by the time they fire.
 */
package com.lanlador.gongcheng.ui.sign;

import android.content.Intent;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTakePhotoActivity;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.webview.SignReportWebActivity;
import com.lanlador.gongcheng.ui.sign.entity.CompanyQueryBean;
import com.lanlador.gongcheng.ui.sign.entity.DownLoadEntity;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DownloadUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CertificationActivity extends BaseTakePhotoActivity {

    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_company_code)
    EditText etCompanyCode;
    @BindView(R.id.et_legal_person_name)
    EditText etLegalPersonName;
    @BindView(R.id.img_add_business)
    ImageView imgAddBusiness;
    @BindView(R.id.img_add_business_other)
    ImageView imgAddBusinessOther;
    @BindView(R.id.ll_company_person)
    LinearLayout llCompanyPerson;
    @BindView(R.id.rl_dialog)
    RelativeLayout rlDialog;
    @BindView(R.id.rcy_company)
    RecyclerView rcyCompany;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rl_other_person)
    RelativeLayout rlOtherPerson;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;

    /**
     * Taken from the extras in initView. token is sent with every request, and the three report
     * ids are forwarded to the web screen after a successful check.
     */
    private String check_type, item_id, projectId, token, name, phone;

    /**
     * Set just before the image picker opens, so cameraCallBack knows whether the uploaded URL
     * belongs to the license (1) or the authorization letter (2).
     */
    private int imgType = 1;//1:营业执照   2:授权书
    /**
     * Drives field visibility, the checks in jude() and the request chosen on confirm. It starts
     * at 1, matching the personal layout.
     */
    private int type = 1;//认证类型 1：个人 2：企业法人 3：企业代办
    //营业执照
    private String business_license;
    //授权书
    private String auth_letter;

    private SignViewModel viewModel;

    /**
     * The adapter's rows. The companyData observer clears and refills it, and the item click reads
     * it by position, so it has to match what the adapter shows.
     */
    private List<CompanyQueryBean> list = new ArrayList<>();
    /**
     * The term of the latest IME search. It is copied into every returned row's search field.
     */
    private String companyName;
    private SignCompanyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView() {
        super.initView();
        check_type = getIntent().getStringExtra("check_type");//报告类型
        item_id = getIntent().getStringExtra("item_id");//报告id
        projectId = getIntent().getStringExtra("show_id");//项目id
        token = getIntent().getStringExtra("token");//当前签署人token
        name = getIntent().getStringExtra("name");//当前签署人姓名
        phone = getIntent().getStringExtra("phone");//当前签署人手机号
        etName.setText(name);
        etPhone.setText(phone);

        tittleView.setTxtCenter(getResources().getString(R.string.authentication));
        adapter = new SignCompanyAdapter();
        rcyCompany.setAdapter(adapter);

        initListener();
    }

    /**
     * Observes the preview request and, when a value arrives, passes its file_url together with
     * the project, report type, item and token on to SignReportWebActivity. Calling finish()
     * afterwards means Back from the web screen does not return to this form.
     */
    private void getReportFile() {
        viewModel.getPreviewReportFile(projectId, check_type, item_id).observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                Intent intent = new Intent(CertificationActivity.this, SignReportWebActivity.class);
                intent.putExtra("url", previewReportFileBeanHttpResponse.getData().file_url);
                intent.putExtra("show_id", projectId);//项目id
                intent.putExtra("check_type", check_type);//报告种类
                intent.putExtra("item_id", item_id);//  检测项id
                intent.putExtra("token", token);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initListener() {

        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                // Values are read when confirm is pressed, so they reflect the latest edits.
                String idCard = etIdCard.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                // Each request observer below closes the loading state on every response. Only
                // code 200 moves on; any other code leaves the form open with its values.
                showLoading();
                if (type == 1) {
                    // Personal verification sends only the ID card, name, phone and token.
                    viewModel.submitAuthIdCard(type, idCard, name, phone, token).observe(CertificationActivity.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> objectHttpResponse) {
                            closeLoading();
                            if (objectHttpResponse.getCode() == 200) {
                                ToastUtils.showShort(objectHttpResponse.getInfo());
                                getReportFile();
                            }
                        }
                    });
                } else if (type == 2) {
                    String companyName = etCompanyName.getText().toString().trim();
                    String companyCode = etCompanyCode.getText().toString().trim();
                    String legalPersonName = etLegalPersonName.getText().toString().trim();
                    // The legal-person request adds the three company fields and the uploaded
                    // license URL.
                    viewModel.submitAuthEnterprise(type, idCard, name, phone, token, business_license, companyName, companyCode, legalPersonName).observe(CertificationActivity.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> objectHttpResponse) {
                            closeLoading();
                            if (objectHttpResponse.getCode() == 200) {
                                ToastUtils.showShort(objectHttpResponse.getInfo());
                                getReportFile();
                            }
                        }
                    });
                } else if (type == 3) {
                    String companyName = etCompanyName.getText().toString().trim();
                    String companyCode = etCompanyCode.getText().toString().trim();
                    String legalPersonName = etLegalPersonName.getText().toString().trim();
                    // The agent request also carries the authorization letter URL.
                    viewModel.submitAuthEnterpriseAgent(type, idCard, name, phone, token, business_license, companyName, companyCode, legalPersonName, auth_letter).observe(CertificationActivity.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> objectHttpResponse) {
                            closeLoading();
                            if (objectHttpResponse.getCode() == 200) {
                                // Both buttons use the got_it text, and confirm closes the screen
                                // without opening the report, because this type waits for review.
                                new CommonDialog(CertificationActivity.this,
                                        getResources().getString(R.string.got_it),
                                        getResources().getString(R.string.got_it),
                                        getResources().getString(R.string.in_review_please_wait_patiently),
                                        new CommonDialog.ButtonClickCallback() {
                                            @Override
                                            public void clickConfirm() {
                                                finish();
                                            }
                                        }, false).show();
                            }
                        }
                    });
                }
            }
        });
        etCompanyName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The query runs only on the keyboard's search action, and returning true consumes
                // that action. Results arrive through viewModel.companyData, observed in initData,
                // not through a return value.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    companyName = etCompanyName.getText().toString().trim();
                    viewModel.companyQuery(companyName, token);
                    return true;
                }
                return false;
            }
        });

        // Picking a row fills the three company fields and then recomputes the button. Setting
        // text by code here also triggers the field watchers, which run jude() as well.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Hides the result overlay before copying the chosen company into the form.
                rlDialog.setVisibility(View.GONE);
                CompanyQueryBean companyQueryBean = list.get(position);
                etCompanyName.setText(companyQueryBean.name);
                etCompanyCode.setText(companyQueryBean.credit_no);
                etLegalPersonName.setText(companyQueryBean.oper_name);
                jude();
            }
        });
        // The ID card and the three company fields re-run the check on typing.
        TextWatcher judeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                jude();
            }
        };
        etIdCard.addTextChangedListener(judeWatcher);
        etCompanyName.addTextChangedListener(judeWatcher);
        etCompanyCode.addTextChangedListener(judeWatcher);
        etLegalPersonName.addTextChangedListener(judeWatcher);
    }

    /**
     * Starts from enabled and clears it for each missing item required by the current type.
     * Example: for type 2 with the ID card and all three company fields filled but no license
     * uploaded, business_license is empty, so the button stays off. When the upload succeeds,
     * business_license is set and jude() runs again, which turns the button on. Type 3 also needs
     * auth_letter. Only emptiness is checked.
     */
    private void jude() {
        String idCard = etIdCard.getText().toString().trim();
        String companyName = etCompanyName.getText().toString().trim();
        String companyCode = etCompanyCode.getText().toString().trim();
        String legalPersonName = etLegalPersonName.getText().toString().trim();

        boolean enabled = true;
        if (type == 1) {
            enabled = true;
            if (TextUtils.isEmpty(idCard)) {
                enabled = false;
            }
        } else if (type == 2) {
            enabled = true;
            if (TextUtils.isEmpty(idCard)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(companyName)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(companyCode)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(legalPersonName)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(business_license)) {
                enabled = false;
            }
        } else if (type == 3) {
            enabled = true;
            if (TextUtils.isEmpty(idCard)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(companyName)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(companyCode)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(legalPersonName)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(business_license)) {
                enabled = false;
            }
            if (TextUtils.isEmpty(auth_letter)) {
                enabled = false;
            }
        }
        // Enabled and selected are kept in step, so the button looks active exactly when it is
        // clickable.
        tittleView.setRightEnbaled(enabled);
        tittleView.setRightSeleted(enabled);
    }

    @Override
    protected void initData() {
        super.initData();
        // ViewModelProviders scopes the model to this activity's lifecycle, and the observers
        // below are bound to the same lifecycle owner.
        viewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        // Receives company search results. The overlay is made visible only when rows were
        // returned. An empty result still empties the adapter through setNewData.
        viewModel.companyData.observe(this, new Observer<HttpResponse<List<CompanyQueryBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<CompanyQueryBean>> responses) {
                list.clear();
                list.addAll(responses.getData());
                if (list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        CompanyQueryBean companyQueryBean = list.get(i);
                        // Every row gets the same term, the one stored when the latest search was
                        // sent.
                        companyQueryBean.search = companyName;
                    }
                    rlDialog.setVisibility(View.VISIBLE);
                }
                adapter.setNewData(list);
            }
        });

        // Emits after downloadAuthLetter is called from the download dialog. The file is fetched
        // only when external storage reports MEDIA_MOUNTED; otherwise nothing happens.
        viewModel.loadUrl.observe(this, new Observer<HttpResponse<DownLoadEntity>>() {
            @Override
            public void onChanged(HttpResponse<DownLoadEntity> stringHttpResponse) {
                if (Environment.getExternalStorageState()
                        .equals(Environment.MEDIA_MOUNTED)) {
                    File sdcard = new File("/sdcard");
                    // A fixed file name, so every download targets the same path.
                    File file = new File(sdcard, "suizhusqs.docx");

                    DownloadUtil.download(stringHttpResponse.getData().auth_letter_url, file.getAbsolutePath(), new DownloadUtil.OnDownloadListener() {
                        @Override
                        public void onDownloadSuccess(String path) {
                            // The toast is posted to the UI thread because the download listener
                            // may be called from another thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showShort("下载成功");
                                }
                            });
                        }

                        @Override
                        public void onDownloading(int progress) {

                        }

                        @Override
                        public void onDownloadFailed(String errorMsg) {

                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.img_add_business, R.id.img_add_business_other, R.id.rl_type, R.id.rl_dialog, R.id.tv_download})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dialog:
                // Tapping the overlay outside a row closes it without changing any field.
                rlDialog.setVisibility(View.GONE);
                break;
            case R.id.rl_type://类型选择
                new SelectTypeDialog(this, new SelectTypeDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm(int position) {
                        // The chosen position is used directly as the type code, so the dialog's
                        // positions must be 1 to 3. The button state is recomputed for the new type.
                        type = position;
                        if (position == 1) {
                            tvType.setText(getResources().getString(R.string.personal));
                            llCompanyPerson.setVisibility(View.GONE);
                            rlOtherPerson.setVisibility(View.GONE);
                        } else if (position == 2) {
                            tvType.setText(getResources().getString(R.string.enterprise_legal_person));
                            llCompanyPerson.setVisibility(View.VISIBLE);
                            rlOtherPerson.setVisibility(View.GONE);
                        } else if (position == 3) {
                            tvType.setText(getResources().getString(R.string.enterprise_client));
                            llCompanyPerson.setVisibility(View.VISIBLE);
                            rlOtherPerson.setVisibility(View.VISIBLE);
                        }
                        jude();
                    }
                }).show();
                break;
            case R.id.img_add_business:
                // imgType must be set before the picker opens, because the result arrives later in
                // cameraCallBack.
                imgType = 1;
                openPickImageDialog();
                break;
            case R.id.img_add_business_other:
                imgType = 2;
                openPickImageDialog();
                break;
            case R.id.tv_download://下载点击
                new DownloadBookDialog(this, new DownloadBookDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm() {
                        viewModel.downloadAuthLetter(token);
                    }
                }).show();
                break;
        }
    }


    @Override
    protected void cameraCallBack(List<LocalMedia> images) {
        // Only the first picked image is used. An empty list does nothing and shows no loading
        // state.
        if (images.size() > 0) {
            String photoPath = images.get(0).getSandboxPath();
            showLoading();
            viewModel.upLoadPic(photoPath).observe(this, new Observer<HttpResponse<UploadPicBean>>() {
                @Override
                public void onChanged(HttpResponse<UploadPicBean> picBeanHttpResponse) {
                    // On success the returned URL fills the field chosen by imgType, and jude()
                    // runs so the button can turn on. The local photo is then shown in the
                    // matching ImageView. Loading closes on both success and failure.
                    if (picBeanHttpResponse.getCode() == 200) {//上传成功
                        if (imgType == 1) {
                            business_license = picBeanHttpResponse.getData().getUrl();
                            jude();
                            GlideImageLoader.loadNormalImage(CertificationActivity.this, photoPath, imgAddBusiness);
                        } else if (imgType == 2) {
                            auth_letter = picBeanHttpResponse.getData().getUrl();
                            jude();
                            GlideImageLoader.loadNormalImage(CertificationActivity.this, photoPath, imgAddBusinessOther);
                        }
                    } else {
                        ToastUtils.showShort("上传图片失败");
                    }
                    closeLoading();
                }
            });
        }
    }
}
