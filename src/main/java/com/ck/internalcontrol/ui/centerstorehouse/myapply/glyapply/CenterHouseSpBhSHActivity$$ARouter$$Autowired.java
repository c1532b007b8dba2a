/*
 * Copies the five string extras iso_bn, iso_id, type, sptype and tabId from the launching Intent
 * into CenterHouseSpBhSHActivity's fields of the same names. An extra that is absent leaves its
 * field null. The target passed in must be that activity, or the cast fails.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CenterHouseSpBhSHActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CenterHouseSpBhSHActivity substitute = (CenterHouseSpBhSHActivity)target;
    substitute.iso_bn = substitute.getIntent().getStringExtra("iso_bn");
    substitute.iso_id = substitute.getIntent().getStringExtra("iso_id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.sptype = substitute.getIntent().getStringExtra("sptype");
    substitute.tabId = substitute.getIntent().getStringExtra("tabId");
  }
}
