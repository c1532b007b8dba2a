/*
 * Copies the string extras "act1", "act2" and "name" from the launching intent of the
 * WlListSearchActivity passed to inject into that activity's fields of the same names.
 */
package com.ck.internalcontrol.ui.centerstorehouse;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WlListSearchActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        // The cast throws ClassCastException for any other target, and getStringExtra leaves a
        // field null when its extra is absent.
        WlListSearchActivity substitute = (WlListSearchActivity)target;
        substitute.act1 = substitute.getIntent().getStringExtra("act1");
        substitute.act2 = substitute.getIntent().getStringExtra("act2");
        substitute.name = substitute.getIntent().getStringExtra("name");
    }
}
