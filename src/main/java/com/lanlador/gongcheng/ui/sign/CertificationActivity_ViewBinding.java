/*
 * Looks up every view of CertificationActivity by id in one pass, stores it in the activity's
 * fields, and routes five clickable views to the single onViewClicked. The clickable views are
 * also kept here so unbind can take their listeners off again. The order of calls matters:
 * construct after the activity has set its content view, and call unbind once when the views go
 * away. Afterwards the activity's fields are null and must not be used.
 */
package com.lanlador.gongcheng.ui.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

/**
 * Binds the views of CertificationActivity and routes its clicks. Written by hand in the generated
 * style, as the annotation processor does not run here.
 */
public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CertificationActivity target;

  /**
   * The clickable views are held separately from the activity's fields so unbind can remove their
   * listeners, including rl_type and tv_download, which have no field on the activity.
   */
  private View imgAddBusinessView;

  private View imgAddBusinessOtherView;

  private View rlDialogView;

  private View rlTypeView;

  private View tvDownloadView;

  /**
   * Searches the activity's whole window through its decor view, so the content view must already
   * be set.
   */
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted text names the field in that error.
    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'etCompanyCode'", EditText.class);
    target.etLegalPersonName = Utils.findRequiredViewAsType(source, R.id.et_legal_person_name, "field 'etLegalPersonName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_add_business, "field 'imgAddBusiness' and method 'onViewClicked'");
    target.imgAddBusiness = Utils.castView(view, R.id.img_add_business, "field 'imgAddBusiness'", ImageView.class);
    imgAddBusinessView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread's next message, so
    // a quick double tap calls onViewClicked once. All five listeners call the same onViewClicked,
    // which has to tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_business_other, "field 'imgAddBusinessOther' and method 'onViewClicked'");
    target.imgAddBusinessOther = Utils.castView(view, R.id.img_add_business_other, "field 'imgAddBusinessOther'", ImageView.class);
    imgAddBusinessOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCompanyPerson = Utils.findRequiredViewAsType(source, R.id.ll_company_person, "field 'llCompanyPerson'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_dialog, "field 'rlDialog' and method 'onViewClicked'");
    target.rlDialog = Utils.castView(view, R.id.rl_dialog, "field 'rlDialog'", RelativeLayout.class);
    rlDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyCompany = Utils.findRequiredViewAsType(source, R.id.rcy_company, "field 'rcyCompany'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rlOtherPerson = Utils.findRequiredViewAsType(source, R.id.rl_other_person, "field 'rlOtherPerson'", RelativeLayout.class);
    target.llPerson = Utils.findRequiredViewAsType(source, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    // Only a click target: there is no activity field, so the view is kept just in rlTypeView.
    view = Utils.findRequiredView(source, R.id.rl_type, "method 'onViewClicked'");
    rlTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared at once, so a second call finds null and throws
    // instead of clearing fields again.
    CertificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleView = null;
    target.tvType = null;
    target.etIdCard = null;
    target.etCompanyName = null;
    target.etCompanyCode = null;
    target.etLegalPersonName = null;
    target.imgAddBusiness = null;
    target.imgAddBusinessOther = null;
    target.llCompanyPerson = null;
    target.rlDialog = null;
    target.rcyCompany = null;
    target.etName = null;
    target.etPhone = null;
    target.rlOtherPerson = null;
    target.llPerson = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it.
    imgAddBusinessView.setOnClickListener(null);
    imgAddBusinessView = null;
    imgAddBusinessOtherView.setOnClickListener(null);
    imgAddBusinessOtherView = null;
    rlDialogView.setOnClickListener(null);
    rlDialogView = null;
    rlTypeView.setOnClickListener(null);
    rlTypeView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
  }
}
