/*
 * Shows the base information of one resource. onCreateView inflates the layout, binds the fields,
 * reads zyId from the arguments and sets a software layer on three dash-line images. Each onResume
 * calls initData, which requests the resource detail by appending zyId to a URL and parses the
 * reply with fastjson into ResourceDetailBean. When the reply's state is true, the resource type
 * string picks one of three layouts, each hiding or showing rows and filling texts. Any other
 * type, or a false state, leaves the views as they were.
 */
package com.example.shimaostaff.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.shimaostaff.R;
import com.example.shimaostaff.bean.ResourceDetailBean;
import com.example.shimaostaff.net.Constants;
import com.example.shimaostaff.net.RequestData;
import com.example.shimaostaff.net.okhttp.callback.ResponseCallBack;

import okhttp3.Call;

/**
 * des 资源子tab的基础信息布局的显示
 */

public class ResouceBaseInfoFragment extends Fragment {
    /**
     * TextViews receive values from the detail reply, and the RelativeLayout and LinearLayout rows
     * are shown or hidden per resource type; all are bound in onCreateView, so they are only
     * usable after it runs.
     */
    @BindView(R.id.info_tv_resoucecode)
    TextView infoTvResoucecode;
    @BindView(R.id.info_tv_resoucename)
    TextView infoTvResoucename;
    @BindView(R.id.info_tv_resoucetype)
    TextView infoTvResoucetype;
    @BindView(R.id.info_tv_dikuai)
    TextView infoTvDikuai;
    @BindView(R.id.info_tv_type)
    TextView infoTvType;
    @BindView(R.id.info_tv_pinpai)
    TextView infoTvPinpai;
    @BindView(R.id.info_tv_guigexinghao)
    TextView infoTvGuigexinghao;
    @BindView(R.id.info_tv_shuliang)
    TextView infoTvShuliang;
    @BindView(R.id.info_tv_beizhu)
    TextView infoTvBeizhu;
    @BindView(R.id.info_tv_jiliangdanwei)
    TextView infoTvJiliangdanwei;
    @BindView(R.id.info_tv_gaodu)
    TextView infoTvGaodu;
    @BindView(R.id.info_tv_xiongjing)
    TextView infoTvXiongjing;
    @BindView(R.id.info_tv_pengjing)
    TextView infoTvPengjing;
    @BindView(R.id.info_tv_weizhi)
    TextView infoTvWeizhi;
    @BindView(R.id.info_rl_kongjian)
    RelativeLayout infoRlKongjian;
    @BindView(R.id.info_tv_ladinwen)
    TextView infoTvLadinwen;
    @BindView(R.id.info_rl_resoucetype)
    RelativeLayout infoRlResoucetype;
    @BindView(R.id.info_rl_subsys)
    RelativeLayout infoRlSubsys;
    @BindView(R.id.info_rl_sys)
    RelativeLayout infoRlSys;
    @BindView(R.id.ll_type_qiaomu)
    LinearLayout llTypeQiaomu;
    @BindView(R.id.info_ll_kongjian)
    LinearLayout infoLlKongjian;
    @BindView(R.id.info_ll_kongjian_all)
    LinearLayout infoLlKongjianAll;
    @BindView(R.id.info_tv_weizhileixing)
    TextView infoTvWeizhileixing;
    @BindView(R.id.info_tv_kongjianleixing)
    TextView infoTvKongjianleixing;
    @BindView(R.id.info_tv_jutiweizhi)
    TextView infoTvJutiweizhi;
    @BindView(R.id.info_rl_danyuanhao)
    RelativeLayout infoRlDanyuanhao;
    @BindView(R.id.info_rl_gaodu)
    RelativeLayout infoRlGaodu;
    @BindView(R.id.info_rl_guigexinghao)
    RelativeLayout infoRlGuigexinghao;
    @BindView(R.id.info_rl_jiliangdanwei)
    RelativeLayout infoRlJiliangdanwei;
    @BindView(R.id.info_rl_louchen)
    RelativeLayout infoRlLouchen;
    @BindView(R.id.info_rl_loudonghao)
    RelativeLayout infoRlLoudonghao;
    @BindView(R.id.info_rl_pengjing)
    RelativeLayout infoRlPengjing;
    @BindView(R.id.info_rl_pinpai)
    RelativeLayout infoRlPinpai;
    @BindView(R.id.info_rl_subtype)
    RelativeLayout infoRlSubtype;
    @BindView(R.id.info_rl_systype)
    RelativeLayout infoRlSystype;
    @BindView(R.id.info_rl_type)
    RelativeLayout infoRlType;
    @BindView(R.id.info_rl_weizhi)
    RelativeLayout infoRlWeizhi;
    @BindView(R.id.info_rl_xiongjing)
    RelativeLayout infoRlXiongjing;
    @BindView(R.id.info_rl_zhongyaodu)
    RelativeLayout infoRlZhongyaodu;
    @BindView(R.id.info_tv_danyuanhao)
    TextView infoTvDanyuanhao;
    @BindView(R.id.info_tv_ke)
    TextView infoTvKe;
    @BindView(R.id.info_tv_kongjian)
    TextView infoTvKongjian;
    @BindView(R.id.info_tv_louceng)
    TextView infoTvLouceng;
    @BindView(R.id.info_tv_loucenghao)
    TextView infoTvLoucenghao;
    @BindView(R.id.info_tv_shu)
    TextView infoTvShu;
    @BindView(R.id.info_tv_sonsys)
    TextView infoTvSonsys;
    @BindView(R.id.info_tv_subtype)
    TextView infoTvSubtype;
    @BindView(R.id.info_tv_sys)
    TextView infoTvSys;
    @BindView(R.id.info_tv_systype)
    TextView infoTvSystype;
    @BindView(R.id.info_tv_xixing)
    TextView infoTvXixing;
    @BindView(R.id.info_tv_yuanchandi)
    TextView infoTvYuanchandi;
    @BindView(R.id.info_tv_zhongyaodu)
    TextView infoTvZhongyaodu;

