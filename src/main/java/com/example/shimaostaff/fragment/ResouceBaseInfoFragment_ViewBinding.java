/*
 * Connects a ResouceBaseInfoFragment to the views of its inflated layout and later lets go of
 * them. The constructor looks up each view by resource id under a given root, checks that it has
 * the expected widget type, and stores it in a field of the fragment. After that the fragment can
 * fill in or show and hide those views. unbind reverses this: it drops its own reference to the
 * fragment and sets every bound field back to null. The calls must come in order, one construction
 * per view hierarchy and then one unbind, because a second unbind throws.
 */
package com.example.shimaostaff.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.shimaostaff.R;

/**
 * Implements ButterKnife's Unbinder so the owner can keep this object and release all the bindings
 * through one call without knowing the field list.
 */
public class ResouceBaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are written. It is non-null from construction until unbind runs;
   * after that, null marks the binding as already cleared.
   */
  private ResouceBaseInfoFragment target;

  /**
   * Runs on the main thread, as the annotation states, because it touches views. source is the
   * root whose subtree is searched. Every lookup is required, so if the layout lacks any of these
   * ids, or holds one with a different widget type, construction fails with an exception at that
   * lookup and the fields after it stay unassigned.
   */
  @UiThread
  public ResouceBaseInfoFragment_ViewBinding(ResouceBaseInfoFragment target, View source) {
    // Stored before any lookup, so the reference is already set even if a lookup below fails.
    this.target = target;

    // Each call finds the id in source's subtree and casts the view to the class passed last. The
    // quoted string is used only in the failure message, where it names the field being assigned.
    target.infoTvDikuai = Utils.findRequiredViewAsType(source, R.id.info_tv_dikuai, "field 'infoTvDikuai'", TextView.class);
    target.infoTvResoucecode = Utils.findRequiredViewAsType(source, R.id.info_tv_resoucecode, "field 'infoTvResoucecode'", TextView.class);
    target.infoTvResoucename = Utils.findRequiredViewAsType(source, R.id.info_tv_resoucename, "field 'infoTvResoucename'", TextView.class);
    target.infoTvType = Utils.findRequiredViewAsType(source, R.id.info_tv_type, "field 'infoTvType'", TextView.class);
    target.infoTvSys = Utils.findRequiredViewAsType(source, R.id.info_tv_sys, "field 'infoTvSys'", TextView.class);
    target.infoTvSonsys = Utils.findRequiredViewAsType(source, R.id.info_tv_sonsys, "field 'infoTvSonsys'", TextView.class);
    target.infoTvSystype = Utils.findRequiredViewAsType(source, R.id.info_tv_systype, "field 'infoTvSystype'", TextView.class);
    target.infoTvPinpai = Utils.findRequiredViewAsType(source, R.id.info_tv_pinpai, "field 'infoTvPinpai'", TextView.class);
    target.infoTvGuigexinghao = Utils.findRequiredViewAsType(source, R.id.info_tv_guigexinghao, "field 'infoTvGuigexinghao'", TextView.class);
    target.infoTvShuliang = Utils.findRequiredViewAsType(source, R.id.info_tv_shuliang, "field 'infoTvShuliang'", TextView.class);
    target.infoTvZhongyaodu = Utils.findRequiredViewAsType(source, R.id.info_tv_zhongyaodu, "field 'infoTvZhongyaodu'", TextView.class);
    target.infoTvBeizhu = Utils.findRequiredViewAsType(source, R.id.info_tv_beizhu, "field 'infoTvBeizhu'", TextView.class);
    target.infoTvWeizhileixing = Utils.findRequiredViewAsType(source, R.id.info_tv_weizhileixing, "field 'infoTvWeizhileixing'", TextView.class);
    target.infoTvLoucenghao = Utils.findRequiredViewAsType(source, R.id.info_tv_loucenghao, "field 'infoTvLoucenghao'", TextView.class);
    target.infoTvDanyuanhao = Utils.findRequiredViewAsType(source, R.id.info_tv_danyuanhao, "field 'infoTvDanyuanhao'", TextView.class);
    target.infoTvLouceng = Utils.findRequiredViewAsType(source, R.id.info_tv_louceng, "field 'infoTvLouceng'", TextView.class);
    target.infoTvKongjianleixing = Utils.findRequiredViewAsType(source, R.id.info_tv_kongjianleixing, "field 'infoTvKongjianleixing'", TextView.class);
    target.infoTvKongjian = Utils.findRequiredViewAsType(source, R.id.info_tv_kongjian, "field 'infoTvKongjian'", TextView.class);
    target.infoTvJutiweizhi = Utils.findRequiredViewAsType(source, R.id.info_tv_jutiweizhi, "field 'infoTvJutiweizhi'", TextView.class);
    // Field prefixes follow the class argument in each call: Tv fields get TextView, Rl fields get
    // RelativeLayout, Ll and ll fields get LinearLayout, and iv fields get ImageView. The
    // assignment compiles only if the fragment's field type accepts that class, so changing a
    // widget type means changing both the field declaration and this argument together.
    target.infoRlSys = Utils.findRequiredViewAsType(source, R.id.info_rl_sys, "field 'infoRlSys'", RelativeLayout.class);
    target.infoTvSubtype = Utils.findRequiredViewAsType(source, R.id.info_tv_subtype, "field 'infoTvSubtype'", TextView.class);
    target.infoRlSubtype = Utils.findRequiredViewAsType(source, R.id.info_rl_subtype, "field 'infoRlSubtype'", RelativeLayout.class);
    target.infoRlSubsys = Utils.findRequiredViewAsType(source, R.id.info_rl_subsys, "field 'infoRlSubsys'", RelativeLayout.class);
    target.infoRlSystype = Utils.findRequiredViewAsType(source, R.id.info_rl_systype, "field 'infoRlSystype'", RelativeLayout.class);
    target.infoRlZhongyaodu = Utils.findRequiredViewAsType(source, R.id.info_rl_zhongyaodu, "field 'infoRlZhongyaodu'", RelativeLayout.class);
    target.infoRlLoudonghao = Utils.findRequiredViewAsType(source, R.id.info_rl_loudonghao, "field 'infoRlLoudonghao'", RelativeLayout.class);
    target.infoRlDanyuanhao = Utils.findRequiredViewAsType(source, R.id.info_rl_danyuanhao, "field 'infoRlDanyuanhao'", RelativeLayout.class);
    target.infoRlLouchen = Utils.findRequiredViewAsType(source, R.id.info_rl_louchen, "field 'infoRlLouchen'", RelativeLayout.class);
    target.infoRlKongjian = Utils.findRequiredViewAsType(source, R.id.info_rl_kongjian, "field 'infoRlKongjian'", RelativeLayout.class);
    target.infoRlType = Utils.findRequiredViewAsType(source, R.id.info_rl_type, "field 'infoRlType'", RelativeLayout.class);
    target.infoTvResoucetype = Utils.findRequiredViewAsType(source, R.id.info_tv_resoucetype, "field 'infoTvResoucetype'", TextView.class);
    target.infoRlResoucetype = Utils.findRequiredViewAsType(source, R.id.info_rl_resoucetype, "field 'infoRlResoucetype'", RelativeLayout.class);
    target.infoRlPinpai = Utils.findRequiredViewAsType(source, R.id.info_rl_pinpai, "field 'infoRlPinpai'", RelativeLayout.class);
    target.infoRlGuigexinghao = Utils.findRequiredViewAsType(source, R.id.info_rl_guigexinghao, "field 'infoRlGuigexinghao'", RelativeLayout.class);
    target.infoTvJiliangdanwei = Utils.findRequiredViewAsType(source, R.id.info_tv_jiliangdanwei, "field 'infoTvJiliangdanwei'", TextView.class);
    target.infoRlJiliangdanwei = Utils.findRequiredViewAsType(source, R.id.info_rl_jiliangdanwei, "field 'infoRlJiliangdanwei'", RelativeLayout.class);
    target.infoTvGaodu = Utils.findRequiredViewAsType(source, R.id.info_tv_gaodu, "field 'infoTvGaodu'", TextView.class);
    target.infoRlGaodu = Utils.findRequiredViewAsType(source, R.id.info_rl_gaodu, "field 'infoRlGaodu'", RelativeLayout.class);
    target.infoTvXiongjing = Utils.findRequiredViewAsType(source, R.id.info_tv_xiongjing, "field 'infoTvXiongjing'", TextView.class);
    target.infoRlXiongjing = Utils.findRequiredViewAsType(source, R.id.info_rl_xiongjing, "field 'infoRlXiongjing'", RelativeLayout.class);
    target.infoTvPengjing = Utils.findRequiredViewAsType(source, R.id.info_tv_pengjing, "field 'infoTvPengjing'", TextView.class);
    target.infoRlPengjing = Utils.findRequiredViewAsType(source, R.id.info_rl_pengjing, "field 'infoRlPengjing'", RelativeLayout.class);
    target.infoTvWeizhi = Utils.findRequiredViewAsType(source, R.id.info_tv_weizhi, "field 'infoTvWeizhi'", TextView.class);
    target.infoRlWeizhi = Utils.findRequiredViewAsType(source, R.id.info_rl_weizhi, "field 'infoRlWeizhi'", RelativeLayout.class);
    // Two LinearLayout containers are bound here, one with an _all suffix on its id, and each is
    // looked up independently of the RelativeLayout rows above.
    target.infoLlKongjian = Utils.findRequiredViewAsType(source, R.id.info_ll_kongjian, "field 'infoLlKongjian'", LinearLayout.class);
    target.infoLlKongjianAll = Utils.findRequiredViewAsType(source, R.id.info_ll_kongjian_all, "field 'infoLlKongjianAll'", LinearLayout.class);
    target.infoTvLadinwen = Utils.findRequiredViewAsType(source, R.id.info_tv_ladinwen, "field 'infoTvLadinwen'", TextView.class);
    target.infoTvKe = Utils.findRequiredViewAsType(source, R.id.info_tv_ke, "field 'infoTvKe'", TextView.class);
    target.infoTvShu = Utils.findRequiredViewAsType(source, R.id.info_tv_shu, "field 'infoTvShu'", TextView.class);
    target.infoTvYuanchandi = Utils.findRequiredViewAsType(source, R.id.info_tv_yuanchandi, "field 'infoTvYuanchandi'", TextView.class);
    target.infoTvXixing = Utils.findRequiredViewAsType(source, R.id.info_tv_xixing, "field 'infoTvXixing'", TextView.class);
    // Bound like the other containers; the fragment decides from its own code what to show in it,
    // since this binding only stores the reference.
    target.llTypeQiaomu = Utils.findRequiredViewAsType(source, R.id.ll_type_qiaomu, "field 'llTypeQiaomu'", LinearLayout.class);
    // Each numbered ImageView has its own id and field. Adding another one needs a new field in
    // the fragment, a lookup here, and a matching null assignment in unbind.
    target.ivDashLine1 = Utils.findRequiredViewAsType(source, R.id.iv_dash_line_1, "field 'ivDashLine1'", ImageView.class);
    target.ivDashLine2 = Utils.findRequiredViewAsType(source, R.id.iv_dash_line_2, "field 'ivDashLine2'", ImageView.class);
    target.ivDashLine3 = Utils.findRequiredViewAsType(source, R.id.iv_dash_line_3, "field 'ivDashLine3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled first while the fragment is still reachable
    // for the clearing below.
    ResouceBaseInfoFragment target = this.target;
    // A second call fails here instead of silently doing nothing, which exposes a repeated unbind
    // in the owner's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any view field, so from this point every later unbind call hits the guard
    // above.
    this.target = null;

    // Every field assigned in the constructor is set to null here, in the same order. This way the
    // fragment holds no views once its layout is gone, and fragment code that reads these fields
    // after unbind gets null. Any field added to the constructor must also be added to this list.
    target.infoTvDikuai = null;
    target.infoTvResoucecode = null;
    target.infoTvResoucename = null;
    target.infoTvType = null;
    target.infoTvSys = null;
    target.infoTvSonsys = null;
    target.infoTvSystype = null;
    target.infoTvPinpai = null;
    target.infoTvGuigexinghao = null;
    target.infoTvShuliang = null;
    target.infoTvZhongyaodu = null;
    target.infoTvBeizhu = null;
    target.infoTvWeizhileixing = null;
    target.infoTvLoucenghao = null;
    target.infoTvDanyuanhao = null;
    target.infoTvLouceng = null;
    target.infoTvKongjianleixing = null;
    target.infoTvKongjian = null;
    target.infoTvJutiweizhi = null;
    // The layout containers are cleared alongside their text fields. Code that shows or hides a
    // container after unbind would therefore dereference null just as text updates would.
    target.infoRlSys = null;
    target.infoTvSubtype = null;
    target.infoRlSubtype = null;
    target.infoRlSubsys = null;
    target.infoRlSystype = null;
    target.infoRlZhongyaodu = null;
    target.infoRlLoudonghao = null;
    target.infoRlDanyuanhao = null;
    target.infoRlLouchen = null;
    target.infoRlKongjian = null;
    target.infoRlType = null;
    target.infoTvResoucetype = null;
    target.infoRlResoucetype = null;
    target.infoRlPinpai = null;
    target.infoRlGuigexinghao = null;
    target.infoTvJiliangdanwei = null;
    target.infoRlJiliangdanwei = null;
    target.infoTvGaodu = null;
    target.infoRlGaodu = null;
    target.infoTvXiongjing = null;
    target.infoRlXiongjing = null;
    target.infoTvPengjing = null;
    target.infoRlPengjing = null;
    target.infoTvWeizhi = null;
    target.infoRlWeizhi = null;
    // Both LinearLayout containers are released here, along with the text fields that follow them.
    target.infoLlKongjian = null;
    target.infoLlKongjianAll = null;
    target.infoTvLadinwen = null;
    target.infoTvKe = null;
    target.infoTvShu = null;
    target.infoTvYuanchandi = null;
    target.infoTvXixing = null;
    target.llTypeQiaomu = null;
    // The numbered ImageViews are the last fields cleared. unbind performs only field writes and
    // no view operations, so it does not change what is on screen.
    target.ivDashLine1 = null;
    target.ivDashLine2 = null;
    target.ivDashLine3 = null;
  }
}
