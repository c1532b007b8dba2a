// Stand-in for the route group that ARouter's annotation processor writes: each @Route path of ic/ui/centerstorehouse and its activity.
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ck.internalcontrol.ui.centerstorehouse.CenterStoreApplyActivity;
import com.ck.internalcontrol.ui.centerstorehouse.CenterStoreApplyWLActivity;
import com.ck.internalcontrol.ui.centerstorehouse.WlListSearchActivity;
import com.ck.internalcontrol.ui.centerstorehouse.approve.CenterHouseMyApproveActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseApplyDetailActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseApplyProcessHIstoryActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseApplyReturnActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterHouseMyApplyActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.CenterStoreApplyAgainActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpBhSHActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpDetailActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpReturnDetailActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CenterHouseSpSHActivity;
import com.ck.internalcontrol.ui.centerstorehouse.myapply.glyapply.CgyCenterHouseMyApplyActivity;
import com.ck.internalcontrol.ui.centerstorehouse.scannerstorage.CenterHouseApproveDetailActivity;

import java.util.Map;

public class ARouter$$Group$$center implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    put(atlas, "/center/apply/wl", CenterStoreApplyActivity.class);
    put(atlas, "/center/apply/wllist", CenterStoreApplyWLActivity.class);
    put(atlas, "/center/apply/searchwl", WlListSearchActivity.class);
    put(atlas, "/center/apply/wlagain", CenterStoreApplyAgainActivity.class);
    put(atlas, "/center/apply/myapply", CenterHouseMyApplyActivity.class);
    put(atlas, "/center/apply/myapplydetail", CenterHouseApplyDetailActivity.class);
    put(atlas, "/center/apply/myapplyhistory", CenterHouseApplyProcessHIstoryActivity.class);
    put(atlas, "/center/apply/applyreturn", CenterHouseApplyReturnActivity.class);
    put(atlas, "/center/apply/myapplycgy", CgyCenterHouseMyApplyActivity.class);
    put(atlas, "/center/apply/mySpdetail", CenterHouseSpDetailActivity.class);
    put(atlas, "/center/apply/mySpreturn", CenterHouseSpReturnDetailActivity.class);
    put(atlas, "/center/apply/spsh", CenterHouseSpSHActivity.class);
    put(atlas, "/center/apply/spshtk", CenterHouseSpBhSHActivity.class);
    put(atlas, "/center/apply/myapprove", CenterHouseMyApproveActivity.class);
    put(atlas, "/center/apply/approve", CenterHouseApproveDetailActivity.class);
  }

  private static void put(Map<String, RouteMeta> atlas, String path, Class<?> activity) {
    atlas.put(path, RouteMeta.build(RouteType.ACTIVITY, activity, path, "center", null, -1, -2147483648));
  }
}
