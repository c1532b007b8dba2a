/*
 * Declares the MVP contract for the resource screens: Presenter starts one request per query
 * (space list, DuoJing list, DuoJing detail), and View gets back exactly one success or one
 * failure callback for each.
 */
package com.example.shimaostaff.resourceConserve;

import com.example.shimaostaff.mvp.BasePresenter;
import com.example.shimaostaff.mvp.BaseView;
import com.example.shimaostaff.resourceConserve.bean.DuoJingDetailBean;
import com.example.shimaostaff.resourceConserve.bean.DuoJingResourceListBean;
import com.example.shimaostaff.resourceConserve.bean.SpaceResourceListBean;

public class ResourceContract {
    public interface View extends BaseView{

        void getSpaceListSuccess(SpaceResourceListBean spaceResourceListBean);

        void getSpaceListFailed();

        void getDuoJingListSuccess(DuoJingResourceListBean spaceResourceListBean);

        void getDuoJingListFailed();


        void getDuoJingDetailSuccess(DuoJingDetailBean duoJingDetailBean);

        void getDuoJingDetailFailed();
    }

    /**
     * Package-private, so only code in this package can refer to the presenter type; the two list
     * calls take a page number, a page size, an optional keyword and an optional org id.
     */
    interface Presenter extends BasePresenter<View>{
        /*空间列表*/
        void getSpaceList(int pageNum, int pageSize, String keyWord,String orgId);

        /*多经列表*/
        void getDuoJingList(int pageNum, int pageSize, String keyWord,String orgId);

        void getDuoJingDetail(String id);
    }
}
