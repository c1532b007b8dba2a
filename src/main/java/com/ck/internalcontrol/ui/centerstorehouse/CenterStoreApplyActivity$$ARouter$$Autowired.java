/*
 * Copies the "msg", "address_code" and "address_id" string extras from the target activity's
 * launching Intent into its fields of the same names. The target must be a
 * CenterStoreApplyActivity, or the cast throws ClassCastException.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CenterStoreApplyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CenterStoreApplyActivity substitute = (CenterStoreApplyActivity)target;
    substitute.msg = substitute.getIntent().getStringExtra("msg");
    substitute.address_code = substitute.getIntent().getStringExtra("address_code");
    substitute.address_id = substitute.getIntent().getStringExtra("address_id");
  }
}
