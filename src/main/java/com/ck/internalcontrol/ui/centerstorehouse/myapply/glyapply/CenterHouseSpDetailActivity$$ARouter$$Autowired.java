/*
 * Fills a CenterHouseSpDetailActivity's route fields from its launching Intent: inject reads the
 * string extras iso_bn, iso_id, type, bz and tabId, and leaves each field null when its extra is
 * absent.
 */
package com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CenterHouseSpDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is fetched from the ARouter singleton on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CenterHouseSpDetailActivity substitute = (CenterHouseSpDetailActivity)target;
    substitute.iso_bn = substitute.getIntent().getStringExtra("iso_bn");
    substitute.iso_id = substitute.getIntent().getStringExtra("iso_id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.bz = substitute.getIntent().getStringExtra("bz");
    substitute.tabId = substitute.getIntent().getStringExtra("tabId");
  }
}
