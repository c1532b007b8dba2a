/*
 * Copies the string extras iso_bn, iso_id, type, bz and tabId from the target activity's launching
 * intent into its fields of the same names. An extra that is absent leaves its field null. The
 * target must be a CenterHouseSpReturnDetailActivity, or the cast throws.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CenterHouseSpReturnDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CenterHouseSpReturnDetailActivity substitute = (CenterHouseSpReturnDetailActivity)target;
    // Each extra key must match the key the caller put on the intent; a mismatch silently yields
    // null.
    substitute.iso_bn = substitute.getIntent().getStringExtra("iso_bn");
    substitute.iso_id = substitute.getIntent().getStringExtra("iso_id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.bz = substitute.getIntent().getStringExtra("bz");
    substitute.tabId = substitute.getIntent().getStringExtra("tabId");
  }
}