    /**
     * These three images get a software layer in onCreateView; the other views keep their default
     * layer type.
     */
    @BindView(R.id.iv_dash_line_1)
    ImageView ivDashLine1;
    @BindView(R.id.iv_dash_line_2)
    ImageView ivDashLine2;
    @BindView(R.id.iv_dash_line_3)
    ImageView ivDashLine3;

    /**
     * Set from the "zyId" argument in onCreateView and appended to the detail URL; if the key is
     * absent, string concatenation puts the text null at the end of the URL.
     */
    private String zyId;
    private String userToken;
    private String DiKuaiID;


    /**
     * The bundle should carry "zyId"; setArguments keeps it with the fragment so it survives the
     * fragment being recreated.
     */
    public static ResouceBaseInfoFragment newInstance(Bundle arguments) {
        ResouceBaseInfoFragment fragment = new ResouceBaseInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_resouce_base_info, container, false);
        // Binding must come before the setLayerType calls below, which dereference the bound image
        // fields.
        ButterKnife.bind(this,view);
        zyId = getArguments().getString("zyId");
        // Forces software rendering for this view alone rather than for the whole layout.
        ivDashLine1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ivDashLine2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ivDashLine3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreateView means every return to the fragment requests
        // and redraws the detail again.
        initData();
    }

    private void initData() {
        // GET on the detail URL; the response arrives in the callback, which writes straight into
        // the bound views.
        RequestData.getRequest(Constants.UrlxcgdResourceDetail +zyId,new ResponseCallBack(){

            @Override
            public void onResponse(String response) {
                Log.e("shmshmshm","ResouceBaseInfoFragment response = "+response);
                // The whole reply maps onto ResourceDetailBean, whose state flag decides whether
                // any view is updated.
                ResourceDetailBean bean = JSON.parseObject(response,ResourceDetailBean.class);
                if(bean.isState()){
                    ResourceDetailBean.ValueBean value = bean.getValue();
                    String resourceTypeStr = value.getResourceType();
                    // Branch on exact string equality; for example "order_resources" takes this
                    // branch, and a type outside the three literals matches none of them.
                    if(resourceTypeStr.equals("order_resources")){//订单资源
                        // Order resources hide system, importance, building and space-name rows,
                        // and show the subtype row that the other layouts may hide.
                        infoRlSubsys.setVisibility(View.GONE);//子系统
                        infoRlSys.setVisibility(View.GONE);//系统
                        infoRlSystype.setVisibility(View.GONE);//系统分类
                        infoRlZhongyaodu.setVisibility(View.GONE);//重要度
                        infoRlLoudonghao.setVisibility(View.GONE);//楼栋号
                        infoRlDanyuanhao.setVisibility(View.GONE);//单元号
                        infoRlLouchen.setVisibility(View.GONE);//楼层
                        infoRlKongjian.setVisibility(View.GONE);//空间名称

                        infoRlSubtype.setVisibility(View.VISIBLE);//子分类
                        // The subtype row is filled from the subsystem name, the same value the
                        // engineering layout shows in the subsystem row.
                        infoTvSubtype.setText(value.getSubsystemName());
                        infoTvDikuai.setText(bean.getValue().getMassifName());
                        infoTvResoucecode.setText(bean.getValue().getResourceCode());
                        infoTvResoucename.setText(bean.getValue().getResourceName());
                        infoTvType.setText(bean.getValue().getCategoryName());
                        infoTvPinpai.setText(bean.getValue().getBasicBrand());
                        infoTvGuigexinghao.setText(bean.getValue().getBasicSpecificationType());
                        // String concatenation passes text, so setText treats the number as
                        // characters and not as a resource id.
                        infoTvShuliang.setText(bean.getValue().getBasicNumber()+"");
                        infoTvBeizhu.setText(bean.getValue().getBasicRemark());
                        infoTvWeizhileixing.setText(bean.getValue().getResourceLocationTypeValue());//位置类型
                        infoTvKongjianleixing.setText(bean.getValue().getSpaceTypeValue());//空间类型
                        infoTvJutiweizhi.setText(bean.getValue().getSpecificLocation());//具体位置

                    }else if(resourceTypeStr.equals("engineering_resources")){
                        // A location type of exactly "gq" hides building number, unit and floor;
                        // any other value shows all three, so the rows follow each new reply.
                        if(bean.getValue().getResourceLocationType().equals("gq")){
                            infoRlLoudonghao.setVisibility(View.GONE);//楼栋号
                            infoRlDanyuanhao.setVisibility(View.GONE);//单元号
                            infoRlLouchen.setVisibility(View.GONE);//楼层
                        }else {
                            infoRlLoudonghao.setVisibility(View.VISIBLE);//楼栋号
                            infoRlDanyuanhao.setVisibility(View.VISIBLE);//单元号
                            infoRlLouchen.setVisibility(View.VISIBLE);//楼层
                        }

                        infoTvDikuai.setText(bean.getValue().getMassifName());
                        infoTvResoucecode.setText(bean.getValue().getResourceCode());
                        infoTvResoucename.setText(bean.getValue().getResourceName());
                        infoTvType.setText(bean.getValue().getCategoryName());
                        infoTvSys.setText(bean.getValue().getSystemName());
                        infoTvSonsys.setText(bean.getValue().getSubsystemName());
                        // The system classification row shows the display value from the reply,
                        // not the raw classification code.
                        infoTvSystype.setText(bean.getValue().getResourceClassificationValue());//系统分类
                        infoTvPinpai.setText(bean.getValue().getBasicBrand());
                        infoTvGuigexinghao.setText(bean.getValue().getBasicSpecificationType());
                        infoTvShuliang.setText(bean.getValue().getBasicNumber()+"");
                        infoTvZhongyaodu.setText(bean.getValue().getBasicImportanceDegree());//重要度
                        infoTvBeizhu.setText(bean.getValue().getBasicRemark());
                        infoTvWeizhileixing.setText(bean.getValue().getResourceLocationTypeValue());//位置类型
                        // The building number goes into infoTvLoucenghao, while the unit and floor
                        // go to their own TextViews below.
                        infoTvLoucenghao.setText(bean.getValue().getBuildingNumber());//楼栋号
                        infoTvDanyuanhao.setText(bean.getValue().getBuildingUnitNumber());//单元号
                        // Floor is concatenated to text for the same reason as the quantity, so it
                        // never reaches the resource-id overload of setText.
                        infoTvLouceng.setText(bean.getValue().getBuildingFloor()+"");//楼层
                        infoTvKongjianleixing.setText(bean.getValue().getSpaceTypeValue());//空间类型
                        infoTvKongjian.setText(bean.getValue().getSpaceNameValue());//空间名称
                        infoTvJutiweizhi.setText(bean.getValue().getSpecificLocation());//具体位置
                    }else if (resourceTypeStr.equals("environmental_resources")){//环境资源
                        infoRlType.setVisibility(View.GONE);
                        infoRlSys.setVisibility(View.GONE);//系统
                        infoRlSubtype.setVisibility(View.GONE);
                        infoRlSubsys.setVisibility(View.GONE);//子系统
                        infoRlSystype.setVisibility(View.GONE);//系统分类
                        infoRlPinpai.setVisibility(View.GONE);//品牌
                        infoRlGuigexinghao.setVisibility(View.GONE);//规格型号
                        infoRlZhongyaodu.setVisibility(View.GONE);//重要度

                        infoRlResoucetype.setVisibility(View.VISIBLE);//资源分类
                        infoRlJiliangdanwei.setVisibility(View.VISIBLE);//计量单位
                        infoRlGaodu.setVisibility(View.VISIBLE);//高度
                        infoRlXiongjing.setVisibility(View.VISIBLE);//胸径
                        infoRlPengjing.setVisibility(View.VISIBLE);//冠径
                        infoRlWeizhi.setVisibility(View.VISIBLE);//具体位置

                        // Compares the raw classification code against one fixed literal with
                        // exact string equality; any other code, including a different spelling,
                        // hides the block.
                        if(bean.getValue().getResourceClassification().equals("482922")){
                            llTypeQiaomu.setVisibility(View.VISIBLE);//资源分类为 乔木
                        }else {
                            llTypeQiaomu.setVisibility(View.GONE);//资源分类
                        }
                        // These texts are filled whether or not llTypeQiaomu was just made
                        // visible, so a hidden block still holds the latest values.
                        infoTvLadinwen.setText(bean.getValue().getLatin());
                        infoTvKe.setText(bean.getValue().getBranch());
                        infoTvShu.setText(bean.getValue().getGenus());//属
                        infoTvYuanchandi.setText(bean.getValue().getPlaceOfOrigin());//原产地
                        infoTvXixing.setText(bean.getValue().getHabit());//习性

                        infoTvDikuai.setText(bean.getValue().getMassifName());
                        infoTvResoucecode.setText(bean.getValue().getResourceCode());
                        infoTvResoucename.setText(bean.getValue().getResourceName());
                        // The classification row shows the readable value, while the visibility
                        // test above used the raw code.
                        infoTvResoucetype.setText(value.getResourceClassificationValue());//资源分类
                        infoTvShuliang.setText(bean.getValue().getBasicNumber()+"");
                        infoTvJiliangdanwei.setText(value.getBasicMeasurementUnitValue());//计量单位
                        infoTvGaodu.setText(value.getBasicHeightRangeValue());//高度
                        infoTvXiongjing.setText(value.getBasicDbhValue());//胸径
                        infoTvPengjing.setText(value.getBasicCanopyDiameterValue());//冠径
                        // Location text goes to infoTvWeizhi here, whereas the other two layouts
                        // use infoTvJutiweizhi.
                        infoTvWeizhi.setText(value.getSpecificLocation());//具体位置
                        infoTvBeizhu.setText(bean.getValue().getBasicRemark());

                        // Both the inner space row group and its outer container are hidden, so no
                        // space fields appear for this type.
                        infoLlKongjian.setVisibility(View.GONE);
                        infoLlKongjianAll.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
