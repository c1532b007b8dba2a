/*
 * Copies the four String extras of the launching Intent into the matching fields of
 * CenterHouseApplyDetailActivity, so this must run before the activity reads iso_bn or tabId.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CenterHouseApplyDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CenterHouseApplyDetailActivity substitute = (CenterHouseApplyDetailActivity)target;
    // getStringExtra yields null for an extra the caller did not put, and that null is stored as
    // is.
    substitute.iso_bn = substitute.getIntent().getStringExtra("iso_bn");
    substitute.iso_id = substitute.getIntent().getStringExtra("iso_id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.tabId = substitute.getIntent().getStringExtra("tabId");
  }
}
