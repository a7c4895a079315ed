/*
 * Copies PdfViewerActivity's launch arguments from its Intent into its @Autowired fields when
 * ARouter injects it. A missing string extra becomes null, and a missing standard extra becomes
 * false.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PdfViewerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be a PdfViewerActivity; any other type fails this cast with a
    // ClassCastException.
    com.lanlador.gongcheng.ui.activity.webview.PdfViewerActivity substitute = (com.lanlador.gongcheng.ui.activity.webview.PdfViewerActivity)target;
    substitute.file = substitute.getIntent().getStringExtra("file");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.project_id = substitute.getIntent().getStringExtra("project_id");
    substitute.standard = substitute.getIntent().getBooleanExtra("standard",false);
    substitute.download_url = substitute.getIntent().getStringExtra("download_url");
  }
}
